package com.garvevia.base.data.bean

/** The API's answer: code 200 with data, or another code with msg. */
data class BaseBean<T>(val code: Int, val msg: String?, val data: T?)
