// Stand-in for Kotlin's Ref.ObjectRef under the name p3.x_2 (a captured, mutable reference): b is its element.
package p3;

public final class x_2 {
    public Object b;
}
