/*
 * Looks up the keyword box and the result list once by id from the given root, after
 * PlainBinding's constructor has run.
 */
package g.m.e.d;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.tio.longnong.R;

import app.binding.PlainBinding;

/** Chat history search (tio_search_chat_history_activity): the keyword and the messages found. */
public class SearchChatHistoryBinding extends PlainBinding {
    public final EditText etKeyword;
    public final ListView listView;

    public SearchChatHistoryBinding(DataBindingComponent c, View root) {
        super(c, root);
        // The keyword field is bound to the view with id et_input.
        etKeyword = root.findViewById(R.id.et_input);
        listView = root.findViewById(R.id.listView);
    }
}
