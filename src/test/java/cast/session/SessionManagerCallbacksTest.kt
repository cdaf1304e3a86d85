/*
 * Checks SessionManagerCallbacks against a CastClientImpl reached through CastSessionHost: calls
 * reach the client only while it is connected, and a send to a stopped app sets the host's status
 * to STATUS_ERROR. The third test drives SessionManagerProxy against a hand-made Binder that logs
 * each transaction code and writes the replies the proxy reads.
 */
package cast.session

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import client.CastClientImpl
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.m_2
import dynamic.ISessionBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerCallbacksTest {
    private val receiver = CastClientImpl()
    private val host = CastSessionHost(m_2(receiver))
    private val callbacks = SessionManagerCallbacks(host, CallbackContext())

    @Test
    fun aConnectedClientLaunchesTakesMessagesAndStops() {
        receiver.connect()
        callbacks.launchApplication("APP1", LaunchOptions())
        assertEquals("APP1", receiver.runningAppId)
        callbacks.sendMessage("urn:x-cast:test", "hello")
        assertEquals(listOf("urn:x-cast:test: hello"), receiver.messages)
        // Successful calls leave the status at 0.
        assertEquals(0, host.status)
        callbacks.stopApplication("APP1")
        assertNull(receiver.runningAppId)
        callbacks.sendMessage("urn:x-cast:test", "late")
        assertEquals(CastSessionHost.STATUS_ERROR, host.status)
    }

    @Test
    fun aDisconnectedClientGetsNothing() {
        callbacks.launchApplication("APP1", LaunchOptions())
        callbacks.sendMessage("urn:x-cast:test", "hello")
        assertNull(receiver.runningAppId)
        assertTrue(receiver.messages.isEmpty())
        // A disconnected client is skipped without an error status, unlike a send after stop.
        assertEquals(0, host.status)
    }

    @Test
    fun theProxySendsEachCallWithItsCode() {
        val calls = mutableListOf<String>()
        val session = object : ISessionBinder.Stub() {}
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // Each transaction must carry the ISessionManager descriptor, or enforceInterface
                // throws.
                data.enforceInterface("com.google.android.gms.cast.framework.ISessionManager")
                calls += when (code) {
                    6 -> "6 ${data.readInt()} ${data.readInt()}"
                    // A leading 1 marks that a Bundle follows, which is the usual AIDL form for a
                    // non-null parcelable.
                    9 -> "9 " + (if (data.readInt() == 1) Bundle.CREATOR.createFromParcel(data).getString("k") else null)
                    else -> "$code"
                }
                // The proxy reads the exception header before any value, so every reply starts
                // with it.
                reply!!.writeNoException()
                if (code == 1) reply.writeStrongBinder(session)
                if (code == 8) reply.writeInt(4)
                return true
            }
        }
        val proxy = SessionManagerProxy(remote)
        // Within one process, the binder read from the reply is the same object that was written,
        // so assertSame holds.
        assertSame(session, proxy.session)
        assertEquals(4, proxy.sessionState)
        proxy.setSessionFlags(false, true)
        proxy.notifySessionEvent(Bundle().apply { putString("k", "v") })
        assertEquals(listOf("1", "8", "6 1 1", "9 v"), calls)
    }
}
