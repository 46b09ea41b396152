// Stand-in for Compose's RoundedCornerShapeKt under the name F.e_2: CircleShape (field a) and
// RoundedCornerShape(percent: Int) (a(int)).
package F;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    private e_2() {}

    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    public static d_2 a(int percent) {
        return new d_2(RoundedCornerShapeKt.RoundedCornerShape(percent));
    }
}
