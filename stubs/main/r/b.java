// Stand-in for the R8-named error logger (r.b): c logs an exception.
package r;

import android.util.Log;

public final class b {
    private b() {
    }

    public static void c(Exception e) {
        Log.w("r.b", "job failed", e);
    }
}
