// Stand-in for the R8-merged helper class that the detail page reaches as com.bumptech.glide.c (it
// is not Glide's code): f shows the interstitial ad of a placement through the app's ad layer.
package com.bumptech.glide;

import androidx.fragment.app.Fragment;

import com.garvevia.base.base.BaseApplication;

public final class c {
    private c() {
    }

    public static void f(Fragment fragment, String placement) {
        BaseApplication.application.getAdConfig().showInterstitial(fragment.requireActivity(), placement);
    }
}
