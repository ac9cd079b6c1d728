package app.account.core;

import com.tio.longnong.R;

/**
 * Layout ids of the account module, under the names its screens and mapper read.
 */
public final class Layouts {
    public static final int activityBindPhone = R.layout.account_bind_phone_activity;
    public static final int activitySmsLogin = R.layout.account_sms_login_activity;
    public static final int activityModifyPhone = R.layout.account_modify_phone_activity;
    public static final int activityRegister = R.layout.account_register_activity;
    public static final int codeForm = R.layout.account_code_form_fragment;
}
