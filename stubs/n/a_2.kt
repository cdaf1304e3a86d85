// Stand-in for AppUpdate's UpdateConfiguration (azhon AppUpdate 3.x, not served here), under the names the
// app calls it by.
package n

class a_2 {
    var enableLog = false
        private set
    var jumpInstallPage = false
        private set
    var dialogButtonTextColor = -1
        private set
    var showNotification = false
        private set
    var forcedUpgrade = false
        private set
    var showBgdToast = true
        private set

    fun t(enableLog: Boolean): a_2 = apply { this.enableLog = enableLog }

    fun w(jumpInstallPage: Boolean): a_2 = apply { this.jumpInstallPage = jumpInstallPage }

    fun q(dialogButtonTextColor: Int): a_2 = apply { this.dialogButtonTextColor = dialogButtonTextColor }

    fun B(showNotification: Boolean): a_2 = apply { this.showNotification = showNotification }

    fun u(forcedUpgrade: Boolean): a_2 = apply { this.forcedUpgrade = forcedUpgrade }

    fun C(showBgdToast: Boolean): a_2 = apply { this.showBgdToast = showBgdToast }
}
