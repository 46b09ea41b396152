// Stand-in for Compose's ComposableLambda under the name composable.ComposableLambda: a page content
// (scope, page, composer, changed) block, as Bridge.content4 hands it to real Compose.
package composable;

public interface ComposableLambda extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
