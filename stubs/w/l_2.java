// Stand-in for Compose's Interaction under the name w.l_2 (the interaction stand-ins w.d_2, w.e_2 implement it).
package w;

public interface l_2 {
}
