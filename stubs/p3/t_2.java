// Stand-in for Kotlin's Ref.DoubleRef under the name p3.t_2 (a captured, mutable double): a is its element.
package p3;

public final class t_2 {
    public double a;
}
