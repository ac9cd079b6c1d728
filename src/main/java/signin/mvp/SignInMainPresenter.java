package signin.mvp;

import common.kit.android.mvp.Presenter;

/**
 * Abstract base tying SignInMainModel to SignInMainView; SignInMainPresenterImpl supplies the
 * logic.
 */
public abstract class SignInMainPresenter extends Presenter<SignInMainModel, SignInMainView> {
    public SignInMainPresenter(SignInMainModel model, SignInMainView view) {
        super(model, view);
    }
}
