/*
 * Handles a loaded sign-in list. It builds a fresh adapter on the presenter, lays the entries out
 * seven per row in the grid, and then finds today's entry. That entry is stored on the presenter
 * for the later sign-in request and its reward is shown. The sign-in button then gets a listener
 * that calls back into the presenter with these same views.
 */
package signin.mvp;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welnolia.show.feature.signin.SignInActivity;
import com.nortanex.httpclient.model.response.SignInResp;

import java.util.List;

import common.kit.android.mvp.MvpModel;
import signin.adapter.SignInAdapter;

public class SignInListCallback extends MvpModel.DataCallback<List<SignInResp>> {
    public final SignInPresenterImpl presenter;
    public final SignInActivity.SignInViews views;

    public SignInListCallback(SignInPresenterImpl presenter, SignInActivity.SignInViews views) {
        this.presenter = presenter;
        this.views = views;
    }

    @Override
    public void onSuccess(List<SignInResp> data) {
        // A new adapter replaces the old one on every load, including the reload after a sign-in
        // succeeds.
        presenter.adapter = new SignInAdapter(views.gridView.getContext(), data);
        // Seven columns, so 14 entries fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(views.gridView.getContext(), 7);
        views.gridView.setLayoutManager(gridLayoutManager);
        views.gridView.setAdapter(presenter.adapter);
        // find today's entry: remember it, show its reward, hide the button if already signed; only it can be signed
        for (int i = 0; i < data.size(); i++) {
            // Only the first entry with ifToday 1 is used. If none has it, todaySignIn and the
            // button listener are left as they were.
            if (data.get(i).ifToday == 1) {
                presenter.todaySignIn = data.get(i);
                // For example, canOwnGlod 10 shows "×10".
                views.numberView.setText("×" + data.get(i).canOwnGlod);
                if (data.get(i).ifSign == 1) {
                    views.signInButton.setVisibility(View.GONE);
                }
                views.signInButton.setOnClickListener(new SignInClickListener(this));
                break;
            }
        }
    }
}
