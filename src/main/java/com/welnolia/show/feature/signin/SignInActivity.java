/*
 * Builds the calendar screen in a fixed order: the layout first, then SignInViews, which looks up
 * its widgets, then the presenter, which gets this activity as its SignInView, and finally
 * loadData. The presenter reaches the grid, the number and the button through getSignInHolder; the
 * activity fills none of them itself.
 */
package com.welnolia.show.feature.signin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;

import lib.androidutils.core.page.BaseActivity;
import signin.mvp.SignInPresenterImpl;
import signin.mvp.SignInView;

/** The sign-in calendar: the cycle's days with their rewards, today's reward and the button to sign today. */
public class SignInActivity extends BaseActivity implements SignInView {
    public SignInPresenterImpl presenter;
    private SignInViews views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_signin_activity);
        // Built before the presenter, so getSignInHolder cannot return null once loading has
        // started.
        views = new SignInViews(this);
        presenter = new SignInPresenterImpl(this);
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public SignInViews getSignInHolder() {
        return views;
    }

    public static class SignInViews {
        public final RecyclerView gridView;
        public final TextView numberView;
        public final View signInButton;

        SignInViews(Activity activity) {
            // These lookups need the layout already set, so this class is only built after
            // setContentView.
            gridView = activity.findViewById(R.id.rv_sign);
            numberView = activity.findViewById(R.id.tv_number);
            signInButton = activity.findViewById(R.id.btn_sign_in);
        }
    }
}
