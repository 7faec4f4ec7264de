/*
 * Walks up the generic superclass chain from owner, and the first ViewDataBinding class among a
 * parameterized supertype's arguments decides. For a class extending
 * BaseVmFragment<Pet2ListBinding>, the name Pet2List gets an underscore wherever a lowercase
 * letter or digit meets a capital and is lowercased to pet2_list. getIdentifier returns 0 if no
 * layout has that name. If the chain ends without a binding type, IllegalStateException is thrown.
 */
package com.garvevia.base.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/** The layout of the first binding type argument in owner's superclasses: FooBarBinding is foo_bar. */
internal fun bindingLayoutId(owner: Class<*>, context: Context): Int {
    var type = owner.genericSuperclass
    while (type != null) {
        val bindingClass = (type as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) } as Class<*>?
        if (bindingClass != null) {
            val name = bindingClass.simpleName.removeSuffix("Binding")
                .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
            return context.resources.getIdentifier(name, "layout", context.packageName)
        }
        // Steps to the raw class's generic superclass, since a parameterized type has no
        // superclass of its own.
        type = (if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>).genericSuperclass
    }
    error("${owner.name} names no binding type")
}
