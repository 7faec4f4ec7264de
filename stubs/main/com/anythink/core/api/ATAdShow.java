// Stand-in for the AnyThink ad formats (splash, interstitial, native, rewarded): no ad network is
// reached. An ad "shows" only after ATSDK.init, is recorded by placement and closes at once; a
// rewarded one counts as watched to the end.
package com.anythink.core.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ATAdShow {
    /** Placements shown so far, in order. */
    public static final List<String> shown = new ArrayList<>();

    private ATAdShow() {
    }

    /** Shows the placement's ad over the activity; onClose runs when it is closed (or not shown). */
    public static synchronized boolean show(Activity activity, String placementId, Runnable onClose) {
        boolean showing = ATSDK.initialized && activity != null && !activity.isFinishing();
        if (showing) {
            shown.add(placementId);
        }
        if (onClose != null) {
            onClose.run();
        }
        return showing;
    }
}
