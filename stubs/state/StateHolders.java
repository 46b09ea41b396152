// Stand-in for Compose's mutableStateOf under the name state.StateHolders (see R.b_2.s).
package state;

public final class StateHolders {
    private StateHolders() {}

    public static R.Y_2 create(Object value) {
        return R.b_2.s(value);
    }
}
