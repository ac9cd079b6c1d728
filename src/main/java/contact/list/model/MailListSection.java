/*
 * Entries for a sectioned, multi-type list. Header entries carry a type's label, count, group id
 * and sort order, while item entries wrap a MailListItem and report a type code that selects the
 * row view.
 */
package contact.list.model;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * desc : 合并两个类型的 item
 */
public class MailListSection extends SectionMultiEntity<MailListItem> {
    public MailListType type;
    public int count;
    public int groupId;
    public int sortOrder;

    public MailListType itemType; // 不传递 itemType 默认是 section，否则就是 item

    // section
    public MailListSection(MailListType type, int count, int groupId, int sortOrder) {
        super(true, type.label);
        this.type = type;
        this.groupId = groupId;
        this.count = count;
        this.sortOrder = sortOrder;
    }

    @Override
    public int getItemType() {
        if (itemType != null) {
            return itemType.code;
        }
        return 0;
    }

    // item
    public MailListSection(MailListItem item, MailListType itemType) {
        super(item);
        this.itemType = itemType;
    }
}
