/*
 * Encrypts and decrypts UTF-8 strings with DES in CBC mode with PKCS5 padding, and passes
 * ciphertext around as Base64 text. The public string methods convert between text and bytes, then
 * delegate to private byte-array methods. Those methods build the key from the UTF-8 bytes of the
 * key string and use the same fixed IV in both directions. Failures inside the cipher are printed
 * and returned as null.
 */
package com.caldalor.app.des

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import kotlin.jvm.JvmStatic

class DESEncryption {
    companion object {
        /**
         * Encryption and decryption must share this eight-byte IV, which matches the DES block
         * size.
         */
        private val iv = byteArrayOf(79, 21, 127, 48, 34, 63, 77, 26)

        private const val DES_MODE = "DES/CBC/PKCS5Padding"

        private const val CHARSET = "UTF-8"

        @JvmStatic
        fun decrypt(key: String, message: String): String? {
            val encodedBytes = message.toByteArray(Charset.forName(CHARSET))
            // Base64.decode runs outside the try blocks, so malformed Base64 input throws
            // IllegalArgumentException to the caller instead of returning null.
            return decrypt(key, Base64.decode(encodedBytes, Base64.DEFAULT)!!)?.run {
                String(this, Charset.forName(CHARSET))
            }
        }

        @JvmStatic
        fun encrypt(key: String, message: String): String? {
            return encrypt(key, message.toByteArray(Charset.forName(CHARSET)))?.run {
                // DEFAULT inserts line breaks into long output, and the DEFAULT decoder in decrypt
                // skips them.
                Base64.encodeToString(this, Base64.DEFAULT)
            }
        }

        private fun decrypt(key: String, message: ByteArray): ByteArray? {
            try {
                return Cipher.getInstance(DES_MODE).run {
                    // DESKeySpec uses only the first 8 key bytes and throws InvalidKeyException
                    // when fewer are given. That exception is caught below and the method returns
                    // null.
                    init(
                        Cipher.DECRYPT_MODE,
                        SecretKeyFactory.getInstance("DES").generateSecret(
                            DESKeySpec(
                                key.toByteArray(
                                    Charset.forName(CHARSET)
                                )
                            )
                        ),
                        IvParameterSpec(DESEncryption.iv)
                    )
                    // A wrong key or damaged data raises BadPaddingException, and a length that is
                    // not a multiple of 8 raises IllegalBlockSizeException.
                    doFinal(message)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Reached only after an exception.
            return null
        }

        private fun encrypt(key: String, message: ByteArray): ByteArray? {
            try {
                return Cipher.getInstance(DES_MODE).run {
                    init(
                        Cipher.ENCRYPT_MODE,
                        SecretKeyFactory.getInstance("DES").generateSecret(
                            DESKeySpec(
                                key.toByteArray(Charset.forName(CHARSET))
                            )
                        ),
                        IvParameterSpec(DESEncryption.iv)
                    )
                    // Padding rounds the length up to the next multiple of 8 and adds a full block
                    // when the length is already aligned: 5 bytes become 8, and 8 bytes become 16.
                    doFinal(message)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
