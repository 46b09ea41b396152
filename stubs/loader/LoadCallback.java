// Stand-in for emoji2's EmojiCompat.InitCallback under the name loader.LoadCallback: a real InitCallback whose
// onInitialized and onFailed hand on to the code's names onSuccess and onFailure.
package loader;

public abstract class LoadCallback extends androidx.emoji2.text.EmojiCompat.InitCallback {
    public abstract void onSuccess();

    public abstract void onFailure();

    @Override
    public void onInitialized() {
        onSuccess();
    }

    @Override
    public void onFailed(Throwable throwable) {
        onFailure();
    }
}
