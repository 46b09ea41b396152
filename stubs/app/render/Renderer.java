// Stand-in for androidx.core's ResourcesCompat.FontCallback under the name app.render.Renderer: onTypefaceLoaded is
// the real callback's onFontRetrieved.
package app.render;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class Renderer {
    public final ResourcesCompat.FontCallback real;

    public Renderer(ResourcesCompat.FontCallback real) {
        this.real = real;
    }

    public void onTypefaceLoaded(Typeface typeface) {
        real.onFontRetrieved(typeface);
    }
}
