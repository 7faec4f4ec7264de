// Stand-in for the Pangle ad SDK's privacy controller: the app's subclass answers which device data
// the ad network may read.
package com.bytedance.sdk.openadsdk;

/**
 * Pangle's real class declares overridable checks such as isCanUseLocation; this stub declares
 * none.
 */
public abstract class TTCustomController {
}
