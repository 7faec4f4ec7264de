// Stand-in for the R8-named upload scheduler (s2.b): a(context) gives the scheduler of that
// context, and b() counts one scheduling pass.
package s2;

import android.content.Context;

public final class b {
    private static b instance;
    public final Context context;
    public int passes;

    private b(Context context) {
        this.context = context;
    }

    public static synchronized b a(Context context) {
        if (instance == null || instance.context != context) instance = new b(context);
        return instance;
    }

    public void b() {
        passes++;
    }
}
