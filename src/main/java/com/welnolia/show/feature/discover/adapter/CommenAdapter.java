/*
 * Binds a post's comments one line each as nick, colon, content, so nick "A" with content "hi"
 * reads "A: hi"; comment clicks are reported to the owning adapter.
 */
package com.welnolia.show.feature.discover.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.DiscoverResp;

import shared.tio.data.entity.UserEntity;
import lib.common.data.manager.UserManager;

public class CommenAdapter extends BaseQuickAdapter<DiscoverResp.ListBean.Comments, BaseViewHolder> {
    public CommenAdapter() {
        super(R.layout.adapter_commen, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DiscoverResp.ListBean.Comments item) {
        TextView view = helper.getView(R.id.content);
        view.setText(item.getNick() + ": " + item.getContent());

        long uid = item.getUid();
        UserEntity currentUser = UserManager.getCurrentUser();
        // Long click is enabled only on comments whose uid matches the signed-in user, which
        // DiscoverAdapter forwards as a delete prompt; plain clicks are enabled on every comment.
        if (currentUser != null && uid == currentUser.getUid()) {
            helper.addOnLongClickListener(R.id.content);
        }

        helper.addOnClickListener(R.id.content);
    }
}
