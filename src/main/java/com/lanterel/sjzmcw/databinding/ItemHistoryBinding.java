/*
 * Declares the history item binding: it has no view fields, only one QueryHistory variable that
 * the concrete binding stores via setViewModel and getViewModel returns.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanterel.sjzmcw.data.bean.QueryHistory;

/** Binding for item_history: one stored search keyword on a round button. */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @Bindable
    protected QueryHistory mViewModel;

    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable QueryHistory viewModel);

    /**
     * Returns the field as stored, which may be null.
     */
    @Nullable
    public QueryHistory getViewModel() {
        return mViewModel;
    }
}
