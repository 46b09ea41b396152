// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider under the name recreation.SavedStateProvider: extends the real interface.
package recreation;

public interface SavedStateProvider extends androidx.savedstate.SavedStateRegistry.SavedStateProvider {
}
