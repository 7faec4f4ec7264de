// Stand-in for the R8-named holder of an SDK's activity (i.g_2): q is the activity to finish.
package i;

import android.app.Activity;

public class g_2 {
    public Activity q;

    public g_2(Activity activity) {
        q = activity;
    }
}
