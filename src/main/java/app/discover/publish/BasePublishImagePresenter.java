/*
 * Binds the generic Presenter base to PublishImageModel and PublishImageView, handing the model,
 * view and debug flag to the superclass.
 */
package app.discover.publish;

import common.kit.android.mvp.Presenter;

public abstract class BasePublishImagePresenter extends Presenter<PublishImageModel, PublishImageView> {

    public BasePublishImagePresenter(PublishImageModel publishImageModel, PublishImageView publishImageView, boolean isDebug) {
        super(publishImageModel, publishImageView, isDebug);
    }

}
