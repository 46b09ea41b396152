// Stand-in for material3's ButtonColors under the name O.ButtonColors: the concrete one (see O.t_2).
package O;

public final class ButtonColors extends t_2 {
    ButtonColors(androidx.compose.material3.ButtonColors real) {
        super(real);
    }
}
