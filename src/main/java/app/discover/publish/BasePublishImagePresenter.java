package app.discover.publish;

import com.base.utils.mvp.Presenter;

/**
 * Binds the image-post model and view types to the generic presenter.
 */
public abstract class BasePublishImagePresenter extends Presenter<PublishImageModel, PublishImageView> {

    public BasePublishImagePresenter(PublishImageModel publishImageModel, PublishImageView publishImageView, boolean isDebug) {
        super(publishImageModel, publishImageView, isDebug);
    }

}
