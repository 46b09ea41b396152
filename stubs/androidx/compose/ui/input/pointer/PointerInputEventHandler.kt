// Stand-in for Compose's PointerInputEventHandler (a pointerInput block as a class; Compose 1.8, not in 1.7): the
// code's invoke takes the PointerInputScope stand-in (v0.u_2); Modifier.pointerInput { handler.invoke(v0.u_2(this)) }
// runs it.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend fun invoke(scope: v0.u_2): Any?
}
