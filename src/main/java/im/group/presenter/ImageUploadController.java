package im.group.presenter;

import core.mvp.Presenter;

/**
 * Presenter that pairs an ImageUploadBase model with an ImageUploadView.
 */
public abstract class ImageUploadController extends Presenter<ImageUploadBase, ImageUploadView> {

    public ImageUploadController(ImageUploadBase A, ImageUploadView B, boolean isUseEventBus) {
        super(A, B, isUseEventBus);
    }


}
