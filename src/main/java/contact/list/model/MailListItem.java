/*
 * Wraps one friend or one group from the mail-list response; whichever constructor runs sets that
 * field and leaves the other null.
 */
package contact.list.model;

import com.nortanex.httpclient.model.response.MailListResp;

/**
 * desc : 合并在同一实体类中的数据类型
 */
public class MailListItem {
    public MailListResp.Friend friend;
    public MailListResp.Group group;

    public MailListItem(MailListResp.Friend friend) {
        this.friend = friend;
    }

    public MailListItem(MailListResp.Group group) {
        this.group = group;
    }
}
