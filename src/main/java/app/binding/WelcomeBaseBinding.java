package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

/**
 * Welcome-message editor: the text field, the picture and the title bar (its right text submits).
 * The status bar view is not kept.
 */
public abstract class WelcomeBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText etWelcome;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final WtTitleBar titleBar;

    public WelcomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtWelcomes
        , ImageView ivWelcome
        , FrameLayout statusBar
        , WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWelcome = edtWelcomes;
        this.ivPhoto = ivWelcome;
        this.titleBar = titleBar;
    }
}
