/*
 * Supplies the ViewDataBinding plumbing for layouts without expressions. One dirty flag tracks
 * whether a pass is pending: invalidateAll sets it and asks for a rebind, and executeBindings only
 * clears it.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no expression: the views come by id and a rebind has
 * nothing to do. Impls call bindRoot once their views are found.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    protected ViewsOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** The layout tag was only needed to find the root; the first pass is then scheduled. */
    protected final void bindRoot(View root) {
        root.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so a subclass that has a variable must override this.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
