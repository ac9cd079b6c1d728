package app.pay.module;

import com.tio.longnong.R;

/** View ids of the wallet's rows. */
public final class ViewIds {
    public static final int tv_title = R.id.tv_title;
}
