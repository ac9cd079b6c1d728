/*
 * Abstract forward model whose subclasses build the request that carries message content, type and
 * title to one target id and type.
 */
package msg.forward.mvp;

import com.nortanex.httpclient.model.request.MsgForwardReq;

import common.kit.android.mvp.MvpModel;

public abstract class MsgForwardModel extends MvpModel {
    public MsgForwardModel(boolean useEventBus) {
        super(useEventBus);
    }

    public abstract MsgForwardReq createRequest(String targetId, String targetType, String msgContent, String msgType, String title);
}
