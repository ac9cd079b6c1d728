/*
 * Links this module's two layouts to their binding classes in both directions. getDataBinder goes
 * from a layout id to a new binding after checking the root view's tag, and getLayoutId goes from
 * a tag back to the id.
 */
package com.welnolia.session;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import g.m.e.LayoutIds;
import g.m.e.d.P2PSessionInfoBinding;
import g.m.e.d.SearchChatHistoryBinding;

/** Data-binding mapper of the session module: the one-to-one chat's settings and its history search. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each tag must equal the tag that the inflated root view carries.
     */
    private static final String INFO = "layout/tio_p2p_session_info_activity_0", SEARCH = "layout/tio_search_chat_history_activity_0";

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name ("_all"); every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    /** A layout of this module's, accepted only with its "layout/<name>_0" tag. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that belongs to neither layout gives a null tag, so the method returns null
        // without looking at the view.
        String tag = layoutId == LayoutIds.P2P_SESSION_INFO ? INFO : layoutId == LayoutIds.SEARCH_CHAT_HISTORY ? SEARCH : null;
        // For example, a settings layout id with a view tagged SEARCH throws, and the message
        // names both tags.
        if (tag != null && !tag.equals(view.getTag())) throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        // Comparing with == is correct here because tag was taken from the INFO constant itself.
        return tag == null ? null : tag == INFO ? new P2PSessionInfoBinding(component, view) : new SearchChatHistoryBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped, so this returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag that matches neither layout gives 0.
        return INFO.equals(tag) ? LayoutIds.P2P_SESSION_INFO : SEARCH.equals(tag) ? LayoutIds.SEARCH_CHAT_HISTORY : 0;
    }
}
