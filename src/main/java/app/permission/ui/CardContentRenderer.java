/*
 * Supplies the inner content for several cards, buttons and list items of a permission screen as
 * one Function3, where the variant fixed at construction picks which block invoke emits. Each call
 * gets a layout scope, the Composer and an Integer of change flags. Each branch checks its scope
 * for null, then either emits its texts, icons, spacers and layout nodes through the Composer or
 * skips to the end of its group. The shared ThemeColors supplies every theme-derived color, and
 * branches 8 and 9 pass it on to nested ContentLambda content. Branches that build a layout node
 * by hand all follow one order: measure policy, locals map, compound key, modifier, children, then
 * endNode.
 */
package app.permission.ui;

import text.TextStyle;

import material.Icon;
import material.LocalTypography;
import material.Surface;
import material.Text;
import material.ThemeColors;
import material.Typography;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;

import java.util.Locale;

import graphics.ColorOps;
import graphics.ColorValues;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.SpacedArrangement;
import layout.Spacer;

import app.ble.LazyItemScope;
import app.file.CommonUtils;

import shape.RoundedCornerShapes;

import composable.ComposableLambdas;

import util.ComposeUnits;
import util.Icons;

import style.TextAlignment;

import kotlin.Unit;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;

import font.Families;
import font.Weight;

import support.ComposerUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import com.NakamaMesh.android.R;

public class CardContentRenderer implements Function3<Object, Object, Object, Object> {
    // Selects which composable content invoke renders.
    public final int variant;
    /**
     * Read into a local at the top of each invoke. Its onSurface, onSurfaceVariant, primary,
     * surface and surfaceVariant colors feed the branches, and the same instance is handed to
     * ContentLambda in branches 8 and 9.
     */
    public final ThemeColors theme;

    /**
     * Any int is accepted without a check. A value outside 0 to 11 falls into the default branch,
     * so variant 12 and variant -1 both render the monitor error row. Both fields are final, so
     * one instance always renders the same block.
     */
    public CardContentRenderer(ThemeColors themeColors, int variant) {
        this.variant = variant;
        this.theme = themeColors;
    }

