/*
 * Retrofit endpoints: two suspend calls each fetch one page of media items as a BaseBean wrapping
 * a list of SjbzBean, and a third streams a file from any absolute URL as a raw ResponseBody.
 */
package com.lanterel.sjzmcw.data.net

import com.garvevia.base.data.bean.BaseBean
import com.lanterel.sjzmcw.data.bean.SjbzBean
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AppApi {
    /**
     * 视频
     */
    @GET("https://oiapi.net/api/Loveanimer?screen=2")
    suspend fun video(@Query("format") format:Int,
                      @Query("page") page:Int,
                      @Query("limit") limit:Int = 24): BaseBean<List<SjbzBean>>

    /**
     * Unlike video, the page size is fixed in the query string and screen is a parameter.
     */
    @GET("https://oiapi.net/api/Loveanimer?limit=24")
    suspend fun wallpaper(@Query("screen") screen:Int,
                          @Query("format") format:Int,
                          @Query("page") page:Int): BaseBean<List<SjbzBean>>

    @GET
    @Headers("User-Agent: Linux;Android 15")
    @Streaming
    suspend fun download(@Url url:String): ResponseBody
}
