// Stand-in for the R8-named request manager (com.bumptech.glide.n_2): it adds itself to its
// lifecycle s through j, which DispatchTask runs on the main thread.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public final Lifecycle s = new Lifecycle();

    public static final class Lifecycle {
        public final List<n_2> listeners = new ArrayList<>();

        public void j(n_2 listener) {
            listeners.add(listener);
        }
    }
}
