package com.jason.core.ext.util

import com.google.gson.Gson

/**
 * This value as JSON, e.g. a list of strings as a JSON string array.
 */
fun Any?.toJson(): String = Gson().toJson(this)
