/*
 * Holds the font screen's about button and sample text as final fields set once by the
 * constructor; ViewsOnlyBinding supplies the rebind that writes nothing.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding for fragment_font, the font screen. It has no variables; the fragment wires the views. */
public abstract class FragmentFontBinding extends ViewsOnlyBinding {
    public final TextView btnAbout;
    public final TextView tvSample;

    /**
     * FragmentFontBindingImpl passes 0 local fields.
     */
    public FragmentFontBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAbout, TextView tvSample) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAbout = btnAbout;
        this.tvSample = tvSample;
    }
}
