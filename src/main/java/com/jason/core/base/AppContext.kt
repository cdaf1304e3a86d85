package com.jason.core.base

import android.app.Application

/**
 * The application context, set by the app's Application.onCreate before any screen or helper runs.
 */
lateinit var appContext: Application

/**
 * The same application context as [appContext], for callers that use the call form.
 */
fun appContext(): Application = appContext
