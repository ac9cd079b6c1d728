/*
 * Shows the user's own QR code. On create it requests the current profile, then writes the nick
 * and number into tv_name and renders the number as a 300×300 black-and-white QR bitmap into
 * iv_qrcode. All drawing happens in the callback, so nothing appears until the profile arrives.
 */
package com.nortanex.qrcode.feature.qrcode_my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.tio.longnong.R;

import lib.androidutils.core.page.BaseActivity;
import net.http.client.callback.HttpCallback;

/** My QR code: the QR code of the current user's number, under their name. */
public class MyQRCodeActivity extends BaseActivity {
    /**
     * Serves as both the width and the height in pixels of the encoded matrix and of the bitmap;
     * qrCode's pixel indexing relies on the two being equal.
     */
    private static final int SIZE = 300;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_my_qrcode_activity);
        // userno is an int, so the QR content is its decimal text, e.g. 10086 becomes "10086". The
        // label shows the nick, a space, then that number.
        new UserCurrReq().executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                ((TextView) findViewById(R.id.tv_name)).setText(user.nick + " " + user.userno);
                ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(qrCode(String.valueOf(user.userno)));
            }
        });
    }

    private static Bitmap qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            // Fills pixels row by row: index i is column i % SIZE and row i / SIZE, so i = 301 is
            // x 1, y 1. Set modules become black and all others white.
            for (int i = 0; i < pixels.length; i++) pixels[i] = matrix.get(i % SIZE, i / SIZE) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // An encoding failure is rethrown unchecked, so it surfaces from the success callback
            // instead of yielding a null bitmap.
            throw new IllegalArgumentException(e);
        }
    }
}
