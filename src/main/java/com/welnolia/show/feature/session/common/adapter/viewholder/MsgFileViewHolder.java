/*
 * Shows a file message, parsed from the JSON text into the file field, as its name, its size text
 * and an icon chosen by fileicontype. A tap downloads the file's full url through a new
 * DownloadPresenter tied to the row's activity, and the result callback opens the downloaded path
 * with FileOpener.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.nortanex.httpclient.model.response.CollectionFileResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;

import shared.app.feature.download.presenter.DownloadPresenter;
import shared.core.http.util.UrlUtils;
import shared.core.ui.file.FileOpener;

/** A file: its name, size and kind; a tap downloads it, then opens it. */
public class MsgFileViewHolder extends MsgBaseViewHolder {
    /** By fileicontype: 1 pdf, 2 txt, 3 doc, 4 xls, 5 ppt, 6 apk, 7 picture, 8 archive, 9 video, 10 audio. */
    private static final int[] ICONS = {R.drawable.tio_file_icon_other, R.drawable.tio_file_icon_pdf,
            R.drawable.tio_file_icon_txt, R.drawable.tio_file_icon_doc, R.drawable.tio_file_icon_xls,
            R.drawable.tio_file_icon_ppt, R.drawable.tio_file_icon_apk, R.drawable.tio_file_icon_img,
            R.drawable.tio_file_icon_zip, R.drawable.tio_file_icon_video, R.drawable.tio_file_icon_audio};
    private TextView name, size;
    private ImageView icon;
    /**
     * Set on every bind and read by the click listener when the tap happens.
     */
    private CollectionFileResp file;

    public MsgFileViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_file;
    }

    @Override
    public void inflateContent() {
        name = (TextView) findViewById(R.id.tv_fileName);
        size = (TextView) findViewById(R.id.tv_fileSize);
        icon = (ImageView) findViewById(R.id.iv_fileIcon);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        file = new Gson().fromJson(getMessage().getMsgText(), CollectionFileResp.class);
        name.setText(file.filename);
        size.setText(file.size);
        // Values outside 1 to 10 fall back to slot 0, the generic icon: fileicontype 3 gives the
        // doc icon, while 0, 11 or -1 give the other icon.
        icon.setImageResource(ICONS[file.fileicontype > 0 && file.fileicontype < ICONS.length ? file.fileicontype : 0]);
    }

    @Override
    public View.OnClickListener onContentClick() {
        // A new download starts on each tap; when it finishes, the file at the path of the
        // result's data is opened.
        return v -> new DownloadPresenter().download(UrlUtils.getFullUrl(file.url), getActivity(),
                result -> new FileOpener(getContext()).open(result.getData().getPath()));
    }
}
