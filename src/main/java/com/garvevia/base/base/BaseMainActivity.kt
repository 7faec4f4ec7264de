/*
 * The activity's content is the binding's root view. Its layout is found by bindingLayoutId from
 * the subclass's binding type argument. The activity is the binding's lifecycle owner, so bound
 * LiveData updates the views. binding is set in onCreate, and reading it earlier throws.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The tab host: its content is the data-binding layout of its binding type T. */
abstract class BaseMainActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, bindingLayoutId(javaClass, this))
        binding.lifecycleOwner = this
    }
}
