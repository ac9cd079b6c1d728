package common.kit.android.mvp;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP model base. Models tag their requests with themselves, so the presenter can cancel them.
 */
public class MvpModel {

    public MvpModel() {
    }

    public MvpModel(boolean useEventBus) {
        if (useEventBus) EventBus.getDefault().register(this);
    }

    /** Answer of a model call; onError is the name some callers use for onFailure. */
    public static class DataCallback<T> {
        public void onSuccess(T data) {
        }

        public void onFailure(String msg) {
        }

        public void onError(String msg) {
        }

        public void onFinish() {
        }
    }
}
