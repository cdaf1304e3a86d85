// Stand-in for XXPermissions' OnPermissionCallback (getActivity XXPermissions, not served here), under the name the app calls it by.
package n4

interface j_2 {
    /** onDenied: the refused permissions; doNotAskAgain when any of them may no longer be asked for. */
    fun a(permissions: MutableList<String>, doNotAskAgain: Boolean)

    /** onGranted: the granted permissions; all when every requested one was granted. */
    fun b(permissions: MutableList<String>, all: Boolean)
}
