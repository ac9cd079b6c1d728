/*
 * Screen that shows the user's invitation code. It inflates its layout, sends InvitationCodeReq
 * asynchronously and writes the returned string into tv_code; until the answer arrives, the text
 * view keeps the layout's own text.
 */
package com.nortanex.qrcode.feature.invitationcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.nortanex.httpclient.model.request.InvitationCodeReq;
import com.tio.longnong.R;

import lib.androidutils.core.page.BaseActivity;
import net.http.client.callback.HttpCallback;

/** The current user's invitation code, from the server. */
public class InvitationCodeActivity extends BaseActivity {

    /**
     * Takes no extras, because the screen fetches the code itself when it opens.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InvitationCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_invitation_code_activity);
        // Only onTioSuccess is overridden, so this screen changes the view on success alone; a
        // failed request leaves tv_code as it was.
        new InvitationCodeReq().executeAsync(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String code) {
                ((TextView) findViewById(R.id.tv_code)).setText(code);
            }
        });
    }
}
