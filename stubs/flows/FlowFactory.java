// Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory under the name flows.FlowFactory: stateOf(value).
package flows;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static Flow stateOf(Object value) {
        return new Flow(value);
    }
}
