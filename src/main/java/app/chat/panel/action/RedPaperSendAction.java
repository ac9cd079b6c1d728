/*
 * Panel button that asks the red-paper manager to send a red paper in this session, using the
 * activity and sessionId filled in by ActionDispatcher.bindActions.
 */
package app.chat.panel.action;

import com.tio.longnong.R;

import app.chat.panel.action.base.SimpleAction;
import app.redpaper.RedPaperManager;

public class RedPaperSendAction extends SimpleAction {
    public RedPaperSendAction() {
        super(R.drawable.ic_red_paper_session_enable, R.string.red_paper);
    }

    @Override
    public void execute() {
        RedPaperManager.getInstance().sendRedPaper(activity, sessionId);
    }
}
