package core.page;

import android.app.Activity;

/** The screen a piece of a page works in. */
public interface PageContext {
    Activity getActivity();
}
