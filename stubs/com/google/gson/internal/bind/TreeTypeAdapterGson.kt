// Stand-in for Gson's package-private field TreeTypeAdapter.gson, read from outside its package (TaggedWrapper's serialize context): an extension property in Gson's package that returns it.
package com.google.gson.internal.bind

import com.google.gson.Gson

/** The Gson that built this adapter, as TreeTypeAdapter.GsonContextImpl reads it. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val TreeTypeAdapter<*>.gson: Gson get() = this.gson
