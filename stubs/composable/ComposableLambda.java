// Stand-in for Compose's ComposableLambda under the name composable.ComposableLambda: the composable-lambda type
// that Z.d_2 implements (invoked as (composer, changed), or as a pager page (scope, page, composer, changed)).
package composable;

public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
