/*
 * Holds typed references to a RecyclerView grid, a text input and a release button of one layout.
 * The constructor also receives bottomLayout, scrollView, selectImgLayout and titleBar but stores
 * none of them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

public abstract class PublishBinding extends ViewDataBinding {

    public final RecyclerView gridView;

    public final Button releaseButton;

    public final EditText textEdit;

    public PublishBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, RecyclerView gridView, Button releaseButton, ScrollView scrollView, LinearLayout selectImgLayout, EditText textEdit, WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.releaseButton = releaseButton;
        this.textEdit = textEdit;
    }
}
