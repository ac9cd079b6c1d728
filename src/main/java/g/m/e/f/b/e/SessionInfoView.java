package g.m.e.f.b.e;

import android.app.Activity;

import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

import common.kit.android.mvp.MvpView;

public interface SessionInfoView extends MvpView {
    String getChatLinkId();

    Activity getActivity();

    void showChatItemInfo(WxChatItemInfoResp.DataBean dataBean);

    void clearChatItemInfo();
}
