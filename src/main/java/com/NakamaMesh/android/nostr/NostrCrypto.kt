/*
 * Provides the Nostr primitives over Bouncy Castle's secp256k1 parameters: key generation, BIP-340
 * signing and verification, and NIP-44 v2 encryption. For encryption, conversationKey turns an
 * ECDH shared x into a conversation key; encrypt and decrypt then expand that key with each
 * message's 32-byte nonce into a ChaCha20 key and nonce plus an HMAC key. The text is
 * length-prefixed and padded, encrypted, and authenticated by HMAC over nonce and ciphertext. The
 * result is Base64 of a version byte 2, the nonce, the ciphertext and a 32-byte MAC; decrypt
 * checks the MAC before decrypting.
 */
package com.NakamaMesh.android.nostr

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.crypto.engines.ChaCha7539Engine
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.util.BigIntegers
import org.bouncycastle.util.encoders.Hex
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

/** Nostr's crypto on Bouncy Castle's secp256k1: BIP-340 Schnorr signatures, ECDH, and NIP-44 v2 encryption. */
internal object NostrCrypto {
    private val secp256k1 = CustomNamedCurves.getByName("secp256k1")
    /**
     * The group order; private keys, nonces and signature scalars are kept below it.
     */
    private val n = secp256k1.n
    private val g = secp256k1.g
    private val random = SecureRandom()

    fun randomBytes(size: Int = 32) = ByteArray(size).also(random::nextBytes)

    fun newPrivateKey(): ByteArray {
        // Rejection sampling: random 32-byte values are drawn until one lies in the range 1 to n
        // minus 1.
        while (true) randomBytes().let { if (BigInteger(1, it).run { signum() > 0 && this < n }) return it }
    }

    /** The x-only public key. */
    fun publicKey(privateKey: ByteArray): ByteArray = g.multiply(BigInteger(1, privateKey)).normalize().affineXCoord.encoded

