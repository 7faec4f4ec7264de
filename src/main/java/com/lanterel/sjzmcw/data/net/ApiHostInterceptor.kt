/*
 * Redirects oiapi.net requests to the configured server. It replaces only the scheme, host and
 * port, keeping the path, query, headers and body.
 */
package com.lanterel.sjzmcw.data.net

import android.content.Context
import android.content.pm.PackageManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import storage.SpUtil

/**
 * Sends the API's requests (host oiapi.net) to the configured server instead: the "api_base_url"
 * preference, else the manifest's API_BASE_URL meta-data. Other hosts are left alone.
 */
class ApiHostInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != API_HOST) return chain.proceed(request)
        val base = baseUrl().toHttpUrl()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    /**
     * The base address is read on every request, so a changed preference applies to the next call.
     * With neither value set, this throws.
     */
    private fun baseUrl(): String = SpUtil.prefs(context).getString("api_base_url", null)
        ?: context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("API_BASE_URL")!!

    companion object {
        const val API_HOST = "oiapi.net"
    }
}
