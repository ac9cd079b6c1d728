/*
 * Holds typed references for a form with two image views, a container, a text input and a submit
 * button; it extends PlainBinding rather than ViewDataBinding directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;


import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

public abstract class ImageFormBinding extends PlainBinding {

    public final ImageView leftImageView;

    public final ImageView rightImageView;

    public final RelativeLayout containerLayout;

    public final Button submitButton;

    public final EditText inputEdit;

    /**
     * Of the nine views passed in, only five are stored; topLayout, scrollView, bottomLayout and
     * titleBar get no field. Only the component, root and field count reach the parent
     * constructor.
     */
    public ImageFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImageView, LinearLayout topLayout, ImageView rightImageView, RelativeLayout containerLayout, Button submitButton, ScrollView scrollView, LinearLayout bottomLayout, EditText inputEdit, WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.containerLayout = containerLayout;
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
    }
}
