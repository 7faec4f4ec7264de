// Stand-in for the AnyThink GDT (Tencent ads) adapter: it keeps the privacy controller.
package com.anythink.network.gdt;

public final class GDTATInitManager {
    private static final GDTATInitManager INSTANCE = new GDTATInitManager();
    public GDTATCustomController customController;

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setGDTATCustomController(GDTATCustomController controller) {
        customController = controller;
    }
}
