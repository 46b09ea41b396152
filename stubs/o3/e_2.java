// Stand-in for Kotlin's Function2 under the name o3.e_2: the real kotlin.jvm.functions.Function2 (abstract
// invoke). Generic, so that the code's raw use fits FunctionReferenceImpl (p3.i) subclasses; its other names
// (o3.Function2, o3.Callback2) extend e_2<Object, Object, Object> and so fit SuspendLambda subclasses.
package o3;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
