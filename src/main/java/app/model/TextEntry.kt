package app.model

/** A piece of text the user can copy (the sheet's copy action reads [text]); chat messages are text entries. */
open class TextEntry(@JvmField val text: String)
