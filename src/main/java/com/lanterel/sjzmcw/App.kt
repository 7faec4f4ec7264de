/*
 * Sets up the app: the ad config is installed before the Hilt base onCreate runs, then two
 * activity lifecycle callbacks are registered. The second receives every fragment class that has
 * an ad key, plus a MatchCallback built from two maps of fragment class to ad key string, one for
 * interstitial keys and one for native keys.
 */
package com.lanterel.sjzmcw

import callbacks.PageFinishClickAction
import com.garvevia.base.ad.AdConfigImpl
import com.garvevia.base.ad.AdLifecycleCallbacks
import com.lanterel.sjzmcw.module.base.MatchCallback
import com.lanterel.sjzmcw.module.mine.MineFragment
import com.lanterel.sjzmcw.module.pet.MyPetFragment
import com.lanterel.sjzmcw.module.pet.SearchFragment
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App: Hilt_App() {

    override fun onCreate() {
        // initSdks, inside super.onCreate once consent is stored, reads the ad config.
        provideAdConfig()
        super.onCreate()

        registerActivityLifecycleCallbacks(
            PageFinishClickAction(0)
        )

        // Keys must be unique within a map, but several fragments may share one ad key, as both
        // pet screens do here.
        val map = mapOf(
            SearchFragment::class.java to "inter_ad_pet",
            MyPetFragment::class.java to "inter_ad_pet",
        )
        val mapNative = mapOf(
            MineFragment::class.java to "native_ad_app"
        )

        // The set holds the union of both maps' keys; a class listed in both maps would appear
        // only once.
        val mutableSet: MutableSet<Class<*>> = mutableSetOf()
        mutableSet.addAll(map.keys)
        mutableSet.addAll(mapNative.keys)
        val matchCallback = MatchCallback(5, map, mapNative)

        registerActivityLifecycleCallbacks(AdLifecycleCallbacks(mutableSet, matchCallback))
    }

    private fun provideAdConfig() {
        iAdConfig = AdConfigImpl()
    }

}
