// Stand-in for material3's ButtonColors under the name O.t_2: holds the real ButtonColors (O.ButtonColors is the
// concrete one).
package O;

import compose.Bridge;

public class t_2 extends Bridge.Wrapper {
    protected t_2(androidx.compose.material3.ButtonColors real) {
        super(real);
    }
}
