package app;

import android.app.Application;

import net.http.client.HttpClient;

/**
 * App-wide set-up, run once from the Application after its base set-up.
 */
public class AppHelper {
    private static final AppHelper INSTANCE = new AppHelper();

    public static AppHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        HttpClient.init(application);
    }
}
