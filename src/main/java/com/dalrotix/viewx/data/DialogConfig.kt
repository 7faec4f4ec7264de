package com.dalrotix.viewx.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What UniversalDialogFragment shows. */
@Parcelize
data class DialogConfig(
    val title: String = "提示",
    val message: String = "",
    val confirmText: String = "确定",
    val cancelText: String = "取消"
) : Parcelable
