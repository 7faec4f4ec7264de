/*
 * The binding is held in a nullable field, set in onCreateView and cleared in onDestroyView, so a
 * fragment kept on the back stack holds no view. binding() throws IllegalStateException outside
 * that window.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A fragment whose view is the data-binding layout of its binding type T (FooBarBinding is
 * layout foo_bar), bound to the view's lifecycle.
 */
abstract class BaseVmFragment<T : ViewDataBinding> : BaseFragment() {
    private var viewBinding: T? = null

    /** The binding, from onCreateView until onDestroyView. */
    fun binding(): T = checkNotNull(viewBinding) { "binding() outside the fragment's view lifetime" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container, because the fragment manager adds the returned root. The view
        // lifecycle owner stops bound observers at onDestroyView.
        val binding = DataBindingUtil.inflate<T>(inflater, bindingLayoutId(javaClass, inflater.context), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
