// Stand-in for foundation's DeadKeyCombiner under the name G.S_2: a is the pending dead key's accent (deadKeyCode),
// which the code's key handler sets and consumes.
package G;

public final class S_2 {
    public Integer a;
}
