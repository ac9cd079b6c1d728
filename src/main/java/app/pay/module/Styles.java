package app.pay.module;

import com.tio.longnong.R;

/** Styles of the wallet's dialogs. */
public final class Styles {
    public static final int BottomDialogAnim = R.style.BottomDialogAnim;
}
