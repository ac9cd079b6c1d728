/*
 * Serializable base message record: every field is public with a default, and each getter returns
 * its field unchanged. Subclasses can override the getters, and isChatLinked reads the link id
 * through getChatLinkId, so such an override changes its answer too.
 */
package im.session.msg.model;

import im.session.msg.type.MsgType;

import java.io.Serializable;

public class BaseMsg implements Serializable {

// * --------------------- 基本消息参数 ---------------------

    public String msgId = null;
    public MsgType msgType = null;
    public boolean pinned = false; // 是否顶置
    public String summary = null;
    public String sessionId = null;
    public boolean visible = true;
    public Long timestamp = null;
    public String msgText = null;
    public Object payload = null;
    public String uid = null;
    public String chatLinkId = null;   // 会话ID
    public String extra = null;
    /**
     * Boxed, so null means the recall state was never set, which is distinct from true or false.
     */
    public Boolean recalled = null;    // 是否已撤回

// * --------------------- 基本方法 ---------------------

    public String getExtra() {
        return extra;
    }

    public String getSummary() {
        return summary;
    }

    public String getChatLinkId() {
        return chatLinkId;
    }

    public String getMsgText() {
        return msgText;
    }

    public Object getPayload() {
        return payload;
    }

    public String getMsgId() {
        return msgId;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Boolean getRecalled() {
        return recalled;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Counts as linked only when the id parses to a positive long: "42" gives true, while "0",
     * "-3", "abc" or null give false, with parse failures caught.
     */
    public boolean isChatLinked() {
        try {
            return Long.parseLong(getChatLinkId()) > 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRecalled(Boolean recalled) {
        this.recalled = recalled;
    }
}
