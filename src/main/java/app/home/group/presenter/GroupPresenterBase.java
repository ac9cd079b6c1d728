/*
 * Fixes the model of every group presenter to a new GroupListLoaderImpl.
 */
package app.home.group.presenter;

import common.kit.android.mvp.Presenter;

public abstract class GroupPresenterBase extends Presenter<GroupListLoader, GroupView> {
    public GroupPresenterBase(GroupView view) {
        super(new GroupListLoaderImpl(), view, true);
    }
}
