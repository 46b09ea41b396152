// Stand-in for androidx.activity's ActivityResultLauncher under the name app.activity.ResultLauncher: holds the real
// launcher; launch(input) launches it.
package app.activity;

public final class ResultLauncher extends compose.Bridge.Wrapper {
    public ResultLauncher(androidx.activity.result.ActivityResultLauncher<?> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    public void launch(Object input) {
        ((androidx.activity.result.ActivityResultLauncher<Object>) real).launch(input);
    }
}
