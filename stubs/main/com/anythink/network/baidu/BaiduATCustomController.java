// Stand-in for the AnyThink adapter's privacy controller: the app's subclass answers which device
// data the ad network may read.
package com.anythink.network.baidu;

public abstract class BaiduATCustomController {
}
