/*
 * Binds group members into selectable rows for the remove-member list. Each row shows an avatar, a
 * formatted nickname and a role tag, and its checkbox mirrors whether the member's uid, as a
 * string, is in selectedIds. The adapter handles its own row taps: a tap toggles that uid, redraws
 * the row and hands the live selection list to the listener. Because the selection is keyed by uid
 * rather than position, it survives changes to the row order.
 */
package com.welnolia.show.feature.group.removemember.fragment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tio.longnong.R;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import lib.app.main.utils.NameFormatter;

import java.util.LinkedList;

public class RemoveMemberAdapter extends BaseQuickAdapter<GroupUserListResp.GroupMember, BaseViewHolder>
    implements BaseQuickAdapter.OnItemClickListener {

  // region listener

  public interface SelectionListener {
    void onSelectionChanged(LinkedList<String> uidList);
  }

  public SelectionListener selectionListener;

  public void setSelectionListener(SelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  // endregion

  // region vars

  public final LinkedList<String> selectedIds = new LinkedList<>();

  // endregion

  public RemoveMemberAdapter() {
    super(R.layout.tio_remove_member_item);
    selectedIds.clear();
    // The adapter registers itself, so row taps reach onItemClick below.
    setOnItemClickListener(this);
  }

  @Override
  public void convert(BaseViewHolder helper, GroupUserListResp.GroupMember item) {
    TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);
    TextView tv_name = helper.getView(R.id.tv_name);
    TextView tv_info = helper.getView(R.id.tv_subtitle);
    CheckBox checkBox = helper.getView(R.id.checkBox);
    TextView tv_groupOwnerTag = helper.getView(R.id.tv_groupOwnerTag);

    // 头像
    hiv_avatar.loadImage(item.avatar);

    // 昵称
    tv_name.setText(NameFormatter.format(item.nick));

    // 副标题
    tv_info.setVisibility(View.GONE);

    // 是否为群主或管理员
    if (item.grouprole == 1) {
      tv_groupOwnerTag.setVisibility(View.VISIBLE);
      tv_groupOwnerTag.setText("群主");
    } else if (item.grouprole == 3) {
      tv_groupOwnerTag.setVisibility(View.VISIBLE);
      tv_groupOwnerTag.setText("管理员");
    } else {
      tv_groupOwnerTag.setVisibility(View.GONE);
    }

    // The checkbox does not take taps, so a tap goes to the row's item click, and the checked
    // state comes only from selectedIds.
    checkBox.setClickable(false);
    checkBox.setChecked(selectedIds.contains(String.valueOf(item.uid)));
  }

  public LinkedList<String> getSelectedIds() {
    // This returns the adapter's own list, so callers see later toggles, and changes they make
    // affect the checkboxes.
    return selectedIds;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GroupUserListResp.GroupMember groupMember = getData().get(position);
    String refUid = String.valueOf(groupMember.uid);

    // remove returns true when the uid was present, which deselects it; otherwise the uid is
    // appended. For example, tapping uid 42 twice adds "42" and then removes it.
    if (!selectedIds.remove(refUid)) {
      selectedIds.add(refUid);
    }

    // Only the tapped row is rebound, to refresh its checkbox.
    notifyItemChanged(position);

    SelectionListener selectionListener = this.selectionListener;
    if (selectionListener != null) {
      // The listener receives the live list, not a snapshot.
      selectionListener.onSelectionChanged(selectedIds);
    }
  }
}
