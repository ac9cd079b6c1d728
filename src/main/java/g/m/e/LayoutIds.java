/*
 * Names two layout ids as constants: the chat settings screen and the chat history search screen.
 */
package g.m.e;

import com.tio.longnong.R;

/** The session module's layouts. */
public class LayoutIds {
    public static final int P2P_SESSION_INFO = R.layout.tio_p2p_session_info_activity;
    public static final int SEARCH_CHAT_HISTORY = R.layout.tio_search_chat_history_activity;
}
