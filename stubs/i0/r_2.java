// Stand-in for Compose's FocusState under the name i0.r_2 (interface of the state stand-in i0.s_2).
package i0;

public interface r_2 {
}
