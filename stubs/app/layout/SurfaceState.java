// Stand-in for Compose's PointerInputScope under the name app.layout.SurfaceState (v0.u_2 holds the real scope).
package app.layout;

public interface SurfaceState {
}
