/*
 * Fetches a Hilt entry point from the application's singleton component, so code without injection
 * can still reach its bindings.
 */
package tools

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

object EntryPointHelper {
    /** The application's singleton component seen as the given entry point. */
    @JvmStatic
    fun <T : Any> get(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}
