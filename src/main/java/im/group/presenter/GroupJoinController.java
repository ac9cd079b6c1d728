/*
 * Base presenter type that pairs a GroupJoinBase model with a GroupJoinView and passes the
 * event-bus flag on to Presenter.
 */
package im.group.presenter;

import common.kit.android.mvp.Presenter;

public abstract class GroupJoinController extends Presenter<GroupJoinBase, GroupJoinView> {

    public GroupJoinController(GroupJoinBase model, GroupJoinView view, boolean isUseEventBus) {
        super(model, view, isUseEventBus);
    }

}
