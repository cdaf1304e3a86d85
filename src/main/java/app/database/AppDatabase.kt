package app.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database2.Download
import app.database2.WatchHistory

/**
 * The app's database: downloads and watch history, one instance per application.
 */
@Database(entities = [Download::class, WatchHistory::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

    abstract fun watchHistoryDao(): WatchHistoryDao

    companion object {
        private var instance: AppDatabase? = null
        private var owner: Context? = null

        @Synchronized
        fun get(context: Context): AppDatabase {
            val app = context.applicationContext
            if (instance == null || owner !== app) {
                instance = Room.databaseBuilder(app, AppDatabase::class.java, "app.db").build()
                owner = app
            }
            return instance!!
        }
    }
}
