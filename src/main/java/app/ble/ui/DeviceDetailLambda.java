/*
 * Packs seven composable bodies into one Function2 and picks one by kind, with the three Object
 * fields holding that body's arguments. invoke casts the first argument to a Composer and
 * dispatches on kind. Kinds 0, 1, 2 and 5, and the default branch, forward the fields to other
 * composables with fixed change flags. Kinds 3 and 4 build a row inline: a weight-1 column of two
 * text lines, then a clickable action text whose click object is remembered across recompositions.
 * Callers must pair each kind with field values of the types its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.ble.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.SizeKt;
import app.audio2.AudioUi;
import app.ble.monitor.BondInfo;
import app.ble.monitor.ConnectionMode;
import app.ble.monitor.DeviceSnapshot;
import app.bluetooth.BleRepository;
import app.file.CommonUtils;
import app.permission.ui.PermissionAction;
import kotlin.Unit;
import font.FontWeight;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import graphics.ColorOps;
import app.noise.StringUtils;
import internal.ComposerUtils;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ArrangementHorizontal;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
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
import Y1.FilePacket;
import androidx.compose.ui.internal.InlineClassHelperKt;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.Updater;
import shared.ComposeUnits;
import vector.ImageVector;
import com.NakamaMesh.android.R;

public final class DeviceDetailLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke. Any value outside 0 to 5 falls to the default branch, and the
     * label/fraction constructor relies on this by storing 6.
     */
    public final int kind;
    /**
     * Its type depends on kind: BleRepository for kinds 3 and 4, an ImageVector, session or
     * FilePacket for kinds 0, 1, 2 and 5, and a Float fraction for the default branch.
     */
    public final Object payload;
    /**
     * Its type depends on kind: a String for 0, a Function0 callback for 1, 2 and 5, a
     * DeviceSnapshot for 3, a BondInfo for 4, and the label String for the default branch.
     */
    public final Object value;
    /**
     * For kinds 3 and 4 this is the ThemeColors whose contentColor tints the second text line. For
     * the other kinds it is the trailing String, modifier or ColorOps argument.
     */
    public final Object extra;

    /**
     * Used for the row kinds 3 and 4, whose branches cast payload to BleRepository and extra to
     * ThemeColors. value stays untyped because kind 3 reads it as a DeviceSnapshot and kind 4 as a
     * BondInfo.
     */
    public DeviceDetailLambda(BleRepository bleRepository, Object value, ThemeColors themeColors, int kind) {
        this.kind = kind;
        this.payload = bleRepository;
        this.value = value;
        this.extra = themeColors;
    }

    /**
     * General form for the delegating kinds. The fields are stored as given and are checked only
     * by the casts in invoke.
     */
    public DeviceDetailLambda(Object payload, Object value, Object extra, int changed, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Fixes kind to 6 so the default branch runs. It stores the label in value and the fraction in
     * payload, the slots that branch casts them from.
     */
    public DeviceDetailLambda(String label, Float fraction, ColorOps color, int changed) {
        this.kind = 6;
        this.value = label;
        this.payload = fraction;
        this.extra = color;
    }


    /**
     * Always returns Unit.INSTANCE. Every branch requires a Composer as the first argument and a
     * boxed Integer change mask as the second.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast on the line above only checks that the mask is an Integer; a null mask
                // throws. The mask is then dropped and the constant changedFlags(1) is passed down
                // instead.
                ContentDecoder.iconRow((ImageVector) this.payload, (String) this.value, (String) this.extra, composer, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same pattern as kind 0: forwards a session, a click callback and a modifier to
                // ContentDecoder.actionButton with changedFlags(1).
                ContentDecoder.actionButton((NostrSession) this.payload, (Function0) this.value, (ModifierCompanion) this.extra, composer2, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Delegates to ActionButtons.group with a plain Modifier in extra and a different
                // constant, changedFlags(385).
                ActionButtons.group((NostrSession) this.payload, (Function0) this.value, (Modifier) this.extra, composer3, Updater.changedFlags(385));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                // When shouldExecute returns false, skipToGroupEnd skips the whole group and
                // nothing below runs, so the remembered click action also keeps its previous
                // value.
                if (!composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Modifier padding = a_2.j(SizeKt.fillMaxWidth(modifier, 1.0f), 10);
                ArrangementHorizontal arrangementHorizontal = Arrangement.Start;
                HorizontalAlignment horizontalAlignment = Alignments.CenterVertically;
                // Row policy: children are laid out from the start edge and centred vertically.
                RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(arrangementHorizontal, horizontalAlignment, composer4, 48);
                int keyHash = composer4.readIntFromSlot;
                CompositionLocalMap currentCompositionLocalMap = composer4.currentCompositionLocalMap();
                Modifier materialize = ModifierMaterializer.materialize(composer4, padding);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
                // startReusableNode opens the row node. On first composition (inserting) a new
                // node is created from the factory; otherwise the node already at this position is
                // reused and only its properties are refreshed below.
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(composeNodeFactory);
                } else {
                    composer4.useNode();
                }
                ComposeNodeSetter composeNodeSetter = ComposeNodeSetters.setMeasurePolicy;
                Updater.set(composer4, rowPolicy, composeNodeSetter);
                ComposeNodeSetter composeNodeSetter2 = ComposeNodeSetters.setLocalMap;
                Updater.set(composer4, currentCompositionLocalMap, composeNodeSetter2);
                ComposeNodeSetter composeNodeSetter3 = ComposeNodeSetters.setHash;
                // The key hash is written only on insertion or when the remembered value differs
                // from keyHash, which spares a redundant set on unchanged recompositions.
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposerUtils.setCompositeKeyHash(keyHash, composer4, keyHash, composeNodeSetter3);
                }
                ComposeNodeSetter composeNodeSetter4 = ComposeNodeSetters.setModifier;
                Updater.set(composer4, materialize, composeNodeSetter4);
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // With weight 1 the column takes the width the row has left after measuring the
                // unweighted action text placed after it.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                // The column node is opened the same way as the row, reusing the same factory and
                // the same four setters.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(Arrangement.Top, Alignments.Start, composer4, 0);
                int columnKeyHash = composer4.readIntFromSlot;
                CompositionLocalMap currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                Modifier materialize2 = ModifierMaterializer.materialize(composer4, layoutWeightElement);
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(composeNodeFactory);
                } else {
                    composer4.useNode();
                }
                Updater.set(composer4, columnPolicy, composeNodeSetter);
                Updater.set(composer4, currentCompositionLocalMap2, composeNodeSetter2);
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    ComposerUtils.setCompositeKeyHash(columnKeyHash, composer4, columnKeyHash, composeNodeSetter3);
                }
                Updater.set(composer4, materialize2, composeNodeSetter4);
                StringBuilder sb = new StringBuilder();
                // The name line is the snapshot name, then " • ", then the address. A null name is
                // replaced by the unknown_device string, so the line reads that text, " • " and
                // the address.
                DeviceSnapshot deviceSnapshot = (DeviceSnapshot) this.value;
                String name = deviceSnapshot.name;
                if (name == null) {
                    name = StringUtils.stringResource(composer4, -785037096, R.string.unknown_device, composer4, false);
                } else {
                    // An empty group in the non-null branch gives both branches a group at this
                    // spot, since the null branch passes its own key to stringResource. This keeps
                    // the slot layout aligned when name switches between null and set.
                    composer4.startReplaceableGroup(-785037530);
                    composer4.endReplaceableGroup(false);
                }
                sb.append(name);
                sb.append(" • ");
                sb.append(deviceSnapshot.address);
                String nameLine = sb.toString();
                long sp = ComposeUnits.sp(12);
                FontWeight fontWeight = FontWeights.Normal;
                Text.text(nameLine, null, 0L, sp, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 130998);
                // role_server is chosen only when type equals ConnectionMode.GATT_SERVER. Any
                // other type, including null, gets role_client.
                String roleLabel = deviceSnapshot.type == ConnectionMode.GATT_SERVER ? StringUtils.stringResource(composer4, -785029726, R.string.role_server, composer4, false) : StringUtils.stringResource(composer4, -785028190, R.string.role_client, composer4, false);
                // The detail line is model, " • ", formatted rssi_value, " • ", role, then an
                // optional suffix. A null model still leaves its separator, so the line starts
                // with " • ".
                StringBuilder details = new StringBuilder();
                String model = deviceSnapshot.model;
                if (model == null) {
                    model = "";
                }
                details.append(model);
                details.append(" • ");
                // detail is typed Object so it can hold either the snapshot's value or the
                // not_available string. Either one becomes the single format argument of
                // rssi_value.
                Object detail = deviceSnapshot.detail;
                if (detail == null) {
                    detail = StringUtils.stringResource(composer4, -785022652, R.string.not_available, composer4, false);
                } else {
                    composer4.startReplaceableGroup(-785023024);
                    composer4.endReplaceableGroup(false);
                }
                details.append(CommonUtils.getFormattedString(R.string.rssi_value, new Object[]{detail}, composer4));
                details.append(" • ");
                details.append(roleLabel);
                String secureSuffix = "";
                // secureSuffix stays empty unless secure is set. The else branch opens an empty
                // group so both paths keep a group here.
                if (deviceSnapshot.secure) {
                    secureSuffix = StringUtils.stringResource(composer4, -785019612, R.string.secure_suffix, composer4, false);
                } else {
                    composer4.startReplaceableGroup(1434244102);
                    composer4.endReplaceableGroup(false);
                }
                details.append(secureSuffix);
                String detailLine = details.toString();
                long sp2 = ComposeUnits.sp(11);
                // The detail line is 11sp in the extra ThemeColors contentColor passed through
                // ColorOps.copy with 0.7f. The name line above is 12sp with colour argument 0L.
                long copy = ColorOps.copy(((ThemeColors) this.extra).contentColor, 0.7f, 14);
                Text.text(detailLine, null, copy, sp2, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 130994);
                // Closes the column node. The action text below must come after this close so it
                // lands in the row beside the column, not under the detail line.
                composer4.endReplaceableGroup(true);
                String actionLabel = CommonUtils.getStringRes(R.string.disconnect, composer4);
                long actionColor = Color.of(4290714138L);
                BleRepository bleRepository = (BleRepository) this.payload;
                // The non-short-circuit | makes both comparisons run on every pass. The action
                // with selector 4 is rebuilt when the repository instance or the snapshot changes,
                // or when the slot still holds ComposerEmpty on first composition. Otherwise the
                // stored object is reused.
                boolean changedInstance = composer4.changedInstance(bleRepository) | composer4.changed(deviceSnapshot);
                Object rememberedValue = composer4.rememberedValue();
                if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE) {
                    rememberedValue = new PermissionAction(4, bleRepository, deviceSnapshot);
                    composer4.updateRememberedValue(rememberedValue);
                }
                // The disconnect label is made clickable with the remembered action. Its colour is
                // the fixed constant above, not a theme colour.
                Text.text(actionLabel, androidx.compose.foundation.a_2.clickable(modifier, null, (Function0) rememberedValue, 7), actionColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer4, 384, 0, 131000);
                // Closes the row node opened at the start of this branch, balancing the two
                // startReusableNode calls.
                composer4.endReplaceableGroup(true);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                // Same skip as kind 3: when shouldExecute is false, nothing is emitted and the
                // stored action stays as it was.
                if (!composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Builds the same row, weighted column and trailing action layout as kind 3,
                // filled from a BondInfo instead of a snapshot.
                ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                Modifier padding2 = a_2.j(SizeKt.fillMaxWidth(modifier2, 1.0f), 10);
                ArrangementHorizontal arrangementHorizontal2 = Arrangement.Start;
                HorizontalAlignment horizontalAlignment2 = Alignments.CenterVertically;
                RowMeasurePolicy rowPolicy2 = RowLayout.rowPolicy(arrangementHorizontal2, horizontalAlignment2, composer5, 48);
                int keyHash2 = composer5.readIntFromSlot;
                CompositionLocalMap currentCompositionLocalMap3 = composer5.currentCompositionLocalMap();
                Modifier materialize3 = ModifierMaterializer.materialize(composer5, padding2);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeSetters.constructor;
                composer5.startReusableNode();
                if (composer5.inserting) {
                    composer5.createNode(composeNodeFactory2);
                } else {
                    composer5.useNode();
                }
                ComposeNodeSetter composeNodeSetter5 = ComposeNodeSetters.setMeasurePolicy;
                Updater.set(composer5, rowPolicy2, composeNodeSetter5);
                ComposeNodeSetter composeNodeSetter6 = ComposeNodeSetters.setLocalMap;
                Updater.set(composer5, currentCompositionLocalMap3, composeNodeSetter6);
                ComposeNodeSetter composeNodeSetter7 = ComposeNodeSetters.setHash;
                if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash2))) {
                    ComposerUtils.setCompositeKeyHash(keyHash2, composer5, keyHash2, composeNodeSetter7);
                }
                ComposeNodeSetter composeNodeSetter8 = ComposeNodeSetters.setModifier;
                Updater.set(composer5, materialize3, composeNodeSetter8);
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(1.0f, true);
                ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnPolicy(Arrangement.Top, Alignments.Start, composer5, 0);
                int columnKeyHash2 = composer5.readIntFromSlot;
                CompositionLocalMap currentCompositionLocalMap4 = composer5.currentCompositionLocalMap();
                Modifier materialize4 = ModifierMaterializer.materialize(composer5, layoutWeightElement2);
                composer5.startReusableNode();
                if (composer5.inserting) {
                    composer5.createNode(composeNodeFactory2);
                } else {
                    composer5.useNode();
                }
                Updater.set(composer5, columnPolicy2, composeNodeSetter5);
                Updater.set(composer5, currentCompositionLocalMap4, composeNodeSetter6);
                if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(columnKeyHash2))) {
                    ComposerUtils.setCompositeKeyHash(columnKeyHash2, composer5, columnKeyHash2, composeNodeSetter7);
                }
                Updater.set(composer5, materialize4, composeNodeSetter8);
                BondInfo bondInfo = (BondInfo) this.value;
                // getClass fails fast on a null BondInfo before any of its fields are read.
                bondInfo.getClass();
                // The title never shows a device name. It is always the unknown_device string,
                // then " • ", then bondInfo.label, and the string lookup sits in its own
                // replaceable group.
                composer5.startReplaceableGroup(1997068645);
                String stringRes = CommonUtils.getStringRes(R.string.unknown_device, composer5);
                composer5.endReplaceableGroup(false);
                FontWeight fontWeight2 = FontWeights.Normal;
                Text.text(stringRes + " • " + bondInfo.label, null, 0L, ComposeUnits.sp(12), null, fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 130998);
                // The second line formats the count as text through rssi_value, so a count of 3 is
                // passed as the argument "3". It is coloured with the extra ThemeColors, as in
                // kind 3.
                Text.text(CommonUtils.getFormattedString(R.string.rssi_value, new Object[]{String.valueOf(bondInfo.count)}, composer5), null, ColorOps.copy(((ThemeColors) this.extra).contentColor, 0.7f, 14), ComposeUnits.sp(11), null, fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 130994);
                composer5.endReplaceableGroup(true);
                String bondActionLabel = CommonUtils.getStringRes(R.string.connect, composer5);
                long bondActionColor = Color.of(4278241361L);
                BleRepository bleRepository2 = (BleRepository) this.payload;
                // Unlike kind 3, both inputs here are compared with changedInstance. The action
                // with selector 5 is rebuilt only when one of them changes or on first
                // composition.
                boolean changedInstance2 = composer5.changedInstance(bleRepository2) | composer5.changedInstance(bondInfo);
                Object rememberedValue2 = composer5.rememberedValue();
                if (changedInstance2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                    rememberedValue2 = new PermissionAction(5, bleRepository2, bondInfo);
                    composer5.updateRememberedValue(rememberedValue2);
                }
                // The connect label is clickable with the remembered action and uses its own fixed
                // colour constant.
                Text.text(bondActionLabel, androidx.compose.foundation.a_2.clickable(modifier2, null, (Function0) rememberedValue2, 7), bondActionColor, 0L, null, fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer5, 384, 0, 131000);
                // Closes the row node; the column was already closed above after the two text
                // lines.
                composer5.endReplaceableGroup(true);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Forwards a FilePacket, a callback and a modifier to AudioUi.item with
                // changedFlags(49).
                AudioUi.item((FilePacket) this.payload, (Function0) this.value, (Modifier) this.extra, composer6, Updater.changedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Runs for kind 6 from the label/fraction constructor and for any other unmatched
                // kind. value is cast to the label String and payload to the Float fraction.
                AudioUi.slider((String) this.value, (Float) this.payload, (ColorOps) this.extra, composer7, Updater.changedFlags(1));
                return Unit.INSTANCE;
        }
    }

}
