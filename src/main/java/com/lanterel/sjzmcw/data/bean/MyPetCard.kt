/*
 * Wraps a Pet with a flag that marks the pet currently in use, false by default.
 */
package com.lanterel.sjzmcw.data.bean

data class MyPetCard(
    val pet: Pet,
    val isCurrent: Boolean = false  // true=使用中
)
