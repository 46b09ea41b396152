package Y1

/** The message row's (ChatViews.shareDate) name for a chat message; model.ChatMessage is the class. */
interface ChatMessage
