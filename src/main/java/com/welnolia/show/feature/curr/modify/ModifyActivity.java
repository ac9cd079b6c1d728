package com.welnolia.show.feature.curr.modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.httpclient.model.request.UserUpdateReq;
import com.tio.longnong.R;

import app.lib.common.widget.ToastUtil;
import app.show.core.feature.curr.modify.data.ModifyType;
import lib.androidutils.core.page.BaseActivity;
import net.http.client.callback.HttpCallback;

/** Edits the own nick or sign; 保存 saves it on the server and closes the screen. */
public class ModifyActivity extends BaseActivity {

    public static void start(Context context, ModifyType type, String current) {
        context.startActivity(new Intent(context, ModifyActivity.class).putExtra("type", type).putExtra("value", current));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_modify_activity);
        ModifyType type = (ModifyType) getIntent().getSerializableExtra("type");
        WtTitleBar titleBar = findViewById(R.id.titleBar);
        EditText input = findViewById(R.id.et_input);
        titleBar.setTitle("修改" + type.title);
        input.setText(getIntent().getStringExtra("value"));
        titleBar.getTvRight().setOnClickListener(v -> new UserUpdateReq(type.field, input.getText().toString().trim())
                .executeAsync(new HttpCallback<Void>() {
                    @Override
                    public void onTioSuccess(Void data) {
                        ToastUtil.show("已保存");
                        finish();
                    }
                }));
    }
}
