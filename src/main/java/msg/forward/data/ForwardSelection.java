package msg.forward.data;

/**
 * Pairs the target info with the content shown alongside it in showSelection.
 */
public class ForwardSelection {
    public ForwardInfo section;
    public ForwardContent item;

    public ForwardSelection(ForwardInfo section, ForwardContent item) {
        this.section = section;
        this.item = item;
    }
}
