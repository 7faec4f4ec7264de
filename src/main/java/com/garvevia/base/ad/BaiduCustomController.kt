package com.garvevia.base.ad

import com.anythink.network.baidu.BaiduATCustomController

/** The app's privacy answers for this ad network; the adapter's defaults stand. */
class BaiduCustomController : BaiduATCustomController()
