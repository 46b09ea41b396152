// Stand-in for R8-merged helpers under the name Q3.d_2; here Kotlin's ResultKt.throwOnFailure as y.
// (Its Compose member b, LazyColumn, belongs with the Compose stand-ins.)
package Q3;

public final class d_2 {
    private d_2() {
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
