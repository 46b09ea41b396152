// Stand-in for a kotlinx.coroutines (Throwable) -> Unit completion handler under the name z3.Z_2: l(cause).
package z3;

public interface Z_2 {
    void l(Throwable cause);
}
