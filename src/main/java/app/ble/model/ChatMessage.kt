package app.ble.model

/** The message rows' name for a chat message; model.ChatMessage is the class. */
interface ChatMessage
