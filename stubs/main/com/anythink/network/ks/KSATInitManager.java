// Stand-in for the AnyThink Kuaishou adapter: it keeps the privacy controller.
package com.anythink.network.ks;

public final class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();
    public KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
        customController = controller;
    }
}
