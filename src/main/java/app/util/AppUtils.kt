/*
 * Gathers stateless Android helpers in one singleton object for formatting byte sizes, durations,
 * percentages and timestamps, reading one SharedPreferences file, resolving external storage
 * paths, and producing random strings, MD5 hex digests and decimal-shrinking spans. Most functions
 * are self-contained, but formatTimeAgo depends on parseDate, getHoursDiff round-trips through
 * formatTimestamp, and both storage-path functions fall back to getExternalDataPath, which calls
 * getPackageName. Date helpers build a fresh SimpleDateFormat per call and use the device's
 * default time zone.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

object AppUtils {

    /**
     * Name of the single private preferences file that every getPref function opens.
     */
    const val PREF_NAME = "Setting"

    /**
     *　格式化文件明大小
     */
    fun formatFileSize(bytes: Long): String {
        // Uses binary (1024-based) thresholds and two decimals, e.g. 1536 gives 1536/1024 = 1.5,
        // so "1.50KB"; String.format uses the default locale, so the decimal separator can vary.
        return when {
            bytes < 0 -> {
                // The early return hands back this message text rather than a size string, so
                // callers receive it as an ordinary result.
                return "shouldn't be less than zero!"
            }
            bytes < 1024 -> {
                String.format("%.2fB", bytes.toDouble())
            }
            bytes < 1048576 -> {
                String.format("%.2fKB", bytes.toDouble() / 1024)
            }
            bytes < 1073741824 -> {
                String.format("%.2fMB", bytes.toDouble() / 1048576)
            }
            else -> {
                String.format("%.2fGB", bytes.toDouble() / 1073741824)
            }
        }
    }


    /**
     * 格式化文件大小
     *
     *
     * [实用说明]将文件大小(B)数值格式化为带单位大小(KB,MB,GB,TB)。
     * 负数返回"0KB"。
     * 使用四舍五入法，且保留2位小数。
     *
     * @param bytes 文件大小(B)
     * @return 带单位文件大小
     */
    fun formatBytes(bytes: Double): String {
        // Divides by 1024 once per unit and stops at the first unit where the next division would
        // drop below 1, e.g. 1536.0 gives 1.5, then 0.0015, so "1.50KB".
        if (bytes < 0.0) return "0KB"
        val bd: BigDecimal
        var nextUnitValue = bytes / 1024.0
        // Below 1024 the raw double is printed unrounded, e.g. 512.0 gives "512.0B".
        return if (nextUnitValue < 1) {
            "${bytes}B"
        } else {
            // value in the unit being tested, before the next division
            var unitValue = nextUnitValue
            nextUnitValue /= 1024.0
            if (nextUnitValue < 1) {
                // Builds the BigDecimal from the double's string form, and setScale with HALF_UP
                // keeps two digits, e.g. 1.005 becomes "1.01".
                bd = BigDecimal("$unitValue")
                bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"// 保留2位小数，四舍五入
            } else {
                unitValue = nextUnitValue
                nextUnitValue /= 1024.0
                if (nextUnitValue < 1) {
                    bd = BigDecimal("$unitValue")
                    bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
                } else {
                    unitValue = nextUnitValue
                    nextUnitValue /= 1024.0
                    if (nextUnitValue < 1) {
                        bd = BigDecimal("$unitValue")
                        bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
                    } else {
                        // Here nextUnitValue already holds the value in TB, so it is used instead
                        // of unitValue.
                        bd = BigDecimal(nextUnitValue)
                        bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
                    }
                }
            }
        }
    }

    /**
     * A null str parses a fixed default string instead; text not matching "yyyy-MM-dd HH:mm:ss"
     * logs the ParseException and yields null.
     */
    @SuppressLint("SimpleDateFormat")
    fun parseDate(str: String?): Date? {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = df.parse(str ?: "2011-03-01 00:00:00")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * @param str 时间字符串 (yyyy-MM-dd HH:mm:ss)
     * @return formatedTimeString 如"刚刚"，"1分钟前"
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTimeAgo(str: String?): String? {
        var formatedTimeString = str
        val currentDate = Calendar.getInstance().time
        // Unparseable input is returned unchanged as the display text.
        val fromDate = parseDate(str) ?: return formatedTimeString
        val time: Long =
            (currentDate.time - fromDate.time) / 1000//秒
        // Bands are in whole seconds, e.g. 150 gives 150/60 = 2, so "2分钟前"; a future time gives a
        // negative difference and also falls into this first band.
        if (time < 60) {
            formatedTimeString = "刚刚"
        } else if (time < 3600) {
            formatedTimeString = "${time/60}分钟前"
        }else if (time < 86400) {
            formatedTimeString = "${time/3600}小时前"
        }else if (time < 86400 * 30) {
            formatedTimeString = "${(time/(86400))}天前"
        }  else if (time < 86400 * 30 * 12) {
            // Between 30 and 360 days the count comes from the calendar month and year fields, not
            // from elapsed seconds.
            formatedTimeString =
                "${(currentDate.month - fromDate.month + 12 * (currentDate.year - fromDate.year))}个月前"
        } else {
            // From 360 days on, only the date is shown.
            val df = SimpleDateFormat("yyyy-MM-dd")
            formatedTimeString = df.format(fromDate)
        }
        return formatedTimeString
    }

    /**
     * 获取SharedPreferences int值
     */
    fun getPrefInt(context: Context, key: String?, def: Int): Int {
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sp.getInt(key, def)
    }


    /**
     * 获取SharedPreferences String值
     */
    fun getPrefString(context: Context, key: String?, def: String?): String? {
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A null from getString still falls back to def.
        return sp.getString(key, def) ?: def
    }


    /**
     * 获取SharedPreferences Boolean值
     */
    fun getPrefBoolean(context: Context, key: String?, def: Boolean): Boolean {
        val sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sp.getBoolean(key, def)
    }

    /**
     * 返回 delimiter 首次出现位置之前的子串，未找到或位于开头时返回 null
     */
    fun substringBefore(str: String?, delimiter: String?): String? {
        // Either argument being null yields null.
        str?: return  null
        delimiter?: return null
        val index: Int = str.indexOf(delimiter, 0, false)
        return when {
            // Requires index >= 1, so a delimiter at position 0 (including an empty delimiter)
            // yields null, as does a miss.
            index >= 1 -> str.substring(0, index)
            else -> null
        }
    }


    /**
     * Return the path of /storage/emulated/0/Android/data/<application package>/files.
     */
    fun getExternalDataPath(context: Context): String {
        // Slashes are stripped from the package name; when it is null or empty, a fixed package
        // folder is used instead.
        return if (!TextUtils.isEmpty(getPackageName(context))) Environment.getExternalStorageDirectory().path + "/Android/data/" + getPackageName(
            context
        )!!.replace("/", "") + "/files" else Environment.getExternalStorageDirectory().path + "/Android/data/com.example.app/files"
    }

    /**
     * 返回应用外部文件目录，优先使用第二个存储卷
     */
    fun getExternalFilesPath(context: Context): String {
        // Index 1 is preferred when present, then index 0, and any missing or empty path falls
        // back to the constructed path under external storage.
        val existSD = ContextCompat.getExternalFilesDirs(context, null)
        return when {
            existSD.size > 1 && existSD[1] != null -> when {
                !TextUtils.isEmpty(existSD[1].path) -> existSD[1].path
                else -> getExternalDataPath(context)
            }
            existSD.size != 0 && existSD[0] != null -> when {
                !TextUtils.isEmpty(existSD[0].path) -> existSD[0].path
                else -> getExternalDataPath(context)
            }
            else -> getExternalDataPath(context)
        }
    }

    /**
     * 返回当前程序包名
     */
    fun getPackageName(context: Context?): String? {
        // A null context makes the !! throw, which the catch swallows, so the result is null, just
        // as for any lookup failure.
        var packageName: String? = null
        try {
            // ---get the package info---
            val pi = context!!.getPackageManager().getPackageInfo(
                context.getPackageName(), 0
            )
            packageName = pi.packageName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageName
    }


    /**
     * 百分比计算
     */
    fun formatPercent(value: Double, total: Double): String {
        // Java's %.0f rounds half up, e.g. (25, 200) gives 12.5, so "13"; a zero total produces
        // infinite or NaN text instead of throwing.
        return String.format("%.0f", (value * 100) / total)
    }


    /**
     * 随机字符串生成
     */
    fun randomString(length: Int): String {
        var str = ""
        val random = Random()
        val sf = StringBuffer()
        for (i in 0 until length) {
            str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            // Each draw indexes the 62-character alphabet uniformly; a length of zero or less
            // gives "".
            val number: Int = random.nextInt(62)// 0~61
            sf.append(str[number])
        }
        return sf.toString()
    }

    /**
     * 返回 delimiter 最后一次出现位置之后的子串，未找到时返回 null
     */
    fun substringAfter(text: String, delimiter: String?): String? {
        // Skips the whole delimiter past the last match, e.g. ("a::b", "::") gives "b"; a null
        // delimiter throws.
        val index: Int = text.lastIndexOf(delimiter!!)
        // The argument is non-null past the !! above.
        return when (index) {
            -1 -> null
            else -> text.substring(index + delimiter.length, text.length)
        }
    }

    /**
     * 将 xg:// 替换为 ftp://，去除首尾空白字符后按 UTF-8 解码
     */
    fun decodeTrimmedUrl(str: String): String {
        // The scheme is swapped before trimming; the loop then drops characters at or below the
        // space from the front and back, like String.trim.
        val url = str.replace("xg://", "ftp://")
        var beginIndex = 0
        var endIndex = url.length - 1
        var trimmingEnd = false
        while (beginIndex <= endIndex) {
            val isBlankChar: Boolean = url[if (trimmingEnd) endIndex else beginIndex] <= ' '
            if (!trimmingEnd) {
                if (isBlankChar) {
                    beginIndex++
                } else {
                    trimmingEnd = true
                }
            } else {
                if (isBlankChar) {
                    endIndex--
                } else {
                    break
                }
            }
        }
        return URLDecoder.decode(url.subSequence(beginIndex, endIndex + 1).toString(), "UTF-8")
    }

    /**
     * 传入毫秒时间戳，返回 yyyy-MM-dd HH:mm:ss 格式的时间字符串
     */
    fun formatTimestamp(timestamp: Long): String? {
        // Locale.US fixes the digits, while the time zone stays the device default.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = Date(timestamp)
        return sdf.format(date)
    }

    /**
     * 判断字符串中是否包含中文
     */
    fun containsChinese(str: String): Boolean {
        var ret = false
        // The range covers the CJK Unified Ideographs block only, and a single match anywhere is
        // enough.
        val p = Pattern.compile("[\u4e00-\u9fa5]")
        val m = p.matcher(str)
        if (m.find()) {
            ret = true
        }
        return ret
    }

    fun randomInt(min: Int, max: Int):Int{
        // Both bounds are inclusive, e.g. (3, 5) draws 0..2 and adds 3; max below min gives a
        // non-positive bound, which nextInt rejects with an exception.
        return Random().nextInt(max - min + 1) + min
    }

    fun formatDuration(seconds: Int): String {
        val HOUR = 3600
        val MINUTE = 60
        val formatted: String
        var hour = 0 //小时
        var minute = 0 //分钟
        var second = 0 //秒


        // An exact multiple of an hour skips the remainder block, leaving minute and second at 0;
        // e.g. 3725 gives 1 hour, 125 left, so 2 minutes and 5 seconds.
        if (seconds >= HOUR) {
            hour = seconds / HOUR
            if (seconds % HOUR != 0) {
                var leftSeconds = seconds % HOUR //剩余秒数
                if (leftSeconds >= MINUTE) { //if (剩余秒数>=60秒) then (换算成分钟，并将剩余秒数设为0)
                    minute = leftSeconds / MINUTE
                    leftSeconds = leftSeconds % MINUTE //剩余秒数
                } //end if
                second = leftSeconds
            } //end if
        } else {
            minute = seconds / MINUTE
            second = seconds % MINUTE
        }//end if

        // Each part below 10 gets a leading zero, so 3725 renders as "01:02:05"; hours are not
        // capped, so 100 hours prints all three digits.
        formatted = if (hour >= 10) {
            if (minute >= 10) {
                if (second >= 10) {
                    "$hour:$minute:$second"
                } else {
                    "$hour:$minute:0$second"
                }
            } else {
                if (second >= 10) {
                    "$hour:0$minute:$second"
                } else {
                    "$hour:0$minute:0$second"
                }
            }
        } //end if
        else {
            if (minute >= 10) {
                if (second >= 10) {
                    "0$hour:$minute:$second"
                } else {
                    "0$hour:$minute:0$second"
                }
            } else {
                if (second >= 10) {
                    "0$hour:0$minute:$second"
                } else {
                    "0$hour:0$minute:0$second"
                }
            }
        }

        return formatted
    }

    fun createSmallDecimalSpan(value: String): SpannableString {
        val spannableString = SpannableString(value)
        if (value.contains(".")) {
            // Shrinks everything from the first '.' to the end to 70% size, e.g. "12.50" shrinks
            // ".50"; text without a dot is left unstyled.
            val decimalSpan = RelativeSizeSpan(0.7f)
            spannableString.setSpan(
                decimalSpan,
                value.indexOf("."),
                value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString

    }

    fun md5(plainText: String): String {
        // 定义一个字节数组
        var secretBytes: ByteArray? = null
        // Kotlin's toByteArray encodes as UTF-8, so the digest depends on that encoding.
        try {
            // 生成一个MD5加密计算摘要
            val md = MessageDigest.getInstance("md5")
            // 对字符串进行加密
            secretBytes = md.digest(plainText.toByteArray())
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("没有这个md5算法！")
        }
        // 将加密后的数据转换为16进制数字
        var md5code = BigInteger(1, secretBytes!!).toString(16) // 16进制数字
        // 如果生成数字未满32位，需要前面补0
        for (i in 0 until 32 - md5code.length) {
            md5code = "0$md5code"
        }
        return md5code
    }

    fun getHoursDiff(stamp: Long):Long{
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Both instants are formatted to whole seconds and parsed back, so milliseconds drop out
        // of the difference.
        val  nowText = formatTimestamp(System.currentTimeMillis())
        //发布时间
       val stampText = formatTimestamp(stamp)
        //获取当前时间
        val now=df.parse(nowText);
        //获取发布时间
        val stampDate=df.parse(stampText);
        // Positive when stamp is ahead of now; the result is the hours left after whole days, e.g.
        // 26.5 hours ahead gives a remainder of 2.5 hours, so 2, and Kotlin's truncating division
        // makes 26 hours behind give -2.
        val diff=stampDate.getTime()-now.getTime();
        val day=24*60*60*1000.toLong();
        val remainderAfterDays=diff-(diff/day)*day;
        val hour=60*60*1000.toLong();
        return (remainderAfterDays/hour);


    }

    fun formatTimestampWithPattern(timestamp: String,format:String="yyyy-MM-dd HH:mm:ss"): String? {
        val sdf = SimpleDateFormat(format, Locale.US)
        // Exactly 13 characters are read as milliseconds; any other length is read as an Int count
        // of seconds, e.g. "60" gives 60000 ms, and non-numeric or over-Int text throws
        // NumberFormatException.
        val date = when (timestamp.length) {
            13 -> Date(timestamp.toLong())
            else -> Date(timestamp.toInt() * 1000L)
        }
        return sdf.format(date)
    }
}
