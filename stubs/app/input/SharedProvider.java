// Stand-in for the marker interface that R8's class merging left on SharedDefaults under the name
// app.input.SharedProvider (it declares nothing).
package app.input;

public interface SharedProvider {
}
