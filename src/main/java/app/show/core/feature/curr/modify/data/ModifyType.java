package app.show.core.feature.curr.modify.data;

/** What ModifyActivity edits: the profile field the server keeps it under, and its name. */
public enum ModifyType {
    CURR_NICK("nick", "昵称"), CURR_SIGN("sign", "签名");

    public final String field;
    public final String title;

    ModifyType(String field, String title) {
        this.field = field;
        this.title = title;
    }
}
