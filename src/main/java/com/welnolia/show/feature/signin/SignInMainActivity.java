/*
 * Sets the main sign-in layout and collects its avatar, total, sign-in row and content views in
 * SignInMainViews. It then builds SignInMainPresenterImpl with this activity as its SignInMainView
 * and calls loadData. The presenter reaches those views through getSignInMainHolder and the
 * activity through getActivity. The sign-in row is the only control wired here; it opens
 * SignInActivity with a plain intent that carries no extras.
 */
package com.welnolia.show.feature.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tio.longnong.R;

import lib.androidutils.core.page.BaseActivity;
import signin.mvp.SignInMainPresenterImpl;
import signin.mvp.SignInMainView;

/** Daily sign-in: avatar, total points and days signed; the sign-in row opens the calendar to sign today. */
public class SignInMainActivity extends BaseActivity implements SignInMainView {
    public SignInMainPresenterImpl presenter;
    private SignInMainViews views;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_signin_main_activity);
        views = new SignInMainViews(this);
        // The listener is set before the presenter exists, because it only starts SignInActivity
        // and needs no loaded data.
        views.signInLayout.setOnClickListener(v -> startActivity(new Intent(this, SignInActivity.class)));
        presenter = new SignInMainPresenterImpl(this);
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public BaseActivity getActivity() {
        // Returns the activity typed as BaseActivity, which is what SignInMainView asks for.
        return this;
    }

    @Override
    public SignInMainViews getSignInMainHolder() {
        return views;
    }

    public static class SignInMainViews {
        public final ImageView accountView;
        public final TextView totalIntegralView;
        public final View signInLayout;
        public final TextView contentView;

        SignInMainViews(Activity activity) {
            accountView = activity.findViewById(R.id.iv_account);
            totalIntegralView = activity.findViewById(R.id.tv_total);
            signInLayout = activity.findViewById(R.id.ll_sign_in);
            contentView = activity.findViewById(R.id.tv_content);
        }
    }
}
