// Stand-in for the pre-API-28 implementation that TaggedWrapper kind 15 keeps, under the name legacy.LegacyImpl (an
// R8-merged class; kind 9). Which library class it is cannot be told from the code; it holds only its kind.
package legacy;

public final class LegacyImpl {
    public final int kind;

    public LegacyImpl(int kind) {
        this.kind = kind;
    }
}
