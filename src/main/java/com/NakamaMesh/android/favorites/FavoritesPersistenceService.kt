/*
 * Holds every favourite relationship in one map keyed by the peer's Noise key in hex. The
 * constructor loads the map from a JSON array in shared preferences. Each change replaces one
 * entry, rewrites the whole array and then tells every listener, either the changed key or that
 * all entries were cleared. The single instance is made by initialize, and shared throws until
 * that has run.
 */
package com.NakamaMesh.android.favorites

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.NakamaMesh.android.protocol.toHex
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Favourite relationships by Noise key, kept in shared preferences; listeners hear each change. */
class FavoritesPersistenceService private constructor(private val prefs: SharedPreferences) {
    /**
     * Concurrent map, so lookups from other threads can run alongside updates.
     */
    private val favorites = ConcurrentHashMap<String, FavoriteRelationship>()
    /**
     * Listeners can be added while a notification loop is iterating them; addIfAbsent keeps
     * duplicates out.
     */
    private val listeners = CopyOnWriteArrayList<FavoritesChangeListener>()

    init {
        // A missing preference reads as an empty array, so the first run starts with no
        // favourites; save writes a null Nostr key as an empty string, and load turns it back into
        // null.
        val saved = JSONArray(prefs.getString(KEY, "[]"))
        for (i in 0 until saved.length()) {
            val o = saved.getJSONObject(i)
            favorites[o.getString("key")] = FavoriteRelationship(
                Base64.decode(o.getString("noiseKey"), Base64.NO_WRAP),
                o.optString("nostr").ifEmpty { null }, o.getString("nickname"),
                o.getBoolean("favorite"), o.getBoolean("theyFavorite"),
            )
        }
    }

    val relationships: Collection<FavoriteRelationship> get() = favorites.values

    fun addListener(listener: FavoritesChangeListener) { listeners.addIfAbsent(listener) }

    fun getFavoriteStatus(noiseKey: ByteArray): FavoriteRelationship? = favorites[noiseKey.toHex()]

    /** By the 16-hex short peer id, which is the start of the Noise key in hex. */
    fun getFavoriteStatus(peerID: String): FavoriteRelationship? =
        favorites.entries.firstOrNull { it.key.startsWith(peerID.lowercase()) }?.value

    fun updateFavoriteStatus(noiseKey: ByteArray, nickname: String, isFavorite: Boolean) =
        update(noiseKey) { it?.copy(peerNickname = nickname, isFavorite = isFavorite) ?: FavoriteRelationship(noiseKey, null, nickname, isFavorite, false) }

    fun updatePeerFavoritedUs(noiseKey: ByteArray, favorited: Boolean, nostrPublicKey: String?) =
        update(noiseKey) { (it ?: FavoriteRelationship(noiseKey, null, "", false, false)).copy(theyFavoritedUs = favorited, peerNostrPublicKey = nostrPublicKey ?: it?.peerNostrPublicKey) }

    fun clearAllFavorites() {
        favorites.clear()
        save()
        // Clearing notifies each listener through onAllCleared rather than once per key.
        listeners.forEach { it.onAllCleared() }
    }

    private fun update(noiseKey: ByteArray, change: (FavoriteRelationship?) -> FavoriteRelationship) {
        val key = noiseKey.toHex()
        favorites[key] = change(favorites[key])
        save()
        // Listeners run after the save, on the caller's thread.
        listeners.forEach { it.onFavoriteChanged(key) }
    }

    private fun save() {
        val list = JSONArray()
        favorites.forEach { (key, f) ->
            list.put(JSONObject().put("key", key).put("noiseKey", Base64.encodeToString(f.peerNoisePublicKey, Base64.NO_WRAP)).put("nostr", f.peerNostrPublicKey ?: "").put("nickname", f.peerNickname)
                .put("favorite", f.isFavorite).put("theyFavorite", f.theyFavoritedUs))
        }
        // apply writes in the background, so save returns before the data reaches disk.
        prefs.edit().putString(KEY, list.toString()).apply()
    }

    companion object {
        private const val KEY = "favorite_relationships"
        @Volatile private var instance: FavoritesPersistenceService? = null

        @JvmStatic
        fun initialize(context: Context) {
            // Double-checked under the class lock, with the volatile field; once an instance
            // exists, later calls, even with another context, do nothing.
            if (instance == null) synchronized(this) {
                if (instance == null) instance = FavoritesPersistenceService(context.getSharedPreferences("favorites", Context.MODE_PRIVATE))
            }
        }

        /** Throws until [initialize] has run. */
        val shared: FavoritesPersistenceService
            get() = instance ?: throw IllegalStateException("FavoritesPersistenceService not initialized")
    }
}
