// Stand-in for Kotlin's Ref.BooleanRef under the name p3.s_2 (a captured, mutable boolean): a is its element.
package p3;

public final class s_2 {
    public boolean a;
}
