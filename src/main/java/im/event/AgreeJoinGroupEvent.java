package im.event;

/** EventBus event: a request to join a group was approved; msgId is the apply message. */
public class AgreeJoinGroupEvent {
    public String msgId;
}
