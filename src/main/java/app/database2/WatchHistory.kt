/*
 * Defines the Room table "watch_history", where each row holds a video's id, name and image, a
 * play title and numbers, a time and a checked flag.
 */
package app.database2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * videoName, videoImg and playTitle have no defaults, so they must be passed on construction. An
 * id of 0 lets Room generate the key.
 */
@Entity(tableName = "watch_history")
data class WatchHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "video_id")
    var videoId: Int = 0,

    @ColumnInfo(name = "video_name")
    var videoName: String,

    @ColumnInfo(name = "video_img")
    var videoImg: String,

    @ColumnInfo(name = "play_title")
    var playTitle: String,

    @ColumnInfo(name = "play_num")
    var playNum: Int = 0,

    @ColumnInfo(name = "play_time")
    var playTime: Int = 0,

    @ColumnInfo(name = "time")
    var time: Long = 0L,

    @ColumnInfo(name = "checked")
    var checked: Boolean = false
)
