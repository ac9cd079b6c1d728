/*
 * Shows a plain text string, passed by start under the "CONTENT" extra, in the content TextView.
 */
package com.welnolia.show.feature.customize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tio.longnong.R;

import lib.androidutils.core.page.BaseActivity;

public class WebUrlActivity extends BaseActivity {

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, WebUrlActivity.class);
        intent.putExtra("CONTENT", content);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        TextView contentTv = findViewById(R.id.content);
        // Without the extra this is null, and TextView.setText then shows empty text.
        String content = getIntent().getStringExtra("CONTENT");
        contentTv.setText(content);
    }
}
