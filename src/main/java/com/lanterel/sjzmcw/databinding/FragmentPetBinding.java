/*
 * Holds the Pet tab's views as final fields: the my and search buttons, two lists and a switch,
 * each set once by the constructor. The binding pushes nothing into these views, so listeners,
 * adapters and state must all be set from outside.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for fragment_pet, the Pet tab. It has no variables; PetFragment wires the views. */
public abstract class FragmentPetBinding extends ViewsOnlyBinding {
    public final Button btnMy;
    public final Button btnSearch;
    public final RecyclerView rvPet;
    public final RecyclerView rvType;
    public final SwitchCompat switchPet;

    /**
     * The impl passes 0 local fields.
     */
    public FragmentPetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMy,
                              Button btnSearch, RecyclerView rvPet, RecyclerView rvType, SwitchCompat switchPet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMy = btnMy;
        this.btnSearch = btnSearch;
        this.rvPet = rvPet;
        this.rvType = rvType;
        this.switchPet = switchPet;
    }
}
