package app.database

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import app.database2.WatchHistory

@Dao
interface WatchHistoryDao {
  @Query("SELECT * FROM watch_history WHERE video_id = :videoId")
  @Nullable
  suspend fun getByVideoId(videoId: Int): WatchHistory?

  @Query("SELECT * FROM watch_history WHERE id = :id")
  @Nullable
  suspend fun getById(id: Long): WatchHistory?

  /**
   * This runs the same query as getByVideoId. If several rows share a video_id, only the first is
   * returned.
   */
  @Query("SELECT * FROM watch_history WHERE video_id = :videoId")
  @Nullable
  suspend fun findByVideoId(videoId: Int): WatchHistory?

  // SQLite "LIMIT a,b": start is the row offset, end is the number of rows
  @Query("SELECT * FROM watch_history ORDER BY time DESC LIMIT :start,:end ")
  @Nullable
  suspend fun getPage(start: Int, end: Int): List<WatchHistory>

  /**
   * There is no LIMIT, so Room reads only the first row into the single result, which is the
   * newest by time; the result is null on an empty table.
   */
  @Query("SELECT * FROM watch_history ORDER BY time DESC")
  @Nullable
  suspend fun getLatest(): WatchHistory?

  /**
   * Returns the SQLite row id of the new row.
   */
  @Insert
  @Nullable
  suspend fun insert(@NonNull watchHistory: WatchHistory): Long

  @Update
  @Nullable
  suspend fun update(@NonNull watchHistory: WatchHistory): Int

  @Delete
  @Nullable
  suspend fun delete(@NonNull watchHistory: WatchHistory): Int

  /**
   * Returns the total number of rows removed; entries are matched by primary key.
   */
  @Delete
  @Nullable
  suspend fun deleteList(@NonNull watchHistories: List<WatchHistory>): Int

  @Query("DELETE FROM watch_history")
  @Nullable
  suspend fun deleteAll(): Int

  @Query("DELETE FROM watch_history WHERE id = :id")
  @Nullable
  suspend fun deleteById(id: Long): Int

  @Query("SELECT * FROM watch_history ORDER BY time DESC")
  @Nullable
  suspend fun getAll(): List<WatchHistory>
}
