package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import annotations.NonNull2;
import annotations.Nullable2;
import app.database2.WatchHistory;
import kotlin.coroutines.Continuation;

@Dao
public abstract interface WatchHistoryDao {
  @Query("SELECT * FROM watch_history WHERE video_id = :videoId")
  @Nullable2
  abstract Object getByVideoId(int videoId, @NonNull2 Continuation<? super WatchHistory> continuation);

  @Query("SELECT * FROM watch_history WHERE id = :id")
  @Nullable2
  abstract Object getById(long id, @NonNull2 Continuation<? super WatchHistory> continuation);

  /**
   * This runs the same query as getByVideoId. If several rows share a video_id, only the first is
   * returned.
   */
  @Query("SELECT * FROM watch_history WHERE video_id = :videoId")
  @Nullable2
  abstract Object findByVideoId(int videoId, @NonNull2 Continuation<? super WatchHistory> continuation);

  // SQLite "LIMIT a,b": start is the row offset, end is the number of rows
  @Query("SELECT * FROM watch_history ORDER BY time DESC LIMIT :start,:end ")
  @Nullable2
  abstract Object getPage(int start, int end, @NonNull2 Continuation<? super List<WatchHistory>> continuation);

  /**
   * There is no LIMIT, so Room reads only the first row into the single result, which is the
   * newest by time; the result is null on an empty table.
   */
  @Query("SELECT * FROM watch_history ORDER BY time DESC")
  @Nullable2
  abstract Object getLatest(@NonNull2 Continuation<? super WatchHistory> continuation);

  /**
   * Returns the SQLite row id of the new row.
   */
  @Insert
  @Nullable2
  abstract Object insert(@NonNull2 WatchHistory watchHistory, @NonNull2 Continuation<? super Long> continuation);

  @Update
  @Nullable2
  abstract Object update(@NonNull2 WatchHistory watchHistory, @NonNull2 Continuation<? super Integer> continuation);

  @Delete
  @Nullable2
  abstract Object delete(@NonNull2 WatchHistory watchHistory, @NonNull2 Continuation<? super Integer> continuation);

  /**
   * Returns the total number of rows removed; entries are matched by primary key.
   */
  @Delete
  @Nullable2
  abstract Object deleteList(@NonNull2 List<WatchHistory> watchHistories, @NonNull2 Continuation<? super Integer> continuation);

  @Query("DELETE FROM watch_history")
  @Nullable2
  abstract Object deleteAll(@NonNull2 Continuation<? super Integer> continuation);

  @Query("DELETE FROM watch_history WHERE id = :id")
  @Nullable2
  abstract Object deleteById(long id, @NonNull2 Continuation<? super Integer> continuation);

  @Query("SELECT * FROM watch_history ORDER BY time DESC")
  @Nullable2
  abstract Object getAll(@NonNull2 Continuation<? super List<WatchHistory>> continuation);
}
