/*
 * One eagerly created shared instance; start opens the profile by passing the uid straight to
 * UserDetailActivity.start.
 */
package g.m.e;

import android.app.Activity;

import com.welnolia.show.feature.user.detail.UserDetailActivity;

/** Opens a user's profile. */
public class ProfileNavigator {
    private static final ProfileNavigator INSTANCE = new ProfileNavigator();

    public static ProfileNavigator getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity, String uid) {
        UserDetailActivity.start(activity, uid);
    }
}
