// Stand-in for the AnyThink Pangle (toutiao) adapter: it keeps the privacy controller.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    public TTCustomController customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTCustomController controller) {
        customController = controller;
    }
}
