/*
 * Click handler for the sign-in button that asks the callback's presenter to sign in today,
 * passing the screen views the callback holds.
 */
package signin.mvp;

import android.view.View;

public class SignInClickListener implements View.OnClickListener {
    public final SignInListCallback listCallback;

    public SignInClickListener(SignInListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onClick(View view) {
        listCallback.presenter.signInToday(listCallback.views);
    }

}
