/*
 * What the welcome editor's host supplies: the activity to open the album from, and a success
 * callback.
 */
package lib.app.main.feature.group.robot.mvp;

import android.app.Activity;

import common.kit.android.mvp.MvpView;

public interface WelcomesView extends MvpView {
    Activity getHostActivity();

    void onSuccess();
}
