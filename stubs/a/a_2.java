// Stand-in for a material icon getter under the name a.a_2: the selected swatch's check mark (Filled.Check).
package a;

public final class a_2 {
    private a_2() {}

    public static q0.e_2 u() {
        return new q0.e_2(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
