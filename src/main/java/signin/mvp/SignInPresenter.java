/*
 * Abstract base binding SignInModel to SignInView through the shared Presenter.
 */
package signin.mvp;

import common.kit.android.mvp.Presenter;

public abstract class SignInPresenter extends Presenter<SignInModel, SignInView> {

    public SignInPresenter(SignInModel model, SignInView view) {
        super(model, view);
    }
}
