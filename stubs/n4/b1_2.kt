// Stand-in for XXPermissions' XXPermissions (getActivity XXPermissions, not served here), under the names the app calls it by.
package n4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands permission checks and requests on to Android. The activity must be a ComponentActivity:
 * the request goes through its ActivityResultRegistry.
 */
class b1_2 private constructor(private val activity: Activity) {
    private val permissions = mutableListOf<String>()

    /** permission(...): adds permissions to request. */
    fun r(vararg permissions: String): b1_2 {
        this.permissions.addAll(permissions)
        return this
    }

    /**
     * request(callback): asks the system for the permissions. When all are granted, b(all, true);
     * otherwise a(denied, doNotAskAgain), then b(granted, false) if some were granted.
     */
    fun t(callback: j_2) {
        val registry = (activity as ComponentActivity).activityResultRegistry
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "n4.b1_2#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = permissions.filter { result[it] == true }.toMutableList()
            val denied = permissions.filter { result[it] != true }.toMutableList()
            if (denied.isEmpty()) {
                callback.b(granted, true)
                return@register
            }
            // Refused without the system offering to ask again: only the settings page can grant it.
            val doNotAskAgain = denied.any {
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            callback.a(denied, doNotAskAgain)
            if (granted.isNotEmpty()) {
                callback.b(granted, false)
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()

        /** isGranted: true when every one of the permissions is granted. */
        @JvmStatic
        fun m(context: Context, vararg permissions: String): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** with(activity) */
        @JvmStatic
        fun b0(activity: Activity): b1_2 = b1_2(activity)

        /** startPermissionActivity: opens this app's page in the system settings. */
        @JvmStatic
        fun O(context: Context, permissions: MutableList<String>) {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
