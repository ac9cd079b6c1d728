/*
 * Dialog base that inflates the subclass layout with data binding in onCreate. It then applies the
 * DialogConfig returned by createConfig: the cancelable flag, the gravity, the width and an
 * optional window animation.
 */
package app.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.ui.widget.dialog.config.DialogConfig;

/**
 * Dialog that shows the subclass's layout through data binding, placed as createConfig says.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {
    /**
     * Null until onCreate runs, which happens the first time the dialog is shown.
     */
    protected B dataBinding;

    public BaseBindingDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutResId();

    public DialogConfig createConfig() {
        return new DialogConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the window layout set below gives the content its size.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutResId(), null, false);
        setContentView(dataBinding.getRoot());
        DialogConfig config = createConfig();
        setCancelable(config.isCancelable());
        Window window = getWindow();
        window.setGravity(config.getGravity());
        // The height always wraps the content; only the width comes from the config.
        window.setLayout(config.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Zero means no animation style was set, so the window keeps its default animations.
        if (config.getAnimStyle() != 0) window.setWindowAnimations(config.getAnimStyle());
    }
}
