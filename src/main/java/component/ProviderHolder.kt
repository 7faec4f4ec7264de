/*
 * Acts as the application-wide dependency container. Each binding is a Provider that builds its
 * object on the first get and returns that same object afterwards. The DiComponent calls such as
 * appApi and the application's field injection read from these providers. The child-component
 * builders it hands out carry this holder, so activities, fragments, view models and services
 * reach the same single instances.
 */
package component

import android.content.pm.ApplicationInfo
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.config.ServiceConfigProvider
import com.garvevia.base.data.net.NetworkInfo
import com.garvevia.base.di.DiComponent
import com.garvevia.commonbase.plugin.pay.BillingPayPlugin
import com.garvevia.commonbase.plugin.pay.PayPlugin
import com.garvevia.login.wechat.LoginPluginWeChatImpl
import com.lanterel.sjzmcw.data.net.ApiHostInterceptor
import com.lanterel.sjzmcw.data.net.AppApi
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import di.ActivityRetainedComponentImpl
import di.ServiceComponentImpl
import java.util.Optional
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application's singleton component, written the way Dagger generates it (no annotation
 * processor runs here): one Provider per binding, each made once, and the builders of the
 * components below it, which hilt-android's managers reach through the entry points.
 */
class ProviderHolder(@JvmField val application: BaseApplication) : GeneratedComponent, DiComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    @JvmField
    val serviceConfigProvider: Provider<ServiceConfigProvider> = single { ServiceConfigProvider() }

    @JvmField
    val payPluginProvider: Provider<PayPlugin> = single { BillingPayPlugin() }

    @JvmField
    val networkInfoProvider: Provider<NetworkInfo> = single { NetworkInfo(application) }

    @JvmField
    val appApiProvider: Provider<AppApi> = single {
        // Built once: a Retrofit with Gson conversion over an OkHttp client that carries
        // ApiHostInterceptor, whose API_HOST also forms the base URL.
        Retrofit.Builder()
            .baseUrl("https://${ApiHostInterceptor.API_HOST}/")
            .client(OkHttpClient.Builder().addInterceptor(ApiHostInterceptor(application)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppApi::class.java)
    }

    @JvmField
    val weChatLoginPluginProvider: Provider<LoginPluginWeChatImpl> = single { LoginPluginWeChatImpl(application) }

    override fun appApi(): AppApi = appApiProvider.get()

    /**
     * Reads the bit that android:debuggable sets. For example, flags 0x3 and FLAG_DEBUGGABLE (0x2)
     * gives 0x2, so the result is true, while flags 0x1 gives 0, so the result is false. The infix
     * and binds tighter than !=.
     */
    override fun isDebug(): Boolean = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Each call returns a new builder that passes this holder on as the singleton component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedComponentImpl.Builder(this)

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentImpl.Builder(this)

    /**
     * An empty set means the flag was never supplied, so Hilt keeps its default behaviour.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /** The application's field injection: no QQ sign-in in this build, WeChat sign-in present. */
    fun injectBaseApplication(instance: BaseApplication) {
        instance.qqLoginPlugin = Optional.empty()
        // get() builds the WeChat plugin on the first injection and returns that same plugin after
        // that.
        instance.weChatLoginPlugin = Optional.of(weChatLoginPluginProvider.get())
    }

    private fun <T> single(create: () -> T): Provider<T> {
        // lazy is synchronized by default, so create runs at most once even when several threads
        // call get first.
        val value by lazy(create)
        return Provider { value }
    }
}
