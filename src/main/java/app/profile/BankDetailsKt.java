/*
 * Builds the bank-details part of a profile screen from Compose-style runtime calls: a read-only
 * view of saved banking details, an edit form, and a panel that chooses between them.
 * BankDetailsPanel gets a ProfileViewModel, either the one passed in or one obtained from the
 * current ViewModelStoreOwner. It shows EditBankDetailsForm while isUserEnableEditing is true, and
 * otherwise shows BankDetailsView, but only when state.bankDetails is non-null. User actions go
 * back to the view model as ProfileEvent objects through onEvent: edit toggles send
 * DetailEditable, field edits send InputChanged with a DocumentSection tag, the form's save sends
 * ResetEvent and the view's verify link sends ClearEvent. Each composable opens a restart group
 * and stores a Restart block so the runtime can run it again, and each group or node it starts is
 * closed by the end and endGroups calls that follow, so edits must keep that nesting intact.
 */
package app.profile;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import align.TextAligns;

import errors.ApplierErrors;

import factories.ViewModelFactory;

import foundation.Border;
import foundation.Clicks;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import graphics.Colors;

import helpers.ComposeHelpers;
import helpers.IconHelpers;

import icons.EditIcon;

import in.droom.eco.model.BankingDetails;
import in.droom.eco.profile.ProfileViewModel;

import internal.ComposableContent;

import jvm.Lambda;

import lang.Unit;

import layout.Arrangements;
import layout.ColumnLayouts;
import layout.ContentPadding;
import layout.RowContentScope;
import layout.RowLayouts;
import layout.Sizes;
import layout.Spacers;

import material.ButtonColorSet;
import material.ButtonStyles;
import material.Buttons;
import material.Icons;
import material.Texts;
import material.TypeScale;

import measure.Layouts;
import measure.MeasureRule;

import modifiers.Backgrounds;

import node.LayoutElement;
import node.UiNode;

import nodes.NodeValues;

import owners.ViewModelOwners;

import resources.ResourceValues;

import runtime.ComposerApi;
import runtime.ComposerState;
import runtime.CompositionLocalKey;
import runtime.NodeApplier;
import runtime.NodeUpdater;
import runtime.RestartScope;

import shape.RoundedShape;
import shape.Shapes;

import strings.StringChecks;

import text.TextStyleSpec;

import material.AppTypography;
import app.ui.components.ColorPalette;
import theme.FontSizes;
import app.ui.components.FormComponents;
import app.ui.components.TabDefaults;

import ui.AlignmentKinds;
import ui.Alignments;
import ui.UiModifier;

import unit.DensityInfo;
import unit.LayoutDirectionInfo;

import units.TextUnits;

import vector.NodeSetup;
import vector.VectorImage;

/**
 * Holds only static composable functions and keeps no state of its own; anything that lasts
 * between runs lives in the composer's slots or the view model.
 */
