package com.tencent.qcloud.tuikit.tuicallkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager;

/** Stands in for the call kit's calling screen (vendor SDK; views built in code): names the callee. */
public class CallActivity extends Activity {
    static final String USER = "userId", MEDIA = "mediaType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = getIntent().getStringExtra(USER);
        V2TIMUserFullInfo user = V2TIMManager.getInstance().users.get(userId);
        String media = TUICallDefine.MediaType.Video.name().equals(getIntent().getStringExtra(MEDIA)) ? "视频通话" : "语音通话";
        showScreen(this, media + "\n" + (user != null ? user.getNickName() : userId) + "\n呼叫中…", "挂断");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen is what ends the call here, by setting the status back to None; the
        // SDK resets it when the call itself is hung up or ends.
        TUICallingStatusManager.sharedInstance(this).setCallStatus(TUICallDefine.Status.None);
    }

    public static void showScreen(Activity activity, String text, String button) {
        TextView textView = new TextView(activity);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        Button close = new Button(activity);
        close.setText(button);
        close.setOnClickListener(v -> activity.finish());
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        screen.addView(textView);
        screen.addView(close);
        activity.setContentView(screen);
    }
}
