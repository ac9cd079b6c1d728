package signin.mvp;

import common.kit.android.mvp.Presenter;

/**
 * Abstract base tying SignInMainModel to SignInMainView; SignInMainPresenterImpl supplies the
 * logic. It is on the event bus, where a sign-in's event refreshes the summary.
 */
public abstract class SignInMainPresenter extends Presenter<SignInMainModel, SignInMainView> {
    public SignInMainPresenter(SignInMainModel model, SignInMainView view) {
        super(model, view, true);
    }
}
