package app.share.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Asks where the selected messages go: 0 to a friend, 1 to a group. */
public class ShareDialog {
    private final AlertDialog.Builder builder;

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public ShareDialog(Context context, OnSelectListener listener) {
        builder = new AlertDialog.Builder(context).setItems(new String[]{"发送给朋友", "发送到群聊"}, (d, which) -> listener.onSelect(which));
    }

    public void show() {
        builder.show();
    }
}
