package com.lanterel.sjzmcw.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The app's view models; the default factory hands them the application. */
abstract class MyBaseViewModel(application: Application) : AndroidViewModel(application)
