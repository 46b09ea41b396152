package app.ble.ui

/** A character of a "decrypting" text (TextScrambleAnimation): still scrambled, or showing its final character. */
enum class ScrambleState { ENCRYPTED, FINAL }
