/*
 * Opens the one private preferences file by a fixed name, so every caller reads and writes the
 * same stored values.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

object SpUtil {
    /** The app's one preferences file: consent (READ_AND_AGREE), the channel override, the device id. */
    @JvmStatic
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("sp_app", Context.MODE_PRIVATE)
}
