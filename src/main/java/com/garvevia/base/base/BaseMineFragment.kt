package com.garvevia.base.base

import androidx.databinding.ViewDataBinding

/** Base of the Mine tab, the account page of the library's apps. */
abstract class BaseMineFragment<T : ViewDataBinding> : BaseVmFragment<T>()
