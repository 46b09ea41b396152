/*
 * Emits one list row: a weight-1 column with a label line and a subtitle, then a trailing row
 * holding an optional arrow icon and optional caller content. The label text is split at its first
 * '[' so the bracketed tail renders at 11sp beside the 15sp label. Layout nodes open in nesting
 * order (outer row, column, label row, then the actions row once those are closed), and each is
 * closed in reverse by endReplaceableGroup(true). The label colour comes from textColor when set
 * and from LocalThemeColors otherwise.
 */
package app.ble.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.file.CommonUtils;
import kotlin.Pair;
import kotlin.Unit;
import composable.ComposableLambda;
import font.FontStyle;
import font.FontWeight;
import font.FontWeights;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import graphics.ColorOps;
import icons.ImageRotation;
import internal.ComposerUtils;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ArrangementHorizontal;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import material.Icon;
import material.LocalThemeColors;
import material.Text;
import material.ThemeColors;
import modifier.Alignments;
import modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import androidx.compose.ui.internal.InlineClassHelperKt;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import shared.ComposeUnits;
import kotlin.text.StringsKt;
import vector.ImageVector;
import com.NakamaMesh.android.R;

public final class WeightedLabelRow implements Function2<Object, Object, Object> {
    /**
     * Only switches the label to italic; nothing else in the row reads it.
     */
    public final boolean isSelected;
    /**
     * When true, the arrow icon is emitted in the actions row before any content.
     */
    public final boolean showAction;
    public final String subtitle;
    public final String text;
    /**
     * Nullable: null makes the label use the theme contentColor instead of this value.
     */
    public final ColorOps textColor;
    /**
     * Optional trailing composable, run inside the actions row after the arrow with a zero change
     * mask.
     */
    public final ComposableLambda content;

