/*
 * Keeps two text tabs of a wallpaper screen in sync with the view model's screen LiveData. A tap
 * on a tab writes a code into that LiveData: 3 for the first tab and 2 for the second. The
 * LiveData observer turns that write into dirty bit 1, and executeBindings then restyles both tabs
 * from the current value. Setters and observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the same lock and decides from them which
 * views to touch.
 */
package com.lanterel.sjzmcw.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import callback.ClickCallback
import callback.ClickCallbackImpl
import com.garvevia.base.util.ClickBindingAdapters
import com.google.android.material.tabs.TabLayout
import com.lanterel.sjzmcw.R
import com.lanterel.sjzmcw.module.wallpaper.WallpaperViewModel

/**
 * Implements ClickCallback so that each ClickCallbackImpl sends its tap back to
 * _internalCallbackOnClick, tagged with the source id it was built with.
 */
class FragmentWallpaperBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>
) : FragmentWallpaperBinding(bindingComponent, root, 1, bindings[3] as TabLayout?, bindings[4] as ViewPager2?), ClickCallback {

    /**
     * Dirty bits: 1 means the screen value changed, 2 means the view model was replaced and 4
     * means a full rebind. Every read and write of this field happens inside synchronized(this).
     */
    private var mDirtyFlags: Long
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mCallback1: View.OnClickListener?
    private val mCallback2: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        this.mDirtyFlags = -1
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        setRootTag(root)
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick. The callbacks are
        // built once and reused across rebinds.
        this.mCallback1 = ClickCallbackImpl(this, 1)
        this.mCallback2 = ClickCallbackImpl(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. That still covers everything because 4 lies inside
            // mask 7, so one pass recomputes all tab styling and also attaches the click
            // listeners.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Stays true from any setter or observer change until executeBindings has taken the
            // bits.
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only id 14 is accepted. Any other id leaves the state untouched and reports false.
            14 -> this.setViewModel(variable as WallpaperViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: WallpaperViewModel?) {
        // Only stores the model. Its screen LiveData is registered later in executeBindings, so
        // observation follows whichever model is current at bind time.
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the slot that executeBindings passes to updateLiveDataRegistration
            // for the screen LiveData.
            0 -> return onChangeViewModelScreen(`object` as MutableLiveData<Int>?, fieldId)
            else -> return false
        }
    }

    private fun onChangeViewModelScreen(ViewModelScreen: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0 is a value change. Returning true makes the base class schedule a rebind
            // with bit 1 set.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
            else -> return false
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                if (viewModel != null) {
                    // The observer sees this write, sets bit 1 and the next pass restyles both
                    // tabs. A tap is ignored while no view model is set.
                    viewModel.screen.value = 3
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.screen.value = 2
                }
            }
        }
    }

    public override fun executeBindings() {
        var mDirtyFlagsTempWrapper: Long = 0
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            mDirtyFlagsTempWrapper = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // localize variables for thread safety
        val viewModel: WallpaperViewModel? = mViewModel
        val screenDirty = mDirtyFlagsTempWrapper and 7L
        var firstSelected = false
        var secondSelected = false
        var firstTextColor = 0
        var secondTextColor = 0
        var firstBackground: Drawable? = null
        var secondBackground: Drawable? = null
        if (screenDirty != 0L) {
            var screen: LiveData<Int>? = null
            if (viewModel != null) {
                screen = viewModel.screen
            }
            // Registering again on each styling pass moves the observer to the current model's
            // screen. A null model passes null.
            updateLiveDataRegistration(0, screen)
            // safeUnbox turns a null value into 0, so with no model or no value neither code
            // matches and both tabs get the unselected style.
            val screenValue = ViewDataBinding.safeUnbox(screen?.value)
            firstSelected = screenValue == 3
            secondSelected = screenValue == 2
            if (screenDirty != 0L) {
                mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or (if (firstSelected) 1088L else 544L)
            }
            if ((mDirtyFlagsTempWrapper and 7L) != 0L) {
                mDirtyFlagsTempWrapper = mDirtyFlagsTempWrapper or (if (secondSelected) 272L else 136L)
            }
            // These are ARGB colour ints: -1 is opaque white for the selected tab and -16777216 is
            // opaque black otherwise. For example, with screen 3 the first tab gets white text on
            // shape_bg_my, and the second gets black text with its background cleared to null.
            firstTextColor = if (firstSelected) -1 else -16777216
            firstBackground = if (firstSelected) {
                AppCompatResources.getDrawable(mboundView1.context, R.drawable.shape_bg_my)
            } else {
                null
            }
            secondTextColor = if (secondSelected) -1 else -16777216
            secondBackground = if (secondSelected) {
                AppCompatResources.getDrawable(mboundView2.context, R.drawable.shape_bg_my)
            } else {
                null
            }
        }
        if ((mDirtyFlagsTempWrapper and 7L) != 0L) {
            // the selected tab is shown bold and larger
            if (firstSelected) {
                mboundView1.setTypeface(null, 1)
                mboundView1.setTextSize(16.0f)
            } else {
                mboundView1.setTypeface(null, 0)
                mboundView1.setTextSize(15.0f)
            }
            ViewBindingAdapter.setBackground(mboundView1, firstBackground)
            mboundView1.setTextColor(firstTextColor)
            if (secondSelected) {
                mboundView2.setTypeface(null, 1)
                mboundView2.setTextSize(16.0f)
            } else {
                mboundView2.setTypeface(null, 0)
                mboundView2.setTextSize(15.0f)
            }
            ViewBindingAdapter.setBackground(mboundView2, secondBackground)
            mboundView2.setTextColor(secondTextColor)
        }
        // Listeners are only attached on bit 4. A view-model swap alone does not rebind them
        // because they read mViewModel at tap time.
        if ((mDirtyFlagsTempWrapper and 4L) != 0L) {
            ClickBindingAdapters.setOnClick(this.mboundView1, mCallback1)
            ClickBindingAdapters.setOnClick(this.mboundView2, mCallback2)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps tab_layout and view_pager to slots 3 and 4 of the bindings array, which the class
         * header passes to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tab_layout, 3)
            sViewsWithIds.put(R.id.view_pager, 4)
        }
    }
}
