package com.jason.core.ext

import com.jason.core.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The view-model class a screen declares as its first type argument, e.g. SearchViewModel for
 * `SearchActivity : BaseActivity<SearchViewModel, …>`. Superclasses are searched upwards, so a
 * screen may also extend another screen.
 */
fun getViewModelClass(obj: Any): Class<*> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val first = superType.actualTypeArguments.firstOrNull()
            if (first is Class<*> && BaseViewModel::class.java.isAssignableFrom(first)) return first
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} declares no BaseViewModel type argument")
}
