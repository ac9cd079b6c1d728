package contact.list.model;

import com.nortanex.httpclient.model.response.MailListResp;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Checks that a mail-list header reports type 0 with its type's label, while friend and group
 * items report 1 and 2.
 */
public class MailListSectionTest {

    @Test
    public void headersReportTypeZeroWithTheirLabelAndItemsTheirTypeCode() {
        MailListSection header = new MailListSection(MailListType.GROUP, 3, 7, 1);
        assertTrue(header.isHeader);
        assertEquals("群聊", header.header);
        assertEquals(0, header.getItemType());
        // Item rows take their list type's code: 1 for a friend, 2 for a group.
        assertEquals(1, new MailListSection(new MailListItem(new MailListResp.Friend()), MailListType.FRIEND).getItemType());
        assertEquals(2, new MailListSection(new MailListItem(new MailListResp.Group()), MailListType.GROUP).getItemType());
    }
}