    fun sha256(vararg parts: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").run { parts.forEach(::update); digest() }

    /**
     * BIP-340 tagged hash: SHA-256 of the tag's hash written twice, followed by the parts.
     */
    private fun taggedHash(tag: String, vararg parts: ByteArray) = sha256(tag.toByteArray()).let { sha256(it, it, *parts) }

    private fun int(bytes: ByteArray) = BigInteger(1, bytes)

    /** The point with this x and an even y (BIP-340 lift_x). */
    private fun liftX(x: ByteArray) = secp256k1.curve.decodePoint(byteArrayOf(2) + x)

    fun sign(message: ByteArray, privateKey: ByteArray, aux: ByteArray = randomBytes()): ByteArray {
        val p = g.multiply(int(privateKey)).normalize()
        // If the public point has an odd y, the secret is negated, so it matches the even-y point
        // behind the x-only public key.
        val d = if (p.affineYCoord.testBitZero()) n - int(privateKey) else int(privateKey)
        val px = p.affineXCoord.encoded
        // The aux-masked secret, padded to 32 bytes, feeds the nonce hash; a fixed aux makes the
        // signature deterministic.
        val t = BigIntegers.asUnsignedByteArray(32, d.xor(int(taggedHash("BIP0340/aux", aux))))
        val k0 = int(taggedHash("BIP0340/nonce", t, px, message)).mod(n)
        val r = g.multiply(k0).normalize()
        // The nonce is negated in the same way, so R also has an even y and only its x goes into
        // the signature.
        val k = if (r.affineYCoord.testBitZero()) n - k0 else k0
        val rx = r.affineXCoord.encoded
        val e = int(taggedHash("BIP0340/challenge", rx, px, message)).mod(n)
        // The signature is 64 bytes: R's x, then s = k + e·d mod n.
        return rx + BigIntegers.asUnsignedByteArray(32, (k + e * d).mod(n))
    }

    fun verify(message: ByteArray, publicKey: ByteArray, signature: ByteArray): Boolean = try {
        // copyOf pads a short signature with zeros; the size check in the result then rejects it,
        // and decoding errors are caught and return false.
        val rx = signature.copyOf(32)
        val s = int(signature.copyOfRange(32, 64))
        val e = int(taggedHash("BIP0340/challenge", rx, publicKey, message)).mod(n)
        // Computes R = s·G − e·P, written as adding (n − e)·P.
        val r = g.multiply(s).add(liftX(publicKey).multiply(n - e)).normalize()
        signature.size == 64 && s < n && !r.isInfinity && !r.affineYCoord.testBitZero() && r.affineXCoord.encoded.contentEquals(rx)
    } catch (e: RuntimeException) {
        false
    }

    /** NIP-44's conversation key: HKDF-extract (salt "nip44-v2") of the ECDH shared x. */
    fun conversationKey(privateKey: ByteArray, publicKey: ByteArray): ByteArray =
        hmac("nip44-v2".toByteArray(), liftX(publicKey).multiply(int(privateKey)).normalize().affineXCoord.encoded)

    fun encrypt(plaintext: String, conversationKey: ByteArray, nonce: ByteArray = randomBytes()): String {
        val text = plaintext.toByteArray()
        // The length has to fit the two-byte prefix, so empty text and text over 65535 bytes are
        // refused.
        require(text.size in 1..65535) { "NIP-44 plaintext must be 1 to 65535 bytes" }
        val padded = ByteArray(2 + paddedLength(text.size))
        // Big-endian length prefix; 300 bytes gives 0x01 and 0x2C.
        padded[0] = (text.size shr 8).toByte()
        padded[1] = text.size.toByte()
        text.copyInto(padded, 2)
        val keys = messageKeys(conversationKey, nonce)
        val ciphertext = chacha(keys, padded)
        // Payload layout: version byte 2, the 32-byte nonce, the ciphertext, then the HMAC over
        // nonce and ciphertext keyed with bytes 44 to 76.
        return Base64.getEncoder().encodeToString(byteArrayOf(2) + nonce + ciphertext + hmac(keys.copyOfRange(44, 76), nonce, ciphertext))
    }

    fun decrypt(payload: String, conversationKey: ByteArray): String {
        val data = Base64.getDecoder().decode(payload)
        // 99 is the smallest valid payload: 1 version byte, 32 nonce bytes, 34 bytes of padded
        // text (2 + 32) and a 32-byte MAC.
        require(data.size >= 99 && data[0] == 2.toByte()) { "not a NIP-44 v2 payload" }
        val nonce = data.copyOfRange(1, 33)
        val ciphertext = data.copyOfRange(33, data.size - 32)
        val keys = messageKeys(conversationKey, nonce)
        // The MAC is compared in constant time and checked before anything is decrypted.
        require(MessageDigest.isEqual(data.copyOfRange(data.size - 32, data.size), hmac(keys.copyOfRange(44, 76), nonce, ciphertext))) { "NIP-44 MAC mismatch" }
        val padded = chacha(keys, ciphertext)
        // Only the prefixed length is read back, so the padding is dropped.
        return String(padded, 2, ((padded[0].toInt() and 0xff) shl 8) or (padded[1].toInt() and 0xff))
    }

    private fun paddedLength(length: Int): Int {
        if (length <= 32) return 32
        // Worked example: 300 gives highestOneBit(299) = 256, so nextPower is 512 and chunk is 64,
        // and 64·(299/64 + 1) = 320; 100 gives nextPower 128, chunk 32 and 128.
        val nextPower = Integer.highestOneBit(length - 1) shl 1
        val chunk = if (nextPower <= 256) 32 else nextPower / 8
        return chunk * ((length - 1) / chunk + 1)
    }

    /** HKDF-expand to 76 bytes: ChaCha key (32), ChaCha nonce (12), HMAC key (32). */
    private fun messageKeys(conversationKey: ByteArray, nonce: ByteArray) = ByteArray(76).also {
        // The extract step is skipped: the conversation key is the pseudorandom key and the nonce
        // is the info.
        HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters.skipExtractParameters(conversationKey, nonce)) }.generateBytes(it, 0, 76)
    }

    private fun chacha(keys: ByteArray, input: ByteArray) = ByteArray(input.size).also {
        // Key bytes 0 to 32, nonce bytes 32 to 44; ChaCha20 is a stream cipher, so the same call
        // encrypts and decrypts.
        ChaCha7539Engine().apply { init(true, ParametersWithIV(KeyParameter(keys, 0, 32), keys, 32, 12)) }.processBytes(input, 0, input.size, it, 0)
    }

    /**
     * Serves both the HKDF-extract of conversationKey, keyed by the salt, and the message MAC.
     */
    private fun hmac(key: ByteArray, vararg data: ByteArray) = ByteArray(32).also { out ->
        HMac(SHA256Digest()).apply { init(KeyParameter(key)); data.forEach { update(it, 0, it.size) } }.doFinal(out, 0)
    }

    fun hex(bytes: ByteArray): String = Hex.toHexString(bytes)

    fun unhex(hex: String): ByteArray = Hex.decode(hex)
}
