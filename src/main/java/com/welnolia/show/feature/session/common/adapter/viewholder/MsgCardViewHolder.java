/*
 * Shows a card message, parsed from the JSON text into the card field, as an avatar, a name and
 * whether it is a personal or a group card. A tap goes through open(): cardtype 1 opens the user's
 * profile at once, while any other type asks the server about the group and, unless the answer is
 * 1, shows a confirm dialog whose positive button calls join(). Only after join succeeds does the
 * group's chat open, from the dialog's context.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.request.CheckCardJoinGroupReq;
import com.nortanex.httpclient.model.request.JoinGroupReq;
import com.nortanex.httpclient.model.response.CollectionCardResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.feature.user.detail.UserDetailActivity;

import app.lib.common.widget.ToastUtil;
import lib.common.data.manager.UserManager;
import net.http.client.callback.HttpCallback;
import shared.core.ui.util.dialog.confirm.ConfirmDialog;

/**
 * A user's or a group's card. A tap on a user's card opens the profile; on a group's card it asks the server
 * (CheckCardJoinGroupReq): a member opens the group's chat, anyone else is asked to join (JoinGroupReq) first.
 */
public class MsgCardViewHolder extends MsgBaseViewHolder {
    private TioImageView avatar;
    private TextView name, type;
    /**
     * Replaced on each bind; the click listener reads it when the tap happens, so it holds the
     * card of the message last bound.
     */
    private CollectionCardResp card;

    public MsgCardViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_card;
    }

    @Override
    public void inflateContent() {
        avatar = (TioImageView) findViewById(R.id.hiv_avatar);
        name = (TextView) findViewById(R.id.tv_usrName);
        type = (TextView) findViewById(R.id.tv_cardType);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        card = new Gson().fromJson(getMessage().getMsgText(), CollectionCardResp.class);
        // cardtype 1 is labelled a personal card and every other value a group card, the same
        // split open() uses.
        type.setText(card.cardtype == 1 ? "个人名片" : "群名片");
        avatar.loadAvatar(card.bizavatar);
        name.setText(card.bizname);
    }

    @Override
    public View.OnClickListener onContentClick() {
        return v -> open(v.getContext(), card);
    }

    private void open(Context context, CollectionCardResp card) {
        if (card.cardtype == 1) {
            UserDetailActivity.start(context, card.bizid);
            return;
        }
        // Sends the group's bizid with shareToBizid; only the success callback is overridden here.
        new CheckCardJoinGroupReq(card.bizid, card.shareToBizid).executeAsync(new HttpCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer resp) {
                // 1 lets the user go straight into the group's chat; any other value leads to the
                // join prompt.
                if (resp == 1) {
                    GroupSessionActivity.start(context, card.bizid);
                    return;
                }
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder("是否接受邀请加入群聊？");
                builder.setPositiveText("加入群聊");
                builder.setNegativeText("取消");
                builder.setOnBtnClickListener(new ConfirmDialog.OnBtnClickListener() {
                    @Override
                    public void onPositiveClick(View v, ConfirmDialog dialog) {
                        // The dialog is handed on so join() can close it and start the chat from
                        // its context once the server agrees.
                        join(card, dialog);
                    }

                    @Override
                    public void onNegativeClick(View v, ConfirmDialog dialog) {
                        dialog.close();
                    }
                });
                builder.build().show(context);
            }
        });
    }

    private void join(CollectionCardResp card, ConfirmDialog dialog) {
        // The current user's uid goes as a string, with the group and the sharer's id taken from
        // the card.
        new JoinGroupReq(String.valueOf(UserManager.getUid()), card.bizid, card.shareToBizid).executeAsync(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String msg) {
                // Shows the text the server sent back.
                ToastUtil.show(msg);
                dialog.close();
                // Starts the chat from the dialog's context after closing the dialog.
                GroupSessionActivity.start(dialog.getDialogContext(), card.bizid);
            }
        });
    }
}
