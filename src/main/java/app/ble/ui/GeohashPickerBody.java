package app.ble.ui;

import com.NakamaMesh.android.ui.GeohashPickerActivity;

import compose.Bridge;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/** The picker's Scaffold content (GeohashPickerContent mode 1): GeohashPickerUiKt.PickerBody with the picker's states. */
public final class GeohashPickerBody implements Function3 {
    public final Ref.ObjectRef geohashRef;
    public final Ref.DoubleRef latitude;
    public final Ref.DoubleRef longitude;
    public final GeohashPickerActivity activity;
    public final R.Y_2 geohash;
    public final R.Y_2 webView;
    public final long borderColor;
    public final R.Y_2 precision;

    public GeohashPickerBody(Ref.ObjectRef geohashRef, Ref.DoubleRef latitude, Ref.DoubleRef longitude, GeohashPickerActivity activity, R.Y_2 geohash,
            R.Y_2 webView, long borderColor, R.Y_2 precision) {
        this.geohashRef = geohashRef;
        this.latitude = latitude;
        this.longitude = longitude;
        this.activity = activity;
        this.geohash = geohash;
        this.webView = webView;
        this.borderColor = borderColor;
        this.precision = precision;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        GeohashPickerUiKt.PickerBody((androidx.compose.foundation.layout.PaddingValues) padding, latitude.element, longitude.element, activity, geohash, webView,
                borderColor, (Integer) precision.getValue(), Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
