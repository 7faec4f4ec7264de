/*
 * Holds the my-pets screen's close button and pet list as final fields set once in the
 * constructor; ViewsOnlyBinding provides the rebind that writes nothing.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for fragment_my_pet, the my-pets screen. It has no variables; the fragment wires the views. */
public abstract class FragmentMyPetBinding extends ViewsOnlyBinding {
    public final TextView btnClose;
    public final RecyclerView rvMyPet;

    /**
     * The impl passes 0 local fields.
     */
    public FragmentMyPetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, RecyclerView rvMyPet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rvMyPet = rvMyPet;
    }
}
