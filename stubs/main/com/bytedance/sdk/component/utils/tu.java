// Stand-in for the R8-named logger of the Pangle SDK (tu): e logs a throwable.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class tu {
    private tu() {
    }

    public static void e(Throwable throwable) {
        Log.e("tu", "crash report", throwable);
    }
}
