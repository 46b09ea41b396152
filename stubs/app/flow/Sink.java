// Stand-in for a library consumer (not identified; ActionFunction kind 1 calls accept(null)) under the name
// app.flow.Sink: androidx.core's Consumer.
package app.flow;

public interface Sink extends androidx.core.util.Consumer<Object> {
}
