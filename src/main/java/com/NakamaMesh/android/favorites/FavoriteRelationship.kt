package com.NakamaMesh.android.favorites

/** Our favourite flag and theirs for one peer, with the Nostr key that reaches it off the mesh. */
data class FavoriteRelationship(
    val peerNoisePublicKey: ByteArray,
    val peerNostrPublicKey: String?,
    val peerNickname: String,
    val isFavorite: Boolean,
    val theyFavoritedUs: Boolean,
) {
    val isMutual: Boolean get() = isFavorite && theyFavoritedUs
}
