package app.account.core.util.helper;

import com.blankj.utilcode.util.ActivityUtils;

/** The change-phone wizard's back handling. */
public class ModifyPhoneHelper {

    /** On the "done" page back closes the wizard (the top screen). */
    public static void onBackAtLastPage() {
        ActivityUtils.getTopActivity().finish();
    }
}
