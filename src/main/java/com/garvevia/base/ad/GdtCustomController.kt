package com.garvevia.base.ad

import com.anythink.network.gdt.GDTATCustomController

/** The app's privacy answers for this ad network; the adapter's defaults stand. */
class GdtCustomController : GDTATCustomController()
