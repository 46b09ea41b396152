// Stand-in for Compose's TextDecoration under the name app.decor.Decoration (see style.TextDecoration).
package app.decor;

public final class Decoration extends style.TextDecoration {
    public Decoration(androidx.compose.ui.text.style.TextDecoration real) {
        super(real);
    }
}
