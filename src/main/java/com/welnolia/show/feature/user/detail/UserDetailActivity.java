/*
 * Reads the uid from the extras with String.valueOf, so a string and a number give the same text,
 * and uses that uid for every action. It adds the info body to the activity's root, wires the chat
 * and delete rows, then asks the server for the user and fills the fields from the first result.
 * Until that answer arrives, the fields stay as the layout made them.
 */
package com.welnolia.show.feature.user.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nortanex.httpclient.model.request.DelFriendReq;
import com.nortanex.httpclient.model.request.UserInfoReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import java.util.List;

import app.binding.FriendInfoBinding;
import app.binding.TioUserInfoActivityBinding;
import lib.androidutils.core.page.BaseBindingActivity;
import net.http.client.callback.HttpCallback;
import shared.tio.utils.dialog.TioDialogs;

/**
 * A user's profile (tio_user_info_activity, its body tio_friend_info_fragment): avatar, remark (or else nick), nick,
 * address and sign from the server; "send message" opens the one-to-one chat; delete friend asks, then removes the
 * friendship on the server and closes the profile.
 */
public class UserDetailActivity extends BaseBindingActivity<TioUserInfoActivityBinding> {
    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra("uid", uid));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tio_user_info_activity;
    }

    @Override
    public void initViews() {
        // run.sh passes the uid as a number.
        String uid = String.valueOf(getIntent().getExtras().get("uid"));
        // attachToParent is true, so the body is added to the binding's root here; the returned
        // binding only gives access to its views.
        FriendInfoBinding info = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tio_friend_info_fragment, (ViewGroup) binding.getRoot(), true);
        info.p2pTalkView.setOnClickListener(v -> P2PSessionActivity.start(this, uid));
        // The request runs only from the dialog's confirm action, and the profile closes only on a
        // successful answer.
        info.deleteFriendView.setOnClickListener(v -> TioDialogs.show(this, "删除好友", "确定删除该好友吗？", true,
                () -> new DelFriendReq(uid).executeAsync(new HttpCallback<Object>() {
                    @Override
                    public void onTioSuccess(Object o) {
                        finish();
                    }
                })));
        new UserInfoReq(uid).executeAsync(new HttpCallback<List<UserCurrResp>>() {
            @Override
            public void onTioSuccess(List<UserCurrResp> users) {
                UserCurrResp user = users.get(0);
                info.avatarView.loadAvatar(user.avatar);
                // TextUtils.isEmpty covers both null and "": with remark "" and nick "n1" the
                // title shows "n1", while the subtitle below still gets the empty remark.
                info.remarkView.setText(TextUtils.isEmpty(user.remark) ? user.nick : user.remark);
                info.remarkSubtitleView.setText(user.remark);
                info.nickView.setText(user.nick);
                info.addressView.setText(user.address);
                info.signView.setText(user.sign);
            }
        });
    }
}
