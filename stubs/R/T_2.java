// Stand-in for Compose's Composer.Empty class under the name R.T_2: its one instance, R.k_2.a, is what the composer
// stand-ins' rememberedValue() return for an empty slot (the real Composer.Empty), so the code's == checks hold.
package R;

public final class T_2 {
    T_2() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
