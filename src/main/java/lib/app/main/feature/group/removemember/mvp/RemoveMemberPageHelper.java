package lib.app.main.feature.group.removemember.mvp;

/** Sets up the remove-members screen's views and listeners. */
public class RemoveMemberPageHelper {
    private RemoveMemberView view;

    public RemoveMemberPageHelper(RemoveMemberView view) {
        this.view = view;
    }

    public void init() {
        view.initViews();
        view.initListeners();
    }

    public void detachView() {
        view = null;
    }
}
