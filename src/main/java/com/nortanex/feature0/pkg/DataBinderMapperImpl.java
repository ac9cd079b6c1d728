/*
 * Maps data-binding ids for this module and lists the mappers of the modules it depends on.
 * Binding-variable ids are turned into names through a fixed table. Layout tags and layout ids are
 * looked up in tables that hold no entries, so the layout methods here end up with 0 or null. Any
 * actual binding therefore has to come from another mapper.
 */
package com.nortanex.feature0.pkg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 26 matches the 26 mappers added below, and the list keeps them in the
        // order they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
        result.add(new com.contrarywind.view.DataBinderMapperImpl());
        result.add(new com.welnolia.account.DataBinderMapperImpl());
        result.add(new com.welnolia.common.DataBinderMapperImpl());
        result.add(new com.welnolia.commonwallet.DataBinderMapperImpl());
        result.add(new com.welnolia.jpush.DataBinderMapperImpl());
        result.add(new com.welnolia.newpay.DataBinderMapperImpl());
        result.add(new com.welnolia.session.DataBinderMapperImpl());
        result.add(new com.welnolia.social.DataBinderMapperImpl());
        result.add(new com.welnolia.verification.DataBinderMapperImpl());
        result.add(new com.welnolia.webrtc.DataBinderMapperImpl());
        result.add(new com.tencent.liteav.trtcvoiceroom.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.tuicallkit.ui.DataBinderMapperImpl());
        result.add(new com.nortanex.androidutils.DataBinderMapperImpl());
        result.add(new com.nortanex.appupdate.DataBinderMapperImpl());
        result.add(new com.nortanex.audiorecord.DataBinderMapperImpl());
        result.add(new com.nortanex.base.DataBinderMapperImpl());
        result.add(new com.nortanex.common.DataBinderMapperImpl());
        result.add(new com.nortanex.db.DataBinderMapperImpl());
        result.add(new com.nortanex.feature0.export.DataBinderMapperImpl());
        result.add(new com.nortanex.httpclient.DataBinderMapperImpl());
        result.add(new com.nortanex.imclient.DataBinderMapperImpl());
        result.add(new com.nortanex.qrcode.DataBinderMapperImpl());
        result.add(new com.nortanex.social.DataBinderMapperImpl());
        result.add(new com.nortanex.webrtclib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 to 3; for example, id 3 gives "vm".
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // The lookup table is empty, so SparseIntArray.get returns its default of 0 for every
        // layoutId. The tag check is then skipped and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // When a layout is known, an untagged view fails with a RuntimeException instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing entry comes back as a null Integer, which would throw NullPointerException if
        // it were unboxed directly.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns early, before views[0] is read, which would otherwise
        // throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * It is created with capacity 0 and nothing is put into it, so every get here returns 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class InnerBrLookup {
        /**
         * Binding-variable ids 0 to 3 are keyed to the names that convertBrIdToString returns.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "view");
            sKeys.put(3, "vm");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * With no entries, getLayoutId returns 0 for every non-null tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
