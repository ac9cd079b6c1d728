package im.group.presenter;

import common.kit.android.mvp.MvpModel;

/**
 * Model for group joining; adds nothing beyond MvpModel.
 */
public abstract class GroupJoinBase extends MvpModel {
    public GroupJoinBase(boolean isUseEventBus) {
        super(isUseEventBus);
    }
}
