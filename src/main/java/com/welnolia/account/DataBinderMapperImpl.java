/*
 * Maps the account module's four layout ids to their binding classes. TAGS links each layout id to
 * the tag its inflated root must carry. getDataBinder checks that tag before building the binding,
 * getLayoutId looks up the id for a tag, and collectDependencies reaches the library's mapper.
 */
package com.welnolia.account;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.account.core.Layouts;
import app.account.core.databinding.ActivityBindPhoneBinding;
import app.account.core.databinding.ActivityModifyPhoneBinding;
import app.account.core.databinding.ActivityRegisterBinding;
import app.account.core.databinding.ActivitySmsLoginBinding;

/**
 * Data-binding mapper of the account module: its four screens' layouts, each accepted only with its
 * "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are Layouts ids and values the expected root tags. Both getDataBinder and getLayoutId
     * read this map, so a new layout needs an entry here and a branch in getDataBinder.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>(4);

    static {
        TAGS.put(Layouts.activityBindPhone, "layout/account_bind_phone_activity_0");
        TAGS.put(Layouts.activitySmsLogin, "layout/account_sms_login_activity_0");
        TAGS.put(Layouts.activityRegister, "layout/account_register_activity_0");
        TAGS.put(Layouts.activityModifyPhone, "layout/account_modify_phone_activity_0");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lets the base adapters mapper serve layouts that this mapper does not know.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id returns null.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = TAGS.get(layoutId);
        // A layout missing from TAGS does not belong to this module, so returning null passes it
        // on.
        if (tag == null) {
            return null;
        }
        // A root without any tag and a root with the wrong tag fail with different exceptions, so
        // each message says which case occurred.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        if (layoutId == Layouts.activityBindPhone) {
            return new ActivityBindPhoneBinding(component, view);
        } else if (layoutId == Layouts.activitySmsLogin) {
            return new ActivitySmsLoginBinding(component, view);
        } else if (layoutId == Layouts.activityRegister) {
            return new ActivityRegisterBinding(component, view);
        }
        // Reached only for activityModifyPhone, the one TAGS key left once the three branches
        // above have failed.
        return new ActivityModifyPhoneBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped here and always return null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) {
                return TAGS.keyAt(i);
            }
        }
        // A return of 0 means no layout of this module carries the tag, e.g.
        // "layout/account_register_activity_1".
        return 0;
    }
}
