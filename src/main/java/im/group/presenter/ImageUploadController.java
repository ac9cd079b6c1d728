/*
 * Base presenter type that pairs an ImageUploadBase model with an ImageUploadView and passes the
 * event-bus flag on to Presenter.
 */
package im.group.presenter;

import common.kit.android.mvp.Presenter;

public abstract class ImageUploadController extends Presenter<ImageUploadBase, ImageUploadView> {

    public ImageUploadController(ImageUploadBase model, ImageUploadView view, boolean isUseEventBus) {
        super(model, view, isUseEventBus);
    }


}