public final class BankDetailsKt {
    /**
     * Draws a white, full-size column padded by largeGap, holding a title row with an edit link, a
     * verify prompt that appears only for one status, and four label/value pairs. Clicking the
     * edit row calls onEditable(true) and clicking the verify text calls onClear. A null field
     * shows as empty text. The changed flags are never checked for skipping, so the body is built
     * every time this runs, and changed is only forwarded to the Restart block.
     */
    public static final void BankDetailsView(BankingDetails details, Function1<? super Boolean, Unit> onEditable,
            Function0<Unit> onClear, ComposerApi parentComposer, int changed) {
        // The key starts this function's restart group; the endRestartGroup call near the end
        // closes it and returns the scope that receives the Restart block.
        ComposerState composer = parentComposer.startRestartGroup(-1519970553);
        // Every label below, except none in this function, is read through these Resources with
        // getString, taken from the Context composition local.
        Resources resources = ((Context) composer.consume(androidx.compose.ui.platform.z_2.b_4)).getResources();
        Arrangements.Vertical columnArrangement = Arrangements.top;
        AlignmentKinds.Horizontal columnAlignment = Alignments.Presets.start;
        UiModifier.Companion modifier = UiModifier.Companion.INSTANCE;
        // Modifiers apply in order: fillMaxSize first, then the white background, then largeGap
        // padding, so the background fills the whole area and the content sits inside the padding.
        UiModifier columnModifier = ComposeHelpers.padding(Backgrounds.background(Sizes.fillMaxSize(modifier), Colors.white),
                TabDefaults.getDimens(composer).largeGap);
        // The column's measure policy is created inside its own replaceable group, and that group
        // is closed by the endGroups calls near the end of the function.
        composer.startReplaceableGroup(-1113030915);
        MeasureRule columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, columnAlignment, composer);
        composer.startReplaceableGroup(1376089394);
        // Density, layout direction and view configuration are read here once; the same three keys
        // are read again for each nested row, so every node gets current values.
        CompositionLocalKey densityLocal = CompositionLocalKey.of(androidx.compose.ui.platform.s0_2.e_3);
        DensityInfo density = (DensityInfo) composer.consume(densityLocal);
        CompositionLocalKey directionLocal = CompositionLocalKey.of(androidx.compose.ui.platform.s0_2.j_4);
        LayoutDirectionInfo direction = (LayoutDirectionInfo) composer.consume(directionLocal);
        CompositionLocalKey configurationLocal = CompositionLocalKey.of(androidx.compose.ui.platform.s0_2.n_3);
        ViewConfiguration configuration = (ViewConfiguration) composer.consume(configurationLocal);
        LayoutElement.Factory nodeFactory = UiNode.Companion.constructor;
        // The modifier is turned into content that runs only after the node below exists and has
        // its layout values set.
        ComposableContent columnContent = Layouts.materializerOf(columnModifier);
        // Layout nodes can only be emitted into a NodeApplier; for any other applier
        // invalidApplier is called, and the throw that follows makes sure the method never goes
        // on.
        if (!(composer.applier instanceof NodeApplier)) {
            ApplierErrors.invalidApplier();
            throw null;
        }
        // On first composition (inserting) a fresh node is built from the factory; on later passes
        // the node already stored at this position is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
        // Each set call writes one value into the node through its setter, and the setter locals
        // are kept because the nested rows pass the same setters to applyLayoutValues.
        ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
        UiNode.Companion.DensitySetter setDensity = UiNode.Companion.setDensity;
        ComposeHelpers.set(composer, density, setDensity);
        UiNode.Companion.DirectionSetter setDirection = UiNode.Companion.setLayoutDirection;
        ComposeHelpers.set(composer, direction, setDirection);
        UiNode.Companion.ConfigurationSetter setConfiguration = UiNode.Companion.setViewConfiguration;
        g1_2.j(0, columnContent, NodeValues.applyViewConfiguration(composer, configuration, setConfiguration, composer),
                composer, 2058660585, 276693625);
        // With spaceBetween across the full width, the title sits at the start and the edit
        // control is pushed to the far end.
        Arrangements.HorizontalOrVertical titleArrangement = Arrangements.spaceBetween;
        UiModifier titleRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
        composer.startReplaceableGroup(-1989997165);
        MeasureRule titleRowPolicy = RowLayouts.rowMeasurePolicy(titleArrangement, Alignments.Presets.top, composer);
        composer.startReplaceableGroup(1376089394);
        DensityInfo titleRowDensity = (DensityInfo) composer.consume(densityLocal);
        LayoutDirectionInfo titleRowDirection = (LayoutDirectionInfo) composer.consume(directionLocal);
        ViewConfiguration titleRowConfiguration = (ViewConfiguration) composer.consume(configurationLocal);
        ComposableContent titleRowContent = Layouts.materializerOf(titleRowModifier);
        if (!(composer.applier instanceof NodeApplier)) {
            ApplierErrors.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        g1_2.j(0, titleRowContent,
                NodeSetup.applyLayoutValues(composer, titleRowPolicy, setMeasurePolicy, composer, titleRowDensity,
                        setDensity, composer, titleRowDirection, setDirection, composer, titleRowConfiguration,
                        setConfiguration, composer),
                composer, 2058660585, -326682362);
        String title = resources.getString(in.droom.eco.R.string.you_bank_details);
        TypeScale typography = AppTypography.typography;
        TextStyleSpec titleStyle = typography.title;
        long textColor = ColorPalette.colorBorder;
        // The title style is a copy of typography.title with its colour replaced by colorBorder.
        Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyleSpec.copy(titleStyle, textColor, 0L, null, null, 0L, 262142), composer, 0, 0, 32766);
        Arrangements.Horizontal editArrangement = Arrangements.center;
        AlignmentKinds.Vertical centerVertically = Alignments.Presets.centerVertically;
        // The click handler is rebuilt only when onEditable differs from the last run or nothing
        // is stored yet (EMPTY); otherwise the stored instance is reused, so the clickable
        // modifier gets the same object across runs.
        composer.startReplaceableGroup(-3686930);
        boolean editChanged = composer.changed(onEditable);
        Object editClick = composer.rememberedValue();
        if (editChanged || editClick == ComposerApi.Companion.EMPTY) {
            final class EditClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Always passes TRUE, so this control can only ask to enter edit mode; leaving
                    // it is done by the form's Cancel button.
                    onEditable.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public EditClick() {
                    super(0);
                }
            }
            editClick = new EditClick();
            composer.updateRememberedValue(editClick);
        }
        // Closes the group opened for remembering the click handler, before the row itself is
        // built.
        composer.end(false);
        // The clickable modifier sits on the whole edit row, so the icon, spacer and label all
        // react to a tap.
        UiModifier editRowModifier = Clicks.clickable(modifier, (Function0) editClick);
        composer.startReplaceableGroup(-1989997165);
        MeasureRule editRowPolicy = RowLayouts.rowMeasurePolicy(editArrangement, centerVertically, composer);
        composer.startReplaceableGroup(1376089394);
        DensityInfo editRowDensity = (DensityInfo) composer.consume(densityLocal);
        LayoutDirectionInfo editRowDirection = (LayoutDirectionInfo) composer.consume(directionLocal);
        ViewConfiguration editRowConfiguration = (ViewConfiguration) composer.consume(configurationLocal);
        ComposableContent editRowContent = Layouts.materializerOf(editRowModifier);
        if (!(composer.applier instanceof NodeApplier)) {
            ApplierErrors.invalidApplier();
            throw null;
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        // Here the materialized content is invoked directly with the updater returned by
        // applyLayoutValues, and the row's children follow in the two groups opened below.
        editRowContent.invoke(NodeSetup.applyLayoutValues(composer, editRowPolicy, setMeasurePolicy, composer,
                editRowDensity, setDensity, composer, editRowDirection, setDirection, composer, editRowConfiguration,
                setConfiguration, composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-326682362);
        VectorImage editIcon = EditIcon.get();
        long accentColor = ColorPalette.colorPrimary;
        // The icon is drawn with an empty content description and the primary accent colour, which
        // the Edit label reuses.
        Icons.icon(editIcon, "", null, accentColor, composer, 3120, 4);
        Spacers.spacer(Sizes.width(modifier, TabDefaults.getDimens(composer).iconGap), composer, 0);
        String editLabel = resources.getString(in.droom.eco.R.string.edit);
        Texts.text(editLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyleSpec.copy(typography.title, accentColor, TextUnits.sp(16), null, null, 0L, 262140), composer, 0,
                0, 32766);
        // These calls close the edit row's groups and node, then the title row's, in the reverse
        // of the order they were opened above.
        NodeSetup.endGroups(composer, false, false, true, false);
        NodeSetup.endGroups(composer, false, false, false, true);
        composer.end(false);
        composer.end(false);
        // This replaceable group wraps the optional verify prompt, so the slots after it stay
        // lined up whether or not the prompt is emitted.
        composer.startReplaceableGroup(-1371539052);
        // The verify prompt is shown only while the verification status is "requested".
        if (androidx.compose.ui.platform.y_2.K(details.getIs_verified())
                && StringChecks.sameText(details.getIs_verified(), "requested", true)) {
            // A smallGap spacer separates the prompt from the title row only when the prompt is
            // shown.
            Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).smallGap), composer, 0);
            UiModifier verifyRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceableGroup(-1989997165);
            MeasureRule verifyRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer);
            composer.startReplaceableGroup(1376089394);
            DensityInfo verifyRowDensity = (DensityInfo) composer.consume(densityLocal);
            LayoutDirectionInfo verifyRowDirection = (LayoutDirectionInfo) composer.consume(directionLocal);
            ViewConfiguration verifyRowConfiguration = (ViewConfiguration) composer.consume(configurationLocal);
            ComposableContent verifyRowContent = Layouts.materializerOf(verifyRowModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            verifyRowContent.invoke(NodeSetup.applyLayoutValues(composer, verifyRowPolicy, setMeasurePolicy, composer,
                    verifyRowDensity, setDensity, composer, verifyRowDirection, setDirection, composer,
                    verifyRowConfiguration, setConfiguration, composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-326682362);
            // The not-verified icon uses the alert colour, while the text beside it uses the same
            // colour as the title at 14 sp.
            Icons.icon(IconHelpers.notVerifiedIcon(), "", null, Colors.alert, composer, 3120, 4);
            String notVerifiedLabel = resources.getString(in.droom.eco.R.string.bank_not_verified);
            Texts.text(notVerifiedLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyleSpec.copy(typography.title, textColor, TextUnits.sp(14), null, null, 0L, 262140), composer,
                    0, 0, 32766);
            Spacers.spacer(Sizes.width(modifier, TabDefaults.getDimens(composer).smallGap), composer, 0);
            String verifyLabel = resources.getString(in.droom.eco.R.string.strVerify);
            TextStyleSpec verifyStyle = TextStyleSpec.copy(typography.title, accentColor, 0L, null, null, 0L, 262142);
            composer.startReplaceableGroup(-3686930);
            // The verify handler is remembered against onClear in the same way as the edit
            // handler, and rebuilt only when onClear changes.
            boolean verifyChanged = composer.changed(onClear);
            Object verifyClick = composer.rememberedValue();
            if (verifyChanged || verifyClick == ComposerApi.Companion.EMPTY) {
                final class VerifyClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Clicking Verify calls onClear; in BankDetailsPanel that callback sends
                        // ProfileEvent.ClearEvent.
                        onClear.invoke();
                        return Unit.INSTANCE;
                    }

                    public VerifyClick() {
                        super(0);
                    }
                }
                verifyClick = new VerifyClick();
                composer.updateRememberedValue(verifyClick);
            }
            composer.end(false);
            UiModifier verifyModifier = Clicks.clickable(modifier, (Function0) verifyClick);
            // Only the Verify text carries the clickable modifier, so the icon and the
            // not-verified message do not react to taps.
            Texts.text(verifyLabel, verifyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    verifyStyle, composer, 0, 0, 32764);
            // Closes the verify row's groups and node before the conditional group ends.
            NodeSetup.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        // Ends the conditional group and runs whether or not the prompt was shown; it must stay
        // outside the if so the group is always balanced.
        composer.end(false);
        // Each of the four fields follows the same pattern: a largeGap before the label, then a
        // smallGap, then the value in typography.value.
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
        String holderLabel = resources.getString(in.droom.eco.R.string.account_holder_name);
        TextStyleSpec labelStyle = typography.label;
        long labelColor = ColorPalette.colorLabel;
        Texts.text(holderLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyleSpec.copy(labelStyle, labelColor, 0L, null, null, 0L, 262142), composer, 0, 0, 32766);
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).smallGap), composer, 0);
        String ac_holder_name = details.getAc_holder_name();
        // emptyText is used only as the bank-name fallback; the other fields use a literal empty
        // string, which gives the same result.
        String emptyText = "";
        // A null holder name is shown as an empty line rather than being passed on as null.
        Texts.text(ac_holder_name == null ? "" : ac_holder_name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, TextStyleSpec.copy(typography.value, textColor, 0L, null, null, 0L, 262142), composer, 0,
                0, 32766);
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
        String numberLabel = resources.getString(in.droom.eco.R.string.account_number);
        Texts.text(numberLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyleSpec.copy(typography.label, labelColor, 0L, null, null, 0L, 262142), composer, 0, 0, 32766);
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).smallGap), composer, 0);
        // The account number is shown exactly as stored, with no masking or formatting, and falls
        // back to empty text when null.
        String account_number = details.getAccount_number();
        Texts.text(account_number == null ? "" : account_number, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, TextStyleSpec.copy(typography.value, textColor, 0L, null, null, 0L, 262142), composer, 0,
                0, 32766);
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
        String bankNameLabel = resources.getString(in.droom.eco.R.string.bank_name);
        Texts.text(bankNameLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyleSpec.copy(typography.label, labelColor, 0L, null, null, 0L, 262142), composer, 0, 0, 32766);
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).smallGap), composer, 0);
        String bank_name = details.getBank_name();
        Texts.text(bank_name != null ? bank_name : emptyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, TextStyleSpec.copy(typography.value, textColor, 0L, null, null, 0L, 262142), composer, 0,
                0, 32766);
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
        String ifscLabel = resources.getString(in.droom.eco.R.string.ifsc_code);
        Texts.text(ifscLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyleSpec.copy(typography.label, labelColor, 0L, null, null, 0L, 262142), composer, 0, 0, 32766);
        Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).smallGap), composer, 0);
        // The IFSC value has the same null fallback; the label above it uses the ifsc_code string.
        String bank_ifsc_code = details.getBank_ifsc_code();
        Texts.text(bank_ifsc_code == null ? "" : bank_ifsc_code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, TextStyleSpec.copy(typography.value, textColor, 0L, null, null, 0L, 262142), composer, 0,
                0, 32766);
        // Closes the outer column's groups and node, balancing the starts made at the top of the
        // function.
        NodeSetup.endGroups(composer, false, false, true, false);
        composer.end(false);
        // Lets the runtime run this composable again with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        // The scope is null when the runtime does not need to restart this group, and then no
        // block is stored.
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    ComposerApi restartComposer = (ComposerApi) nextComposer;
                    // The re-run uses the captured details and callbacks and the original changed
                    // flags with the lowest bit set.
                    BankDetailsKt.BankDetailsView(details, onEditable, onClear, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.block = new Restart();
        }
    }

    /**
     * Draws an edit form with five labelled text fields, then Cancel and Save buttons that split
     * one row. Each field passes its text to onInputChanged together with its own DocumentSection,
     * so one callback can handle all five fields. Cancel calls onToggleDetailsEditable(false),
     * Save calls onSave, and isSaved is passed into the Save button call. When none of the nine
     * arguments has changed and the composer allows skipping, the whole body is skipped.
     */
    public static final void EditBankDetailsForm(String accountHolder, String accountNumber,
            String reEnterAccountNumber, String bankName, String ifscCode, boolean isSaved,
            Function1<? super Boolean, Unit> onToggleDetailsEditable,
            Function2<? super String, ? super DocumentSection, Unit> onInputChanged, Function0<Unit> onSave,
            ComposerApi parentComposer, int changed) {
        // dirty starts from the caller's flags, and the change checks below fill in any parameter
        // slot the caller left at zero.
        int dirty = changed;
        ComposerState composer = parentComposer.startRestartGroup(374452810);
        // Records which arguments changed since the last composition.
        if ((changed & 0xe) == 0) {
            // Each parameter has a 3-bit slot: accountHolder uses 0xe, accountNumber 0x70, and so
            // on in steps of 3 bits. A slot the caller left empty gets the higher value when
            // composer.changed reports a change and the lower one otherwise; for example, a new
            // accountHolder writes 4 and an unchanged one writes 2.
            dirty = (composer.changed(accountHolder) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(accountNumber) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(reEnterAccountNumber) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(bankName) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(ifscCode) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            // isSaved is a primitive, so it is compared with changedBoolean; its slot gets 131072
            // when it changed and 65536 when it did not.
            dirty |= composer.changedBoolean(isSaved) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changed(onToggleDetailsEditable) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changed(onInputChanged) ? 8388608 : 4194304;
        }
        // The onSave slot is filled inline, and the combined result becomes flags, which every
        // later slot read uses.
        int flags = (0xe000000 & changed) == 0 ? dirty | (composer.changed(onSave) ? 67108864 : 33554432) : dirty;
        // 38347922 is 2+16+128+1024+8192+65536+524288+4194304+33554432, the sum of the no-change
        // values of all nine slots. So the body is skipped only when the masked flags match that
        // sum and the composer is skipping; a single changed argument forces a full run.
        if ((flags & 0xb6db6db) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // From here the body follows the same column setup as BankDetailsView: Resources from
            // the Context local, white full-size background, largeGap padding and top/start
            // arrangement.
            Resources resources = ((Context) composer.consume(androidx.compose.ui.platform.z_2.b_4)).getResources();
            Arrangements.Vertical columnArrangement = Arrangements.top;
            AlignmentKinds.Horizontal columnAlignment = Alignments.Presets.start;
            UiModifier.Companion modifier = UiModifier.Companion.INSTANCE;
            UiModifier columnModifier = ComposeHelpers.padding(
                    Backgrounds.background(Sizes.fillMaxSize(modifier), Colors.white),
                    TabDefaults.getDimens(composer).largeGap);
            composer.startReplaceableGroup(-1113030915);
            MeasureRule columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, columnAlignment, composer);
            composer.startReplaceableGroup(1376089394);
            CompositionLocalKey densityLocal = CompositionLocalKey.of(androidx.compose.ui.platform.s0_2.e_3);
            DensityInfo density = (DensityInfo) composer.consume(densityLocal);
            CompositionLocalKey directionLocal = CompositionLocalKey.of(androidx.compose.ui.platform.s0_2.j_4);
            LayoutDirectionInfo direction = (LayoutDirectionInfo) composer.consume(directionLocal);
            CompositionLocalKey configurationLocal = CompositionLocalKey.of(androidx.compose.ui.platform.s0_2.n_3);
            ViewConfiguration configuration = (ViewConfiguration) composer.consume(configurationLocal);
            LayoutElement.Factory nodeFactory = UiNode.Companion.constructor;
            ComposableContent columnContent = Layouts.materializerOf(columnModifier);
            // As above, a non-NodeApplier makes invalidApplier run and the throw stops the method.
            if (!(composer.applier instanceof NodeApplier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new node is created on first composition, and the stored node is reused on later
            // passes.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            ComposeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            UiNode.Companion.DensitySetter setDensity = UiNode.Companion.setDensity;
            ComposeHelpers.set(composer, density, setDensity);
            UiNode.Companion.DirectionSetter setDirection = UiNode.Companion.setLayoutDirection;
            ComposeHelpers.set(composer, direction, setDirection);
            UiNode.Companion.ConfigurationSetter setConfiguration = UiNode.Companion.setViewConfiguration;
            g1_2.j(0, columnContent,
                    NodeValues.applyViewConfiguration(composer, configuration, setConfiguration, composer), composer,
                    2058660585, 276693625);
            // The form title uses typography.title with colorBorder, like the read-only view's
            // title.
            String title = resources.getString(in.droom.eco.R.string.edit_your_bank_details);
            Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyleSpec.copy(AppTypography.typography.title, ColorPalette.colorBorder, 0L, null, null, 0L,
                            262142),
                    composer, 0, 0, 32766);
            Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
            String holderLabel = resources.getString(in.droom.eco.R.string.account_holder_name);
            UiModifier holderModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            // Each field's change handler is remembered against onInputChanged; all five use that
            // same key, so a new onInputChanged rebuilds all five handlers on the next run.
            composer.startReplaceableGroup(-3686930);
            boolean holderChanged = composer.changed(onInputChanged);
            Object holderInput = composer.rememberedValue();
            if (holderChanged || holderInput == ComposerApi.Companion.EMPTY) {
                final class AccountHolderInput extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        // Tagging the text with AccountHolderName lets the receiver tell which
                        // field changed, since all fields share one callback.
                        onInputChanged.invoke(text, DocumentSection.AccountHolderName.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    public AccountHolderInput() {
                        super(1);
                    }
                }
                holderInput = new AccountHolderInput();
                composer.updateRememberedValue(holderInput);
            }
            composer.end(false);
            // flags & 0xe forwards the accountHolder slot as the callee's lowest slot, together
            // with 0x180; the other trailing numbers are passed through as they stand.
            FormComponents.LabeledTextField(accountHolder, holderLabel, holderModifier, 0L, 0L, null, 0, false, 0L, 0L,
                    0L, 0L, 0L, 6, 0, null, 2, null, null, null, false, false, (Function1) holderInput, composer,
                    flags & 0xe | 0x180, 0, 0, 4120568);
            Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
            String numberLabel = resources.getString(in.droom.eco.R.string.account_number);
            UiModifier numberModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceableGroup(-3686930);
            boolean numberChanged = composer.changed(onInputChanged);
            Object numberInput = composer.rememberedValue();
            if (numberChanged || numberInput == ComposerApi.Companion.EMPTY) {
                final class AccountNumberInput extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        onInputChanged.invoke(text, DocumentSection.AccountNumber.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    public AccountNumberInput() {
                        super(1);
                    }
                }
                numberInput = new AccountNumberInput();
                composer.updateRememberedValue(numberInput);
            }
            composer.end(false);
            // flags >> 3 moves the accountNumber slot down to the lowest position: a changed
            // number writes 32 into 0x70, and 32 >> 3 gives 4, the same "changed" value the first
            // slot uses.
            FormComponents.LabeledTextField(accountNumber, numberLabel, numberModifier, 0L, 0L, null, 0, false, 0L, 0L,
                    0L, 0L, 0L, 6, 4, null, 0, null, null, null, false, false, (Function1) numberInput, composer,
                    flags >> 3 & 0xe | 0x180, 0, 0, 4169720);
            Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
            String reEnterLabel = resources.getString(in.droom.eco.R.string.re_enter_account_number);
            UiModifier reEnterModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceableGroup(-3686930);
            boolean reEnterChanged = composer.changed(onInputChanged);
            Object reEnterInput = composer.rememberedValue();
            if (reEnterChanged || reEnterInput == ComposerApi.Companion.EMPTY) {
                final class ReEnterAccountNumberInput extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        onInputChanged.invoke(text, DocumentSection.ReEnterAccountNumber.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    public ReEnterAccountNumberInput() {
                        super(1);
                    }
                }
                reEnterInput = new ReEnterAccountNumberInput();
                composer.updateRememberedValue(reEnterInput);
            }
            composer.end(false);
            // The re-entered number's slot is brought down with a shift of 6; for example, 256 >>
            // 6 gives 4. It uses the same arguments to LabeledTextField as the account-number
            // field.
            FormComponents.LabeledTextField(reEnterAccountNumber, reEnterLabel, reEnterModifier, 0L, 0L, null, 0, false,
                    0L, 0L, 0L, 0L, 0L, 6, 4, null, 0, null, null, null, false, false, (Function1) reEnterInput,
                    composer, flags >> 6 & 0xe | 0x180, 0, 0, 4169720);
            Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
            String bankNameLabel = resources.getString(in.droom.eco.R.string.bank_name);
            UiModifier bankNameModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceableGroup(-3686930);
            boolean bankNameChanged = composer.changed(onInputChanged);
            Object bankNameInput = composer.rememberedValue();
            if (bankNameChanged || bankNameInput == ComposerApi.Companion.EMPTY) {
                final class BankNameInput extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        onInputChanged.invoke(text, DocumentSection.BankName.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    public BankNameInput() {
                        super(1);
                    }
                }
                bankNameInput = new BankNameInput();
                composer.updateRememberedValue(bankNameInput);
            }
            composer.end(false);
            Function1 bankNameChange = (Function1) bankNameInput;
            // shiftedFlags is reused twice: & 0xe gives the bankName slot here, and because
            // 0x70000 >> 9 equals 0x380, shiftedFlags & 0x380 later carries the isSaved slot into
            // the Save button call.
            int shiftedFlags = flags >> 9;
            FormComponents.LabeledTextField(bankName, bankNameLabel, bankNameModifier, 0L, 0L, null, 0, false, 0L, 0L,
                    0L, 0L, 0L, 6, 6, null, 0, null, null, null, false, false, bankNameChange, composer,
                    shiftedFlags & 0xe | 0x180, 0, 0, 4169720);
            Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).largeGap), composer, 0);
            // The IFSC label is read through stringResource with the composer, and uses the
            // bank_ifsc_code string, unlike the other labels, which use resources.getString.
            String ifscLabel = ComposeHelpers.stringResource(in.droom.eco.R.string.bank_ifsc_code, composer);
            UiModifier ifscModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceableGroup(-3686930);
            boolean ifscChanged = composer.changed(onInputChanged);
            Object ifscInput = composer.rememberedValue();
            if (ifscChanged || ifscInput == ComposerApi.Companion.EMPTY) {
                final class IfscCodeInput extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        onInputChanged.invoke(text, DocumentSection.IfscCode.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    public IfscCodeInput() {
                        super(1);
                    }
                }
                ifscInput = new IfscCodeInput();
                composer.updateRememberedValue(ifscInput);
            }
            composer.end(false);
            // The ifscCode slot sits at 0xe000, so a shift of 12 brings it down to the lowest
            // position; for example, a changed value of 16384 becomes 4.
            FormComponents.LabeledTextField(ifscCode, ifscLabel, ifscModifier, 0L, 0L, null, 0, false, 0L, 0L, 0L, 0L,
                    0L, 7, 0, null, 1, null, null, null, false, false, (Function1) ifscInput, composer,
                    flags >> 12 & 0xe | 0x180, 0, 0, 4120568);
            // An extraLargeGap separates the last field from the button row.
            Spacers.spacer(Sizes.height(modifier, TabDefaults.getDimens(composer).extraLargeGap), composer, 0);
            UiModifier buttonRowModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            Arrangements.Horizontal buttonArrangement = Arrangements.center;
            AlignmentKinds.Vertical buttonAlignment = Alignments.Presets.centerVertically;
            composer.startReplaceableGroup(-1989997165);
            // The button row is centred both horizontally and vertically, and its layout values
            // are set through the same setters the column used.
            MeasureRule buttonRowPolicy = RowLayouts.rowMeasurePolicy(buttonArrangement, buttonAlignment, composer);
            composer.startReplaceableGroup(1376089394);
            DensityInfo buttonRowDensity = (DensityInfo) composer.consume(densityLocal);
            LayoutDirectionInfo buttonRowDirection = (LayoutDirectionInfo) composer.consume(directionLocal);
            ViewConfiguration buttonRowConfiguration = (ViewConfiguration) composer.consume(configurationLocal);
            ComposableContent buttonRowContent = Layouts.materializerOf(buttonRowModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            NodeUpdater buttonRowUpdater = NodeSetup.applyLayoutValues(composer, buttonRowPolicy, setMeasurePolicy,
                    composer, buttonRowDensity, setDensity, composer, buttonRowDirection, setDirection, composer,
                    buttonRowConfiguration, setConfiguration, composer);
            // The label lambdas below read strings through this alias and through saveResources,
            // both of which refer to the same Resources object.
            Resources cancelResources = resources;
            g1_2.j(0, buttonRowContent, buttonRowUpdater, composer, 2058660585, -326682362);
            // Both buttons share a corner radius of 8, each building its own rounded shape from
            // it.
            float cornerRadius = 8;
            RoundedShape cancelShape = Shapes.rounded(cornerRadius);
            // Cancel is drawn with a border of width 2 in blue_text_color, the same colour its
            // label text uses.
            Border cancelBorder = ResourceValues.border(2,
                    ResourceValues.colorResource(in.droom.eco.R.color.blue_text_color, composer));
            float zeroWidth = 0;
            // Cancel and Save each take weight 1 on a zero base width, so the row divides its
            // width between them in equal parts. Each adds a smallGap padding, passed in a
            // different argument position.
            UiModifier cancelModifier = ComposeHelpers.paddingEdges(
                    RowContentScope.Instance.weight(Sizes.width(modifier, zeroWidth), 1.0F), 0.0F, 0.0F,
                    TabDefaults.getDimens(composer).smallGap, 0.0F, 11);
            composer.startReplaceableGroup(-3686930);
            // The Cancel handler is remembered against onToggleDetailsEditable and rebuilt only
            // when that callback changes.
            boolean cancelChanged = composer.changed(onToggleDetailsEditable);
            Object cancelAction = composer.rememberedValue();
            if (cancelChanged || cancelAction == ComposerApi.Companion.EMPTY) {
                final class CancelClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Always passes FALSE, so Cancel can only leave edit mode, while the
                        // view's edit row only enters it.
                        onToggleDetailsEditable.invoke(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }

                    public CancelClick() {
                        super(0);
                    }
                }
                cancelAction = new CancelClick();
                composer.updateRememberedValue(cancelAction);
            }
            composer.end(false);
            Function0 cancelClick = (Function0) cancelAction;
            // This is the Cancel button's content lambda: it skips when its flags masked with 0x51
            // equal 16 and its composer is skipping; otherwise it draws the label in
            // blue_text_color with the button font size and buttonTextPadding.
            final class CancelContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    ComposerApi buttonComposer = (ComposerApi) contentComposer;
                    int changedFlags = ((Number) contentChanged).intValue();
                    if ((changedFlags & 0x51) == 16 && buttonComposer.isSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        String cancelLabel = cancelResources.getString(in.droom.eco.R.string.cancel);
                        long cancelColor = ResourceValues.colorResource(in.droom.eco.R.color.blue_text_color,
                                buttonComposer);
                        TextStyleSpec cancelStyle = TextStyleSpec.copy(AppTypography.typography.button, 0L,
                                FontSizes.current(buttonComposer).button, null, null, 0L, 262141);
                        UiModifier cancelTextModifier = ComposeHelpers.paddingSymmetric(UiModifier.Companion.INSTANCE,
                                0.0F, TabDefaults.getDimens(buttonComposer).buttonTextPadding, 1);
                        Texts.text(cancelLabel, cancelTextModifier, cancelColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, null, cancelStyle, buttonComposer, 0, 0, 32760);
                    }
                    return Unit.INSTANCE;
                }

                public CancelContent() {
                    super(3);
                }
            }
            // The content is wrapped as a keyed composable lambda so the button can run it with
            // its own composer and flags.
            ComposableContent cancelContent = ComposeHelpers.composableLambda(composer, -1529551618,
                    new CancelContent());
            Resources saveResources = cancelResources;
            // outlinedButton gets the remembered Cancel handler, the weighted modifier, false as
            // its third argument, and the shape, border and content built above.
            Buttons.outlinedButton(cancelClick, cancelModifier, false, null, null, cancelShape, cancelBorder, null,
                    null, cancelContent, composer, 805306368, 412);
            RoundedShape saveShape = Shapes.rounded(cornerRadius);
            ContentPadding buttonPadding = ButtonStyles.contentPadding;
            // The Save button's colours are built from blue_text_color, while its label is white.
            ButtonColorSet saveColors = ButtonStyles.colors(
                    ResourceValues.colorResource(in.droom.eco.R.color.blue_text_color, composer), composer, 32768, 14);
            UiModifier saveModifier = ComposeHelpers.paddingEdges(
                    RowContentScope.Instance.weight(Sizes.width(modifier, zeroWidth), 1.0F),
                    TabDefaults.getDimens(composer).smallGap, 0.0F, 0.0F, 0.0F, 14);
            composer.startReplaceableGroup(-3686930);
            // The Save handler is remembered against onSave, using the same rebuild rule as the
            // other handlers.
            boolean saveChanged = composer.changed(onSave);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == ComposerApi.Companion.EMPTY) {
                final class SaveClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onSave.invoke();
                        return Unit.INSTANCE;
                    }

                    public SaveClick() {
                        super(0);
                    }
                }
                saveAction = new SaveClick();
                composer.updateRememberedValue(saveAction);
            }
            composer.end(false);
            // The Save content uses the same skip test as Cancel; it draws the white Save label
            // with the button font size and a text alignment obtained from TextAligns.textAlign.
            final class SaveContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    ComposerApi buttonComposer = (ComposerApi) contentComposer;
                    int changedFlags = ((Number) contentChanged).intValue();
                    if ((changedFlags & 0x51) == 16 && buttonComposer.isSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        String saveLabel = saveResources.getString(in.droom.eco.R.string.save);
                        long saveTextColor = Colors.white;
                        TextStyleSpec saveStyle = TextStyleSpec.copy(AppTypography.typography.button, 0L,
                                FontSizes.current(buttonComposer).button, null, null, 0L, 262141);
                        Texts.text(saveLabel,
                                ComposeHelpers.paddingSymmetric(UiModifier.Companion.INSTANCE, 0.0F,
                                        TabDefaults.getDimens(buttonComposer).buttonTextPadding, 1),
                                saveTextColor, 0L, null, null, null, 0L, null,
                                TextAligns.textAlign(saveLabel, "getString(R.string.save)", 3), 0L, 0, false, 0, null,
                                saveStyle, buttonComposer, 384, 0, 32248);
                    }
                    return Unit.INSTANCE;
                }

                public SaveContent() {
                    super(3);
                }
            }
            // Unlike the outlined Cancel button, Save gets isSaved as its third argument, along
            // with the isSaved change slot from shiftedFlags & 0x380.
            Buttons.button((Function0) saveAction, saveModifier, isSaved, null, null, saveShape, null, saveColors, null,
                    ComposeHelpers.composableLambda(composer, -1312312896, new SaveContent()), composer,
                    shiftedFlags & 0x380 | 0x30000000, 344);
            // These calls close the button row and then the outer column, in the reverse of the
            // order they were opened.
            NodeSetup.endGroups(composer, false, false, true, false);
            NodeSetup.endGroups(composer, false, false, false, true);
            composer.end(false);
            composer.end(false);
        }
        // Lets the runtime run this composable again with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    ComposerApi restartComposer = (ComposerApi) nextComposer;
                    // The re-run repeats the call with all nine captured arguments and the
                    // original flags with the lowest bit set.
                    BankDetailsKt.EditBankDetailsForm(accountHolder, accountNumber, reEnterAccountNumber, bankName,
                            ifscCode, isSaved, onToggleDetailsEditable, onInputChanged, onSave, restartComposer,
                            changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.block = new Restart();
        }
    }

    /**
     * Chooses between the edit form and the read-only view based on the view model. When bit 0 of
     * defaults is set, no model was supplied and one is obtained from the current
     * ViewModelStoreOwner. It builds the callbacks that turn UI actions into ProfileEvent calls on
     * that model, and stores a Restart block that reuses the model it resolved.
     */
    public static final void BankDetailsPanel(ProfileViewModel model, ComposerApi parentComposer, int changed,
            int defaults) {
        ComposerState composer = parentComposer.startRestartGroup(-525889723);
        // modelDefault is 1 when the caller asked for the default view model and 0 when model was
        // given explicitly.
        int modelDefault = defaults & 1;
        ProfileViewModel viewModel;
        // Worked case: with changed 0 and defaults 1, (0 | 2) & 0xb is 2, so skipping is allowed.
        // On a restart, changed has bit 0 set, (1 | 2) & 0xb is 3, and the body runs instead.
        if (modelDefault == 1 && ((modelDefault != 0 ? changed | 2 : changed) & 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            // Default-argument handling is bracketed by startDefaults and endDefaults so the
            // runtime can keep track of it.
            composer.startDefaults();
            // On a restart (bit 0 of changed) with defaults still valid, the default is not
            // computed again, and model is used as it is; the Restart block below passes the
            // already resolved model.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
            } else if (modelDefault != 0) {
                // No view model was passed, so one is taken from the current store owner.
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // Without a store owner in scope there is no way to obtain the model, so
                // composition fails with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelFactory factory = ComposeHelpers.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(564614654);
                // The model is obtained from the owner with a factory built from that owner, so
                // repeated runs under the same owner go through the same store.
                ViewModel created = ComposeHelpers.obtainViewModel(owner, factory, ProfileViewModel.class, composer);
                composer.end(false);
                composer.end(false);
                viewModel = (ProfileViewModel) created;
            } else {
                viewModel = model;
            }
            composer.endDefaults();
            // The UI state is read once here; only the view branch uses it, for state.bankDetails.
            ProfileState state = viewModel.getUiState();
            // Each branch runs in its own replaceable group with a distinct key, so switching
            // between form and view swaps the whole subtree rather than reusing the other branch's
            // slots.
            if ((Boolean) viewModel.isUserEnableEditing.getValue()) {
                composer.startReplaceableGroup(-174807970);
                ProfileViewModel target = viewModel;
                // These callback objects are created each time this branch runs, each capturing
                // the resolved model as target.
                final class EditableChange extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        boolean editable = (Boolean) value;
                        // Cancel in the form passes false through this callback, which becomes a
                        // DetailEditable(false) event.
                        target.onEvent(new ProfileEvent.DetailEditable(editable));
                        return Unit.INSTANCE;
                    }

                    public EditableChange() {
                        super(1);
                    }
                }
                final class InputChange extends Lambda implements Function2 {
                    @Override
                    public final Object invoke(Object value, Object section) {
                        String input = (String) value;
                        DocumentSection type = (DocumentSection) section;
                        // Every field edit reaches the model as one InputChanged event carrying
                        // the text and the DocumentSection that identifies the field.
                        target.onEvent(new ProfileEvent.InputChanged(input, type));
                        return Unit.INSTANCE;
                    }

                    public InputChange() {
                        super(2);
                    }
                }
                final class SaveAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Pressing Save in the form sends ProfileEvent.ResetEvent to the model.
                        target.onEvent(ProfileEvent.ResetEvent.INSTANCE);
                        return Unit.INSTANCE;
                    }

                    public SaveAction() {
                        super(0);
                    }
                }
                // Field values are read from the model's state holders and cast; changed 0 leaves
                // every slot empty, so the form runs its own change check for each argument.
                EditBankDetailsForm((String) viewModel.getAccountHolderName().getValue(),
                        (String) viewModel.getAccountNumber().getValue(), (String) viewModel.reEnterAccountNumber.getValue(),
                        (String) viewModel.getBankName().getValue(), (String) viewModel.getIfscCode().getValue(),
                        (Boolean) viewModel.isSaveEnabled.getValue(), new EditableChange(), new InputChange(),
                        new SaveAction(), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-174807148);
                BankingDetails bankDetails = state.bankDetails;
                // When there are no bank details, nothing is drawn in view mode, but the
                // surrounding group is still opened and closed.
                if (bankDetails != null) {
                    ProfileViewModel target = viewModel;
                    final class ViewEditableChange extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object value) {
                            boolean editable = (Boolean) value;
                            target.onEvent(new ProfileEvent.DetailEditable(editable));
                            return Unit.INSTANCE;
                        }

                        public ViewEditableChange() {
                            super(1);
                        }
                    }
                    final class ClearAction extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            // The verify link in the view ends up here as ProfileEvent.ClearEvent.
                            target.onEvent(ProfileEvent.ClearEvent.INSTANCE);
                            return Unit.INSTANCE;
                        }

                        public ClearAction() {
                            super(0);
                        }
                    }
                    BankDetailsView(bankDetails, new ViewEditableChange(), new ClearAction(), composer, 8);
                }
                composer.end(false);
            }
        }
        // Lets the runtime run this composable again with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved model, so a re-run uses the same instance instead
            // of looking it up again.
            ProfileViewModel restartModel = viewModel;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    ComposerApi restartComposer = (ComposerApi) nextComposer;
                    // defaults is passed unchanged, and together with changed | 1 the re-run takes
                    // the branch that keeps the existing model.
                    BankDetailsKt.BankDetailsPanel(restartModel, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.block = new Restart();
        }
    }
}
