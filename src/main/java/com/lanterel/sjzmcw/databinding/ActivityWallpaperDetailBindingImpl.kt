/*
 * Builds the wallpaper detail binding from the inflated tree. mapBindings fills a five-slot array
 * with the root at 0 and the four ids at 1 to 4, the private constructor casts the slots, and init
 * registers the root. The vm variable arrives either through setVm directly or through
 * setVariable.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailViewModel

/** Finds the views of activity_wallpaper_detail by id; vm (id 15) is only held, nothing reads it. */
class ActivityWallpaperDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityWallpaperDetailBinding(
    bindingComponent, root, 0, bindings[1] as FrameLayout, bindings[2] as TextView,
    bindings[3] as TextView, bindings[4] as ViewPager2
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        bindRoot(bindings[0] as View)
    }

    /**
     * Only stores the model; no rebind is requested, since executeBindings in ViewsOnlyBinding
     * writes nothing to the views.
     */
    override fun setVm(vm: WallpaperDetailViewModel?) {
        mVm = vm
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (variableId != 15) return false
        setVm(variable as WallpaperDetailViewModel?)
        return true
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.shadow, 1)
            put(R.id.shadow_diss, 2)
            put(R.id.toolbar_back, 3)
            put(R.id.view_pager, 4)
        }
    }
}
