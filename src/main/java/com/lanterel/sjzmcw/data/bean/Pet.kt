/*
 * Plain parcelable pet with the same fields as MyPetBean, minus useTime.
 */
package com.lanterel.sjzmcw.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pet(
    val name: String,
    val img: String,
    val type: String
) : Parcelable
