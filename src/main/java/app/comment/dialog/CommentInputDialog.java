/*
 * Bottom-anchored dialog for typing a comment. onCreate inflates the layout and then calls
 * setupViews, which finds the send icon and the text field, applies the hint, and stretches the
 * window full-width at the bottom. While the user types, the send icon switches between two
 * drawables depending on whether the field holds text. Tapping it passes non-empty text to the
 * listener after the dialog closes.
 */
package app.comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tio.longnong.R;

/**
 * 留言输入框
 */
public class CommentInputDialog extends Dialog {
    public ImageView sendButton;
    public EditText commentInput;
    public String hint;
    public CommentSendListener listener;

    public CommentInputDialog(@NonNull Context context, String hint, CommentSendListener listener) {
        super(context, R.style.BottomDialog);
        this.hint = hint;
        this.listener = listener;
    }

    public interface CommentSendListener {
        void onSend(String comment);
    }

    /**
     * Must run after setContentView, because both views come from findViewById on the inflated
     * layout and would be null before it.
     */
    public void setupViews() {
        sendButton = findViewById(R.id.send_iv);
        commentInput = findViewById(R.id.comment_et);

        // A null or empty hint leaves whatever hint the layout itself defines.
        if (!TextUtils.isEmpty(hint)) {
            commentInput.setHint(hint);
        }

        sendButton.setOnClickListener(v -> {
            String comment = commentInput.getText().toString();
            // Empty text is ignored and the dialog stays open; whitespace-only text is not empty,
            // so it is sent.
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            // With no listener the tap does nothing; otherwise the dialog closes first and the
            // text is delivered afterwards.
            if (listener != null) {
                dismiss();
                listener.onSend(comment);
            }
        });

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; any non-empty content shows the active drawable,
                // and clearing the field restores the normal one.
                String comment = commentInput.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    sendButton.setImageResource(R.drawable.ic_tiktok_send_ing);
                } else {
                    sendButton.setImageResource(R.drawable.ic_tiktok_send_nor);
                }
            }
        });

        // 配置 dialog，占据底部屏幕
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_dialog_for_trill_comment_input);

        setCanceledOnTouchOutside(true);

        setupViews();
    }
}
