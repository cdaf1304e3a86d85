// Stand-in for AppUpdate's DownloadManager (azhon AppUpdate 3.x, not served here), under the names the app
// calls it by. It shows the update prompt and downloads the apk into the app's files; installing it is
// the device's part and is not done here.
package q

import android.app.Activity
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.net.URL

class a_2 private constructor(private val activity: Activity) {
    private var apkName = "update.apk"
    private var apkUrl: String? = null
    private var smallIcon = 0
    private var configuration = n.a_2()
    private var versionCode = 0
    private var versionName: String? = null
    private var description: String? = null

    fun w(apkName: String): a_2 = apply { this.apkName = apkName }

    fun y(apkUrl: String?): a_2 = apply { this.apkUrl = apkUrl }

    fun E(smallIcon: Int): a_2 = apply { this.smallIcon = smallIcon }

    fun B(configuration: n.a_2): a_2 = apply { this.configuration = configuration }

    fun z(versionCode: Int): a_2 = apply { this.versionCode = versionCode }

    fun A(versionName: String?): a_2 = apply { this.versionName = versionName }

    fun u(description: String?): a_2 = apply { this.description = description }

    /** The downloaded apk's place. */
    private val apkFile: File
        get() = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: activity.filesDir, apkName)

    /**
     * Shows the prompt with the version and its description. A forced update cannot be dismissed and
     * keeps the prompt up while downloading.
     */
    fun d() {
        val forced = configuration.forcedUpgrade
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本：${versionName ?: versionCode}")
            .setMessage(description)
            .setCancelable(!forced)
            .setPositiveButton("升级", null)
        if (!forced) builder.setNegativeButton("取消", null)
        val dialog = builder.show()
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        if (configuration.dialogButtonTextColor != -1) button.setTextColor(configuration.dialogButtonTextColor)
        button.setOnClickListener {
            if (forced) {
                button.isEnabled = false
                button.text = "下载中…"
            } else {
                dialog.dismiss()
                if (configuration.showBgdToast) Toast.makeText(activity, "正在后台下载新版本…", Toast.LENGTH_SHORT).show()
            }
            download()
        }
    }

    private fun download() {
        val url = apkUrl ?: return
        val target = apkFile
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ok = runCatching {
                target.parentFile?.mkdirs()
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }.onFailure { if (configuration.enableLog) Log.e("AppUpdate", "download failed", it) }.isSuccess
            main.post {
                Toast.makeText(activity, if (ok) "新版本下载完成" else "新版本下载失败", Toast.LENGTH_SHORT).show()
            }
        }.start()
    }

    companion object {
        @JvmStatic
        fun p(activity: Activity): a_2 = a_2(activity)
    }
}
