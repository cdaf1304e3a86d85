/*
 * Fills String fields marked with InjectField by calling getter methods on a per-project core
 * class found through reflection. forProject keeps one CoreInject per project name. Its lazy
 * properties build the class name, load the class, list its declared methods, and resolve an
 * INSTANCE field, falling back to the class object. injectFields maps each annotated field's
 * keyName to a getter name and copies that getter's result into the target.
 */
package com.caldalor.annotation

import android.util.ArrayMap
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

class CoreInject private constructor(
    private val projectName: String
) {
    private val clazzName: String by lazy {
        // Only the first character is upper-cased, so "demo" gives "Demo". An empty project name
        // throws StringIndexOutOfBoundsException on first access.
        projectName.substring(0, 1).uppercase() + projectName.substring(1)
    }

    private val coreClazz: Class<*> by lazy {
        // For project "demo" this loads com.caldalor.demo.core.DemoCore. A missing class throws
        // ClassNotFoundException from whichever lazy property first reads it.
        Class.forName("com.caldalor.$projectName.core.${clazzName}Core")
    }

    private val methods: Array<Method> by lazy {
        coreClazz.declaredMethods
    }

    // Singleton instance of the core class, or the class itself when it has none
    private val coreInstance: Any? by lazy {
        kotlin.runCatching {
            // first throws NoSuchElementException when no INSTANCE field exists, and runCatching
            // turns that into the class object itself.
            coreClazz.declaredFields.first { field ->
                field.run {
                    name == "INSTANCE"
                }
            }.run {
                isAccessible = true // the field may be private
                get(coreClazz)
            }
        }.getOrDefault(coreClazz)
    }

    companion object {
        private val instances = ArrayMap<String, CoreInject>()

        @JvmStatic
        fun forProject(projectName: String): CoreInject {
            // Returns the cached instance, or creates and stores one on the first request, so the
            // lazy lookups run once per project name.
            return instances[projectName] ?: CoreInject(projectName).apply {
                instances[projectName] = this
            }
        }
    }

    fun injectFields(target: Any) {
        val fields = target::class.java.declaredFields
        fields.forEach { field ->
            if (field.isAnnotationPresent(InjectField::class.java)
            ) {
                // Annotated fields of any other type are skipped without notice.
                if (field.type == String::class.java) {
                    try {
                        // the field may be private
                        field.isAccessible = true
                        val retrieveKey =
                            requireNotNull(field.getAnnotation(InjectField::class.java)).keyName
                        // Key "apiKey" becomes "getApiKey", and key "2fa" becomes "get_2fa".
                        val methodName = "get" + retrieveKey.capitalize()
                        val method =
                            requireNotNull(methods.singleOrNull { it.name == methodName })
                        val value = method.invoke(coreInstance)
                        field.set(target, value)
                    } catch (e: Throwable) {
                        // A failure on one field is printed and skipped, so the remaining fields
                        // are still processed.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // Keys starting with a digit get an underscore prefix, others an upper-case first letter
    private fun String.capitalize(): String {
        // An empty key makes first() throw, and the catch in injectFields handles it.
        return if (Character.isDigit(first())) {
            "_$this"
        } else {
            replaceFirstChar(Char::uppercaseChar)
        }
    }
}
