/*
 * Shows the signed-in user's profile and routes edits to other screens. The presenter loads the
 * current user on every onStart and hands it to bindUserInfo, which caches the avatar and nick,
 * pushes them to the call kit and fills the views. Nick and sign rows open ModifyActivity, the sex
 * row opens a presenter dialog, and the avatar row opens the presenter's popup, whose activity
 * results are forwarded here.
 */
package com.welnolia.show.feature.curr.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welnolia.show.feature.curr.modify.ModifyActivity;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.UserCurrResp;

import lib.androidutils.core.page.BaseActivity;
import shared.core.http.util.UrlUtils;
import lib.common.data.manager.UserManager;
import app.binding.TioCurrInfoActivityBinding;
import app.show.core.feature.curr.detail.mvp.CurrDetailPresenter;
import app.show.core.feature.curr.detail.mvp.CurrDetailView;
import app.show.core.feature.curr.modify.data.ModifyType;
import app.show.core.util.StringUtil;

public class CurrDetailActivity extends BaseActivity implements CurrDetailView {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CurrDetailActivity.class));
    }

    public CurrDetailPresenter presenter;
    public TioCurrInfoActivityBinding binding;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter's avatar popup, which depends on presenter having
        // been set in onCreate.
        presenter.getAvatarPopup().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.tio_curr_info_activity);
        binding.titleBar.setTitle("个人资料");

        presenter = new CurrDetailPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every onStart, not only in onCreate, so returning from ModifyActivity shows
        // the edited values.
        presenter.loadCurrUser();
    }

    @Override
    public void bindUserInfo(UserCurrResp user) {
        // UserManager is updated first; the call kit gets the avatar as a full URL from UrlUtils,
        // while the avatar view gets the raw value.
        UserManager.setAvatar(user.avatar);
        UserManager.setNick(user.nick);
        updateSelfInfo(user.nick, UrlUtils.getFullUrl(user.avatar));

        binding.avatarView.loadUrl(user.avatar);
        binding.nickText.setText(StringUtil.nonNull(user.nick));

        // 手机号码，中间4位数字用*代替
        String phone = StringUtil.nonNull(user.phone);
        String result = "";
        try {
            // Keeps the first three characters and everything from index 7, so 13812345678 becomes
            // 138****5678; a phone shorter than 7 characters, including an empty one from nonNull,
            // throws, is logged, and leaves the text empty.
            result = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.phoneText.setText(result);

        binding.sexText.setText(StringUtil.nonNull(user.getSexText()));
        binding.signText.setText(StringUtil.nonNull(user.sign));
        binding.accountText.setText(StringUtil.nonNull(user.getAccountText()));

        // 昵称
        binding.nickItem.setOnClickListener(v -> ModifyActivity.start(v.getContext(),
                ModifyType.CURR_NICK, user.nick));

        // 签名
        binding.signItem.setOnClickListener(v -> ModifyActivity.start(v.getContext(),
                ModifyType.CURR_SIGN, user.sign));

        // 性别
        binding.sexItem.setOnClickListener(v -> showSexDialog(user, v));

        // 头像
        binding.avatarItem.setOnClickListener(this::showPopup);
    }

    /**
     * 同步本地用户数据给音视频通话
     */
    public final void updateSelfInfo(String nick, String avatar) {
        // Both callback outcomes are ignored, so a failed sync shows nothing to the user.
        TUICallKit.createInstance(this).setSelfInfo(nick, avatar, new TUICommonDefine.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errCode, String errMsg) {
            }
        });
    }

    /**
     * 显示弹窗
     */
    private void showPopup(View view) {
        // The clicked view is unused; only the presenter's popup is shown.
        presenter.getAvatarPopup().show();
    }

    /**
     * 修改性别
     */
    private void showSexDialog(UserCurrResp user, View view) {
        // Passes the sex value captured at bind time, which is the one from the last loadCurrUser.
        presenter.showSexDialog(view.getContext(), user.sex);
    }
}
