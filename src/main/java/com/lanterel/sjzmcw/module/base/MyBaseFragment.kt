/*
 * Base for fragments with a data-binding layout; subclasses must supply the view model, and Java
 * code reads the binding through getBinding.
 */
package com.lanterel.sjzmcw.module.base

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BaseVmFragment

/** The app's fragments: a data-binding layout and one view model. */
abstract class MyBaseFragment<VB : ViewDataBinding, VM : MyBaseViewModel> : BaseVmFragment<VB>() {
    abstract val viewModel: VM

    /** The binding as the bound actions (Java) read it. */
    fun getBinding(): VB = binding()
}
