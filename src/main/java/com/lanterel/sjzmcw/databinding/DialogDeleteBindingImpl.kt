/*
 * Fills a dialog's title, body and two button labels from four string variables. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under a lock and requests a rebind.
 * executeBindings then clears the flags and updates only the views whose bit, or the
 * full-invalidate bit, is set. The body text view is hidden when the body is the empty string.
 */
package com.lanterel.sjzmcw.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class DialogDeleteBindingImpl : DialogDeleteBinding {
    /**
     * Bits: 1 confirm, 2 title, 4 body, 8 cancel, 16 full invalidate. Starts at -1 until the
     * constructor's invalidateAll sets it to 16.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView

    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds))
    /**
     * 0 is passed as the observed-field count because none of the four variables is observable.
     * The buttons come from indexes 4 and 3 of the five mapped views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 0, bindings[4] as QMUIRoundButton, bindings[3] as QMUIRoundButton) {
        this.btnCancel.setTag(null as Any?)
        this.btnConfirm.setTag(null as Any?)
        this.mboundView0 = bindings[0] as QMUIRoundLinearLayout
        this.mboundView0.setTag(null as Any?)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null as Any?)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null as Any?)
        this.setRootTag(root as View)
        this.invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val mConfirm: String? = this.mConfirm
        val mTitle: String? = this.mTitle
        val mBody: String? = this.mBody
        val mCancel: String? = this.mCancel
        var bodyVisible: Boolean = false
        if (dirtyFlags and 20L != 0L) {
            // A null body makes mBody?.equals("") null, which falls back to false, so the view
            // stays visible; "" gives true and hides it; "abc" shows it.
            bodyVisible = !(mBody?.equals("") ?: false)
        }

        // Each mask is one variable's bit plus 16. For example, 24 is cancel (8) plus invalidate
        // (16), so setCancel alone updates only btnCancel.
        if (dirtyFlags and 24L != 0L) {
            TextViewBindingAdapter.setText(this.btnCancel, `mCancel`)
        }

        if (dirtyFlags and 17L != 0L) {
            TextViewBindingAdapter.setText(this.btnConfirm, `mConfirm`)
        }

        if (dirtyFlags and 18L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, `mTitle`)
        }

        if (dirtyFlags and 20L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, `mBody`)
            // Visibility is recomputed under the same mask as the body text, so the two stay in
            // step.
            this.mboundView2.setVisibility(if (bodyVisible) View.VISIBLE else View.GONE)
        }

    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Bit 16 alone matches every mask, so all four texts and the body visibility are
            // reapplied.
            this.mDirtyFlags = 16L
        }

        this.requestRebind()
    }

    override fun setBody(body: String?) {
        this.mBody = body
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }

        // The ids notified by the setters (1 body, 2 cancel, 3 confirm, 13 title) are the same
        // ones setVariable dispatches on.
        this.notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setCancel(cancel: String?) {
        this.mCancel = cancel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }

        this.notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setConfirm(confirm: String?) {
        this.mConfirm = confirm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }

        this.notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }

        this.notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean = true
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (3 == variableId) {
            this.setConfirm(value as String?)
        } else if (13 == variableId) {
            this.setTitle(value as String?)
        } else if (1 == variableId) {
            this.setBody(value as String?)
        } else if (2 == variableId) {
            this.setCancel(value as String?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always false, because no field is observed and so nothing can mark the binding dirty.
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * No view is mapped by id alone; each entry in bindings, both buttons included, is bound
         * by the tag the constructor clears.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
