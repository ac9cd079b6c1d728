/*
 * The two kinds of mail-list entry, each pairing a view-type code with a header label.
 */
package contact.list.model;

public enum MailListType {
    FRIEND(1, "好友"),
    GROUP(2, "群聊");

    public final int code;
    public final String label;

    MailListType(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
