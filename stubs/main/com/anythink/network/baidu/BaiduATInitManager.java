// Stand-in for the AnyThink Baidu adapter: it keeps the config builder and privacy controller.
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    public BDAdConfig.Builder configBuilder;
    public BaiduATCustomController customController;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {
        configBuilder = builder;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
        customController = controller;
    }
}
