/*
 * Data-binding adapters for the pet rows. setImageUrl loads a URL into an ImageView through Glide,
 * with optional placeholder and error drawables. The type adapters map a row's type string to a
 * colour or a badge. typeColor serves both the frame and the text, so the two always agree. Any
 * type other than the two listed strings, including null, gets the hot colour and badge.
 */
package adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.lanterel.sjzmcw.R

/** Pet rows: the cover image, and the colours that tell the three categories apart. */
object ViewBindingAdapters {
    /**
     * With requireAll = false, any one of the three attributes triggers this adapter, and the
     * missing ones arrive as null.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder", "error"], requireAll = false)
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }

    /** The frame behind the cover takes the category colour. */
    @JvmStatic
    @BindingAdapter("typeIcon")
    fun setTypeIcon(view: ImageView, type: String?) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, typeColor(type)))
    }

    /** Only the colour changes; the text stays the pet's name. */
    @JvmStatic
    @BindingAdapter("typeText")
    fun setTypeText(view: TextView, type: String?) {
        view.setTextColor(ContextCompat.getColor(view.context, typeColor(type)))
    }

    @JvmStatic
    @BindingAdapter("typeBadge")
    fun setTypeBadge(view: ImageView, type: String?) {
        // Uses the same type strings as typeColor, with the hot badge as the fallback.
        view.setImageResource(
            when (type) {
                "王者专区" -> R.drawable.badge_game
                "萌家原创" -> R.drawable.badge_meng
                else -> R.drawable.badge_hot
            }
        )
    }

    private fun typeColor(type: String?): Int = when (type) {
        "王者专区" -> R.color.pet_type_game
        "萌家原创" -> R.color.pet_type_meng
        else -> R.color.pet_type_hot
    }
}
