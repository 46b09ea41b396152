package app.bluetooth

import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** A peer's Noise session as PeerStatePollingJob reads it: "none", "handshaking" or "established". */
enum class NoiseSessionState {
    NONE, HANDSHAKING, ESTABLISHED;

    override fun toString() = name.lowercase()
}

/**
 * Noise sessions with direct peers. A handshake swaps X25519 ephemeral keys; the session key is
 * SHA-256 of the ephemeral and the static Diffie-Hellman results, so only the holders of both
 * static keys get it. Messages are AES-GCM, the 12-byte nonce first.
 */
class NoiseSessionManager(private val staticKey: KeyPair) {
    private class Session(val ephemeral: KeyPair?, val key: SecretKeySpec?)

    private val sessions = ConcurrentHashMap<String, Session>()

    fun getSessionState(peerID: String): NoiseSessionState {
        val session = sessions[peerID] ?: return NoiseSessionState.NONE
        return if (session.key != null) NoiseSessionState.ESTABLISHED else NoiseSessionState.HANDSHAKING
    }

    /** Starts a handshake; returns our ephemeral public key for the peer. */
    fun initiate(peerID: String): ByteArray {
        val ephemeral = newKeyPair()
        sessions[peerID] = Session(ephemeral, null)
        return rawKey(ephemeral.public.encoded)
    }

    /**
     * Completes the session with the peer's ephemeral key. When we had not started (or start
     * again), returns our own ephemeral key to send back; null when this finished our handshake.
     */
    fun onHandshake(peerID: String, theirEphemeral: ByteArray, theirStatic: ByteArray): ByteArray? {
        val pending = sessions[peerID]?.takeIf { it.key == null }?.ephemeral
        val ours = pending ?: newKeyPair()
        val secret = dh(ours.private, theirEphemeral) + dh(staticKey.private, theirStatic)
        sessions[peerID] = Session(null, SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret), "AES"))
        return if (pending == null) rawKey(ours.public.encoded) else null
    }

    fun remove(peerID: String) {
        sessions.remove(peerID)
    }

    fun encrypt(peerID: String, plaintext: ByteArray): ByteArray {
        val nonce = ByteArray(12).also { SecureRandom().nextBytes(it) }
        return nonce + cipher(peerID, Cipher.ENCRYPT_MODE, nonce).doFinal(plaintext)
    }

    fun decrypt(peerID: String, data: ByteArray): ByteArray =
        cipher(peerID, Cipher.DECRYPT_MODE, data.copyOf(12)).doFinal(data, 12, data.size - 12)

    private fun cipher(peerID: String, mode: Int, nonce: ByteArray): Cipher {
        val key = sessions[peerID]?.key ?: throw IllegalStateException("No Noise session with $peerID")
        return Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, key, GCMParameterSpec(128, nonce)) }
    }

    private fun dh(ours: PrivateKey, theirs: ByteArray): ByteArray = KeyAgreement.getInstance("X25519", PROVIDER).run {
        init(ours)
        doPhase(keyFactory().generatePublic(X509EncodedKeySpec(X509_PREFIX + theirs)), true)
        generateSecret()
    }

    companion object {
        /** The X.509 header in front of a raw 32-byte X25519 public key. */
        private val X509_PREFIX = byteArrayOf(0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00)

        /** One provider for keys, agreement and key decoding, so their key classes fit together. */
        private val PROVIDER = KeyPairGenerator.getInstance("X25519").provider

        fun newKeyPair(): KeyPair = KeyPairGenerator.getInstance("X25519", PROVIDER).generateKeyPair()

        fun keyFactory(): KeyFactory = KeyFactory.getInstance("X25519", PROVIDER)

        /** The raw 32-byte key from an X.509-encoded X25519 public key. */
        fun rawKey(encoded: ByteArray): ByteArray = encoded.copyOfRange(encoded.size - 32, encoded.size)
    }
}
