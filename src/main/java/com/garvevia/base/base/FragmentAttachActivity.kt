/*
 * openPage puts the fragment class name into the extras and starts this activity. onCreate creates
 * the fragment through the fragment factory, so a custom factory applies, and puts it in
 * android.R.id.content. The activity is its own GeneratedComponentManager and builds its component
 * lazily through ActivityComponentManager. Its default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package com.garvevia.base.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts, full screen, the Fragment whose class name the "fragmentClass" extra gives; the intent's
 * extras become its arguments. It carries an activity component, so Hilt fragments attach to it.
 */
class FragmentAttachActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is built on first use, after the activity exists.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the holder reports itself invalid, it is given this activity's default creation
        // extras; onDestroy clears it.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, checkNotNull(intent.getStringExtra("fragmentClass")))
            // The whole extras bundle, including the "fragmentClass" entry, becomes the arguments.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/** Opens the page Fragment fragmentClass in FragmentAttachActivity; extras become its arguments. */
fun Fragment.openPage(fragmentClass: String, extras: Bundle = Bundle()) {
    // Writes into the caller's bundle and replaces any existing "fragmentClass" entry. The value
    // is a fully qualified class name such as a.b.HomeFragment, and the default argument gives a
    // fresh bundle on each call.
    extras.putSerializable("fragmentClass", fragmentClass)
    startActivity(Intent(requireContext(), FragmentAttachActivity::class.java).putExtras(extras))
}
