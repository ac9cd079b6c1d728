package im.session.model;

/**
 * 会话类型
 */
public enum ConversationType {
    GROUP, // 会话 - 群
    P2P, // 会话 - 一对一
}
