/*
 * Base for bindings of layouts without variables: every binding hook does nothing, so subclasses
 * serve only as holders of views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that binds no variables. Subclasses keep the views their screens read.
 */
public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
        // Tagging the root lets the binding be fetched from its root view later.
        setRootTag(root);
    }

    /**
     * This constructor does not tag the root, so subclasses that call it must tag the root
     * themselves.
     */
    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, meaning no variable is accepted.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing ever pending, no bindings run.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
