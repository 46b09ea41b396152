// Stand-in for Compose's AndroidComposeView under the name app.input.E_2: a FrameLayout that holds the real
// AndroidComposeView as its child (the real view is final); x0 is the real end-of-apply listener list, z() the
// focused rect (onFetchFocusRect), getLayoutDirection_2() the Compose layout direction, i() onRequestFocusForOwner.
package app.input;

import compose.Bridge;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public class E_2 extends android.widget.FrameLayout {
    // javac cannot read AndroidComposeView's class file, so it is reached by reflection.
    private static final Class<?> VIEW;
    private static final MethodHandle REQUEST_FOCUS;
    private static final MethodHandle FOCUS_RECT;
    private static final MethodHandle LAYOUT_DIRECTION;

    static {
        try {
            VIEW = Class.forName("androidx.compose.ui.platform.AndroidComposeView");
            REQUEST_FOCUS = Bridge.method(VIEW, "access$onRequestFocusForOwner-7o62pno", 3);
            FOCUS_RECT = Bridge.method(VIEW, "access$onFetchFocusRect", 1);
            LAYOUT_DIRECTION = MethodHandles.publicLookup().findVirtual(VIEW, "getLayoutDirection",
                    MethodType.methodType(androidx.compose.ui.unit.LayoutDirection.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real AndroidComposeView. */
    public final android.view.ViewGroup real;
    public final o.E_2 x0;

    @SuppressWarnings("unchecked")
    /** A new real AndroidComposeView (AndroidComposeView(context, EmptyCoroutineContext)) inside the stand-in. */
    public E_2(android.content.Context context) {
        this(context, newComposeView(context));
    }

    private static android.view.ViewGroup newComposeView(android.content.Context context) {
        try {
            return (android.view.ViewGroup) VIEW.getConstructor(android.content.Context.class, kotlin.coroutines.CoroutineContext.class)
                    .newInstance(context, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public E_2(android.content.Context context, android.view.ViewGroup real) {
        this(context, real, real);
    }

    private E_2(android.content.Context context, android.view.ViewGroup real, android.view.View child) {
        super(context);
        this.real = real;
        addView(child);
        try {
            java.lang.reflect.Field field = VIEW.getDeclaredField("endApplyChangesListeners");
            field.setAccessible(true);
            x0 = new o.E_2((androidx.compose.runtime.collection.MutableVector<Object>) field.get(real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts a stand-in around an attached real AndroidComposeView: the view that hosts it (its ComposeView, which takes
     * no other children) moves into the stand-in, which takes its place. */
    public static E_2 wrap(android.view.ViewGroup real) {
        android.view.View host = real.getParent() instanceof androidx.compose.ui.platform.AbstractComposeView ? (android.view.View) real.getParent() : real;
        android.view.ViewGroup parent = (android.view.ViewGroup) host.getParent();
        int index = parent.indexOfChild(host);
        android.view.ViewGroup.LayoutParams params = host.getLayoutParams();
        parent.removeView(host);
        E_2 view = new E_2(real.getContext(), real, host);
        parent.addView(view, index, params);
        return view;
    }

    /** onFetchFocusRect: the bounds of the focused Compose item, or null. */
    public j0.c_2 z() {
        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) Bridge.call(FOCUS_RECT, real);
        return rect != null ? new j0.c_2(rect) : null;
    }

    public androidx.compose.ui.unit.LayoutDirection getLayoutDirection_2() {
        return (androidx.compose.ui.unit.LayoutDirection) Bridge.call(LAYOUT_DIRECTION, real);
    }

    /** onRequestFocusForOwner(direction, previouslyFocusedRect). */
    public static Object i(E_2 view, i0.d_2 direction, j0.c_2 rect) {
        return Bridge.call(REQUEST_FOCUS, view.real, direction != null ? direction.real : null, rect != null ? rect.real : null);
    }
}
