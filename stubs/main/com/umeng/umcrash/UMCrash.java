// Stand-in for UMeng's crash SDK (com.umeng.umsdk:apm): no served version has
// enableKillProcessAfterCrash, so this keeps the setting and reports nothing.
package com.umeng.umcrash;

public final class UMCrash {
    public static volatile boolean killProcessAfterCrash = true;

    private UMCrash() {
    }

    public static void enableKillProcessAfterCrash(boolean enable) {
        killProcessAfterCrash = enable;
    }
}
