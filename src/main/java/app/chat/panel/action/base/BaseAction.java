/*
 * Root of every chat panel button. It holds icon and title resource ids and one execute entry
 * point. Because it is Serializable, subclasses mark their runtime references transient.
 */
package app.chat.panel.action.base;

import java.io.Serializable;

/**
 * 会话页面按钮
 */
public abstract class BaseAction implements Serializable {
    public int iconRes;  //按钮Icon
    public int titleRes; //按钮名称

    public BaseAction(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    abstract public void execute();
}
