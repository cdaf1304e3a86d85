package com.jason.core.ext.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jason.core.base.appContext

/**
 * Starts [clazz] with [bundle] as its intent extras. From the application context the activity
 * starts in a new task if none of the app's is in front.
 */
fun launchActivity(clazz: Class<*>, bundle: Bundle? = null) = startActivityFrom(appContext, clazz, bundle)

@JvmName("launchActivityOf")
fun Class<*>.launchActivity(bundle: Bundle? = null) = startActivityFrom(appContext, this, bundle)

/**
 * The same as [launchActivity] without extras.
 */
fun openActivity(clazz: Class<*>) = startActivityFrom(appContext, clazz, null)

/**
 * Starts [clazz] from this fragment's activity, with [bundle] as its intent extras.
 */
fun Fragment.startActivity(clazz: Class<*>, bundle: Bundle? = null) =
    startActivityFrom(requireActivity(), clazz, bundle)

private fun startActivityFrom(context: Context, clazz: Class<*>, bundle: Bundle?) {
    val intent = Intent(context, clazz)
    bundle?.let { intent.putExtras(it) }
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
