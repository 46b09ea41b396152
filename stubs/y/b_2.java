// Stand-in for Compose's Arrangement.Horizontal under the name y.b_2 (y.h_2 holds the real arrangement).
package y;

public interface b_2 {
}
