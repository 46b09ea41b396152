/*
 * Holds two composable bodies and picks one by kind. Kind 0 draws a small rounded Surface whose
 * colour reflects a ChartConfig held in a MutableState. Every other kind draws a document-style
 * icon whose tint depends on the highlighted flag. The icon's vector is built the first time it is
 * needed and kept in the static IconCache field, which later compositions reuse. The state field
 * is read as a MutableState by kind 0 and as ThemeColors by the other branch, so callers must pass
 * the matching type.
 */
package app.ble.ui;

import androidx.compose.foundation.layout.c_2;
import app.file.CommonUtils;
import kotlin.Unit;
import chart.ChartConfig;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import graphics.ColorOps;
import graphics.SolidColor;
import material.Icon;
import material.Surface;
import material.ThemeColors;
import modifier.ModifierCompanion;
import path.PathBuilder;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import shape.RoundedCornerShapes;
import shape.Shape;
import shared.IconCache;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import com.NakamaMesh.android.R;

public final class StatusIcon implements Function2<Object, Object, Object> {
    /**
     * Only 0 selects the surface; any other value selects the icon branch.
     */
    public final int kind;
    public final Object state;
    /**
     * Chooses between two colours in both branches: the full-progress surface colour in kind 0 and
     * the primary-versus-default tint of the icon.
     */
    public final boolean highlighted;

    public StatusIcon(int kind, Object state, boolean highlighted) {
        this.kind = kind;
        this.highlighted = highlighted;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                MutableState mutableState = (MutableState) this.state;
                // Picks one of four constants. Visible with progress at least 100 picks one of two
                // by highlighted; visible below 100 picks a third; not visible picks a fourth.
                // With visible set and progress 99, highlighted has no effect.
                long color = Color.of((((ChartConfig) mutableState.getValue()).visible && ((ChartConfig) mutableState.getValue()).progress >= 100) ? (this.highlighted ? 4281521995L : 4280584765L) : ((ChartConfig) mutableState.getValue()).visible ? 4294939904L : 4294916912L);
                Shape shape = RoundedCornerShapes.Large;
                // The surface uses the large rounded corner shape and the colour chosen above;
                // ContentDecoder.border is passed through as shown.
                Surface.surface(c_2.i(modifier, 8), shape, color, 0L, 0.0f, 0.0f, null, ContentDecoder.border, composer, 12582918, 120);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (!composer2.shouldExecute(1 & changed2, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                // The outlined description icon is built once and cached.
                ImageVector imageVector = IconCache.outlinedDescription;
                // A null cache field is the only trigger for building. Once set, the branch goes
                // straight to the string lookup and Icon call.
                if (imageVector == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Description");
                    int fillAlpha = ImageVectorDefaults.DefaultTintColor;
                    SolidColor solidColor = new SolidColor(ColorOps.Black);
                    PathBuilder pathBuilder = new PathBuilder(2);
                    // First contour: a bar 8 wide and 2 tall from (8,16) to (16,18). The next
                    // contour repeats it at y 12 to 14.
                    pathBuilder.moveTo(8.0f, 16.0f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.lineTo(8.0f, 18.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 12.0f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.lineTo(8.0f, 14.0f);
                    pathBuilder.close();
                    // Outer outline: from (14,2) left to (6,2), round to (4,4), down to (4,20),
                    // round to (5.99,22), across to (18,22), round to (20,20), up to (20,8), then
                    // diagonally back to (14,2), cutting the top-right corner.
                    pathBuilder.moveTo(14.0f, 2.0f);
                    pathBuilder.lineTo(6.0f, 2.0f);
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.verticalLineToRelative(16.0f);
                    pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                    pathBuilder.lineTo(18.0f, 22.0f);
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.lineTo(20.0f, 8.0f);
                    pathBuilder.lineToRelative(-6.0f, -6.0f);
                    pathBuilder.close();
                    // Inner contour: (18,20) to (6,20), up to (6,4), across to (13,4), down to
                    // (13,9), across to (18,9) and back down to (18,20), following the outline
                    // inside with a notch under the cut corner.
                    pathBuilder.moveTo(18.0f, 20.0f);
                    pathBuilder.lineTo(6.0f, 20.0f);
                    pathBuilder.lineTo(6.0f, 4.0f);
                    pathBuilder.horizontalLineToRelative(7.0f);
                    pathBuilder.verticalLineToRelative(5.0f);
                    pathBuilder.horizontalLineToRelative(5.0f);
                    pathBuilder.verticalLineToRelative(11.0f);
                    pathBuilder.close();
                    // All contours are added as one path filled with solid black, and the finished
                    // vector is then stored in the cache field.
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                    imageVector = builder.build();
                    IconCache.outlinedDescription = imageVector;
                }
                String description = CommonUtils.getStringRes(R.string.notes_icon, composer2);
                // Tinted with the theme's primary colour from state only when highlighted, and
                // with ColorOps.Default otherwise. The description text is the notes_icon string.
                Icon.icon(imageVector, description, c_2.i(modifier2, 16), this.highlighted ? ((ThemeColors) this.state).primary : ColorOps.Default, composer2, 384, 0);
                return Unit.INSTANCE;
        }
    }

}
