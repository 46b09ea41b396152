/*
 * Checks that a ClientFactory subclass's createClient passes the caller's options and listener
 * into the client it builds, and that the built client reacts to onReady. The factory is held as a
 * BaseFactory and cast back to ClientFactory before createClient is called, and the client is cast
 * back to ReadyClient to read what it kept.
 */
package app.connect

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.client.Client
import app.client.ConnectionCallbacks
import app.client.ConnectionListener
import app.core.BaseFactory
import app.noise.ClientOptions
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The client builder as Play services' machinery calls it: buildClient(context, looper, settings, options, callbacks, listener). */
@RunWith(RobolectricTestRunner::class)
class ClientFactoryTest {
    /**
     * Keeps the exact objects it was built from so that assertSame can compare instances; ready
     * turns true only when onReady is called.
     */
    private class ReadyClient(val looper: Looper, val options: ClientOptions, val callbacks: ConnectionListener) : ClientListener {
        var ready = false
        override fun onReady() { ready = true }
    }

    @Test
    fun buildsTheClientFromTheCallersArgumentsAndItCanBeToldItIsReady() {
        val builder: BaseFactory = object : ClientFactory() {
            override fun createClient(context: Context, looper: Looper, options: ClientOptions, obj: Any?,
                                      listener: ConnectionListener, callbacks: ConnectionCallbacks): Client =
                ReadyClient(looper, options, listener)
        }
        val options = ClientOptions()
        // This object goes into createClient's listener slot; a separate ConnectionCallbacks
        // object fills the last slot.
        val callbacks = object : ConnectionListener {}
        val client = (builder as ClientFactory).createClient(ApplicationProvider.getApplicationContext(),
            Looper.getMainLooper(), options, null, callbacks, object : ConnectionCallbacks {}) as ReadyClient
        assertSame(options, client.options)
        // assertSame needs the very instances passed in, not equal copies.
        assertSame(callbacks, client.callbacks)
        (client as ClientListener).onReady()
        assertTrue(client.ready)
    }
}
