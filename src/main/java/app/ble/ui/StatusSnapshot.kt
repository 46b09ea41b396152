package app.ble.ui

/** The chat header's name for the chat view model (ChatViewModel holds the behaviour). */
interface StatusSnapshot
