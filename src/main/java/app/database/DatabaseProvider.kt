/*
 * Lazily builds the Room database database_app.db and caches it in AppDatabase.instance with
 * double-checked locking, so callers racing on first use share one instance. Missing migrations
 * wipe the data, and main-thread queries are allowed.
 */
package app.database

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.lanterel.sjzmcw.data.db.AppDatabase

class DatabaseProvider {
    fun getDatabase(context: Application): AppDatabase {
        var database: AppDatabase? = AppDatabase.instance
        return if (database == null) {
            synchronized(this) {
                // Re-read under the lock so a thread that waited does not build a second database.
                database = AppDatabase.instance
                if (database == null) {
                    val applicationContext: Context =
                        context.applicationContext
                    val instance = Room.databaseBuilder(
                        applicationContext,
                        AppDatabase::class.java,
                        "database_app.db"
                    ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                    AppDatabase.instance = instance
                    database = instance
                }
            }
            database!!
        } else {
            database!!
        }
    }
}
