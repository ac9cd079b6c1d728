package im.group.presenter;

import core.mvp.BaseModel;

/**
 * Model for group joining; adds nothing beyond BaseModel.
 */
public abstract class GroupJoinBase extends BaseModel {
    public GroupJoinBase(boolean isUseEventBus) {
        super(isUseEventBus);
    }
}
