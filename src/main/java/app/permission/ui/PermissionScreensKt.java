/*
 * Builds the Compose screens for the setup flow: battery optimization, Bluetooth and location
 * status, a generic error view, an animated loading view, and a scrollable permission list with a
 * continue bar pinned at the bottom. PermissionStatusContent, BluetoothStatusContent and
 * LocationStatusContent switch on an enum ordinal and hand off to the screen for that case. They
 * read ThemeColors from a composition local and pass it to each child, along with the callbacks
 * and the change bits they already computed. Every composable follows the same protocol: open a
 * restart group, build $dirty from the caller's bits plus its own comparisons, then either emit
 * its layout nodes or skip to the group end, and finally register a restart block. The state these
 * screens share is static: icon vectors that are built on first use and then cached, and eleven
 * ComposableLambda fields created once in the static initializer and reused as fixed button and
 * card bodies.
 */
package app.permission.ui;

import A1.PathBuilder;

import B0.ComposeNodeCompanion;
import B0.ComposeNodeSetters;
import B0.NodeFactory;
import B0.NodeSetter;

import kotlin.NoWhenBranchMatchedException;

import D3.SimpleRestartLambda;

import F.Shapes;

import M0.TextStyle;

import O.ButtonColors;
import O.ButtonDefaults;
import O.Controls;
import O.Icon;
import O.LocalTypography;
import O.ProgressIndicator;
import O.Surface;
import O.Text;
import O.ThemeColors;
import O.ThemeColorsKt;
import O.Typography;

import O1.ItemRestartLambda;

import Q0.FontFamilies;
import Q0.FontFamily;
import Q0.FontWeight;

import Q3.ComposeUnits;
import Q3.Icons;

import R.Composer;
import R.ComposerCompanion;
import R.CompositionLocal;
import R.CompositionLocalMap;
import R.RecomposeScope;
import R.RuntimeHelpers;

import X0.TextAlign;

import Z.ComposableLambda;
import Z.ComposableLambdas;

import a.IconVectors;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ble.ui.StringHelpers;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import d0.Alignment;
import d0.BiasAlignment;
import d0.ComposedModifier;
import d0.HorizontalAlignment;
import d0.Modifier;
import d0.VerticalAlignment;

import e0.Transforms;

import e2.Scrolling;

import java.util.ArrayList;
import java.util.Iterator;

import k0.Color;
import k0.ColorOps;
import k0.SolidBrush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p3.ComposerUtils;
import kotlin.jvm.internal.Intrinsics;

import q0.ImageVector;
import q0.ImageVectorBuilder;
import q0.PathDefaults;

import r.AnimationState;
import r.Animations;
import r.Easings;
import r.InfiniteRepeatableSpec;
import r.InfiniteTransition;
import r.RepeatMode;
import r.TweenSpec;

import r3.IconCache;

import s.ScrollState;

import t0.IconSet;

import u3.IntRange;
import u3.IntRangeIterator;

import app.file.CommonUtils;

import y.Arrangement;
import y.BoxLayout;
import y.ColumnLayout;
import y.ColumnMeasurePolicy;
import y.PaddingValues;
import y.RowLayout;
import y.RowMeasurePolicy;
import y.RowScope;
import y.SpacedArrangement;
import y.Spacer;
import y.VerticalArrangement;

import androidx.compose.ui.internal.InlineClassHelperKt;

import z0.MeasurePolicy;

/**
 * Holds only static members, and being abstract it cannot be instantiated. The static lambdas
 * below are the fixed content bodies handed to the buttons and cards in the composables of this
 * class, so every composition receives the same lambda objects.
 */
public abstract class PermissionScreensKt {
    /**
     * Used as the content of the outlined retry button in BatteryOptimizationContent. The button
     * receives this object and not a new lambda, so the content argument is the same on every
     * composition.
     */
    public static final ComposableLambda BatteryHintLambda;
    /**
     * Used as the content of the text button in BatteryOptimizationContent, the one wired to the
     * onSkip callback through a remembered ContextCallback.
     */
    public static final ComposableLambda BatteryLoadingLambda;
    /**
     * Used only as the content of the single full-width button in BatteryRetryContent, which calls
     * onRetry.
     */
    public static final ComposableLambda BatteryRetryLambda;
    /**
     * Used as the content of the enable button in BluetoothEnableContent, which calls
     * onEnableBluetooth. The field name does not match where it is used, so rely on the call site
     * rather than the name.
     */
    public static final ComposableLambda BatteryStatusLambda;
    /**
     * Used as the body of the first, fixed-color card at the top of ShowBluetoothErrorHint, not as
     * a loading indicator.
     */
    public static final ComposableLambda BluetoothLoadingLambda;
    /**
     * Used as the body of the first, fixed-color card at the top of ErrorContent.
     */
    public static final ComposableLambda BluetoothOffLambda;
    /**
     * Used as the content of the full-width retry button in ErrorContent, which calls onRetry.
     */
    public static final ComposableLambda BluetoothErrorLambda;
    /**
     * Used as the content of the outlined button in ErrorContent, which calls onOpenSettings.
     */
    public static final ComposableLambda LocationLoadingLambda;
    /**
     * Used as the content of the filled button in LocationEnableContent, which calls the onClick
     * callback.
     */
    public static final ComposableLambda LocationOffLambda;
    /**
     * Used as the content of the outlined button in LocationEnableContent, which calls the
     * onDismiss callback.
     */
    public static final ComposableLambda LocationErrorLambda;
    public static final ComposableLambda LocationPermissionLambda;

    static {
        // Each field wraps a SingletonLambda whose int argument runs from 0 to 10 in the order the
        // fields are declared. Because this block runs once, when the class initializes, every
        // composition passes the same ComposableLambda instances to its buttons and cards.
        // Changing an index here changes which body a field renders, even though the field keeps
        // its name.
        SingletonLambda lambda0 = new SingletonLambda(0);
        BatteryHintLambda = new ComposableLambda(-436506716, lambda0, false);
        SingletonLambda lambda1 = new SingletonLambda(1);
        BatteryLoadingLambda = new ComposableLambda(-359805831, lambda1, false);
        SingletonLambda lambda2 = new SingletonLambda(2);
        BatteryRetryLambda = new ComposableLambda(127516297, lambda2, false);
        SingletonLambda lambda3 = new SingletonLambda(3);
        BatteryStatusLambda = new ComposableLambda(-1281818638, lambda3, false);
        SingletonLambda lambda4 = new SingletonLambda(4);
        BluetoothLoadingLambda = new ComposableLambda(-1566048105, lambda4, false);
        SingletonLambda lambda5 = new SingletonLambda(5);
        BluetoothOffLambda = new ComposableLambda(2033767352, lambda5, false);
        SingletonLambda lambda6 = new SingletonLambda(6);
        BluetoothErrorLambda = new ComposableLambda(340382124, lambda6, false);
        SingletonLambda lambda7 = new SingletonLambda(7);
        LocationLoadingLambda = new ComposableLambda(2014191662, lambda7, false);
        SingletonLambda lambda8 = new SingletonLambda(8);
        LocationOffLambda = new ComposableLambda(-1052734022, lambda8, false);
        SingletonLambda lambda9 = new SingletonLambda(9);
        LocationErrorLambda = new ComposableLambda(-65333640, lambda9, false);
        SingletonLambda lambda10 = new SingletonLambda(10);
        LocationPermissionLambda = new ComposableLambda(1271382369, lambda10, false);
    }

