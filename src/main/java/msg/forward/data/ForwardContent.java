/*
 * Plain holder grouping a forwarded item's title, content text and avatar, all set by the
 * constructor.
 */
package msg.forward.data;

public class ForwardContent {
    public String title;
    public String content;
    public String avatar;

    public ForwardContent(String title, String content, String avatar) {
        this.title = title;
        this.content = content;
        this.avatar = avatar;
    }
}
