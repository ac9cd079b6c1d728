package common.kit.android.mvp;

import android.app.Activity;

/** MVP view: the screen a presenter talks to. */
public interface MvpView {
    Activity getActivity();
}
