/*
 * Glide loads a source into an ImageView, scoped to that view, with the given request options or
 * defaults when null.
 */
package loader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ImageLoader {
    /** Loads a url, GlideUrl, file or drawable into the view; null clears it. */
    @JvmStatic
    fun load(view: ImageView, source: Any?, options: RequestOptions?) {
        Glide.with(view).load(source).apply(options ?: RequestOptions()).into(view)
    }
}
