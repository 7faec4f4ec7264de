package com.garvevia.base.ad

import com.bytedance.sdk.openadsdk.TTCustomController

/** The app's privacy answers for Pangle; the SDK's defaults stand. */
class TtCustomController : TTCustomController()
