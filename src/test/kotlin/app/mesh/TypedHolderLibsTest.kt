/*
 * Exercises TypedHolder's library-facing kinds by calling each one as its library caller would.
 * The kinds covered are completing an OkHttp WebSocket upgrade against a loopback server, NewHope
 * polynomial packing, transforms and noise, a saved-state registry inside its controller, removing
 * an OnBackPressed callback, a Tink keyset writer, and a primitive registry builder. Each test
 * builds the real library objects and hands them to the TypedHolder constructor that selects the
 * kind. It then checks the outcome through the library's own API, either in the objects it was
 * handed or in what the holder exposes as primary and secondary.
 */
package app.mesh

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.test.core.app.ApplicationProvider
import backdispatch.Owner
import call.HttpExchange
import com.google.crypto.tink.Aead
import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
import http.HttpRequest
import lattice.Codec
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealCall
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import registry.PrimitiveConstructor
import registry.PrimitiveRegistry
import request.RequestHolder
import stateregistry.SavedStateOwner
import tracked.TrackedItem
import websocket.WebSocketImpl
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.security.GeneralSecurityException
import java.util.Random
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.ChaCha20ParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

/** The library kinds of TypedHolder (job G4), each called as its library caller calls it. */
@RunWith(RobolectricTestRunner::class)
class TypedHolderLibsTest {
    // ---- OkHttp: the WebSocket upgrade response (RealWebSocket.connect's Callback.onResponse) ----

