/*
 * Provides the child components for Hilt's managers, one class per level. ProviderHolder hands out
 * the retained and service builders. The retained component hands out activity builders, and the
 * activity component hands out fragment builders and, inside its view-model factory, a view-model
 * builder. Every builder takes its instance through a setter that returns the builder for
 * chaining. In build(), checkNotNull throws IllegalStateException if that setter was skipped, and
 * otherwise passes the parents to the new component. For example, a fragment component reaches the
 * singleton only through its activity component.
 */
package di

import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanterel.sjzmcw.module.font.FontFragmentEntryPoint
import com.lanterel.sjzmcw.module.mine.BuyVipActivityEntryPoint
import com.lanterel.sjzmcw.module.mine.MineFragmentEntryPoint
import com.lanterel.sjzmcw.module.pet.MyPetFragmentEntryPoint
import com.lanterel.sjzmcw.module.pet.PetFragmentEntryPoint
import com.lanterel.sjzmcw.module.pet.SearchFragmentEntryPoint
import com.lanterel.sjzmcw.module.pet.service.PetFloatService_GeneratedInjector
import com.lanterel.sjzmcw.module.splash.SplashActivityComponent
import com.lanterel.sjzmcw.module.wallpaper.VideoDetailActivity_GeneratedInjector
import com.lanterel.sjzmcw.module.wallpaper.VideoDetailItemFragment_GeneratedInjector
import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailActivity_GeneratedInjector
import com.lanterel.sjzmcw.module.wallpaper.WallpaperDetailItemFragment_GeneratedInjector
import com.lanterel.sjzmcw.module.wallpaper.WallpaperFragment_GeneratedInjector
import component.ProviderHolder
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/*
 * The components below the singleton one (component.ProviderHolder), as Dagger would generate them
 * for this app: each holds its parents and answers the entry points its Hilt_ classes cast it to.
 */

class ActivityRetainedComponentImpl(
    @JvmField val singletonComponent: ProviderHolder,
    @JvmField val savedStateHandleHolder: SavedStateHandleHolder
) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * One lifecycle per retained component, so getActivityRetainedLifecycle returns the same
     * object for as long as this component lives.
     */
    private val retainedLifecycle = RetainedLifecycleImpl()

    /**
     * A new builder per call. Every activity component built from it shares this retained
     * component and the singleton.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityComponentImpl.Builder(singletonComponent, this)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

    class Builder(private val singletonComponent: ProviderHolder) : ActivityRetainedComponentBuilder {
        /**
         * Stays null until savedStateHandleHolder is called, and build reads it then.
         */
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = apply { savedStateHandleHolder = holder }

        override fun build(): ActivityRetainedComponent =
            ActivityRetainedComponentImpl(singletonComponent, checkNotNull(savedStateHandleHolder))
    }
}

class ActivityComponentImpl(
    @JvmField val singletonComponent: ProviderHolder,
    @JvmField val activityRetainedComponent: ActivityRetainedComponentImpl,
    @JvmField val activity: Activity
) : ActivityComponent, GeneratedComponent, SplashActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    /**
     * Fragment components built from here keep this activity component as their parent.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentComponentImpl.Builder(this)

    // No view model here is a @HiltViewModel, so the factory hands every one to the default factory.
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            emptyMap(), ViewModelComponentImpl.Builder(singletonComponent)
        )

    /**
     * Carries both parents, so every activity component it builds is linked to the same singleton
     * and retained components.
     */
    class Builder(
        private val singletonComponent: ProviderHolder,
        private val activityRetainedComponent: ActivityRetainedComponentImpl
    ) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity) = apply { this.activity = activity }

        // Each build makes a new component over the given activity and the same two parents.
        override fun build(): ActivityComponent =
            ActivityComponentImpl(singletonComponent, activityRetainedComponent, checkNotNull(activity))
    }
}

/**
 * Implements every fragment-level entry point at once, with no method written for any of them. The
 * same object therefore answers whichever of these interfaces a caller casts it to.
 */
class FragmentComponentImpl(
    @JvmField val activityComponent: ActivityComponentImpl,
    @JvmField val fragment: Fragment
) : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
    PetFragmentEntryPoint, MyPetFragmentEntryPoint, SearchFragmentEntryPoint, MineFragmentEntryPoint,
    FontFragmentEntryPoint, BuyVipActivityEntryPoint, WallpaperFragment_GeneratedInjector,
    WallpaperDetailActivity_GeneratedInjector, WallpaperDetailItemFragment_GeneratedInjector,
    VideoDetailActivity_GeneratedInjector, VideoDetailItemFragment_GeneratedInjector {
    /**
     * Copied from the activity component so that holders of only the fragment component still
     * reach the singleton providers.
     */
    @JvmField
    val singletonComponent: ProviderHolder = activityComponent.singletonComponent

    /**
     * Delegates to the activity component, which builds a new factory on each call. Fragments thus
     * get their view models through the same view-model builder setup as their activity.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.hiltInternalFactoryFactory

    class Builder(private val activityComponent: ActivityComponentImpl) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

        override fun build(): FragmentComponent = FragmentComponentImpl(activityComponent, checkNotNull(fragment))
    }
}

/**
 * Carries only the singleton and the service. PetFloatService's injector interface needs no method
 * written here.
 */
class ServiceComponentImpl(
    @JvmField val singletonComponent: ProviderHolder,
    @JvmField val service: Service
) : ServiceComponent, GeneratedComponent, PetFloatService_GeneratedInjector {
    class Builder(private val singletonComponent: ProviderHolder) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service) = apply { this.service = service }

        /**
         * Each build wraps the given service together with the one shared singleton.
         */
        override fun build(): ServiceComponent = ServiceComponentImpl(singletonComponent, checkNotNull(service))
    }
}

/**
 * Holds the handle and lifecycle a view-model component is built from, next to the singleton.
 */
class ViewModelComponentImpl(
    @JvmField val singletonComponent: ProviderHolder,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val viewModelLifecycle: ViewModelLifecycle
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Both maps are empty, so a lookup by view-model class always finds nothing here.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = emptyMap()

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    class Builder(private val singletonComponent: ProviderHolder) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = apply { viewModelLifecycle = lifecycle }

        // Both setters must run first, and checkNotNull rejects a missing handle or lifecycle with
        // IllegalStateException.
        override fun build(): ViewModelComponent =
            ViewModelComponentImpl(singletonComponent, checkNotNull(savedStateHandle), checkNotNull(viewModelLifecycle))
    }
}
