/*
 * Holds the pet search screen's views as final fields, each set once by the constructor: the
 * keyword box, a FlowView of history, three text buttons and the result list. No variables are
 * bound, and ViewsOnlyBinding supplies the rebind that writes nothing.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.sjzmcw.module.view.FlowView;

/** Binding for fragment_search, the pet search screen. It has no variables; the fragment wires the views. */
public abstract class FragmentSearchBinding extends ViewsOnlyBinding {
    public final EditText etKeyword;
    public final FlowView flowHistory;
    public final TextView btnBack;
    public final TextView btnClear;
    public final TextView btnDelete;
    public final RecyclerView rvResult;

    /**
     * The three TextView parameters sit side by side, so their order must match the impl's slots 3
     * to 5.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKeyword, FlowView flowHistory, TextView btnBack, TextView btnClear, TextView btnDelete, RecyclerView rvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.flowHistory = flowHistory;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnDelete = btnDelete;
        this.rvResult = rvResult;
    }
}