    /**
     * Each branch casts the arguments itself. The receiver becomes a ColumnScope for 0 to 4, a
     * RowScope for 5, 6, 7, 10 and 11, and a LazyItemScope for 8, 9 and the default. A receiver of
     * the wrong type throws ClassCastException, and a null changedFlags throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        // The one value every branch returns, whether it emitted content or skipped.
        Object unit = Unit.INSTANCE;
        ThemeColors themeColors = this.theme;
        // Branches 10 and 11 emit the same content. The default branch catches every value above
        // 11 and every negative value.
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedFlags;
                // Fails fast with the given parameter name if the receiver is null, before any
                // composition work starts.
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // The second argument is false only when the flags masked with 17 equal exactly
                // 16. For example, flags 16 give false, while 0, 1 and 17 give true. The low bit
                // goes in as the first argument. When shouldExecute returns false, the else branch
                // calls skipToGroupEnd instead of emitting anything.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The string resource is looked up through the current Composer, as every
                    // label in this class is.
                    String message = CommonUtils.getStringRes(R.string.bluetooth_error_body, composer);
                    // consume reads whichever Typography LocalTypography currently provides, so
                    // the style follows the typography in scope rather than a fixed one.
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.instance)).bodyLarge;
                    long color = themeColors.onSurface;
                    Text.text(message, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 16), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, TextStyle.copy$default(textStyle, color, 0L, null, Families.sansSerif, 0L, 0L, null, 16777182), composer, 48, 0, 65020);
                } else {
                    // Skipping keeps this group intact without re-reading the string or the
                    // typography.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Card");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 16);
                    // The policy spaces children with Arrangement.spacedBy(8) and aligns them to
                    // the start. It is built before the node starts because it is the first value
                    // written onto the node.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangement.spacedBy(8), Alignments.startAlignment, composer2, 6);
                    // Captured before startReusableNode, then written onto the node below together
                    // with the CompositionLocalMap read on the next line.
                    int compoundKeyHash = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                    // materialize resolves the modifier against this Composer; the result is
                    // stored on the node last, through setModifier.
                    Modifier materialized = ModifierMaterializer.materialize(composer2, paddedModifier);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
                    ComposeNodeCompanion.INSTANCE.getClass();
                    // Opens the Column node. Every child emitted between here and endNode(true)
                    // becomes part of it, so the order of the Text calls is the visual order.
                    composer2.startReusableNode();
                    // inserting is true on the first composition at this position, so a new node
                    // is built from the factory. On later runs the existing node is reused through
                    // useNode.
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposeNodeSetters.setMeasurePolicy;
                    // Updater.set writes each value through its setter. Every hand-built node in
                    // this class writes the measure policy and then the locals map in this order.
                    Updater.set(composer2, columnPolicy, composeNodeSetter);
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeSetters.setCompositionLocalMap;
                    Updater.set(composer2, currentCompositionLocalMap, composeNodeSetter2);
                    ComposeNodeSetter composeNodeSetter3 = ComposeNodeSetters.setCompoundKeyHash;
                    // The key hash is pushed only when inserting or when it differs from the
                    // remembered value. An unchanged hash on recomposition skips updateCompoundKey
                    // entirely.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash, composer2, compoundKeyHash, composeNodeSetter3);
                    }
                    ComposeNodeSetter composeNodeSetter4 = ComposeNodeSetters.setModifier;
                    Updater.set(composer2, materialized, composeNodeSetter4);
                    String title = CommonUtils.getStringRes(R.string.bluetooth_info_title, composer2);
                    TextStyle textStyle2 = ((Typography) composer2.consume(LocalTypography.instance)).bodyLarge;
                    Weight weight = Weight.medium;
                    // The title is stretched to the full width with fraction 1.0f, so the
                    // TextAlignment it passes applies across the whole card. It uses a
                    // medium-weight bodyLarge in onSurface.
                    Text.text(title, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, TextStyle.copy$default(textStyle2, themeColors.onSurface, 0L, weight, null, 0L, 0L, null, 16777210), composer2, 48, 0, 65020);
                    // The body uses bodyMedium with onSurface passed through ColorOps.copy with
                    // 0.8, so it differs from the title color. Its 65534 mask goes with the null
                    // modifier and null alignment, versus 65020 on the title, which passes both.
                    Text.text(CommonUtils.getStringRes(R.string.bluetooth_info_body, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy$default(((Typography) composer2.consume(LocalTypography.instance)).bodyMedium, ColorOps.copy(themeColors.onSurface, 0.8f, 14), 0L, null, Families.sansSerif, 0L, 0L, null, 16777182), composer2, 0, 0, 65534);
                    // Closes the Column; both Texts above must be emitted before this call to land
                    // inside it.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Card");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Modifier paddedModifier2 = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 16);
                    // Same Column setup as branch 1, but children align with endAlignment and the
                    // flag argument is 54 instead of 6.
                    ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnPolicy(Arrangement.spacedBy(8), Alignments.endAlignment, composer3, 54);
                    int compoundKeyHash2 = composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer3, paddedModifier2);
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.constructor;
                    ComposeNodeCompanion.INSTANCE.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, columnPolicy2, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer3, currentCompositionLocalMap2, ComposeNodeSetters.setCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter5 = ComposeNodeSetters.setCompoundKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash2)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash2, composer3, compoundKeyHash2, composeNodeSetter5);
                    }
                    Updater.set(composer3, materialized2, ComposeNodeSetters.setModifier);
                    String heading = CommonUtils.getStringRes(R.string.loading_card_title, composer3);
                    TextStyle textStyle3 = ((Typography) composer3.consume(LocalTypography.instance)).bodyLarge;
                    // onSurface is read once and passed through ColorOps.copy with 0.8 for the
                    // heading and 0.6 for the body, giving two derived colors from one theme
                    // value.
                    long onSurface = themeColors.onSurface;
                    Text.text(heading, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, TextStyle.copy$default(textStyle3, ColorOps.copy(onSurface, 0.8f, 14), 0L, null, Families.sansSerif, 0L, 0L, null, 16777182), composer3, 0, 0, 65022);
                    Text.text(CommonUtils.getStringRes(R.string.loading_card_body, composer3), null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, TextStyle.copy$default(((Typography) composer3.consume(LocalTypography.instance)).bodyMedium, ColorOps.copy(onSurface, 0.6f, 14), 0L, null, Families.sansSerif, 0L, 0L, null, 16777182), composer3, 0, 0, 65022);
                    // Closes the Column holding the heading and body.
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope columnScope4 = (ColumnScope) receiver;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(columnScope4, "$this$Card");
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Modifier paddedModifier3 = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 16);
                    // Column with Arrangement.spacedBy(12), wider than the 8 used in branches 1
                    // and 2. It holds a header Row, two Texts, a Spacer and a second title and
                    // body pair.
                    ColumnMeasurePolicy columnPolicy3 = ColumnLayout.columnPolicy(Arrangement.spacedBy(12), Alignments.startAlignment, composer4, 6);
                    int compoundKeyHash3 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer4.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.materialize(composer4, paddedModifier3);
                    ComposeNodeFactory composeNodeFactory3 = ComposeNodeSetters.constructor;
                    ComposeNodeCompanion.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter6 = ComposeNodeSetters.setMeasurePolicy;
                    Updater.set(composer4, columnPolicy3, composeNodeSetter6);
                    ComposeNodeSetter composeNodeSetter7 = ComposeNodeSetters.setCompositionLocalMap;
                    Updater.set(composer4, currentCompositionLocalMap3, composeNodeSetter7);
                    ComposeNodeSetter composeNodeSetter8 = ComposeNodeSetters.setCompoundKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), compoundKeyHash3)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash3, composer4, compoundKeyHash3, composeNodeSetter8);
                    }
                    ComposeNodeSetter composeNodeSetter9 = ComposeNodeSetters.setModifier;
                    Updater.set(composer4, materialized3, composeNodeSetter9);
                    // A Row is nested inside the still-open Column and reuses the factory and
                    // setters captured for the Column. Its endNode comes before the Column's, so
                    // the icon, spacer and title sit in the row while the later texts stack in the
                    // column.
                    VerticalAlignment verticalAlignment = Alignments.centerAlignment;
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangement.start, verticalAlignment, composer4, 48);
                    // Read again for the Row rather than reusing the values captured for the
                    // Column before it opened.
                    int compoundKeyHash4 = composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer4.currentCompositionLocalMap();
                    Modifier materialized4 = ModifierMaterializer.materialize(composer4, fullWidth);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(composeNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, rowPolicy, composeNodeSetter6);
                    Updater.set(composer4, currentCompositionLocalMap4, composeNodeSetter7);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), compoundKeyHash4)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash4, composer4, compoundKeyHash4, composeNodeSetter8);
                    }
                    Updater.set(composer4, materialized4, composeNodeSetter9);
                    // The icon color is a fixed literal built by ColorValues.ofLong, not a
                    // ThemeColors value, so it does not change with the theme.
                    Icon.Icon(ComposeUnits.deviceIcon(), CommonUtils.getStringRes(R.string.privacy_icon, composer4), androidx.compose.foundation.layout.c_2.i(ModifierCompanion.INSTANCE, 20), ColorValues.ofLong(4283215696L), composer4, 3456, 0);
                    // A Spacer separates the icon from the row title; the row itself uses
                    // Arrangement.start with no built-in spacing.
                    Spacer.spacer(composer4, androidx.compose.foundation.layout.c_2.l(ModifierCompanion.INSTANCE, 8));
                    // The row title uses a bold bodyLarge, heavier than the medium weight of the
                    // second title below.
                    Text.text(CommonUtils.getStringRes(R.string.location_info_title, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy$default(((Typography) composer4.consume(LocalTypography.instance)).bodyLarge, themeColors.onSurface, 0L, Weight.bold, null, 0L, 0L, null, 16777210), composer4, 0, 0, 65534);
                    // Closes only the Row; the Column stays open for the texts that follow, until
                    // the final endNode of this branch.
                    composer4.endNode(true);
                    Text.text(CommonUtils.getStringRes(R.string.location_info_body, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy$default(((Typography) composer4.consume(LocalTypography.instance)).bodyMedium, ColorOps.copy(themeColors.onSurface, 0.8f, 14), 0L, null, Families.sansSerif, 0L, 0L, null, 16777182), composer4, 0, 0, 65534);
                    // This Spacer is a child of the Column, so the 12 spacing applies on both
                    // sides of it as well as its own size.
                    Spacer.spacer(composer4, androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 4));
                    String detailTitle = CommonUtils.getStringRes(R.string.location_privacy_title, composer4);
                    TextStyle textStyle4 = ((Typography) composer4.consume(LocalTypography.instance)).bodyLarge;
                    TextStyle textStyle5 = TextStyle.copy$default(textStyle4, themeColors.onSurface, 0L, Weight.medium, null, 0L, 0L, null, 16777210);
                    Modifier fullWidth2 = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    // Full width with the same TextAlignment as the card titles of branch 1,
                    // unlike the row title, which has no modifier.
                    Text.text(detailTitle, fullWidth2, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle5, composer4, 48, 0, 65020);
                    Text.text(CommonUtils.getStringRes(R.string.location_privacy_body, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy$default(((Typography) composer4.consume(LocalTypography.instance)).bodyMedium, ColorOps.copy(themeColors.onSurface, 0.8f, 14), 0L, null, Families.sansSerif, 0L, 0L, null, 16777182), composer4, 0, 0, 65534);
                    // Closes the outer Column opened at the start of this branch.
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnScope columnScope5 = (ColumnScope) receiver;
                Composer composer5 = (Composer) composerObject;
                int intValue5 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(columnScope5, "$this$Card");
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Same single-Text layout as branch 0; only the string resource differs.
                    String message2 = CommonUtils.getStringRes(R.string.location_error_body, composer5);
                    TextStyle textStyle6 = ((Typography) composer5.consume(LocalTypography.instance)).bodyLarge;
                    long color2 = themeColors.onSurface;
                    Text.text(message2, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 16), 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, TextStyle.copy$default(textStyle6, color2, 0L, null, Families.sansSerif, 0L, 0L, null, 16777182), composer5, 48, 0, 65020);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope rowScope = (RowScope) receiver;
                Composer composer6 = (Composer) composerObject;
                int intValue6 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The label takes the theme's primary color on bodyLarge. Branch 7 uses the
                    // same call shape with onSurface instead.
                    Text.text(CommonUtils.getStringRes(R.string.try_again, composer6), null, themeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer6.consume(LocalTypography.instance)).bodyLarge, composer6, 0, 0, 65530);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope rowScope2 = (RowScope) receiver;
                Composer composer7 = (Composer) composerObject;
                int intValue7 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    String label = CommonUtils.getStringRes(R.string.open_settings, composer7);
                    // No typography style is passed. The color, the ComposeUnits.sp(13) value and
                    // the sans-serif family go in directly, which is why the flag 3072 and mask
                    // 130994 differ from the style-based labels.
                    Text.text(label, null, themeColors.primary, ComposeUnits.sp(13), null, Families.sansSerif, 0L, null, 0L, 0, false, 0, 0, null, composer7, 3072, 0, 130994);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope rowScope3 = (RowScope) receiver;
                Composer composer8 = (Composer) composerObject;
                int intValue8 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // onSurface instead of primary sets this label apart from the primary-colored
                    // action in branch 5.
                    Text.text(CommonUtils.getStringRes(R.string.not_now, composer8), null, themeColors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer8.consume(LocalTypography.instance)).bodyLarge, composer8, 0, 0, 65530);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                Composer composer9 = (Composer) composerObject;
                int intValue9 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Modifier horizontalPadding = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 20, 0.0f, 2);
                    // The item Column uses Arrangement.top, start alignment and flag 0. It holds
                    // an uppercased section title followed by a Surface.
                    ColumnMeasurePolicy columnPolicy4 = ColumnLayout.columnPolicy(Arrangement.top, Alignments.startAlignment, composer9, 0);
                    int compoundKeyHash5 = composer9.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap5 = composer9.currentCompositionLocalMap();
                    Modifier materialized5 = ModifierMaterializer.materialize(composer9, horizontalPadding);
                    ComposeNodeFactory composeNodeFactory4 = ComposeNodeSetters.constructor;
                    ComposeNodeCompanion.INSTANCE.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(composeNodeFactory4);
                    } else {
                        composer9.useNode();
                    }
                    Updater.set(composer9, columnPolicy4, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer9, currentCompositionLocalMap5, ComposeNodeSetters.setCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter10 = ComposeNodeSetters.setCompoundKeyHash;
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), compoundKeyHash5)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash5, composer9, compoundKeyHash5, composeNodeSetter10);
                    }
                    Updater.set(composer9, materialized5, ComposeNodeSetters.setModifier);
                    // Locale.ROOT makes the uppercasing independent of the device locale. A title
                    // such as "Mesh" always becomes "MESH", with no locale-specific letter rules
                    // applied.
                    String upperCase = CommonUtils.getStringRes(R.string.section_network, composer9).toUpperCase(Locale.ROOT);
                    // Guards the uppercased value as non-null before it reaches Text.
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // This is the only label built on labelLarge. Its color is onSurfaceVariant
                    // passed through ColorOps.copy with 0.5, and ComposeUnits.em(0.5) is passed in
                    // the slot after the style parameters.
                    Text.text(upperCase, androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 16, 0.0f, 0.0f, 8, 6), ColorOps.copy(themeColors.onSurfaceVariant, 0.5f, 14), 0L, null, null, ComposeUnits.em(0.5d), null, 0L, 0, false, 0, 0, ((Typography) composer9.consume(LocalTypography.instance)).labelLarge, composer9, 12582960, 0, 65400);
                    Modifier fullWidth3 = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    // The full-width Surface has RoundedCornerShapes.rounded(16) corners and the
                    // theme's surface color. Its content is a ContentLambda built with the same
                    // theme and index 10, wrapped by composableLambda under a fixed integer key
                    // with this Composer.
                    Surface.surface(fullWidth3, RoundedCornerShapes.rounded(16), themeColors.surface, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(1926844508, new ContentLambda(themeColors, 10), composer9), composer9, 12582918, 120);
                    // Closes the item Column after the header text and the Surface.
                    composer9.endNode(true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                LazyItemScope lazyItemScope2 = (LazyItemScope) receiver;
                Composer composer10 = (Composer) composerObject;
                int intValue10 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    long surfaceVariant = themeColors.surfaceVariant;
                    // No node is built by hand here; a single Surface is the whole item.
                    // fillMaxWidth(1.0f) is applied on top of the a_2.l result, the color is
                    // surfaceVariant passed through ColorOps.copy with 0.1, and ContentLambda
                    // index 9 supplies the content.
                    Surface.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 20, 0.0f, 2), 1.0f), RoundedCornerShapes.rounded(16), ColorOps.copy(surfaceVariant, 0.1f, 14), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-1579662355, new ContentLambda(themeColors, 9), composer10), composer10, 12582918, 120);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope rowScope4 = (RowScope) receiver;
                Composer composer11 = (Composer) composerObject;
                int intValue11 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Button");
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // A Row of icon, Spacer and label inside the button, vertically centered. The
                    // plain ModifierCompanion instance is what gets materialized as the row's
                    // modifier.
                    VerticalAlignment verticalAlignment2 = Alignments.centerAlignment;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    RowMeasurePolicy rowPolicy2 = RowLayout.rowPolicy(Arrangement.start, verticalAlignment2, composer11, 48);
                    int compoundKeyHash6 = composer11.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap6 = composer11.currentCompositionLocalMap();
                    Modifier materialized6 = ModifierMaterializer.materialize(composer11, modifierCompanion);
                    ComposeNodeFactory composeNodeFactory5 = ComposeNodeSetters.constructor;
                    ComposeNodeCompanion.INSTANCE.getClass();
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(composeNodeFactory5);
                    } else {
                        composer11.useNode();
                    }
                    Updater.set(composer11, rowPolicy2, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer11, currentCompositionLocalMap6, ComposeNodeSetters.setCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter11 = ComposeNodeSetters.setCompoundKeyHash;
                    if (composer11.inserting || !Intrinsics.areEqual(composer11.rememberedValue(), compoundKeyHash6)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash6, composer11, compoundKeyHash6, composeNodeSetter11);
                    }
                    Updater.set(composer11, materialized6, ComposeNodeSetters.setModifier);
                    // The icon uses primary, the same color as the label emitted after it.
                    Icon.Icon(Icons.buttonIcon(), CommonUtils.getStringRes(R.string.grant_icon_description, composer11), androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16), themeColors.primary, composer11, 384, 0);
                    // A Spacer child keeps the icon and label apart, since the row uses
                    // Arrangement.start.
                    Spacer.spacer(composer11, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 4));
                    Text.text(CommonUtils.getStringRes(R.string.grant_permissions, composer11), null, themeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer11.consume(LocalTypography.instance)).bodyLarge, composer11, 0, 0, 65530);
                    // Closes the Row after the label, so all three children stay inside it.
                    composer11.endNode(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope rowScope5 = (RowScope) receiver;
                Composer composer12 = (Composer) composerObject;
                int intValue12 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(rowScope5, "$this$Button");
                // Emits exactly the same row, icon and label as branch 10, so either variant
                // number renders the same grant button content.
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    VerticalAlignment verticalAlignment3 = Alignments.centerAlignment;
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    RowMeasurePolicy rowPolicy3 = RowLayout.rowPolicy(Arrangement.start, verticalAlignment3, composer12, 48);
                    int compoundKeyHash7 = composer12.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap7 = composer12.currentCompositionLocalMap();
                    Modifier materialized7 = ModifierMaterializer.materialize(composer12, modifierCompanion2);
                    ComposeNodeFactory composeNodeFactory6 = ComposeNodeSetters.constructor;
                    ComposeNodeCompanion.INSTANCE.getClass();
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeFactory6);
                    } else {
                        composer12.useNode();
                    }
                    Updater.set(composer12, rowPolicy3, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer12, currentCompositionLocalMap7, ComposeNodeSetters.setCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter12 = ComposeNodeSetters.setCompoundKeyHash;
                    if (composer12.inserting || !Intrinsics.areEqual(composer12.rememberedValue(), compoundKeyHash7)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash7, composer12, compoundKeyHash7, composeNodeSetter12);
                    }
                    Updater.set(composer12, materialized7, ComposeNodeSetters.setModifier);
                    Icon.Icon(Icons.buttonIcon(), CommonUtils.getStringRes(R.string.grant_icon_description, composer12), androidx.compose.foundation.layout.c_2.i(modifierCompanion2, 16), themeColors.primary, composer12, 384, 0);
                    Spacer.spacer(composer12, androidx.compose.foundation.layout.c_2.l(modifierCompanion2, 4));
                    Text.text(CommonUtils.getStringRes(R.string.grant_permissions, composer12), null, themeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer12.consume(LocalTypography.instance)).bodyLarge, composer12, 0, 0, 65530);
                    composer12.endNode(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) receiver;
                Composer composer13 = (Composer) composerObject;
                int intValue13 = (Integer) changedFlags;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                // An error Row with Arrangement.spacedBy(8), vertically centered, holds the icon
                // and title. The detail Text is emitted after the Row closes, so it sits outside
                // the row rather than beside the icon.
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    VerticalAlignment verticalAlignment4 = Alignments.centerAlignment;
                    SpacedArrangement spacedBy = Arrangement.spacedBy(8);
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    RowMeasurePolicy rowPolicy4 = RowLayout.rowPolicy(spacedBy, verticalAlignment4, composer13, 54);
                    int compoundKeyHash8 = composer13.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap8 = composer13.currentCompositionLocalMap();
                    Modifier materialized8 = ModifierMaterializer.materialize(composer13, modifierCompanion3);
                    ComposeNodeFactory composeNodeFactory7 = ComposeNodeSetters.constructor;
                    ComposeNodeCompanion.INSTANCE.getClass();
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(composeNodeFactory7);
                    } else {
                        composer13.useNode();
                    }
                    Updater.set(composer13, rowPolicy4, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer13, currentCompositionLocalMap8, ComposeNodeSetters.setCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter13 = ComposeNodeSetters.setCompoundKeyHash;
                    if (composer13.inserting || !Intrinsics.areEqual(composer13.rememberedValue(), compoundKeyHash8)) {
                        ComposerUtils.updateCompoundKey(compoundKeyHash8, composer13, compoundKeyHash8, composeNodeSetter13);
                    }
                    Updater.set(composer13, materialized8, ComposeNodeSetters.setModifier);
                    // The icon color is a fixed literal from ColorValues.ofLong. The description
                    // argument is null, where the other icons in this class pass a string
                    // resource.
                    Icon.Icon(Icons.errorIcon(), null, null, ColorValues.ofLong(4294939904L), composer13, 3120, 4);
                    String errorTitle = CommonUtils.getStringRes(R.string.monitor_error_title, composer13);
                    // The size from ComposeUnits.sp(18), the medium weight and the sans-serif
                    // family are passed directly rather than through a typography style.
                    Text.text(errorTitle, null, 0L, ComposeUnits.sp(18), Weight.medium, Families.sansSerif, 0L, null, 0L, 0, false, 0, 0, null, composer13, 199680, 0, 130966);
                    // Closes the Row before the detail Text is emitted.
                    composer13.endNode(true);
                    String errorDetail = CommonUtils.getStringRes(R.string.monitor_error_detail, composer13);
                    long detailSize = ComposeUnits.sp(12);
                    // The detail uses the smaller ComposeUnits.sp(12) value, and its color is
                    // onSurface passed through ColorOps.copy with 0.7.
                    Text.text(errorDetail, null, ColorOps.copy(themeColors.onSurface, 0.7f, 14), detailSize, null, Families.sansSerif, 0L, null, 0L, 0, false, 0, 0, null, composer13, 3072, 0, 130994);
                } else {
                    composer13.skipToGroupEnd();
                }
                // Reached after emitting or after skipping; either way the caller gets Unit.
                return unit;
        }
    }
}
