package app.comment.dialog;

/** A message's long-press menu; the holders' refs (im.session.msg.binding) implement its callback. */
public class MsgActionDialog {
    public interface Callback {
    }
}
