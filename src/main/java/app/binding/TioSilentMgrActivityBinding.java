/*
 * Binding for the muted-members page that looks up its list once from the root when the binding is
 * built.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;

/** Muted-members page (tio_silent_mgr_activity): the members' list. */
public class TioSilentMgrActivityBinding extends PlainBinding {

    public final RecyclerView recyclerView;

    public TioSilentMgrActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        // The view is looked up by id in the given root; it is null if that layout has no
        // recyclerView.
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
