package com.garvevia.base.base

import androidx.fragment.app.Fragment

/** Base of the library's fragments; tipDialogCoroutine runs on it. */
abstract class BaseFragment : Fragment()
