package common.kit.android.mvp;

import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP presenter base: holds a model and a view. With useEventBus it is registered on the EventBus
 * until detachView, which also cancels the requests tagged with its model (or with itself).
 */
public class Presenter<M extends MvpModel, V extends MvpView> {
    private final M model;
    private V view;

    public Presenter(M model, V view) {
        this(model, view, false);
    }

    public Presenter(M model, V view, boolean useEventBus) {
        this.model = model;
        this.view = view;
        if (useEventBus) EventBus.getDefault().register(this);
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    /** Start-up hook of the screen; subclasses load their first data here. */
    public void init() {
    }

    /** Called by a binding fragment once its binding exists. */
    public void onBindView() {
    }

    public void detachView() {
        view = null;
        unregister(this);
        OkGo.getInstance().cancelTag(this);
        if (model != null) {
            unregister(model);
            OkGo.getInstance().cancelTag(model);
        }
    }

    private static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }
}
