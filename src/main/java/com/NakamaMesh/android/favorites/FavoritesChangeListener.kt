package com.NakamaMesh.android.favorites

/** Told when a favourite relationship changes; the key is the peer's Noise public key in hex. */
interface FavoritesChangeListener {
    fun onFavoriteChanged(noiseKeyHex: String)
    fun onAllCleared()
}
