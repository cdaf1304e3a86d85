/*
 * Defines the Room table "download", where each row holds a record's names, a main and a spare
 * URL, size and progress counters, a speed, a local file path, linked video fields, a task id, a
 * status code and a creation time.
 */
package app.database2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column has a default, so a row can be built empty and then filled field by field. Leaving
 * id at 0 lets Room assign a new key on insert. Each column name matches its property name.
 */
@Entity(tableName = "download")
data class Download(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "sub")
    var sub: String = "",

    @ColumnInfo(name = "url")
    var url: String = "",

    @ColumnInfo(name = "spareUrl")
    var spareUrl: String = "",

    @ColumnInfo(name = "fileSize")
    var fileSize: Long = 0L,

    @ColumnInfo(name = "currentSize")
    var currentSize: Long = 0L,

    @ColumnInfo(name = "progress")
    var progress: Int = 0,

    @ColumnInfo(name = "speed")
    var speed: Long = 0L,

    @ColumnInfo(name = "filePath")
    var filePath: String = "",

    @ColumnInfo(name = "xiguaTid")
    var xiguaTid: Int = 0,

    @ColumnInfo(name = "tsSize")
    var tsSize: Int = 0,

    @ColumnInfo(name = "tsTotal")
    var tsTotal: Int = 0,

    @ColumnInfo(name = "videoId")
    var videoId: Int = 0,

    @ColumnInfo(name = "videoPlayNum")
    var videoPlayNum: Int = 0,

    @ColumnInfo(name = "videoCover")
    var videoCover: String = "",

    @ColumnInfo(name = "ariaTaskId")
    var ariaTaskId: Long = 0L,

    @ColumnInfo(name = "status")
    var status: Int = 0,

    @ColumnInfo(name = "createTime")
    var createTime: Long = 0L
)
