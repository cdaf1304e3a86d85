/*
 * Checks two helpers: CoreInject copying AppCore values into fields by their InjectField key, and
 * DES encryption with a given key.
 */
package com.caldalor

import com.caldalor.annotation.CoreInject
import com.caldalor.annotation.InjectField
import com.caldalor.app.core.AppCore
import com.caldalor.app.des.DESEncryption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaldalorTest {
    /**
     * Only key should be filled: count has a key but is an Int, and base has no annotation.
     */
    private class Keys {
        @InjectField(keyName = "jsonKey")
        var key: String = ""

        @InjectField(keyName = "jsonIv")
        var count: Int = 0

        var base: String = "untouched"
    }

    @Test
    fun coreInjectFillsAnnotatedStringFieldsFromAppCore() {
        val keys = Keys()
        CoreInject.forProject("app").injectFields(keys)
        assertEquals(AppCore.jsonKey, keys.key)
        assertEquals(0, keys.count)
        assertEquals("untouched", keys.base)
    }

    @Test
    fun desDecryptsWhatItEncrypted() {
        // The key has eight ASCII characters, so eight bytes, which is the length a DES key takes.
        val secret = DESEncryption.encrypt("k3y-8byt", "星河守望者 #1")!!
        assertNotEquals("星河守望者 #1", secret)
        assertEquals("星河守望者 #1", DESEncryption.decrypt("k3y-8byt", secret))
        // A key DES refuses gives no text, not a crash.
        assertNull(DESEncryption.encrypt("k3y", "星河守望者 #1"))
        assertNull(DESEncryption.decrypt("k3y", secret))
    }
}
