// Stand-in for two R8 outlines under the name B.t_2: h is stringResource(id) in its own replace group
// (startReplaceGroup(key); stringResource(id); end(false)); o is sb.append(s).append(c).toString().
package B;

public final class t_2 {
    private t_2() {}

    public static String h(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        R.Composer c = (R.Composer) composer;
        c.startReplaceGroup(key);
        String text = v2.a_2.P(id, c);
        c.end(isNode);
        return text;
    }

    public static String o(StringBuilder sb, String s, char c) {
        return sb.append(s).append(c).toString();
    }
}
