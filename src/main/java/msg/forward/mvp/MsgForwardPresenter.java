package msg.forward.mvp;

import common.kit.android.mvp.Presenter;

/**
 * Binds the forward model and view; useEventBus is handed on to the base Presenter.
 */
public abstract class MsgForwardPresenter extends Presenter<MsgForwardModel, MsgForwardView> {
    public MsgForwardPresenter(MsgForwardModel model, MsgForwardView view, boolean useEventBus) {
        super(model, view, useEventBus);
    }
}
