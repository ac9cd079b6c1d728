/*
 * Builds forward requests, with event-bus use turned off in the base model.
 */
package msg.forward.mvp;

import com.nortanex.httpclient.model.request.MsgForwardReq;

public class MsgForwardModelImpl extends MsgForwardModel {
    public MsgForwardModelImpl() {
        super(false);
    }

    @Override
    public MsgForwardReq createRequest(String targetId, String targetType, String msgContent, String msgType, String title) {
        MsgForwardReq request = new MsgForwardReq(targetId, targetType, msgContent, msgType, title);
        // Tags the request with this model instance, so every request this model creates shares
        // one cancel tag.
        request.setCancelTag(this);
        return request;
    }
}
