// Stand-in for the API 28+ implementation that TaggedWrapper kind 15 keeps, under the name modern.ModernImpl (an
// R8-merged class; kind 9). Which library class it is cannot be told from the code; it holds only its kind.
package modern;

public final class ModernImpl {
    public final int kind;

    public ModernImpl(int kind) {
        this.kind = kind;
    }
}
