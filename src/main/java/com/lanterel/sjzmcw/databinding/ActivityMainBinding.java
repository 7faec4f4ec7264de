/*
 * Holds the four views of the main screen layout as public final fields, each set once by the
 * constructor from views the concrete binding finds by id; the rebind pass comes from
 * ViewsOnlyBinding.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Binding for activity_main, the main screen. It has no variables; the activity wires the views. */
public abstract class ActivityMainBinding extends ViewsOnlyBinding {
    public final FrameLayout fragmentContainer;
    public final TextView tabMine;
    public final TextView tabPet;
    public final TextView tabWallpaper;

    /**
     * ActivityMainBindingImpl passes 0 for _localFieldCount, because no observable field is
     * watched.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, TextView tabMine, TextView tabPet, TextView tabWallpaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.tabMine = tabMine;
        this.tabPet = tabPet;
        this.tabWallpaper = tabWallpaper;
    }
}
