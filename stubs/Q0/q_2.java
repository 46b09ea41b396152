// Stand-in for a FontFamily constant holder under the name Q0.q_2: c is the app's family (FontFamily.Monospace).
package Q0;

public final class q_2 {
    private q_2() {}

    public static final m_2 c = FontFamily.APP;
}
