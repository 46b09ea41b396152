// Stand-in for an R8-merged lambda class under the name lambdas.IndexedLambda: the index picks the body. Which Compose
// lambda index 13 is (the one TextDefaults holds) cannot be told from the code, so invoking it fails loudly.
package lambdas;

public final class IndexedLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int index;

    public IndexedLambda(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("lambda " + index + " is not identified");
    }
}
