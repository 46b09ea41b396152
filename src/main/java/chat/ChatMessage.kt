package chat

/** The chat's message under the name the main-screen handlers use (MultiActionLambda kinds 2, 6): the mesh's message. */
typealias ChatMessage = app.bluetooth.MeshMessage
