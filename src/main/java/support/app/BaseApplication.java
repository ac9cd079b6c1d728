package support.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Application base: sets up the libraries every module uses before the app's own set-up runs.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
