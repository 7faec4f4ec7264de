// Stand-in for the R8-merged class com.bumptech.glide.manager.o as DispatchTask uses it: built for
// a kind, it holds a Context (r_3) and, as a connectivity monitor, the last state i was given.
package com.bumptech.glide.manager;

import android.content.Context;

public class o {
    public final int kind;
    public Context r_3;
    public boolean connected;

    public o(int kind) {
        this.kind = kind;
    }

    public void i(boolean available) {
        connected = available;
    }
}
