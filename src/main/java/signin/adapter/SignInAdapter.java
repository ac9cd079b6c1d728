/*
 * Shows sign-in days in a RecyclerView, with one cell per SignInResp entry in list order.
 * onCreateViewHolder inflates the cell layout, and each holder looks up its background layout and
 * reward text view once. onBindViewHolder passes the entry at that position to the holder, which
 * styles the cell by whether that day is signed. The list is kept by reference, so the adapter
 * reads whatever that list holds at bind time.
 */
package signin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.SignInResp;

import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {
    public Context context;
    public List<SignInResp> signInList;

    public SignInAdapter(Context context, List<SignInResp> signInList) {
        this.context = context;
        this.signInList = signInList;
    }

    @Override
    public SignInViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = inflater.inflate(R.layout.adapter_sign_in_item, parent, false);
        return new SignInViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SignInViewHolder holder, int position) {
        SignInResp signIn = signInList.get(position);
        holder.bind(context, signIn);
    }

    @Override
    public int getItemCount() {
        // The cell count follows the list size, so an empty list shows an empty grid.
        return signInList.size();
    }

    public class SignInViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout itemLayout;
        public TextView numView;

        public SignInViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void bind(Context context, SignInResp signIn) {
            // An ifSign of 1 means signed, so the cell gets the check background and the reward
            // text is hidden. Any other value gets the unchecked background and "+" with the
            // reward; for example, canOwnGlod 5 shows "+5".
            if (signIn.ifSign == 1) {
                itemLayout.setBackgroundResource(R.drawable.sign_in_check);
                numView.setVisibility(View.GONE);
            } else {
                itemLayout.setBackgroundResource(R.drawable.sign_in_uncheck);
                // Visibility is set again because holders are recycled, and one that last showed a
                // signed day still has its number hidden.
                numView.setVisibility(View.VISIBLE);
                numView.setText("+" + signIn.canOwnGlod);
            }
        }

        /**
         * Runs once from the constructor, so bind only reuses the cached views.
         */
        public final void initView(View itemView) {
            itemLayout = itemView.findViewById(R.id.iv_sign_item);
            numView = itemView.findViewById(R.id.tv_num);
        }

    }
}
