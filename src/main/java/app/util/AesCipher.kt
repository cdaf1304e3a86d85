/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, carrying the ciphertext
 * as single-line Base64. decrypt reverses encrypt only when both get the same key and IV strings.
 */
package app.util

import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    /**
     * 加密
     */
    @Throws(Exception::class)
    fun encrypt(sSrc: String, key: String, ivParameter: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The key is the UTF-8 bytes of the string, so the key must encode to 16, 24 or 32 bytes
        // and the IV to 16 bytes, or init throws.
        val raw = key.toByteArray()
        val skeySpec = SecretKeySpec(raw, "AES")
        val iv = IvParameterSpec(ivParameter.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        val encrypted = cipher.doFinal(sSrc.toByteArray(Charset.forName("utf-8")))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * 解密
     */
    @Throws(Exception::class)
    fun decrypt(sSrc: String, key: String, ivParameter: String): String {
        val raw = key.toByteArray()
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val iv = IvParameterSpec(ivParameter.toByteArray()) // 使用CBC模式，需要一个向量iv，可增加加密算法的强度
        val encrypted = Base64.decode(sSrc, Base64.NO_WRAP)
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
        val original = cipher.doFinal(encrypted)
        return String(original)
    }
}
