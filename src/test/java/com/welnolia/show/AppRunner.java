package com.welnolia.show;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.tio.longnong.R;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of `run.sh`: starts the app from its manifest (the Application, then the launcher or the
 * Activity named in target/run.properties with its extras), lets it run until its requests are answered,
 * prints the texts on screen and saves a screenshot under target/screens/. With login=account:password the
 * launcher comes first, the account and password are typed into its login screen and login is pressed; the
 * Activity named opens after that. Screens that a screen starts are opened in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Properties props = new Properties();
        File file = new File("target/run.properties");
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        String name = props.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.contains(".") ? name : app.getPackageName() + "." + name);
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                putExtra(intent, key.substring(6), props.getProperty(key));
            }
        }
        String login = props.getProperty("login");
        Activity activity = open(login == null ? intent : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        if (login != null) {
            int colon = login.indexOf(':');
            ((TextView) activity.findViewById(R.id.edit_login_account)).setText(login.substring(0, colon));
            ((TextView) activity.findViewById(R.id.edit_login_password)).setText(login.substring(colon + 1));
            activity.findViewById(R.id.button_login_button).performClick();
            activity = idle(activity);
            if (!name.isEmpty()) activity = open(intent);
        }
        Class<? extends Activity> type = activity.getClass();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, type.getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return idle(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Runs until the requests are answered, then opens the screen this one started, if any. */
    private static Activity idle(Activity activity) throws Exception {
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int quiet = 0, i = 0; quiet < 5 && i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
            quiet = http.runningCallsCount() + http.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? activity : open(next);
    }

    /** Values: true/false as booleans, whole numbers as ints (with a trailing L as longs), the rest as strings. */
    private static void putExtra(Intent intent, String key, String value) {
        if (value.equals("true") || value.equals("false")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else if (value.matches("-?\\d+L")) {
            intent.putExtra(key, Long.parseLong(value.substring(0, value.length() - 1)));
        } else if (value.matches("-?\\d{1,9}")) {
            intent.putExtra(key, Integer.parseInt(value));
        } else {
            intent.putExtra(key, value);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