    public WeightedLabelRow(String text, String subtitle, boolean isSelected, ColorOps textColor, boolean showAction, ComposableLambda content) {
        this.text = text;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.textColor = textColor;
        this.showAction = showAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute is false, the whole row is skipped and none of the nodes below are
        // touched.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Modifier padding = a_2.k(c_2.c(modifier, 1.0f), 16, 6);
        ArrangementHorizontal arrangementHorizontal = Arrangement.Center;
        HorizontalAlignment horizontalAlignment = Alignments.CenterVertically;
        // The outer row centres its children horizontally and vertically; they are the weighted
        // column and the actions row.
        RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(arrangementHorizontal, horizontalAlignment, composer, 54);
        int keyHash = composer.readIntFromSlot;
        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
        Modifier materialize = ModifierMaterializer.materialize(composer, padding);
        ComposeNodeCompanion.INSTANCE.getClass();
        ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter composeNodeSetter = ComposeNodeSetters.setMeasurePolicy;
        Updater.set(composer, rowPolicy, composeNodeSetter);
        ComposeNodeSetter composeNodeSetter2 = ComposeNodeSetters.setLocalMap;
        Updater.set(composer, currentCompositionLocalMap, composeNodeSetter2);
        ComposeNodeSetter composeNodeSetter3 = ComposeNodeSetters.setHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposerUtils.setCompositeKeyHash(keyHash, composer, keyHash, composeNodeSetter3);
        }
        ComposeNodeSetter composeNodeSetter4 = ComposeNodeSetters.setModifier;
        Updater.set(composer, materialize, composeNodeSetter4);
        if (!(1.0f > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // With weight 1 the column gets whatever width the actions row leaves, because unweighted
        // siblings are measured first.
        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
        // The column places the label line and the subtitle 2 apart.
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangement.spacedBy(2), Alignments.Start, composer, 6);
        int columnKeyHash = composer.readIntFromSlot;
        CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
        Modifier materialize2 = ModifierMaterializer.materialize(composer, layoutWeightElement);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, columnPolicy, composeNodeSetter);
        Updater.set(composer, currentCompositionLocalMap2, composeNodeSetter2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            ComposerUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, composeNodeSetter3);
        }
        Updater.set(composer, materialize2, composeNodeSetter4);
        // Split "label [suffix]" into the trimmed label and the bracketed suffix.
        String text = this.text;
        // Only the first '[' counts. "Alpha [beta] [x]" yields the label "Alpha" and the suffix
        // "[beta] [x]", bracket included. A text starting with '[' yields an empty label.
        int bracketIndex = StringsKt.indexOf(text, '[', 0, false);
        Pair separate;
        if (bracketIndex != -1) {
            String head = text.substring(0, bracketIndex);
            Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
            // Only the head is trimmed, and only when a bracket exists; text without a bracket
            // keeps any trailing space.
            String trimmedHead = StringsKt.trim(head).toString();
            String tail = text.substring(bracketIndex);
            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
            separate = new Pair(trimmedHead, tail);
        } else {
            // With no bracket the whole text is the label and the suffix is null, so no second
            // Text is emitted.
            separate = new Pair(text, null);
        }
        String label = (String) separate.getFirst();
        String suffix = (String) separate.getSecond();
        // The label row spaces its items 4 apart and aligns them to the top, so the 11sp suffix
        // lines up with the top of the 15sp label.
        RowMeasurePolicy rowPolicy2 = RowLayout.rowPolicy(Arrangement.spacedBy(4), Alignments.Top, composer, 6);
        int labelKeyHash = composer.readIntFromSlot;
        CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
        Modifier materialize3 = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, rowPolicy2, composeNodeSetter);
        Updater.set(composer, currentCompositionLocalMap3, composeNodeSetter2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(labelKeyHash))) {
            ComposerUtils.setCompositeKeyHash(labelKeyHash, composer, labelKeyHash, composeNodeSetter3);
        }
        Updater.set(composer, materialize3, composeNodeSetter4);
        long sp = ComposeUnits.sp(15);
        FontWeight fontWeight = FontWeights.Normal;
        FontStyle fontStyle = this.isSelected ? FontStyle.Italic : FontStyle.Normal;
        ColorOps colorOps = this.textColor;
        long labelColor;
        // A null textColor falls back to the contentColor read from LocalThemeColors. The branches
        // open groups with different keys, so the slot layout stays distinct when textColor
        // switches between null and set.
        if (colorOps == null) {
            composer.startReplaceableGroup(963431829);
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalThemeColors.INSTANCE);
            labelColor = themeColors.contentColor;
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(963430589);
            composer.endReplaceableGroup(false);
            labelColor = colorOps.value;
        }
        Text.text(label, null, labelColor, sp, fontStyle, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130962);
        // The two branches open groups under different keys and share the endReplaceableGroup
        // after the if/else. Moving that close into one branch would leave the other branch's
        // group open.
        if (suffix != null) {
            composer.startReplaceableGroup(-198308824);
            long sp2 = ComposeUnits.sp(11);
            long suffixColor = ((ThemeColors) composer.consume(LocalThemeColors.INSTANCE)).contentColor;
            Text.text(suffix, null, ColorOps.copy(suffixColor, 0.6f, 14), sp2, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
        } else {
            composer.startReplaceableGroup(-198308825);
        }
        composer.endReplaceableGroup(false);
        // Closes the label row, so the subtitle below goes into the column beneath it.
        composer.endReplaceableGroup(true);
        long sp3 = ComposeUnits.sp(12);
        LocalThemeColors localThemeColors = LocalThemeColors.INSTANCE;
        // The subtitle is 12sp in the theme contentColor passed through ColorOps.copy with 0.6f,
        // and it is emitted unconditionally.
        long subtitleColor = ColorOps.copy(((ThemeColors) composer.consume(localThemeColors)).contentColor, 0.6f, 14);
        Text.text(this.subtitle, null, subtitleColor, sp3, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
        // Closes the weighted column. The actions row opened next becomes its sibling inside the
        // outer row.
        composer.endReplaceableGroup(true);
        // The actions row starts at the start edge and reuses the outer row's vertical centring.
        RowMeasurePolicy rowPolicy3 = RowLayout.rowPolicy(Arrangement.Start, horizontalAlignment, composer, 48);
        int actionsKeyHash = composer.readIntFromSlot;
        CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
        Modifier materialize4 = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(composer, rowPolicy3, composeNodeSetter);
        Updater.set(composer, currentCompositionLocalMap4, composeNodeSetter2);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(actionsKeyHash))) {
            ComposerUtils.setCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, composeNodeSetter3);
        }
        Updater.set(composer, materialize4, composeNodeSetter4);
        // The arrow icon uses a fixed colour constant and the open_icon description. The else
        // branch opens an empty group so both states hold a group here.
        if (this.showAction) {
            composer.startReplaceableGroup(-1907400809);
            ImageVector arrow = ImageRotation.arrow();
            String stringRes = CommonUtils.getStringRes(R.string.open_icon, composer);
            Icon.icon(arrow, stringRes, c_2.i(modifier, 20), Color.of(4281521995L), composer, 3456, 0);
        } else {
            composer.startReplaceableGroup(-1941965716);
        }
        composer.endReplaceableGroup(false);
        ComposableLambda content = this.content;
        if (content != null) {
            composer.startReplaceableGroup(-1907008845);
            // content is given 0 as its change mask, so this row passes it no change information.
            content.invoke(composer, 0);
        } else {
            composer.startReplaceableGroup(-1941965716);
        }
        composer.endReplaceableGroup(false);
        // Closes the actions row and then the outer row. Together with the two earlier node
        // closes, these balance the four startReusableNode calls in this method.
        composer.endReplaceableGroup(true);
        composer.endReplaceableGroup(true);
        return Unit.INSTANCE;
    }
}
