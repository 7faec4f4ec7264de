package com.garvevia.base.ad

import com.anythink.network.ks.KSATCustomController

/** The app's privacy answers for this ad network; the adapter's defaults stand. */
class KsCustomController : KSATCustomController()
