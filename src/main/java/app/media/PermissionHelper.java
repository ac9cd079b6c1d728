package app.media;

import app.chat.panel.action.base.FragmentAction;

/** A panel action's helper for the permissions and media it sends; it lets go of its action on detachView. */
public class PermissionHelper {
    private FragmentAction action;

    public PermissionHelper(FragmentAction action) {
        this.action = action;
    }

    public void detachView() {
        action = null;
    }
}
