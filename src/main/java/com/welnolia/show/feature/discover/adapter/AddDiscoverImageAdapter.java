/*
 * Binds one post's media URLs into image tiles loaded with Glide, reporting taps on each image to
 * the owning adapter.
 */
package com.welnolia.show.feature.discover.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.tio.longnong.R;

public class AddDiscoverImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String type;

    public AddDiscoverImageAdapter(String type) {
        super(R.layout.tio_add_discover_image_item, null);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, String url) {
        ImageView imageView = helper.getView(R.id.image);
        Glide.with(mContext).load(url).into(imageView);
        // For type "3" the discover_image_im view is hidden; every other type shows it, and
        // DiscoverAdapter plays those in the video player.
        helper.getView(R.id.discover_image_im).setVisibility(type.equals("3") ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.image);
    }
}
