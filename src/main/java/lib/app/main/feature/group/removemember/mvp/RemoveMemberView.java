package lib.app.main.feature.group.removemember.mvp;

/** The remove-members screen, set up once its layout is shown. */
public interface RemoveMemberView {
    void initViews();

    void initListeners();
}
