// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: it keeps what the app
// configures and shows no real ads.
package com.anythink.core.api;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ATSDK {
    static volatile boolean initialized;
    static final Set<String> deniedDeviceInfo = new HashSet<>();

    private ATSDK() {
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        deniedDeviceInfo.addAll(Arrays.asList(keys));
    }

    /**
     * Ignores its arguments and only sets the flag, unlike AnyThink's real init.
     */
    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
