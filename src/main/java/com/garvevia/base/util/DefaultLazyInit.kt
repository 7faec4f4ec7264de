/*
 * A function object that ignores its kind and always returns Unit.
 */
package com.garvevia.base.util

/** Merged no-op callbacks: kind 4 is the after-login action of the Mine tab, kind 5 a lazy holder. */
class DefaultLazyInit(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
