// Stand-in for Kotlin's Pair under the name base.Pair, read by R8's code as the fields first and second.
package base;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
