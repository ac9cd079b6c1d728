/*
 * Pairs a forward target with the content to send to it; MsgForwardView.showSelection takes one.
 */
package msg.forward.data;

public class ForwardSelection {
    public ForwardInfo target;
    public ForwardContent content;

    public ForwardSelection(ForwardInfo target, ForwardContent content) {
        this.target = target;
        this.content = content;
    }
}
