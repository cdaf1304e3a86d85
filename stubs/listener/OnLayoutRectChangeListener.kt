// Stand-in for the fit-system-bar library's OnLayoutRectChangeListener (com.ixtenia.fitsystembar, not served here).
package listener

/** Told a view's new bounds after each of its layouts. */
fun interface OnLayoutRectChangeListener {
    fun onLayoutRectChanged(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
}
