/*
 * Adapts a plain function to LiveData's Observer so that it can be passed to observe.
 */
package com.lanterel.sjzmcw.module.pet

import androidx.lifecycle.Observer

/** An Observer that hands each value to block. */
class LiveDataObserver<T>(private val block: (T?) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
