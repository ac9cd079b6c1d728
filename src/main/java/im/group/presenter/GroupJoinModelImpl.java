/*
 * Concrete group-join model with no behaviour of its own, never registered on the event bus.
 */
package im.group.presenter;

public class GroupJoinModelImpl extends GroupJoinBase {
    public GroupJoinModelImpl() {
        super(false);
    }
}
