/*
 * Base class for the video module's bindings, which expose views only. Its overrides make every
 * data binding hook a no-op.
 */
package com.vd.video.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a layout that has no variables: its views, and nothing to rebind. */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings never finds work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which the framework treats as "this layout has no such
        // variable".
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
