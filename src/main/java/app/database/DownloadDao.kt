package app.database

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import app.database2.Download

/**
 * Room generates this DAO; each method is a Kotlin suspend function, so it takes a Continuation
 * and its result comes back through it.
 */
@Dao
interface DownloadDao {
  @Query("SELECT * FROM download WHERE videoId = :videoId")
  @Nullable
  suspend fun getByVideoId(videoId: Int): List<Download>

  /**
   * Room returns the first matching row, or null when none match.
   */
  @Query("SELECT * FROM download WHERE videoId = :videoId AND videoPlayNum = :videoPlayNum")
  @Nullable
  suspend fun getByVideoIdAndPlayNum(videoId: Int, videoPlayNum: Int): Download?

  @Query("SELECT * FROM download")
  @Nullable
  suspend fun getAll(): List<Download>

  /**
   * Status 5 is the completed value here, and getNotCompleted uses the same number, so change both
   * queries together.
   */
  @Query("SELECT * FROM download WHERE status = 5")
  @Nullable
  suspend fun getCompleted(): List<Download>

  @Query("SELECT * FROM download WHERE status != 5")
  @Nullable
  suspend fun getNotCompleted(): List<Download>

  @Insert
  @Nullable
  suspend fun insert(@NonNull download: Download): Long

  @Update
  @Nullable
  suspend fun update(@NonNull download: Download): Int

  @Delete
  @Nullable
  suspend fun delete(@NonNull download: Download): Int

  @Query("DELETE FROM download")
  @Nullable
  suspend fun deleteAll(): Int
}
