package im.group.presenter;

/**
 * Concrete model with no behaviour of its own.
 */
public class GroupJoinPresenterImpl extends GroupJoinBase {
    public GroupJoinPresenterImpl() {
        super(false);
    }
}