    /**
     * Shows the battery "checking" view. An outer column spaced 24 holds a title/subtitle block,
     * then a battery icon that keeps rotating, then a body paragraph. PermissionStatusContent
     * calls it with changed 0 for status ordinal 1, so the only change this method tracks is
     * colors.
     */
    public static final void ShowBatteryHint(ThemeColors colors, Composer $composer, int changed) {
        // The fixed group key has to stay paired with the endRestartGroup call below on both the
        // execute and the skip path. An unmatched start or end corrupts the composer's group stack
        // for everything composed after it.
        $composer.startRestartGroup(784489582);
        // Bit flags recording which parameters changed since the last composition.
        int $dirty = changed | ($composer.changed(colors) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Outer spacing 24 separates the three main blocks. The inner column opened next uses
            // 8, which keeps the title and subtitle closer to each other than to the icon.
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            // startReusableNode begins a layout node. On the first composition (inserting) the
            // node is created from the shared factory. Otherwise the existing node is reused, and
            // only the setters below push any new values into it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // Measure policy and local map are set first. The composite key hash is written only
            // when inserting or when the remembered value differs from the current hash, which
            // avoids redundant writes on recomposition. The materialized modifier is set last.
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(8), centerHorizontally, $composer, 54);
            int key2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap2 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy2, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
            }
            RuntimeHelpers.set($composer, materialized2, setModifier);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.app_name, $composer);
            CompositionLocal typography = LocalTypography.local;
            TextStyle headline = ((Typography) $composer.consume(typography)).headlineLarge;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            // The title is headlineLarge copied to 32sp, bold and the standard font family, drawn
            // in colors.onBackground. BatteryOptimizationContent, BatteryRetryContent and
            // PermissionListContent build the title the same way, so change all four together to
            // keep the titles consistent.
            TextStyle textStyleA = TextStyle.copy(headline, 0L, ComposeUnits.sp(32), bold, fontFamily, 0L, 0L, null, 16777177);
            Text.render(stringRes, null, colors.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65530);
            String stringRes2 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.battery_checking_subtitle, $composer);
            long subtitleSize = ComposeUnits.sp(12);
            long onBackground = colors.onBackground;
            // The subtitle is onBackground at 70% alpha, 12sp, standard family. For example, an
            // opaque onBackground ends up drawn at 0.7 alpha, which dims the subtitle relative to
            // the full-alpha title above it.
            Text.render(stringRes2, null, ColorOps.copyWithAlpha(onBackground, 0.7F, 14), subtitleSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0,
                    130994);
            // Closes the inner title column. The icon and body that follow therefore become
            // siblings of the title block inside the outer column, spaced 24 apart.
            $composer.end(true);
            // The infinite transition animates from 0 to 360 over a 2000 ms linear tween with
            // RepeatMode.Restart, which gives one full turn every two seconds and jumps from 360
            // back to 0. The same spec drives both loading indicators and LoadingContent.
            InfiniteTransition transition = Animations.rememberInfiniteTransition("rotation", $composer, 0);
            TweenSpec spec = Animations.tween(2000, 2, Easings.linear);
            RepeatMode repeatMode = RepeatMode.Restart;
            AnimationState rotation = Animations.animateFloat(transition, 0.0F, 360.0F, Animations.infiniteRepeatable(spec, 4), "rotation", $composer, 29112, 0);
            ImageVector batteryStd = IconCache.batteryStd;
            // The icon is built only while the static cache field is null. After the first build,
            // every composition reuses the cached ImageVector rather than rebuilding the path.
            if (batteryStd == null) {
                // Build the icon once and cache it.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.BatteryStd");
                int fillType = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(ColorOps.black);
                PathBuilder pathBuilder = new PathBuilder(2);
                pathBuilder.moveTo(15.67F, 4.0F);
                pathBuilder.horizontalLineTo(14.0F);
                pathBuilder.verticalLineTo(2.0F);
                pathBuilder.horizontalLineToRelative(-4.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.horizontalLineTo(8.33F);
                pathBuilder.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                pathBuilder.verticalLineToRelative(15.33F);
                pathBuilder.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
                pathBuilder.horizontalLineToRelative(7.33F);
                pathBuilder.curveToRelative(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                pathBuilder.verticalLineTo(5.33F);
                pathBuilder.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                batteryStd = imageVectorBuilder.build();
                IconCache.batteryStd = batteryStd;
            }
            // The current rotation angle is read from the animation state on each composition and
            // applied as a rotate transform, so the battery icon spins. It is tinted with
            // colors.primary.
            Icon.render(batteryStd, CommonUtils.getStringRes(com.NakamaMesh.android.R.string.battery_icon, $composer),
                    Transforms.rotate(androidx.compose.foundation.layout.c_2.i(modifier, 64), ((Number) rotation.state.getValue()).floatValue()),
                    colors.primary, $composer, 0, 0);
            String stringRes3 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.battery_checking_body, $composer);
            // The body uses bodyMedium with onBackground at 80% alpha and the standard family, a
            // little stronger than the 70% subtitle so the explanatory text stays readable.
            TextStyle textStyleA2 = TextStyle.copy(((Typography) $composer.consume(typography)).bodyMedium, ColorOps.copyWithAlpha(onBackground, 0.8F, 14), 0L, null, fontFamily, 0L, 0L, null, 16777182);
            Text.render(stringRes3, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA2, $composer, 0, 0, 65022);
            // Closes the outer column. Together with the earlier end, this balances the two
            // startReusableNode calls in this method.
            $composer.end(true);
        } else {
            // When the dirty check finds nothing changed, skipToGroupEnd keeps the nodes emitted
            // last time, and none of the layout code above runs.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can be invalidated. Otherwise
        // the block is set so that a later recomposition of just this scope re-enters with the
        // same colors and the caller's original changed bits, not $dirty.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedLambda(colors, changed, 2);
        }
    }

    /**
     * Shows the battery-optimization request. A scrollable part holds the title, subtitle and two
     * info cards. Below it, a centered column holds a full-width primary button plus a row with
     * retry and skip buttons. All three buttons are disabled while isLoading is true.
     * PermissionStatusContent reaches this for status ordinal 0.
     */
    public static final void BatteryOptimizationContent(Function0 onDisableBatteryOptimization, Function0 onRetry, Function0 onSkip, ThemeColors colors, boolean isLoading, Composer $composer, int changed) {
        $composer.startRestartGroup(-825574467);
        int $dirty;
        // Each parameter has a three-bit slot in changed. When the caller already put bits in a
        // slot (for example changed & 6 nonzero for the first one), they are trusted. Otherwise
        // the value is compared here and 4 (changed) or 2 (same) is written into that slot.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onDisableBatteryOptimization) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onSkip) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isLoading) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the low bit of each of the five slots (2, 16, 128, 1024,
        // 8192). Only when every argument reads as same, summing to 9362, and bit 0 is clear, can
        // the body be skipped. A single changed argument, with its slot holding 4, breaks the
        // equality and forces the body to run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The Android Context is taken from the composition local. It is used only to build
            // the remembered skip callback further down.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier modifier = Modifier.instance;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            VerticalArrangement centerArrangement = Arrangement.top;
            HorizontalAlignment start = Alignment.start;
            // The outer column fills the whole screen and is arranged from the top and the start
            // edge. The scroll area and the button column are stacked inside it.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(centerArrangement, start, $composer, 0);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, fillMaxSize);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            // The constant weight 1.0 always passes this check. A weight of zero or below would
            // throw here, before the scroll column is built.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight element gives the scroll column the height that is left over in the
            // full-size outer column, with fill set to true. The button column below therefore
            // stays on screen, and only the text and cards scroll, using a remembered scroll
            // state.
            androidx.compose.ui.Modifier scrollArea = Scrolling.verticalScroll(new LayoutWeightElement(1.0F, true), Scrolling.rememberScrollState($composer), true);
            float spacing = 16;
            androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.m(scrollArea, 0.0F, 0.0F, 0.0F, spacing, 7);
            // The 16 value is used both as padding on the scroll column and as the gap between its
            // header and the two cards.
            ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(spacing), start, $composer, 6);
            int key2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap2 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, modifierPadding);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy2, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
            }
            RuntimeHelpers.set($composer, materialized2, setModifier);
            androidx.compose.ui.Modifier modifierPadding2 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    0.0F, 0.0F, 0.0F, spacing, 7);
            // The header column spaces its title and subtitle 8 apart, the same tight grouping as
            // the battery hint screens.
            ColumnMeasurePolicy columnPolicy3 = ColumnLayout.measurePolicy(Arrangement.spacedBy(8), start, $composer, 6);
            int key3 = $composer.compoundKeyHash;
            CompositionLocalMap localMap3 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized3 = ComposedModifier.materialize($composer, modifierPadding2);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy3, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap3, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key3)) {
                ComposerUtils.updateCompositeKeyHash(key3, $composer, key3, setKey);
            }
            RuntimeHelpers.set($composer, materialized3, setModifier);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.app_name, $composer);
            TextStyle headline = ((Typography) $composer.consume(LocalTypography.local)).headlineLarge;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            TextStyle textStyleA = TextStyle.copy(headline, 0L, ComposeUnits.sp(32), bold, fontFamily, 0L, 0L, null, 16777177);
            Text.render(stringRes, null, colors.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65530);
            String stringRes2 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.battery_subtitle, $composer);
            long subtitleSize = ComposeUnits.sp(12);
            Text.render(stringRes2, null, ColorOps.copyWithAlpha(colors.onBackground, 0.7F, 14), subtitleSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0,
                    130994);
            // Closes the header column. The two cards that follow are children of the scroll
            // column.
            $composer.end(true);
            androidx.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            long surfaceVariant = colors.surfaceVariant;
            // Both cards use surfaceVariant at 25% alpha, a rounded shape of radius 12 and full
            // width. They differ only in their body, ThemedLambda with index 0 or 1, which is
            // remembered under its own key and given the current colors.
            long cardColor = ColorOps.copyWithAlpha(surfaceVariant, 0.25F, 14);
            float cornerRadius = 12;
            Surface.render(modifierFillMaxWidth, Shapes.rounded(cornerRadius), cardColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(602856278, new ThemedLambda(colors, 0), $composer), $composer, 12582918,
                    120);
            androidx.compose.ui.Modifier modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            long cardColor2 = ColorOps.copyWithAlpha(surfaceVariant, 0.25F, 14);
            Surface.render(modifierFillMaxWidth2, Shapes.rounded(cornerRadius), cardColor2, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-311990273, new ThemedLambda(colors, 1), $composer), $composer, 12582918,
                    120);
            // Closes the scroll column. The next column is a sibling inside the outer full-size
            // column, so it sits after the weighted scroll area.
            $composer.end(true);
            // The value 12, held in the variable cornerRadius, is reused here as the vertical gap
            // in the centered button column and later as the gap between the retry and skip
            // buttons.
            ColumnMeasurePolicy columnPolicy4 = ColumnLayout.measurePolicy(Arrangement.spacedBy(cornerRadius), Alignment.centerHorizontally, $composer, 54);
            int key4 = $composer.compoundKeyHash;
            CompositionLocalMap localMap4 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized4 = ComposedModifier.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy4, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap4, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key4)) {
                ComposerUtils.updateCompositeKeyHash(key4, $composer, key4, setKey);
            }
            RuntimeHelpers.set($composer, materialized4, setModifier);
            androidx.compose.ui.Modifier modifierFillMaxWidth3 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            // The primary button is filled with colors.primary. Its content is a remembered
            // LoadingButtonContent that receives isLoading and colors, so the label can follow the
            // loading state.
            ButtonColors buttonColors = ButtonDefaults.buttonColors(colors.primary, 0L, $composer, 14);
            ComposableLambda buttonContent = ComposableLambdas.remember(-132875190, new LoadingButtonContent(isLoading, colors), $composer);
            // A single enabled flag, the negation of isLoading, is passed to all three buttons.
            // While a request is running, none of them can be pressed.
            boolean enabled = !isLoading;
            // $dirty & 0xe copies this method's onDisableBatteryOptimization slot (bits 1 to 3)
            // into the button's first slot, so the button reuses this comparison instead of
            // checking the callback again.
            Controls.button(onDisableBatteryOptimization, modifierFillMaxWidth3, enabled, null, buttonColors, null, null, null, buttonContent, $composer, $dirty & 0xe | 0x30000030, 488);
            androidx.compose.ui.Modifier modifierFillMaxWidth4 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // The retry and skip buttons share a full-width row spaced 12, top-aligned. Each gets
            // RowScope.weightModifier(), so both are laid out with the same weight modifier.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(cornerRadius), Alignment.top, $composer, 6);
            int key5 = $composer.compoundKeyHash;
            CompositionLocalMap localMap5 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized5 = ComposedModifier.materialize($composer, modifierFillMaxWidth4);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, rowPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap5, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key5)) {
                ComposerUtils.updateCompositeKeyHash(key5, $composer, key5, setKey);
            }
            RuntimeHelpers.set($composer, materialized5, setModifier);
            // $dirty >> 3 & 0xe moves the onRetry slot (bits 4 to 6) down to bits 1 to 3, the
            // button's onClick slot. For example, a changed onRetry (32) becomes 4 after the
            // shift.
            Controls.outlinedButton(onRetry, RowScope.weightModifier(), enabled, null, null, null, null, PermissionScreensKt.BatteryHintLambda, $composer, $dirty >> 3 & 0xe | 0x30000000, 504);
            // The remembered skip callback is rebuilt when the context instance changes or when
            // the onSkip slot (mask 0x380) equals 256, the changed value. Otherwise the stored
            // ContextCallback is reused, and the text button keeps receiving the same object.
            boolean invalid = $composer.changedInstance(context) | ($dirty & 0x380) == 256;
            Object value = $composer.rememberedValue();
            if (invalid || value == ComposerCompanion.empty) {
                value = new ContextCallback(0, context, onSkip);
                $composer.updateRememberedValue(value);
            }
            Controls.textButton((Function0) value, RowScope.weightModifier(), enabled, null, null, null, BatteryLoadingLambda, $composer, 805306368, 504);
            // The three ends close, in order, the retry/skip row, the button column and the outer
            // full-size column. This matches the three nodes still open at this point.
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all five arguments plus the caller's changed bits, so
            // recomposing only this scope re-runs it with the same inputs.
            scope.block = new StatusRestartLambda(onDisableBatteryOptimization, onRetry, onSkip, colors, isLoading, changed);
        }
    }

    /**
     * Shows the retry state of the battery flow. A centered column holds the title and subtitle, a
     * static retry icon, a centered body paragraph and one full-width button that calls onRetry.
     * PermissionStatusContent reaches this for status ordinal 2.
     */
    public static final void BatteryRetryContent(Function0 onRetry, ThemeColors colors, Composer $composer, int changed) {
        $composer.startRestartGroup(-1615426525);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | ($composer.changedInstance(onRetry) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // The colors slot (bits 4 to 6) is compared only when the caller left it empty. Worked
        // example: with changed 0, onRetry the same and colors changed, $dirtyAll is 2 | 32 = 34.
        int $dirtyAll = (changed & 0x30) == 0 ? $dirty | ($composer.changed(colors) ? 32 : 16) : $dirty;
        // Mask 0x13 covers bit 0 plus the low bits of both slots. Continuing the example, 34 &
        // 0x13 is 2, which differs from 18, so the body runs. Both arguments unchanged would give
        // 18 and allow a skip.
        if ($composer.shouldExecute($dirtyAll & 1, ($dirtyAll & 0x13) != 18)) {
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(8), centerHorizontally, $composer, 54);
            int key2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap2 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy2, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
            }
            RuntimeHelpers.set($composer, materialized2, setModifier);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.app_name, $composer);
            CompositionLocal typography = LocalTypography.local;
            TextStyle headline = ((Typography) $composer.consume(typography)).headlineLarge;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            TextStyle textStyleA = TextStyle.copy(headline, 0L, ComposeUnits.sp(32), bold, fontFamily, 0L, 0L, null, 16777177);
            Text.render(stringRes, null, colors.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65530);
            String stringRes2 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.battery_retry_subtitle, $composer);
            long subtitleSize = ComposeUnits.sp(12);
            long onBackground = colors.onBackground;
            Text.render(stringRes2, null, ColorOps.copyWithAlpha(onBackground, 0.7F, 14), subtitleSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0,
                    130994);
            $composer.end(true);
            // The retry icon comes from ComposeUnits.batteryRetryIcon(), is tinted primary and is
            // not rotated, unlike the spinning battery icon of the checking view.
            Icon.render(ComposeUnits.batteryRetryIcon(), CommonUtils.getStringRes(com.NakamaMesh.android.R.string.retry_icon, $composer), androidx.compose.foundation.layout.c_2.i(modifier, 64), colors.primary, $composer,
                    384, 0);
            String stringRes3 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.battery_retry_body, $composer);
            TextStyle textStyleA2 = TextStyle.copy(((Typography) $composer.consume(typography)).bodyMedium, ColorOps.copyWithAlpha(onBackground, 0.8F, 14), 0L, null, fontFamily, 0L, 0L, null, 16777182);
            Text.render(stringRes3, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA2, $composer, 0, 0, 65022);
            androidx.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            // $dirtyAll & 0xe passes the onRetry slot straight to the button, because both have
            // the callback as their first parameter.
            Controls.button(onRetry, modifierFillMaxWidth, false, null, ButtonDefaults.buttonColors(colors.primary, 0L, $composer, 14), null, null, null, BatteryRetryLambda, $composer, $dirtyAll & 0xe | 0x30000030,
                    492);
            // Only the outer column is still open here. The inner title column was closed right
            // after the subtitle.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the caller's changed bits with onRetry and colors, so a
            // scoped recomposition re-enters with the same values.
            scope.block = new RetryRestartLambda(changed, 0, onRetry, colors);
        }
    }

    /**
     * Entry point for the battery step. It fails fast on null arguments, starts a one-time effect
     * built from the context, and inside a padded, centered box picks one of three battery screens
     * by status ordinal. The colors come from the theme composition local and are passed down
     * explicitly.
     */
    public static final void PermissionStatusContent(androidx.compose.ui.Modifier modifier, BatteryOptimizationStatus status, Function0 onDisableBatteryOptimization, Function0 onRetry, Function0 onSkip, boolean isLoading, Composer $composer, int changed) {
        // These checks run before the restart group is opened. A null argument therefore throws
        // without leaving an unbalanced group on the composer.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onDisableBatteryOptimization, "onDisableBatteryOptimization");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onSkip, "onSkip");
        $composer.startRestartGroup(-1641920966);
        // status is compared by its ordinal, not by object, and the callbacks by instance. Only
        // the modifier slot respects bits already provided by the caller. The other five slots are
        // always compared here.
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.changed(modifier) ? 4 : 2) : changed) | ($composer.changed(status.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(onDisableBatteryOptimization) ? 256 : 128) | ($composer.changedInstance(onRetry) ? 2048 : 1024)
                | ($composer.changedInstance(onSkip) ? 16384 : 8192) | ($composer.changed(isLoading) ? 131072 : 65536);
        // Mask 0x12493 covers bit 0 and the low bit of all six slots. The value 74898 is their sum
        // without bit 0, meaning every argument is reported as same.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColors colors = (ThemeColors) $composer.consume(ThemeColorsKt.localThemeColors);
            // The effect key is the constant Unit.INSTANCE, which never changes between
            // recompositions. The ContextEffect stored in the slot table is rebuilt only when the
            // context instance changes or nothing has been remembered yet.
            Object key1 = Unit.INSTANCE;
            boolean contextChanged = $composer.changedInstance(context);
            Object value = $composer.rememberedValue();
            if (contextChanged || value == ComposerCompanion.empty) {
                value = new ContextEffect(context, null);
                $composer.updateRememberedValue(value);
            }
            RuntimeHelpers.launchedEffect($composer, key1, (Function2) value);
            // The box gets 24 padding around the caller's modifier and centers whichever status
            // screen is chosen below.
            androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.j(modifier, 24);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifierPadding);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            // Each case wraps its child in a replace group with its own key. Switching status
            // therefore replaces the previous screen's groups instead of trying to reuse them.
            switch (status.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(1352891096);
                    // Example of the bit remap: this method's onDisable, onRetry and onSkip slots
                    // (bits 7 to 15) shift right by 6 into the child's bits 1 to 9 (mask 0x3fe).
                    // isLoading (bits 16 to 18) shifts right by 3 into bits 13 to 15 (mask
                    // 0xe000). The child's colors slot stays 0, so the child compares colors
                    // itself.
                    BatteryOptimizationContent(onDisableBatteryOptimization, onRetry, onSkip, colors, isLoading, $composer, $dirty >> 6 & 0x3fe | $dirty >> 3 & 0xe000);
                    $composer.end(false);
                    break;
                case 1:
                    $composer.startReplaceGroup(1353275775);
                    // Passing 0 as changed leaves the child to compare colors on its own. None of
                    // this method's bits describe colors, because colors was read from a
                    // composition local.
                    ShowBatteryHint(colors, $composer, 0);
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(1353475508);
                    // $dirty >> 9 & 0xe moves the onRetry slot (bits 10 to 12) into bits 1 to 3,
                    // the first slot of BatteryRetryContent.
                    BatteryRetryContent(onRetry, colors, $composer, $dirty >> 9 & 0xe);
                    $composer.end(false);
                    break;
                // An ordinal outside 0–2 opens and closes an empty group, then throws
                // NoWhenBranchMatchedException. A constant added to the enum without a case here makes
                // this screen throw.
                default:
                    $composer.startReplaceGroup(1983302731);
                    $composer.end(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the centered box. A status screen was emitted inside it, unless the default
            // branch threw before reaching here.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument and the caller's changed bits, so a scoped
            // recomposition picks the same or an updated status screen.
            scope.block = new BatteryStatusRestartLambda(modifier, status, onDisableBatteryOptimization, onRetry, onSkip, isLoading, changed);
        }
    }

    /**
     * Entry point for the Bluetooth step. It validates its arguments, wraps the content in a
     * centered box with 32 padding and, by status ordinal, shows the checking hint (0), the enable
     * screen (1) or the error hint (2), with theme colors read from the composition local.
     */
    public static final void BluetoothStatusContent(androidx.compose.ui.Modifier modifier, BluetoothStatus status, Function0 onEnableBluetooth, Function0 onRetry, boolean isLoading, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onEnableBluetooth, "onEnableBluetooth");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        $composer.startRestartGroup(1448895796);
        // Same slot scheme as the battery entry point: modifier respects caller bits, status is
        // compared by ordinal, callbacks by instance and isLoading by value. There are five slots,
        // so the skip mask is 0x2493.
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.changed(modifier) ? 4 : 2) : changed) | ($composer.changed(status.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(onEnableBluetooth) ? 256 : 128) | ($composer.changedInstance(onRetry) ? 2048 : 1024) | ($composer.changed(isLoading) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            ThemeColors colors = (ThemeColors) $composer.consume(ThemeColorsKt.localThemeColors);
            androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.j(modifier, 32);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifierPadding);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            // An ordinal outside 0 to 2 opens and closes an empty replace group and then throws
            // NoWhenBranchMatchedException. A new BluetoothStatus constant therefore needs its own
            // case here.
            switch (status.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(-1724297265);
                    ShowBluetoothOffHint(colors, $composer, 0);
                    $composer.end(false);
                    break;
                case 1:
                    $composer.startReplaceGroup(-1724762110);
                    // onEnableBluetooth and onRetry (bits 7 to 12) shift by 6 into the child's
                    // bits 1 to 6 (mask 0x7e). isLoading (bits 13 to 15) shifts by 3 into bits 10
                    // to 12 (mask 0x1c00), which is where BluetoothEnableContent keeps isLoading.
                    BluetoothEnableContent(onEnableBluetooth, onRetry, colors, isLoading, $composer, $dirty >> 6 & 0x7e | $dirty >> 3 & 0x1c00);
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(-1724460821);
                    ShowBluetoothErrorHint(colors, $composer, 0);
                    $composer.end(false);
                    break;
                default:
                    $composer.startReplaceGroup(-609828210);
                    $composer.end(false);
                    throw new NoWhenBranchMatchedException();
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The final int passed to StatusRestartLambda here is 1. The location entry point
            // passes 2, and the battery screen uses its own argument list for the same class.
            scope.block = new StatusRestartLambda(modifier, status, onEnableBluetooth, onRetry, isLoading, changed, 1);
        }
    }

    /**
     * Shows the Bluetooth checking view: a centered column spaced 32 with the title, the Bluetooth
     * spinner and a checking message. Only colors is tracked, through slot bits 1 to 3.
     */
    public static final void ShowBluetoothOffHint(ThemeColors colors, Composer $composer, int changed) {
        $composer.startRestartGroup(1677128544);
        int $dirty = changed | ($composer.changed(colors) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SpacedArrangement spacing = Arrangement.spacedBy(32);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.app_name, $composer);
            CompositionLocal typography = LocalTypography.local;
            TextStyle headline = ((Typography) $composer.consume(typography)).headlineLarge;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            // Unlike the battery titles, this title keeps the headlineLarge size, changes only
            // color and weight, and is centered. It is tinted with colors.primary rather than
            // onBackground.
            TextStyle textStyleA = TextStyle.copy(headline, colors.primary, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // The indicator takes no parameters besides changed. Passing 0 leaves it nothing to
            // compare, so whether it recomposes is decided by its own restart scope and the
            // animation state it reads.
            BluetoothLoadingIndicator(0, $composer);
            // The checking text uses bodyLarge with onSurface at 70% alpha, so it reads against
            // surface colors rather than the onBackground used by the battery screens.
            Text.render(CommonUtils.getStringRes(com.NakamaMesh.android.R.string.bluetooth_checking, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(((Typography) $composer.consume(typography)).bodyLarge, ColorOps.copyWithAlpha(colors.onSurface, 0.7F, 14), 0L, null, fontFamily, 0L, 0L, null, 16777182), $composer, 0, 0,
                    65534);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart block index 4 here, 3 for ShowBluetoothErrorHint, 5 and 6 for the location
            // hints, and 2 for ShowBatteryHint. Each index must stay matched to the composable
            // that sets it.
            scope.block = new ThemedLambda(colors, changed, 4);
        }
    }

    /**
     * Shows the Bluetooth enable request: an outlined Bluetooth icon, a title, an info card, and
     * either a loading spinner or a full-width enable button, depending on isLoading. The call to
     * onEnableBluetooth is wired only to that button.
     */
    public static final void BluetoothEnableContent(Function0 onEnableBluetooth, Function0 onRetry, ThemeColors colors, boolean isLoading, Composer $composer, int changed) {
        $composer.startRestartGroup(-1411592590);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onEnableBluetooth) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // colors lives in slot bits 7 to 9 (256 changed, 128 same) and isLoading in bits 10 to 12.
        // This layout is why the parent shifts its bits to 0x7e and 0x1c00 before the call.
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(colors) ? 256 : 128;
        }
        int $dirtyAll = (changed & 0xc00) == 0 ? $dirty | ($composer.changed(isLoading) ? 2048 : 1024) : $dirty;
        // Mask 0x483 checks bit 0 plus the low bits of the onEnableBluetooth, colors and isLoading
        // slots. 1154 (2 + 128 + 1024) means all three were reported as same.
        if ($composer.shouldExecute($dirtyAll & 1, ($dirtyAll & 0x483) != 1154)) {
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            // The outlined Bluetooth vector is built from three closed subpaths on first use and
            // stored in IconCache. Later compositions reuse it.
            ImageVector bluetoothIcon = IconCache.bluetoothOutlined;
            if (bluetoothIcon == null) {
                // Build the icon once and cache it.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Bluetooth");
                int fillType = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(ColorOps.black);
                PathBuilder pathBuilder = new PathBuilder(2);
                pathBuilder.moveTo(17.71F, 7.71F);
                pathBuilder.lineTo(12.0F, 2.0F);
                pathBuilder.horizontalLineToRelative(-1.0F);
                pathBuilder.verticalLineToRelative(7.59F);
                pathBuilder.lineTo(6.41F, 5.0F);
                pathBuilder.lineTo(5.0F, 6.41F);
                pathBuilder.lineTo(10.59F, 12.0F);
                pathBuilder.lineTo(5.0F, 17.59F);
                pathBuilder.lineTo(6.41F, 19.0F);
                pathBuilder.lineTo(11.0F, 14.41F);
                pathBuilder.lineTo(11.0F, 22.0F);
                pathBuilder.horizontalLineToRelative(1.0F);
                pathBuilder.lineToRelative(5.71F, -5.71F);
                pathBuilder.lineToRelative(-4.3F, -4.29F);
                pathBuilder.lineToRelative(4.3F, -4.29F);
                pathBuilder.close();
                pathBuilder.moveTo(13.0F, 5.83F);
                pathBuilder.lineToRelative(1.88F, 1.88F);
                pathBuilder.lineTo(13.0F, 9.59F);
                pathBuilder.lineTo(13.0F, 5.83F);
                pathBuilder.close();
                pathBuilder.moveTo(14.88F, 16.29F);
                pathBuilder.lineTo(13.0F, 18.17F);
                pathBuilder.verticalLineToRelative(-3.76F);
                pathBuilder.lineToRelative(1.88F, 1.88F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                bluetoothIcon = imageVectorBuilder.build();
                IconCache.bluetoothOutlined = bluetoothIcon;
            }
            // The icon tint is the same fixed ARGB constant used for the enable button below and
            // for the icon and button in LocationEnableContent, so these elements share one accent
            // color independent of the theme.
            Icon.render(bluetoothIcon, CommonUtils.getStringRes(com.NakamaMesh.android.R.string.bluetooth_icon, $composer), androidx.compose.foundation.layout.c_2.i(modifier, 64), Color.fromArgb(4278241361L),
                    $composer, 3456, 0);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.bluetooth_enable_title, $composer);
            TextStyle headline = ((Typography) $composer.consume(LocalTypography.local)).headlineSmall;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            // The title uses headlineSmall in colors.primary, bold, centered, one step smaller
            // than the app-name titles on the hint screens.
            TextStyle textStyleA = TextStyle.copy(headline, colors.primary, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // The info card fills the width with surfaceVariant at 30% alpha and elevation 2. Its
            // body is a remembered ThemedCardContent with index 1 and the current colors.
            Controls.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, Controls.cardColors(ColorOps.copyWithAlpha(colors.surfaceVariant, 0.3F, 14), $composer, 0),
                    Controls.cardElevation(2, 62), ComposableLambdas.remember(-518787702, new ThemedCardContent(colors, 1), $composer), $composer, 196614, 18);
            // The two branches use different replace-group keys. Toggling isLoading therefore
            // swaps the spinner and the button column cleanly instead of reusing one for the
            // other.
            if (isLoading) {
                $composer.startReplaceGroup(-1236909901);
                BluetoothLoadingIndicator(0, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1236807012);
                ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(12), centerHorizontally, $composer, 54);
                int key2 = $composer.compoundKeyHash;
                CompositionLocalMap localMap2 = $composer.currentLocalMap();
                androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set($composer, columnPolicy2, setMeasurePolicy);
                RuntimeHelpers.set($composer, localMap2, setLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                    ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
                }
                RuntimeHelpers.set($composer, materialized2, setModifier);
                androidx.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                PaddingValues contentPadding = ButtonDefaults.contentPadding;
                // The enable button is full width and colored with the fixed accent constant.
                // $dirtyAll & 0xe forwards the onEnableBluetooth slot as the button's onClick
                // comparison.
                Controls.button(onEnableBluetooth, modifierFillMaxWidth, false, null, ButtonDefaults.buttonColors(Color.fromArgb(4278241361L), 0L, $composer, 14), null, null, null, BatteryStatusLambda, $composer,
                        $dirtyAll & 0xe | 0x30000030, 492);
                // The first end closes the button column node, the second closes the replace group
                // of the not-loading branch. Swapping them would unbalance the composer.
                $composer.end(true);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all four arguments and the caller's changed bits, with
            // selector 0. LocationEnableContent uses the same class with selector 1.
            scope.block = new EnableRestartLambda(onEnableBluetooth, onRetry, colors, isLoading, changed, 0);
        }
    }

    /**
     * Spinner for the Bluetooth screens: a 60-sized centered box holding a progress indicator that
     * is rotated continuously by its own infinite transition. The transition label
     * "bluetooth_loading" keeps its animation separate from the other spinners.
     */
    public static final void BluetoothLoadingIndicator(int changed, Composer $composer) {
        $composer.startRestartGroup(1060911958);
        // With no real parameters, changed is the only input. Callers in this class pass 0, which
        // makes the second argument false, so any rerun is left to the restart scope and the
        // rotation state read below.
        if ($composer.shouldExecute(changed & 1, changed != 0)) {
            InfiniteTransition transition = Animations.rememberInfiniteTransition("bluetooth_loading", $composer, 0);
            TweenSpec spec = Animations.tween(2000, 2, Easings.linear);
            RepeatMode repeatMode = RepeatMode.Restart;
            AnimationState rotation = Animations.animateFloat(transition, 0.0F, 360.0F, Animations.infiniteRepeatable(spec, 4), "rotation", $composer, 29112, 0);
            androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.c_2.i(Modifier.instance, 60);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, size);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            // The progress indicator uses a fixed ARGB color that differs from the constant in
            // LocationLoadingIndicator. The rotation is a second motion layered on top of whatever
            // the indicator draws itself.
            ProgressIndicator.render(Transforms.rotate(androidx.compose.foundation.layout.c_2.c, ((Number) rotation.state.getValue()).floatValue()),
                    Color.fromArgb(4280391411L), 3, 0L, 0, $composer, 432, 24);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries only changed and selector 5. LocationLoadingIndicator uses
            // 6 with the same class.
            scope.block = new SimpleRestartLambda(changed, 5);
        }
    }

    /**
     * Shows the Bluetooth error view: a centered column with a fixed-color card on top, a title in
     * colors.error, and a full-width card on an errorContainer tint whose body comes from
     * ThemedCardContent with index 0.
     */
    public static final void ShowBluetoothErrorHint(ThemeColors colors, Composer $composer, int changed) {
        $composer.startRestartGroup(192092543);
        int $dirty = changed | ($composer.changed(colors) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            // The first card passes null modifiers and a fixed ARGB background, the same constant
            // as the top card in ErrorContent, with elevation 4. Its body is the static
            // BluetoothLoadingLambda.
            Controls.card(null, null, Controls.cardColors(Color.fromArgb(4294962158L), $composer, 6), Controls.cardElevation(4, 62), BluetoothLoadingLambda, $composer, 196608, 19);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.bluetooth_error_title, $composer);
            TextStyle headline = ((Typography) $composer.consume(LocalTypography.local)).headlineSmall;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            // The title uses headlineSmall tinted colors.error, bold and centered, matching the
            // title of ErrorContent.
            TextStyle textStyleA = TextStyle.copy(headline, colors.error, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // The detail card fills the width with errorContainer at 10% alpha and elevation 2, a
            // faint error tint behind its text.
            Controls.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, Controls.cardColors(ColorOps.copyWithAlpha(colors.errorContainer, 0.1F, 14), $composer, 0),
                    Controls.cardElevation(2, 62), ComposableLambdas.remember(-9574528, new ThemedCardContent(colors, 0), $composer), $composer, 196614, 18);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedLambda(colors, changed, 3);
        }
    }

    /**
     * Generic error screen. Inside a padded box it shows a fixed-color card, an error title, a
     * card holding errorMessage, and two full-width buttons: retry and open settings.
     */
    public static final void ErrorContent(androidx.compose.ui.Modifier modifier, String errorMessage, Function0 onRetry, Function0 onOpenSettings, Composer $composer,
            int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        $composer.startRestartGroup(-298093238);
        // errorMessage is compared with changed(), which uses equality, so an equal but different
        // String instance counts as unchanged. The two callbacks are compared by instance.
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.changed(modifier) ? 4 : 2) : changed) | ($composer.changed(errorMessage) ? 32 : 16)
                | ($composer.changedInstance(onRetry) ? 256 : 128) | ($composer.changedInstance(onOpenSettings) ? 2048 : 1024);
        // Mask 0x493 covers bit 0 plus the low bits of the four slots. 1170 (2 + 16 + 128 + 1024)
        // means all four arguments were reported as same.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            ThemeColors colors = (ThemeColors) $composer.consume(ThemeColorsKt.localThemeColors);
            androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.j(modifier, 32);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifierPadding);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, boxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            // The column inside the box spaces its four children 24 apart and centers them
            // horizontally. The box itself only centers the column within the 32 padding.
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier emptyModifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap2 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
            }
            RuntimeHelpers.set($composer, materialized2, setModifier);
            Controls.card(null, null, Controls.cardColors(Color.fromArgb(4294962158L), $composer, 6), Controls.cardElevation(4, 62), BluetoothOffLambda, $composer, 196608, 19);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.error_title, $composer);
            TextStyle headline = ((Typography) $composer.consume(LocalTypography.local)).headlineSmall;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            TextStyle textStyleA = TextStyle.copy(headline, colors.error, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // ErrorMessageContent gets errorMessage and colors and is remembered under its own
            // key. A new message therefore reaches the card body on recomposition.
            Controls.card(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), null, Controls.cardColors(ColorOps.copyWithAlpha(colors.errorContainer, 0.1F, 14), $composer, 0),
                    Controls.cardElevation(2, 62), ComposableLambdas.remember(-1230859793, new ErrorMessageContent(colors, errorMessage, 0), $composer), $composer, 196614, 18);
            // The buttons sit in their own column spaced 12, so they stay closer to each other
            // than the 24 gap used between the cards.
            ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(12), centerHorizontally, $composer, 54);
            int key3 = $composer.compoundKeyHash;
            CompositionLocalMap localMap3 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized3 = ComposedModifier.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy2, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap3, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key3)) {
                ComposerUtils.updateCompositeKeyHash(key3, $composer, key3, setKey);
            }
            RuntimeHelpers.set($composer, materialized3, setModifier);
            // $dirty >> 6 & 0xe moves the onRetry slot (bits 7 to 9) into the button's first slot.
            // For example, 256 (changed) becomes 4.
            Controls.button(onRetry, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), false, null, null, null, null, null, BluetoothErrorLambda,
                    $composer, $dirty >> 6 & 0xe | 0x30000030, 508);
            // 0xe & $dirty >> 9 moves the onOpenSettings slot (bits 10 to 12) into the outlined
            // button's first slot. For example, 1024 (same) becomes 2.
            Controls.outlinedButton(onOpenSettings, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), false, null, null, null, null, LocationLoadingLambda,
                    $composer, 0xe & $dirty >> 9 | 0x30000030, 508);
            // Closes, in order, the button column, the content column and the padded box, which
            // are the three nodes this method opened.
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorRestartLambda(modifier, errorMessage, onRetry, onOpenSettings, changed);
        }
    }

    /**
     * Animated loading screen. A spinner rotates once every two seconds next to the app title, a
     * loading label is followed by dots whose alpha pulses out of phase, and an info card sits
     * below. All animations run on a single infinite transition labeled "loading".
     */
    public static final void LoadingContent(androidx.compose.ui.Modifier modifier, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        $composer.startRestartGroup(-1037303642);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ThemeColors colors = (ThemeColors) $composer.consume(ThemeColorsKt.localThemeColors);
            // A single transition drives both the rotation and every dot alpha, so they all run
            // from one shared clock.
            InfiniteTransition transition = Animations.rememberInfiniteTransition("loading", $composer, 0);
            TweenSpec spec = Animations.tween(2000, 2, Easings.linear);
            RepeatMode repeatMode = RepeatMode.Restart;
            AnimationState rotation = Animations.animateFloat(transition, 0.0F, 360.0F, Animations.infiniteRepeatable(spec, 4), "rotation", $composer, 29112, 0);
            // The dot animations are created in a loop. The replace group gives them a stable
            // group of their own, so the number of animateFloat calls inside it can vary without
            // misaligning the slots that follow.
            $composer.startReplaceGroup(-416365040);
            // One pulsing alpha per dot, each delayed by 300 ms.
            IntRange range = Transforms.range(0, 3);
            ArrayList dotAlphas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IntRangeIterator) iterator).hasNext) {
                int index = ((IntRangeIterator) iterator).nextInt();
                // Each dot alpha runs between 0.3 and 1.0 over a 900 ms tween and reverses at each
                // end. It therefore brightens and fades continuously and never drops below 30%.
                TweenSpec dotSpec = Animations.tween(900, 6, null);
                RepeatMode reverse = RepeatMode.Reverse;
                // The start offset is index times -300. For example, index 0 starts at 0, index 1
                // at -300 and index 2 at -600, so neighbouring dots are 300 ms apart in their
                // pulse. The label gets the index added to the "dot_" prefix, so each animation
                // has a distinct name.
                dotAlphas.add(Float.valueOf(((Number) Animations.animateFloat(transition, 0.3F, 1.0F, new InfiniteRepeatableSpec(dotSpec, reverse, index * -300),
                        StringHelpers.prefixed(index, "dot_"), $composer, 4536, 0).state.getValue()).floatValue()));
            }
            $composer.end(false);
            // The value 32 is used both as the outer padding around the box and as the gap between
            // the column's children.
            float padding = 32;
            androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.j(modifier, padding);
            BiasAlignment center = Alignment.center;
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(center, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifierPadding);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, boxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            SpacedArrangement spacing = Arrangement.spacedBy(padding);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier emptyModifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap2 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
            }
            RuntimeHelpers.set($composer, materialized2, setModifier);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.app_name, $composer);
            CompositionLocal typography = LocalTypography.local;
            TextStyle headline = ((Typography) $composer.consume(typography)).headlineLarge;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            // The title uses headlineLarge in colors.primary, bold and centered, the same style as
            // the Bluetooth and location checking views.
            TextStyle textStyleA = TextStyle.copy(headline, colors.primary, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // The spinner box is sized 60, the same as the standalone loading indicators. The
            // rotation angle read here is applied to the indicator inside it.
            androidx.compose.ui.Modifier modifierSize = androidx.compose.foundation.layout.c_2.i(emptyModifier, 60);
            MeasurePolicy boxMeasurePolicy2 = BoxLayout.measurePolicy(center, false);
            int key3 = $composer.compoundKeyHash;
            CompositionLocalMap localMap3 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized3 = ComposedModifier.materialize($composer, modifierSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, boxMeasurePolicy2, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap3, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key3)) {
                ComposerUtils.updateCompositeKeyHash(key3, $composer, key3, setKey);
            }
            RuntimeHelpers.set($composer, materialized3, setModifier);
            // Unlike the Bluetooth and location indicators, this spinner is tinted with the
            // theme's colors.primary, not a fixed color.
            ProgressIndicator.render(Transforms.rotate(androidx.compose.foundation.layout.c_2.c, ((Number) rotation.state.getValue()).floatValue()), colors.primary, 3,
                    0L, 0, $composer, 384, 24);
            // Closes the spinner box. The label row that follows is the next child of the column.
            $composer.end(true);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // The row is centered both ways. The loading label and the dots sit together in the
            // middle of the column.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.center, centerVertically, $composer, 54);
            int key4 = $composer.compoundKeyHash;
            CompositionLocalMap localMap4 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized4 = ComposedModifier.materialize($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, rowPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap4, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key4)) {
                ComposerUtils.updateCompositeKeyHash(key4, $composer, key4, setKey);
            }
            RuntimeHelpers.set($composer, materialized4, setModifier);
            String stringRes2 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.loading, $composer);
            TextStyle bodyLarge = ((Typography) $composer.consume(typography)).bodyLarge;
            long onSurface = colors.onSurface;
            Text.render(stringRes2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(bodyLarge, ColorOps.copyWithAlpha(onSurface, 0.7F, 14), 0L, null, fontFamily, 0L, 0L, null, 16777182), $composer, 0, 0, 65534);
            // Another replace group surrounds the loop, so the varying number of Text calls stays
            // in a group of its own.
            $composer.startReplaceGroup(-187567129);
            int size = dotAlphas.size();
            for (int i = 0; i < size; i++) {
                // Each dot's alpha is the value captured when dotAlphas was filled during this
                // composition and is applied to onSurface. A changing alpha therefore reaches the
                // screen only when this function recomposes.
                float alpha = ((Number) dotAlphas.get(i)).floatValue();
                Text.render(CommonUtils.getStringRes(com.NakamaMesh.android.R.string.loading_dot, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(((Typography) $composer.consume(LocalTypography.local)).bodyLarge, ColorOps.copyWithAlpha(onSurface, alpha, 14), 0L, null, fontFamily, 0L, 0L, null, 16777182),
                        $composer, 0, 0, 65534);
            }
            $composer.end(false);
            // Closes the label row. The spacer and card that follow belong to the column.
            $composer.end(true);
            Spacer.render($composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 16));
            // The card fills the width with surfaceVariant at 30% alpha and elevation 2. Its body
            // is ThemedCardContent with index 2.
            Controls.card(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), null, Controls.cardColors(ColorOps.copyWithAlpha(colors.surfaceVariant, 0.3F, 14), $composer, 0),
                    Controls.cardElevation(2, 62), ComposableLambdas.remember(1497193108, new ThemedCardContent(colors, 2), $composer), $composer, 196614, 18);
            // Closes the column and then the outer padded box, balancing the first two nodes
            // opened in this method.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingRestartLambda(modifier, changed);
        }
    }

    /**
     * Entry point for the location step. It has the same structure as BluetoothStatusContent: a
     * centered box padded 32, and by status ordinal the checking hint (0), the enable screen (1)
     * or the error hint (2).
     */
    public static final void LocationStatusContent(androidx.compose.ui.Modifier modifier, LocationStatus status, Function0 onEnableLocation, Function0 onRetry, boolean isLoading, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onEnableLocation, "onEnableLocation");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        $composer.startRestartGroup(-207832593);
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.changed(modifier) ? 4 : 2) : changed) | ($composer.changed(status.ordinal()) ? 32 : 16)
                | ($composer.changedInstance(onEnableLocation) ? 256 : 128) | ($composer.changedInstance(onRetry) ? 2048 : 1024) | ($composer.changed(isLoading) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            ThemeColors colors = (ThemeColors) $composer.consume(ThemeColorsKt.localThemeColors);
            androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.j(modifier, 32);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifierPadding);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            // As with Bluetooth, an ordinal outside 0 to 2 opens an empty replace group and throws
            // NoWhenBranchMatchedException. New LocationStatus constants need a case here.
            switch (status.ordinal()) {
                case 0:
                    $composer.startReplaceGroup(-84924479);
                    ShowLocationOffHint(colors, $composer, 0);
                    $composer.end(false);
                    break;
                case 1:
                    $composer.startReplaceGroup(-85383434);
                    // The same remap as for Bluetooth: the callback slots shift by 6 into bits 1
                    // to 6, and isLoading shifts by 3 into bits 10 to 12 of LocationEnableContent.
                    LocationEnableContent(onEnableLocation, onRetry, colors, isLoading, $composer, $dirty >> 6 & 0x7e | $dirty >> 3 & 0x1c00);
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(-85086051);
                    ShowLocationErrorHint(colors, $composer, 0);
                    $composer.end(false);
                    break;
                default:
                    $composer.startReplaceGroup(412886325);
                    $composer.end(false);
                    throw new NoWhenBranchMatchedException();
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // StatusRestartLambda selector 2 marks this as the location variant of the restart
            // block.
            scope.block = new StatusRestartLambda(modifier, status, onEnableLocation, onRetry, isLoading, changed, 2);
        }
    }

    /**
     * Shows the location checking view: the same layout as ShowBluetoothOffHint, with
     * LocationLoadingIndicator in place of the Bluetooth spinner and the location_checking
     * message.
     */
    public static final void ShowLocationOffHint(ThemeColors colors, Composer $composer, int changed) {
        $composer.startRestartGroup(307061772);
        int $dirty = changed | ($composer.changed(colors) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SpacedArrangement spacing = Arrangement.spacedBy(32);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.app_name, $composer);
            CompositionLocal typography = LocalTypography.local;
            TextStyle headline = ((Typography) $composer.consume(typography)).headlineLarge;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            TextStyle textStyleA = TextStyle.copy(headline, colors.primary, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // Calls the location indicator with changed 0. Its animation uses the
            // "location_loading" label and its own fixed color.
            LocationLoadingIndicator(0, $composer);
            Text.render(CommonUtils.getStringRes(com.NakamaMesh.android.R.string.location_checking, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(((Typography) $composer.consume(typography)).bodyLarge, ColorOps.copyWithAlpha(colors.onSurface, 0.7F, 14), 0L, null, fontFamily, 0L, 0L, null, 16777182), $composer, 0, 0,
                    65534);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedLambda(colors, changed, 5);
        }
    }

    /**
     * Shows the location enable request. LocationStatusContent passes onEnableLocation as onClick
     * and onRetry as onDismiss, so the outlined button below retries rather than closing anything.
     * The layout is an icon, a title, an info card, then a spinner or two buttons.
     */
    public static final void LocationEnableContent(Function0 onClick, Function0 onDismiss, ThemeColors colors, boolean isLoading, Composer $composer, int changed) {
        $composer.startRestartGroup(489028666);
        int $dirty;
        // Unlike BluetoothEnableContent, all four slots are compared here, so a new onDismiss
        // instance also forces the body to run.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.changed(isLoading) ? 2048 : 1024;
        }
        // Mask 0x493 covers bit 0 plus all four low slot bits. 1170 means onClick, onDismiss,
        // colors and isLoading all read as same.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            // The location icon comes from IconVectors.location() and is tinted with the same
            // fixed accent constant as the Bluetooth enable screen.
            Icon.render(IconVectors.location(), CommonUtils.getStringRes(com.NakamaMesh.android.R.string.location_icon, $composer), androidx.compose.foundation.layout.c_2.i(modifier, 64),
                    Color.fromArgb(4278241361L), $composer, 3456, 0);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.location_enable_title, $composer);
            TextStyle headline = ((Typography) $composer.consume(LocalTypography.local)).headlineSmall;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            TextStyle textStyleA = TextStyle.copy(headline, colors.primary, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // The info card body is ThemedCardContent with index 3. Indices 1, 2 and 4 are used by
            // the Bluetooth enable screen, the loading screen and the location error card.
            Controls.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, Controls.cardColors(ColorOps.copyWithAlpha(colors.surfaceVariant, 0.3F, 14), $composer, 0),
                    Controls.cardElevation(2, 62), ComposableLambdas.remember(1263141202, new ThemedCardContent(colors, 3), $composer), $composer, 196614, 18);
            // While loading, only the spinner is shown and both buttons are removed. Distinct
            // replace-group keys keep the two branches from reusing each other's slots.
            if (isLoading) {
                $composer.startReplaceGroup(604915916);
                LocationLoadingIndicator(0, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(605015612);
                ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(12), centerHorizontally, $composer, 54);
                int key2 = $composer.compoundKeyHash;
                CompositionLocalMap localMap2 = $composer.currentLocalMap();
                androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set($composer, columnPolicy2, setMeasurePolicy);
                RuntimeHelpers.set($composer, localMap2, setLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                    ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
                }
                RuntimeHelpers.set($composer, materialized2, setModifier);
                androidx.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                PaddingValues contentPadding = ButtonDefaults.contentPadding;
                // $dirty & 0xe forwards the onClick slot to the filled accent button.
                Controls.button(onClick, modifierFillMaxWidth, false, null, ButtonDefaults.buttonColors(Color.fromArgb(4278241361L), 0L, $composer, 14), null, null, null, LocationOffLambda, $composer,
                        $dirty & 0xe | 0x30000030, 492);
                // $dirty >> 3 & 0xe moves the onDismiss slot (bits 4 to 6) into the outlined
                // button's first slot. For example, 32 becomes 4.
                Controls.outlinedButton(onDismiss, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, null, null, null, null, LocationErrorLambda, $composer,
                        $dirty >> 3 & 0xe | 0x30000030, 508);
                // Closes the button column node, then the not-loading replace group, in that
                // order.
                $composer.end(true);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The same EnableRestartLambda class as the Bluetooth screen, with selector 1 and this
            // method's four arguments.
            scope.block = new EnableRestartLambda(onClick, onDismiss, colors, isLoading, changed, 1);
        }
    }

    /**
     * Location counterpart of BluetoothLoadingIndicator: a 60-sized centered box with a rotating
     * progress indicator in a different fixed color, driven by its own transition.
     */
    public static final void LocationLoadingIndicator(int changed, Composer $composer) {
        $composer.startRestartGroup(-832883434);
        if ($composer.shouldExecute(changed & 1, changed != 0)) {
            InfiniteTransition transition = Animations.rememberInfiniteTransition("location_loading", $composer, 0);
            TweenSpec spec = Animations.tween(2000, 2, Easings.linear);
            RepeatMode repeatMode = RepeatMode.Restart;
            AnimationState rotation = Animations.animateFloat(transition, 0.0F, 360.0F, Animations.infiniteRepeatable(spec, 4), "rotation", $composer, 29112, 0);
            androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.c_2.i(Modifier.instance, 60);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.center, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, size);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            // The rotation angle is read from the state on each composition. The color constant is
            // what sets this spinner apart from the Bluetooth one.
            ProgressIndicator.render(Transforms.rotate(androidx.compose.foundation.layout.c_2.c, ((Number) rotation.state.getValue()).floatValue()),
                    Color.fromArgb(4283215696L), 3, 0L, 0, $composer, 432, 24);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SimpleRestartLambda(changed, 6);
        }
    }

    /**
     * Shows the location error view: an error-outline icon tinted colors.error, an error title,
     * and an errorContainer-tinted card with body ThemedCardContent index 4.
     */
    public static final void ShowLocationErrorHint(ThemeColors colors, Composer $composer, int changed) {
        $composer.startRestartGroup(1292138216);
        int $dirty = changed | ($composer.changed(colors) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SpacedArrangement spacing = Arrangement.spacedBy(24);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            Modifier modifier = Modifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, centerHorizontally, $composer, 54);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            RuntimeHelpers.set($composer, materialized, ComposeNodeSetters.setModifier);
            // This vector is cached in IconVectors.errorOutline, not IconCache. It is built once
            // from four closed subpaths and reused afterwards.
            ImageVector errorOutline = IconVectors.errorOutline;
            if (errorOutline == null) {
                // Build the icon once and cache it.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ErrorOutline");
                int fillType = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(ColorOps.black);
                PathBuilder pathBuilder = new PathBuilder(2);
                pathBuilder.moveTo(11.0F, 15.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(11.0F, 7.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(11.99F, 2.0F);
                pathBuilder.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                pathBuilder.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 20.0F);
                pathBuilder.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                pathBuilder.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                pathBuilder.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                pathBuilder.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                errorOutline = imageVectorBuilder.build();
                IconVectors.errorOutline = errorOutline;
            }
            // The icon's content description comes from the error_icon string resource, and its
            // tint follows the theme's error color.
            Icon.render(errorOutline, CommonUtils.getStringRes(com.NakamaMesh.android.R.string.error_icon, $composer), androidx.compose.foundation.layout.c_2.i(modifier, 64), colors.error, $composer, 384, 0);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.location_error_title, $composer);
            TextStyle headline = ((Typography) $composer.consume(LocalTypography.local)).headlineSmall;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            TextStyle textStyleA = TextStyle.copy(headline, colors.error, 0L, bold, fontFamily, 0L, 0L, null, 16777178);
            Text.render(stringRes, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65022);
            // The card fills the width with errorContainer at 10% alpha and elevation 2, the same
            // tint used by the Bluetooth error card.
            Controls.card(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, Controls.cardColors(ColorOps.copyWithAlpha(colors.errorContainer, 0.1F, 14), $composer, 0),
                    Controls.cardElevation(2, 62), ComposableLambdas.remember(1375224832, new ThemedCardContent(colors, 4), $composer), $composer, 196614, 18);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedLambda(colors, changed, 6);
        }
    }

    /**
     * Renders one permission row: an icon chosen by permission type, then a column with title and
     * description. For PRECISE_LOCATION only, a warning line with an icon is added.
     * PermissionListContent calls it once per list entry with changed 0.
     */
    public static final void PermissionItem(PermissionInfo item, ThemeColors colors, Composer $composer, int changed) {
        $composer.startRestartGroup(-976036725);
        // item is compared by instance and colors by equality. A new PermissionInfo object with
        // the same fields still counts as changed.
        int $dirty = changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changed(colors) ? 32 : 16);
        // Mask 0x13 checks bit 0 plus both slots. 18 means item and colors are both reported as
        // same.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            VerticalAlignment top = Alignment.top;
            Modifier modifier = Modifier.instance;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    0.0F, 8, 1);
            // The row is top-aligned, so the icon lines up with the title when the description
            // wraps onto several lines.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.start, top, $composer, 48);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, rowModifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            ImageVector icon;
            // The icon is chosen by PermissionType ordinal 0–5. Reordering the enum changes the
            // icons, and any other ordinal throws NoWhenBranchMatchedException.
            switch (item.type.ordinal()) {
                case 0:
                    icon = IconSet.firstPermissionIcon();
                    break;
                case 1:
                    icon = IconSet.secondPermissionIcon();
                    break;
                case 2:
                    icon = ComposeUnits.thirdPermissionIcon();
                    break;
                case 3:
                    // The notifications vector is lazily built and cached in IconVectors, like the
                    // other hand-built icons.
                    icon = IconVectors.notifications;
                    if (icon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Notifications");
                        int fillType = PathDefaults.fillType;
                        SolidBrush solidColor = new SolidBrush(ColorOps.black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        pathBuilder.moveTo(12.0F, 22.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.horizontalLineToRelative(-4.0F);
                        pathBuilder.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0F, 16.0F);
                        pathBuilder.verticalLineToRelative(-5.0F);
                        pathBuilder.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                        pathBuilder.lineTo(13.5F, 4.0F);
                        pathBuilder.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        pathBuilder.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                        pathBuilder.verticalLineToRelative(0.68F);
                        pathBuilder.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        pathBuilder.verticalLineToRelative(5.0F);
                        pathBuilder.lineToRelative(-2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(1.0F);
                        pathBuilder.horizontalLineToRelative(16.0F);
                        pathBuilder.verticalLineToRelative(-1.0F);
                        pathBuilder.lineToRelative(-2.0F, -2.0F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        icon = imageVectorBuilder.build();
                        IconVectors.notifications = icon;
                    }
                    break;
                case 4:
                    icon = IconVectors.fifthPermissionIcon();
                    break;
                case 5:
                    // The settings gear vector is built from an outer gear path and an inner
                    // circle on first use, then cached in IconCache.settings.
                    icon = IconCache.settings;
                    if (icon == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Settings");
                        int fillType2 = PathDefaults.fillType;
                        SolidBrush solidColor2 = new SolidBrush(ColorOps.black);
                        PathBuilder pathBuilder2 = new PathBuilder(2);
                        pathBuilder2.moveTo(19.14F, 12.94F);
                        pathBuilder2.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                        pathBuilder2.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                        pathBuilder2.lineToRelative(2.03F, -1.58F);
                        pathBuilder2.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                        pathBuilder2.lineToRelative(-1.92F, -3.32F);
                        pathBuilder2.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                        pathBuilder2.lineToRelative(-2.39F, 0.96F);
                        pathBuilder2.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                        pathBuilder2.lineTo(14.4F, 2.81F);
                        pathBuilder2.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                        pathBuilder2.horizontalLineToRelative(-3.84F);
                        pathBuilder2.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                        pathBuilder2.lineTo(9.25F, 5.35F);
                        pathBuilder2.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                        pathBuilder2.lineTo(5.24F, 5.33F);
                        pathBuilder2.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                        pathBuilder2.lineTo(2.74F, 8.87F);
                        pathBuilder2.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                        pathBuilder2.lineToRelative(2.03F, 1.58F);
                        pathBuilder2.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                        pathBuilder2.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                        pathBuilder2.lineToRelative(-2.03F, 1.58F);
                        pathBuilder2.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                        pathBuilder2.lineToRelative(1.92F, 3.32F);
                        pathBuilder2.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                        pathBuilder2.lineToRelative(2.39F, -0.96F);
                        pathBuilder2.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                        pathBuilder2.lineToRelative(0.36F, 2.54F);
                        pathBuilder2.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                        pathBuilder2.horizontalLineToRelative(3.84F);
                        pathBuilder2.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                        pathBuilder2.lineToRelative(0.36F, -2.54F);
                        pathBuilder2.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                        pathBuilder2.lineToRelative(2.39F, 0.96F);
                        pathBuilder2.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                        pathBuilder2.lineToRelative(1.92F, -3.32F);
                        pathBuilder2.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                        pathBuilder2.lineTo(19.14F, 12.94F);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0F, 15.6F);
                        pathBuilder2.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                        pathBuilder2.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                        pathBuilder2.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                        pathBuilder2.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                        icon = imageVectorBuilder2.build();
                        IconCache.settings = icon;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The type's title is used both as the icon's content description and as the visible
            // title text.
            PermissionType type = item.type;
            String title = type.title;
            Icon.render(icon, title,
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 2, 0.0F,
                    0.0F, 13), 20), colors.primary, $composer, 384, 0);
            float iconSize = 16;
            // A 16 spacer separates the icon from the text column. The variable iconSize is reused
            // below as the size of the warning icon.
            Spacer.render($composer, androidx.compose.foundation.layout.c_2.l(modifier, iconSize));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, $composer, 0);
            int key2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap2 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
            }
            RuntimeHelpers.set($composer, materialized2, setModifier);
            CompositionLocal typography = LocalTypography.local;
            TextStyle titleStyle = ((Typography) $composer.consume(typography)).titleMedium;
            FontWeight medium = FontWeight.medium;
            // The title uses titleMedium with medium weight in onBackground. The description below
            // uses bodySmall at 80% alpha.
            Text.render(title, null, colors.onBackground, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 196608, 0, 65498);
            float gap = 4;
            Spacer.render($composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
            TextStyle descriptionStyle = ((Typography) $composer.consume(typography)).bodySmall;
            long descriptionColor = ColorOps.copyWithAlpha(colors.onBackground, 0.8F, 14);
            Text.render(item.description, null, descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, $composer, 0, 0, 65530);
            // Only this type gets the extra warning row. The comparison is by enum identity, so it
            // does not depend on ordinals.
            if (type == PermissionType.PRECISE_LOCATION) {
                $composer.startReplaceGroup(1502284426);
                Spacer.render($composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                VerticalAlignment centerVertically = Alignment.centerVertically;
                RowMeasurePolicy rowPolicy2 = RowLayout.measurePolicy(Arrangement.spacedBy(6), centerVertically, $composer, 54);
                int key3 = $composer.compoundKeyHash;
                CompositionLocalMap localMap3 = $composer.currentLocalMap();
                androidx.compose.ui.Modifier materialized3 = ComposedModifier.materialize($composer, modifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set($composer, rowPolicy2, setMeasurePolicy);
                RuntimeHelpers.set($composer, localMap3, setLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key3)) {
                    ComposerUtils.updateCompositeKeyHash(key3, $composer, key3, setKey);
                }
                RuntimeHelpers.set($composer, materialized3, setModifier);
                ImageVector warningIcon = Icons.warning();
                String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.warning_icon, $composer);
                // The same fixed ARGB warning color is used for both the warning icon and the
                // medium-weight warning text.
                long warning = Color.fromArgb(4294940672L);
                Icon.render(warningIcon, stringRes, androidx.compose.foundation.layout.c_2.i(modifier, iconSize), warning, $composer, 3456, 0);
                String stringRes2 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.precise_location_warning, $composer);
                TextStyle warningStyle = ((Typography) $composer.consume(typography)).bodySmall;
                FontFamily fontFamily = FontFamilies.standard;
                Text.render(stringRes2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(warningStyle, Color.fromArgb(4294940672L), 0L, medium, fontFamily, 0L, 0L, null, 16777178), $composer, 0, 0, 65534);
                $composer.end(true);
            } else {
                // The else branch opens an empty replace group, so both branches open one group
                // and the single end that follows closes it in either case.
                $composer.startReplaceGroup(1494127985);
            }
            $composer.end(false);
            // Closes the text column and then the outer row, after the replace group has been
            // closed.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ItemRestartLambda stores the caller's changed bits, selector 2, the item and colors.
            scope.block = new ItemRestartLambda(changed, 2, item, colors);
        }
    }

    /**
     * Scrollable permission list. A top-start box holds a padded scroll column with the title, an
     * intro text, an info card, a section label and one PermissionItem per entry. A surface with
     * the continue button is pinned at the bottom center of the same box and overlays the list.
     */
    public static final void PermissionListContent(androidx.compose.ui.Modifier modifier, ArrayList permissions, Function0 onContinue, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        $composer.startRestartGroup(1682835122);
        // permissions is compared by instance. Adding entries to the same ArrayList object is not
        // seen as a change by this check; a new list instance is.
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.changed(modifier) ? 4 : 2) : changed) | ($composer.changedInstance(permissions) ? 32 : 16)
                | ($composer.changedInstance(onContinue) ? 256 : 128);
        // Mask 0x93 covers bit 0 and the three slots. 146 (2 + 16 + 128) means modifier,
        // permissions and onContinue are all reported as same.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) $composer.consume(ThemeColorsKt.localThemeColors);
            // The scroll state is remembered here, so the list keeps its scroll position across
            // recompositions of this scope.
            ScrollState scrollState = Scrolling.rememberScrollState($composer);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
            int key = $composer.compoundKeyHash;
            CompositionLocalMap localMap = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifier.materialize($composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            RuntimeHelpers.set($composer, boxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            RuntimeHelpers.set($composer, localMap, setLocalMap);
            NodeSetter setKey = ComposeNodeSetters.setCompositeKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                ComposerUtils.updateCompositeKeyHash(key, $composer, key, setKey);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            RuntimeHelpers.set($composer, materialized, setModifier);
            // The box scope is taken here, before the scroll column is built, and used after that
            // column closes to align the bottom bar with bottomCenter.
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier emptyModifier = Modifier.instance;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            float horizontalPadding = 24;
            // Bottom padding leaves room for the continue bar drawn over the list.
            androidx.compose.ui.Modifier scrollModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.l(fillMaxSize,
                    horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 88, 7), scrollState, true);
            float sectionSpacing = 16;
            SpacedArrangement sectionArrangement = Arrangement.spacedBy(sectionSpacing);
            HorizontalAlignment start = Alignment.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(sectionArrangement, start, $composer, 6);
            int key2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap2 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifier.materialize($composer, scrollModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap2, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key2)) {
                ComposerUtils.updateCompositeKeyHash(key2, $composer, key2, setKey);
            }
            RuntimeHelpers.set($composer, materialized2, setModifier);
            // A spacer of 24, the same value as the horizontal padding, adds top space above the
            // header.
            Spacer.render($composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, horizontalPadding));
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    0.0F, 0.0F, 0.0F, sectionSpacing, 7);
            float smallSpacing = 8;
            ColumnMeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(Arrangement.spacedBy(smallSpacing), start, $composer, 6);
            int key3 = $composer.compoundKeyHash;
            CompositionLocalMap localMap3 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized3 = ComposedModifier.materialize($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, columnPolicy2, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap3, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key3)) {
                ComposerUtils.updateCompositeKeyHash(key3, $composer, key3, setKey);
            }
            RuntimeHelpers.set($composer, materialized3, setModifier);
            SpacedArrangement titleArrangement = Arrangement.spacedBy(smallSpacing);
            VerticalAlignment bottom = Alignment.bottom;
            androidx.compose.ui.Modifier titleRowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            // The title row is bottom-aligned with 8 spacing, so text of different heights placed
            // in it shares a baseline area.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(titleArrangement, bottom, $composer, 54);
            int key4 = $composer.compoundKeyHash;
            CompositionLocalMap localMap4 = $composer.currentLocalMap();
            androidx.compose.ui.Modifier materialized4 = ComposedModifier.materialize($composer, titleRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set($composer, rowPolicy, setMeasurePolicy);
            RuntimeHelpers.set($composer, localMap4, setLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), key4)) {
                ComposerUtils.updateCompositeKeyHash(key4, $composer, key4, setKey);
            }
            RuntimeHelpers.set($composer, materialized4, setModifier);
            String stringRes = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.app_name, $composer);
            CompositionLocal typography = LocalTypography.local;
            TextStyle headline = ((Typography) $composer.consume(typography)).headlineLarge;
            FontFamily fontFamily = FontFamilies.standard;
            FontWeight bold = FontWeight.bold;
            TextStyle textStyleA = TextStyle.copy(headline, 0L, ComposeUnits.sp(32), bold, fontFamily, 0L, 0L, null, 16777177);
            Text.render(stringRes, null, colors.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleA, $composer, 0, 0, 65530);
            // Closes the title row. The intro text that follows is still inside the header column.
            $composer.end(true);
            String stringRes2 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.permissions_intro, $composer);
            long subtitleSize = ComposeUnits.sp(12);
            long onBackground = colors.onBackground;
            Text.render(stringRes2, null, ColorOps.copyWithAlpha(onBackground, 0.7F, 14), subtitleSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0,
                    130994);
            // Closes the header column. The card, the section label and the items are direct
            // children of the scroll column, spaced 16 apart.
            $composer.end(true);
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            long cardColor = ColorOps.copyWithAlpha(colors.surfaceVariant, 0.25F, 14);
            // The info card is rounded 12 with surfaceVariant at 25% alpha. Its body is
            // ThemedLambda index 7, remembered under its own key.
            Surface.render(cardModifier, Shapes.rounded(12), cardColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(1108940219, new ThemedLambda(colors, 7), $composer), $composer, 12582918,
                    120);
            String stringRes3 = CommonUtils.getStringRes(com.NakamaMesh.android.R.string.permissions_needed, $composer);
            TextStyle labelStyle = ((Typography) $composer.consume(typography)).labelLarge;
            long sectionColor = ColorOps.copyWithAlpha(onBackground, 0.7F, 14);
            // The section label is labelLarge at 70% onBackground, with 8 padding on two of its
            // sides.
            Text.render(stringRes3, androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0F, smallSpacing, 0.0F, smallSpacing, 5), sectionColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, labelStyle, $composer, 48, 0, 65528);
            $composer.startReplaceGroup(352288842);
            // The list is walked by index inside its own replace group, so a change in list length
            // changes only this group. An empty list renders no rows.
            int size = permissions.size();
            int index = 0;
            while (index < size) {
                Object permission = permissions.get(index);
                index++;
                // Each cast assumes the list holds PermissionInfo. Any other element type throws
                // ClassCastException during composition.
                PermissionItem((PermissionInfo) permission, colors, $composer, 0);
            }
            $composer.end(false);
            // Trailing spacer of 24 after the last item. Together with the bottom padding on the
            // scroll column, this lets the last row scroll clear of the pinned bar.
            Spacer.render($composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, horizontalPadding));
            // Closes the scroll column. The surface below is the box's second child and is drawn
            // over the list.
            $composer.end(true);
            // The bar fills the width, is aligned to bottomCenter through the box scope and uses
            // colors.surface as background. Its content is a remembered ContinueButtonContent
            // wrapping onContinue and colors.
            androidx.compose.ui.Modifier bottomBarModifier = androidx.compose.foundation.layout.c_2.c(boxScope.a(emptyModifier, Alignment.bottomCenter), 1.0F);
            ComposableLambda bottomBarContent = ComposableLambdas.remember(30388593, new ContinueButtonContent(onContinue, colors, 0), $composer);
            Surface.render(bottomBarModifier, null, colors.surface, 0L, 0.0F, smallSpacing, null, bottomBarContent, $composer, 12779520, 90);
            // Closes the outer box, balancing the first node opened in this method.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures modifier, the permissions list, onContinue and the
            // caller's changed bits, so the list is re-rendered from the same list object.
            scope.block = new PermissionListRestartLambda(modifier, permissions, onContinue, changed);
        }
    }
}
