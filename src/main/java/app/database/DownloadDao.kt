package app.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import annotations.NonNull2
import annotations.Nullable2
import app.database2.Download

/**
 * Room generates this DAO; each method is a Kotlin suspend function, so it takes a Continuation
 * and its result comes back through it.
 */
@Dao
interface DownloadDao {
  @Query("SELECT * FROM download WHERE videoId = :videoId")
  @Nullable2
  suspend fun getByVideoId(videoId: Int): List<Download>

  /**
   * Room returns the first matching row, or null when none match.
   */
  @Query("SELECT * FROM download WHERE videoId = :videoId AND videoPlayNum = :videoPlayNum")
  @Nullable2
  suspend fun getByVideoIdAndPlayNum(videoId: Int, videoPlayNum: Int): Download?

  @Query("SELECT * FROM download")
  @Nullable2
  suspend fun getAll(): List<Download>

  /**
   * Status 5 is the completed value here, and getNotCompleted uses the same number, so change both
   * queries together.
   */
  @Query("SELECT * FROM download WHERE status = 5")
  @Nullable2
  suspend fun getCompleted(): List<Download>

  @Query("SELECT * FROM download WHERE status != 5")
  @Nullable2
  suspend fun getNotCompleted(): List<Download>

  @Insert
  @Nullable2
  suspend fun insert(@NonNull2 download: Download): Long

  @Update
  @Nullable2
  suspend fun update(@NonNull2 download: Download): Int

  @Delete
  @Nullable2
  suspend fun delete(@NonNull2 download: Download): Int

  @Query("DELETE FROM download")
  @Nullable2
  suspend fun deleteAll(): Int
}
