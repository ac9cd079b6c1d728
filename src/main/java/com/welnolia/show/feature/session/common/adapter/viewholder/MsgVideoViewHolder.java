/*
 * Shows a video message in the shared media layout as a cover sized from the JSON width and
 * height, with the layout's play mark made visible. A tap starts the video player with the video's
 * full url.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.nortanex.androidutils.feature.player.VideoPlayerActivity;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.response.CollectionVideoResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;

import shared.core.http.util.UrlUtils;

/** A video's cover with a play mark; a tap plays it in the video player. */
public class MsgVideoViewHolder extends MsgBaseViewHolder {
    private TioImageView cover;
    private CollectionVideoResp video;

    public MsgVideoViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_media;
    }

    @Override
    public void inflateContent() {
        cover = (TioImageView) findViewById(R.id.iv_cover);
        // The media layout is shared with pictures; only video rows switch the play mark on, once
        // when the row is made.
        findViewById(R.id.tv_play).setVisibility(View.VISIBLE);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        video = new Gson().fromJson(getMessage().getMsgText(), CollectionVideoResp.class);
        // The cover loads from coverurl as stored, while the tap builds a full url for the video.
        cover.loadVideoCover(video.coverurl, video.width, video.height);
    }

    @Override
    public View.OnClickListener onContentClick() {
        return v -> VideoPlayerActivity.start(getContext(), UrlUtils.getFullUrl(video.url));
    }
}