    /** Answers one upgrade request with [statusLine] and [extraHeaders]; returns the first frame's close code and reason. */
    private fun server(statusLine: String, extraHeaders: String, seen: CompletableFuture<Pair<Int, String>>): ServerSocket {
        // Port 0 picks any free port on loopback; a backlog of 1 is enough because only one
        // connection is accepted.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // A daemon thread serves the single exchange, so it never keeps the JVM alive if a test
        // ends before the client connects.
        thread(isDaemon = true) {
            server.accept().use { s ->
                val input = s.getInputStream()
                // Reads header lines up to the blank line that ends the request head.
                val head = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
                val key = head.first { it.startsWith("Sec-WebSocket-Key:", true) }.substringAfter(':').trim()
                // Sec-WebSocket-Accept is the base64 SHA-1 of the client key joined with the
                // handshake GUID fixed by the WebSocket standard; without a matching value the
                // client rejects the upgrade.
                val accept = (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").encodeUtf8().sha1().base64()
                // Only the status line and extraHeaders vary between tests; extraHeaders must end
                // in CRLF, and the final CRLF closes the head.
                s.getOutputStream().write("$statusLine\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n$extraHeaders\r\n".toByteArray())
                // The low four bits of the first frame byte are the opcode; 8 means close.
                val opcode = input.read() and 0x0f
                // Client frames are masked, so the mask bit is dropped and the low seven bits give
                // the length; this reads only payloads under 126 bytes, which a close frame with a
                // short reason fits.
                val payload = ByteArray(input.read() and 0x7f)
                val mask = input.readNBytes(4)
                input.readNBytes(payload, 0, payload.size)
                // Each payload byte is XORed with mask byte i mod 4 to unmask it.
                for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                // A close frame yields its big-endian two-byte code and the rest of the payload as
                // the reason; any other frame yields its opcode negated with an empty reason, so a
                // failed assertion shows what actually arrived.
                seen.complete(if (opcode == 8) (((payload[0].toInt() and 0xff) shl 8) or (payload[1].toInt() and 0xff)) to String(payload, 2, payload.size - 2) else -opcode to "")
                // A close frame is sent back so the client sees its closing handshake answered
                // before use() closes the socket.
                s.getOutputStream().write(byteArrayOf(0x88.toByte(), 2, 0x03, 0xF2.toByte()))
            }
        }
        return server
    }

    /**
     * Reads bytes up to LF or end of stream, one character per byte, and trims a trailing CR; this
     * suffices for ASCII header lines.
     */
    private fun readLine(input: InputStream): String {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1 || c == '\n'.code) return sb.toString().trimEnd('\r')
            sb.append(c.toChar())
        }
    }

    /** Builds the socket and its upgrade call as RealWebSocket.connect does, runs the call, and hands the response to the holder. */
    private fun handshake(server: ServerSocket, listener: WebSocketListener) {
        val request = Request.Builder().url("http://127.0.0.1:${server.localPort}/chat").build()
        // Ping interval 0, no preset extensions and a minimum deflate size of 1024; the socket
        // draws its own key from the Random seeded with 7.
        val webSocket = RealWebSocket(TaskRunner.INSTANCE, request, listener, Random(7), 0, null, 1024)
        // A fresh Random(7) repeats the socket's first 16-byte draw, so this key matches the one
        // the socket checks the server's accept value against.
        val key = ByteArray(16).also { Random(7).nextBytes(it) }.toByteString().base64()
        val upgrade = request.newBuilder().header("Upgrade", "websocket").header("Connection", "Upgrade")
            .header("Sec-WebSocket-Key", key).header("Sec-WebSocket-Version", "13")
            .header("Sec-WebSocket-Extensions", "permessage-deflate").build()
        // Only HTTP/1.1 is allowed, since the Upgrade handshake is an HTTP/1.1 mechanism;
        // forWebSocket marks the call as an upgrade call.
        val call = RealCall(OkHttpClient.Builder().protocols(listOf(Protocol.HTTP_1_1)).build(), upgrade, forWebSocket = true)
        // execute runs synchronously, so the server's whole response head is in hand before the
        // holder sees it.
        val response = call.execute()
        // The holder takes the place of connect's onResponse: it checks the response and then
        // either opens the socket or fails it.
        TypedHolder(2, WebSocketImpl(webSocket), RequestHolder(request)).completeWebSocketHandshake(HttpExchange(call), HttpRequest(response))
    }

    @Test
    fun upgradeWithAClientWindowBitsExtensionOpensThenClosesWith1010() {
        val seen = CompletableFuture<Pair<Int, String>>()
        val opened = CompletableFuture<Int>()
        server("HTTP/1.1 101 Switching Protocols", "Sec-WebSocket-Extensions: permessage-deflate; client_max_window_bits=15\r\n", seen).use {
            handshake(it, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) { opened.complete(response.code) }
            })
        }
        // onOpen still runs with 101, because the unacceptable extension parameter is answered by
        // closing after the open, not by failing the upgrade.
        assertEquals(101, opened.get(5, TimeUnit.SECONDS))
        // The server saw close code 1010 with this reason, which the client sends when it cannot
        // accept the extension response; here client_max_window_bits in the response triggers it.
        assertEquals(1010 to "unexpected Sec-WebSocket-Extensions in response header", seen.get(5, TimeUnit.SECONDS))
    }

    @Test
    fun upgradeRefusedByTheServerFailsTheSocketWithoutOpening() {
        val failure = CompletableFuture<Pair<String?, Int?>>()
        var opened = false
        server("HTTP/1.1 200 OK", "Content-Length: 0\r\n", CompletableFuture()).use {
            handshake(it, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) { opened = true }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { failure.complete(t.message to response?.code) }
            })
        }
        // The failure carries both a message naming the status received and the 200 response
        // itself, and onOpen never ran.
        assertEquals("Expected HTTP 101 response but was '200 OK'" to 200, failure.get(5, TimeUnit.SECONDS))
        assertFalse(opened)
    }

    // ---- NewHope polynomials (q = 12289, n = 1024) ----

    private fun poly(seed: Long) = TypedHolder(Codec()).also { h ->
        val r = Random(seed)
        // The holder's primary is its 1024-entry char array of coefficients, which is filled in
        // place.
        val t = h.primary as CharArray
        for (i in 0 until 1024) t[i] = r.nextInt(12289).toChar()
    }

    /** Coefficients in 0..q-1, through packTable and unpackTable. */
    private fun coefficients(h: TypedHolder): IntArray {
        // 1792 bytes hold 1024 coefficients at 14 bits each; packing and then unpacking into a
        // fresh holder gives the values the codec itself reads back.
        val bytes = ByteArray(1792)
        h.packTable(bytes)
        val out = TypedHolder(Codec())
        out.unpackTable(bytes)
        return IntArray(1024) { (out.primary as CharArray)[it].code }
    }

    @Test
    fun productAndSumInTheTransformDomainAreTheNegacyclicProductAndSumModQ() {
        val a = poly(1); val b = poly(2)
        val ca = coefficients(a); val cb = coefficients(b)
        // As in NewHope's reference code, the forward transform reads entry i as the coefficient of
        // x^rev(i) (10-bit reversal), and the inverse transform writes natural order.
        fun rev(i: Int) = Integer.reverse(i) ushr 22
        // Long accumulators suffice: each entry gets at most 1024 terms, each below 12289 squared,
        // about 1.5 x 10^11 in total.
        val product = LongArray(1024)
        for (i in 0 until 1024) for (j in 0 until 1024) {
            // Entries i and j stand for x^rev(i) and x^rev(j); for example, rev(1) is 512, so
            // entries 1 and 1 meet at k = 1024.
            val k = rev(i) + rev(j)
            val v = ca[i].toLong() * cb[j]
            // Modulo x^1024 + 1, x^1024 equals -1, so an exponent past 1023 wraps around with its
            // sign flipped.
            if (k < 1024) product[k] += v else product[k - 1024] -= v
        }
        a.forwardTransformTable(); b.forwardTransformTable()
        // Multiplying pointwise in the transform domain and then inverting must give the
        // natural-order coefficients of the negacyclic product.
        val c = TypedHolder(Codec()); c.multiplyTables(a, b); c.inverseTransformTable()
        // floorMod brings negative sums back into 0..12288 before the comparison.
        assertEquals(product.map { Math.floorMod(it, 12289L).toInt() }, coefficients(c).toList())
        val s = TypedHolder(Codec()); s.addTables(a, b); s.inverseTransformTable()
        // The sum is compared at rev(it) because the inputs were already transformed, so their
        // entries are read as coefficients of x^rev(i), and the inverse writes natural order.
        assertEquals(List(1024) { (ca[rev(it)] + cb[rev(it)]) % 12289 }, coefficients(s).toList())
    }

    @Test
    fun noiseIsTheBitCountDifferenceOfTheChaCha20Stream() {
        val seed = ByteArray(32) { it.toByte() }
        val h = TypedHolder(Codec())
        h.expandPackedBits(seed, 3)
        // NewHope's reference noise: the ChaCha20 keystream for (seed, nonce 3, counter 0), here from
        // the JDK (its 12-byte nonce is 4 zero counter bytes, then the 8-byte nonce); coefficient i
        // is q + bit count of bytes 4i, 4i+1 - bit count of bytes 4i+2, 4i+3.
        val cipher = Cipher.getInstance("ChaCha20", "SunJCE")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(seed, "ChaCha20"), ChaCha20ParameterSpec(ByteArray(12).also { it[4] = 3 }, 0))
        // Encrypting zeros returns the raw keystream; its 4096 bytes give four bytes per
        // coefficient.
        val stream = cipher.doFinal(ByteArray(4096))
        fun bits(i: Int) = Integer.bitCount(stream[i].toInt() and 0xff)
        // Each coefficient lies between 12289 - 16 and 12289 + 16, since two bytes hold at most 16
        // set bits.
        assertEquals(List(1024) { 12289 + bits(4 * it) + bits(4 * it + 1) - bits(4 * it + 2) - bits(4 * it + 3) },
            (h.primary as CharArray).map { it.code })
        h.finalize()
        assertTrue((h.primary as CharArray).all { it == '\u0000' })
    }

    // ---- androidx.savedstate: the registry (kind 11) inside its controller (kind 12) ----

    private class StateOwner : SavedStateRegistryOwner {
        val registry = LifecycleRegistry(this)
        private val controller = SavedStateRegistryController.create(this)
        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry get() = controller.savedStateRegistry
    }

    /**
     * The bundle key under which the registry nests all of its state, on restore and on save
     * alike.
     */
    private val key = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    @Test
    fun restoredStateIsConsumedOnceAndSavedWithTheProvidersState() {
        val state = SavedStateOwner(StateOwner())
        // Kind 12 is the controller; its secondary is the registry holder that the test queries.
        val controller = TypedHolder(state, 12)
        val registry = controller.secondary as TypedHolder
        assertThrows(IllegalStateException::class.java) { registry.consumeRestoredState("a") }
        controller.restoreAllState(bundleOf(key to bundleOf("a" to bundleOf("x" to 1), "b" to bundleOf("y" to 2))))
        assertEquals(1, registry.consumeRestoredState("a")!!.getInt("x"))
        // Restored state is handed out once; consuming the same key again finds nothing.
        assertNull(registry.consumeRestoredState("a"))
        registry.registerSavedStateProvider("c") { bundleOf("z" to 3) }
        // A key can hold only one provider, so registering "c" a second time is refused.
        assertThrows(IllegalArgumentException::class.java) { registry.registerSavedStateProvider("c") { Bundle() } }
        assertNull(registry.findSavedStateHandlesProvider())
        val handles = SavedStateProvider { Bundle() }
        registry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", handles)
        assertSame(handles, registry.findSavedStateHandlesProvider())
        val out = Bundle()
        controller.saveStateToBundle(out)
        val saved = out.getBundle(key)!!
        // The saved bundle holds restored state that has not been consumed yet (b) plus each
        // provider's output; a, consumed above, is gone.
        assertEquals(setOf("b", "c", "androidx.lifecycle.internal.SavedStateHandlesProvider"), saved.keySet())
        assertEquals(3, saved.getBundle("c")!!.getInt("z"))
        // A second restore is refused, even with a null bundle.
        assertThrows(IllegalStateException::class.java) { controller.restoreAllState(null) }
    }

    @Test
    fun restoreAfterStartIsRefused() {
        val owner = StateOwner()
        val state = SavedStateOwner(owner)
        // The owner is attached before the lifecycle moves, so the restore finds it STARTED and
        // throws this message.
        state.attach()
        owner.registry.currentState = Lifecycle.State.STARTED
        val e = assertThrows(IllegalStateException::class.java) { TypedHolder(state, 12).restoreAllState(Bundle()) }
        assertEquals("performRestore cannot be called when owner is STARTED", e.message)
    }

    @Test
    fun recreationIsScheduledOnlyWhileSavingIsAllowedAndSavedForTheRecreator() {
        val owner = StateOwner()
        val state = SavedStateOwner(owner)
        val registry = TypedHolder(state, 11)
        state.attach()
        owner.registry.currentState = Lifecycle.State.STARTED
        // Scheduling twice still stores the class only once, as the single-entry list below shows.
        registry.scheduleRecreation()
        registry.scheduleRecreation()
        val out = Bundle()
        registry.saveStateToBundle(out)
        assertEquals(arrayListOf("androidx.lifecycle.l_2"),
            out.getBundle(key)!!.getBundle("androidx.savedstate.Restarter")!!.getStringArrayList("classes_to_restore"))
        owner.registry.currentState = Lifecycle.State.CREATED
        // Once the owner is back at CREATED, scheduling is refused.
        assertThrows(IllegalStateException::class.java) { registry.scheduleRecreation() }
    }

    // ---- androidx.activity: the OnBackPressed cancellable (kind 26) ----

    @Test
    fun detachedCallbackNoLongerReceivesBackPresses() {
        var fallback = 0
        var handled = 0
        val dispatcher = OnBackPressedDispatcher { fallback++ }
        val item = object : TrackedItem(true) { override fun handleOnBackPressed() { handled++ } }
        dispatcher.addCallback(item)
        assertTrue(dispatcher.hasEnabledCallbacks())
        // Detaching removes the callback from the dispatcher and clears the item's disposable.
        TypedHolder(Owner(dispatcher), item).detachListener()
        assertFalse(dispatcher.hasEnabledCallbacks())
        assertNull(item.disposable)
        dispatcher.onBackPressed()
        // The press goes to the fallback and not to the detached callback.
        assertEquals(0 to 1, handled to fallback)
    }

    // ---- Tink: the keyset writer (kind 13) and the primitive registry builder (kind 14) ----

    @Test
    fun keysetWriterWritesTheNamedPreferencesAndNeedsAKeysetName() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The arguments are the keyset name and the preferences file name; primary is an editor on
        // that file and secondary is the name.
        val writer = TypedHolder(context, "my_keyset", "my_prefs")
        (writer.primary as android.content.SharedPreferences.Editor).putString(writer.secondary as String, "0a0b").commit()
        assertEquals("0a0b", context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString("my_keyset", null))
        val e = assertThrows(IllegalArgumentException::class.java) { TypedHolder(context, null, "my_prefs") }
        assertEquals("keysetName cannot be null", e.message)
    }

    /**
     * Each call builds a new constructor from AesGcmKey to Aead, so two calls give objects that
     * are not equal; the construction function itself is never run.
     */
    private fun aesGcmConstructor() = PrimitiveConstructor(com.google.crypto.tink.internal.PrimitiveConstructor.create(
        PrimitiveConstructionFunction<AesGcmKey, Aead> { throw GeneralSecurityException("unused") }, AesGcmKey::class.java, Aead::class.java))

    @Test
    fun registryBuilderAcceptsTheSameConstructorAgainButNotAnotherForTheSameKey() {
        val first = aesGcmConstructor()
        val registry = PrimitiveRegistry(emptyMap(), emptyMap())
        val builder = TypedHolder(registry)
        // Registering the very same object twice is accepted.
        builder.registerPrimitiveConstructor(first)
        builder.registerPrimitiveConstructor(first)
        val e = assertThrows(GeneralSecurityException::class.java) { builder.registerPrimitiveConstructor(aesGcmConstructor()) }
        assertEquals("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: AesGcmKey with primitive type: Aead", e.message)
        // The builder left the registry it was built from untouched.
        assertTrue(registry.constructorMap.isEmpty())
        assertThrows(NullPointerException::class.java) { TypedHolder(14).registerPrimitiveWrapper(null) }
    }
}
