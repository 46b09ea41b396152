package chat

/** MainActivity's name for a chat message (model.ChatMessage is the class): [content] is its text. */
interface ChatMessage {
    val content: String
}
