package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import annotations.NonNull2;
import annotations.Nullable2;
import app.database2.Download;
import kotlin.coroutines.Continuation;

/**
 * Room generates this DAO; each method is a Kotlin suspend function, so it takes a Continuation
 * and its result comes back through it.
 */
@Dao
public abstract interface DownloadDao {
  @Query("SELECT * FROM download WHERE videoId = :videoId")
  @Nullable2
  abstract Object getByVideoId(int videoId, @NonNull2 Continuation<? super List<Download>> continuation);

  /**
   * Room returns the first matching row, or null when none match.
   */
  @Query("SELECT * FROM download WHERE videoId = :videoId AND videoPlayNum = :videoPlayNum")
  @Nullable2
  abstract Object getByVideoIdAndPlayNum(int videoId, int videoPlayNum, @NonNull2 Continuation<? super Download> continuation);

  @Query("SELECT * FROM download")
  @Nullable2
  abstract Object getAll(@NonNull2 Continuation<? super List<Download>> continuation);

  /**
   * Status 5 is the completed value here, and getNotCompleted uses the same number, so change both
   * queries together.
   */
  @Query("SELECT * FROM download WHERE status = 5")
  @Nullable2
  abstract Object getCompleted(@NonNull2 Continuation<? super List<Download>> continuation);

  @Query("SELECT * FROM download WHERE status != 5")
  @Nullable2
  abstract Object getNotCompleted(@NonNull2 Continuation<? super List<Download>> continuation);

  @Insert
  @Nullable2
  abstract Object insert(@NonNull2 Download download, @NonNull2 Continuation<? super Long> continuation);

  @Update
  @Nullable2
  abstract Object update(@NonNull2 Download download, @NonNull2 Continuation<? super Integer> continuation);

  @Delete
  @Nullable2
  abstract Object delete(@NonNull2 Download download, @NonNull2 Continuation<? super Integer> continuation);

  @Query("DELETE FROM download")
  @Nullable2
  abstract Object deleteAll(@NonNull2 Continuation<? super Integer> continuation);
}
