/*
 * Composes a password-recovery popup driven by a LoginViewModel. LoginScreen takes the view model
 * from the ViewModelStoreOwner when none is passed. It builds a handler that validates an entered
 * user name and either starts PasswordRecoveryCoroutine or sets the phone-checked flag, then shows
 * ForgotPasswordPopup with the latest error event. ForgotPasswordPopup lays out a close icon, a
 * title, a remembered text input, an optional error text and cancel/submit buttons in one column.
 * Each composable registers a restart lambda that calls it again with its arguments.
 */
package app.ui.components;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import theme.AppTypography;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import b1.i5;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import in.droom.eco.login.LoginViewModel;
import in.droom.eco.model.Event;


import app.login.PasswordRecoveryCoroutine;

import app.ui.layout.j1_2;
import app.ui.layout.l1_2;

public final class LoginScreen {
    /**
     * Bit 1 of defaults means the caller omitted model; bit 1 of changed marks a rerun from the
     * restart scope.
     */
    public static final void LoginScreen(LoginViewModel model, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(288417902);
        int defaultModel = defaults & 1;
        // Skipping is tried only when model was defaulted; (changed | 2) & 0xb == 2 then needs
        // bits 0 and 3 of changed clear. A model passed explicitly always runs the body.
        if (defaultModel == 1 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a rerun with valid defaults, the model captured by the restart lambda is kept, so
            // the lookup below is not repeated.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (defaultModel != 0) {
                // Resolve the view model from the current ViewModelStoreOwner
                composerImpl.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = z4.a_2.a(composerImpl);
                // Without an owner there is no store to take the view model from, so composition
                // fails with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                CreationExtras extras;
                // An owner that provides a default factory also provides its creation extras; any
                // other owner gets CreationExtras.Empty.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                    wh.k_2.e(extras, "{\n        viewModelStore\u2026ModelCreationExtras\n    }");
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                // l2.L0 returns a ViewModel for LoginViewModel.class from this owner; the cast
                // relies on it being that class.
                ViewModel viewModelInstance = l2.L0(LoginViewModel.class, owner, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                model = (LoginViewModel) viewModelInstance;
            }
            composerImpl.endDefaults();
            // Effectively final copy of the resolved model, captured by the local lambda classes
            // below.
            LoginViewModel viewModel = model;
            final class UserNameChangeHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    String it = (String) obj;
                    wh.k_2.f(it, "it");
                    LoginViewModel loginViewModel = viewModel;
                    // Validation and the coroutine both use the string returned by ei.l_2.U1, not
                    // the raw text.
                    String userName = ei.l_2.U1(it).toString();
                    loginViewModel.getClass();
                    wh.k_2.f(userName, "userName");
                    // Valid input clears the phone-checked flag and starts
                    // PasswordRecoveryCoroutine for the user name through y_2.L on
                    // a7.a_2.N(loginViewModel). Invalid input sets the flag and starts nothing.
                    if (loginViewModel.validateInput(userName)) {
                        loginViewModel.setPhoneChecked(false);
                        androidx.compose.ui.platform.y_2.L(a7.a_2.N(loginViewModel), null, 0,
                                new PasswordRecoveryCoroutine(loginViewModel, userName, null), 3);
                    } else {
                        loginViewModel.setPhoneChecked(true);
                    }
                    return Unit.INSTANCE;
                }

                public UserNameChangeHandler() {
                    super(1);
                }
            }

            UserNameChangeHandler userNameChangeHandler = new UserNameChangeHandler();
            // This handler serves as both the dialog's dismiss callback and the popup's onDismiss,
            // so either path clears the phone-checked flag.
            final class DismissPopupHandler extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    viewModel.setPhoneChecked(false);
                    return Unit.INSTANCE;
                }

                public DismissPopupHandler() {
                    super(0);
                }
            }

            DismissPopupHandler dismissPopupHandler = new DismissPopupHandler();
            // errors is read inside LoginContent rather than here, where the popup is built.
            MutableState errors = l2.r0(model.errorEvents, composerImpl);
            final class LoginContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer contentComposer = (Composer) obj;
                    // Same skip test as the dialog content: unchanged flags and a skipping
                    // composer keep the previous popup.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        Modifier popupModifier = j1_2.d(Modifier.Companion, 0.9F);
                        // A null event gives a null message, which leaves out the popup's error
                        // row. Otherwise the message is whatever getContentIfNotHandled returns,
                        // cast to String.
                        Event value = (Event) ((State) errors).getValue();
                        // Flags 6 fill the modifier's slot (changed & 0xe), so the popup takes the
                        // modifier without comparing it. Defaults 0 means all four arguments are
                        // supplied.
                        LoginScreen.ForgotPasswordPopup(popupModifier,
                                value != null ? (String) value.getContentIfNotHandled() : null,
                                (Function0) dismissPopupHandler, (Function1) userNameChangeHandler, contentComposer, 6, 0);
                    }
                    return Unit.INSTANCE;
                }

                public LoginContent() {
                    super(2);
                }
            }

            // The dismiss callback here is dismissPopupHandler itself, a new instance on each
            // pass, not a remembered copy.
            e3.b_2.a(dismissPopupHandler, new DialogProperties(), l2.H(composerImpl, -761626249, new LoginContent()),
                    composerImpl, 384, 0);
        }

        // Reached after both the skipped and the composed branch, so a restart lambda is
        // registered either way.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures model after any default lookup. The rerun passes the resolved view model
            // and still carries the original defaults bits.
            LoginViewModel loginViewModel = model;
            final class LoginScreenRetry extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer retryComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    LoginScreen.LoginScreen(loginViewModel, retryComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public LoginScreenRetry() {
                    super(2);
                }
            }

            scope.updateScope(new LoginScreenRetry());
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults mark modifier, errorMessage, onDismiss and onSubmit as
     * omitted. Their flag slots in changed and dirty are 0xe, 0x70, 0x380 and 0x1c00.
     */
    public static final void ForgotPasswordPopup(Modifier modifier, String errorMessage, Function0 onDismiss,
            Function1 onSubmit, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-503340277);
        // Collect which parameters changed since the last composition
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        int dirty;
        // A defaulted parameter gets the static pattern (6, 0x30, 0x180, 0xc00) without asking the
        // composer, and a slot the caller already filled is kept. Otherwise changed() gives
        // 4/32/256/2048 for a new value or 2/16/128/1024 for the same one.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int defaultError = defaults & 2;
        String currentError;
        if (defaultError != 0) {
            dirty |= 0x30;
            currentError = errorMessage;
        } else if ((changed & 0x70) == 0) {
            currentError = errorMessage;
            dirty |= composerImpl.changed(errorMessage) ? 32 : 16;
        } else {
            currentError = errorMessage;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(onDismiss) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(onSubmit) ? 2048 : 1024;
        }
        // Example: four unchanged arguments give 2+16+128+1024 = 1170, and a defaulted slot of 6
        // also matches because the mask keeps only its 2 bit. 0x16db covers bit 1 too, so a rerun
        // with changed | 1 never matches and always recomposes.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            // A defaulted errorMessage becomes null, so no error row is composed.
            currentError = defaultError != 0 ? null : currentError;
            // Remembered text of the e-mail / phone field
            composerImpl.startReplaceableGroup(-3687241);
            // The text holder is created only while the slot still holds Composer's Empty marker,
            // that is on first composition, and is reused afterwards. Typed text therefore
            // survives recomposition.
            Object cachedInput = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedInput == empty) {
                cachedInput = a7.a_2.W("");
                composerImpl.updateRememberedValue(cachedInput);
            }
            composerImpl.endReplaceableGroup();
            MutableState inputState = (MutableState) cachedInput;
            Modifier backgroundModifier = rb.a_2.p(currentModifier, ComposeValues.white);
            // padding = 8 goes to the column's a7.a_2.t and l2.t0 calls, and later to l2.v0 for
            // the input and error boxes.
            float padding = 8;
            Modifier columnModifier = l2.t0(a7.a_2.t(backgroundModifier, y0.g_2.a(padding)), padding);
            // SpaceEvenly spreads the children over the column's height; CenterHorizontally
            // centres each one across it.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            composerImpl.startReplaceableGroup(-1113030915);
            MeasurePolicy columnPolicy = s0.m_2.a(arrangement, horizontal, composerImpl);
            composerImpl.startReplaceableGroup(1376089394);
            // The locals are kept in variables so every nested box below reads the same three
            // values.
            CompositionLocal densityLocal = androidx.compose.ui.platform.s0_2.e_3;
            Density density = (Density) composerImpl.consume(densityLocal);
            CompositionLocal layoutDirectionLocal = androidx.compose.ui.platform.s0_2.j_4;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            CompositionLocal viewConfigLocal = androidx.compose.ui.platform.s0_2.n_3;
            ViewConfiguration viewConfig = (ViewConfiguration) composerImpl.consume(viewConfigLocal);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = i2.n_2.b(columnModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created on first composition and reused afterwards; each nested box below
            // repeats this pattern.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // The setters are fetched once and shared by the column and all nested boxes.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            l2.D0(composerImpl, columnPolicy, setPolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            l2.D0(composerImpl, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            l2.D0(composerImpl, layoutDirection, setLayoutDirection);
            Function2 setViewConfig = ComposeUiNode.Companion.getSetViewConfiguration();
            g1_2.j(0, columnContent, l7.k_2.d(composerImpl, viewConfig, setViewConfig, composerImpl), composerImpl,
                    2058660585, 276693625);
            // FocusManager is captured for the keyboard's done action; the Resources supply every
            // string shown in the popup.
            FocusManager focusManager = (FocusManager) composerImpl.consume(androidx.compose.ui.platform.s0_2.f_4);
            Resources resources = ((Context) composerImpl.consume(androidx.compose.ui.platform.z_2.b_4)).getResources();
            Modifier.Companion emptyModifier = Modifier.Companion;

            // Header box with the close icon
            Modifier headerModifier = j1_2.d(emptyModifier, 1.0F);
            Alignment closeAlignment = Alignment.Companion.getTopEnd();
            composerImpl.startReplaceableGroup(-1990474327);
            MeasurePolicy headerPolicy = s0.f_2.c(closeAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(1376089394);
            Density headerDensity = (Density) composerImpl.consume(densityLocal);
            LayoutDirection headerLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            ViewConfiguration headerViewConfig = (ViewConfiguration) composerImpl.consume(viewConfigLocal);
            Function3 headerContent = i2.n_2.b(headerModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            g1_2.j(0, headerContent, a2.i_2.d(composerImpl, headerPolicy, setPolicy, composerImpl, headerDensity,
                    setDensity, composerImpl, headerLayoutDirection, setLayoutDirection, composerImpl,
                    headerViewConfig, setViewConfig, composerImpl), composerImpl, 2058660585, -1253629305);
            Painter closeIcon = rb.a_2.P(in.droom.eco.R.drawable.cancel, composerImpl);
            composerImpl.startReplaceableGroup(-3686930);
            // The click handler is rebuilt only when onDismiss changes, so p0.n_2.d gets a stable
            // lambda across recompositions.
            boolean dismissChanged = composerImpl.changed(onDismiss);
            Object cachedClick = composerImpl.rememberedValue();
            if (dismissChanged || cachedClick == empty) {
                cachedClick = new ClickHandler(onDismiss);
                composerImpl.updateRememberedValue(cachedClick);
            }
            composerImpl.endReplaceableGroup();
            p0.t0_2.a(closeIcon, "Close Popup", p0.n_2.d(emptyModifier, (Function0) cachedClick), null, null, 0.0F,
                    null, composerImpl, 56, 120);
            // The header box ends here. Group and node starts and ends must match in number and
            // order on every pass, so anything added to the header goes before these calls.
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            PopupCloseButtonKt.PopupCloseButton(120, null, null, composerImpl, 6, 6);
            // spacing = 16 is passed through j1_2.f to l1_2.a between the title, input, error and
            // buttons.
            float spacing = 16;
            l1_2.a(j1_2.f(emptyModifier, spacing), composerImpl, 6);
            String title = resources.getString(in.droom.eco.R.string.forgot_pass_text);
            Modifier titleModifier = j1_2.d(emptyModifier, 1.0F);
            long titleColor = a3.a_2.q(in.droom.eco.R.color.title_color, composerImpl);
            TextStyle titleStyle = AppTypography.typography.getBody1();
            i5.c(title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                    b.c_2.h(title, "getString(R.string.forgot_pass_text)", 3), 0L, 0, false, 0, null, titleStyle,
                    composerImpl, 48, 0, 32248);
            l1_2.a(j1_2.f(emptyModifier, spacing), composerImpl, 6);

            // Box with the e-mail / phone input
            Modifier inputModifier = l2.v0(emptyModifier, padding, 0.0F, 2);
            composerImpl.startReplaceableGroup(-1990474327);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy inputPolicy = s0.f_2.c(boxAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(1376089394);
            Density inputDensity = (Density) composerImpl.consume(densityLocal);
            LayoutDirection inputLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            ViewConfiguration inputViewConfig = (ViewConfiguration) composerImpl.consume(viewConfigLocal);
            Function3 inputContent = i2.n_2.b(inputModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            g1_2.j(0, inputContent, a2.i_2.d(composerImpl, inputPolicy, setPolicy, composerImpl, inputDensity,
                    setDensity, composerImpl, inputLayoutDirection, setLayoutDirection, composerImpl,
                    inputViewConfig, setViewConfig, composerImpl), composerImpl, 2058660585, -1253629305);
            // The field shows inputState's current value and reports edits to TextChangeHandler.
            // That handler is rebuilt only when inputState itself changes.
            String value = (String) inputState.getValue();
            String hint = resources.getString(in.droom.eco.R.string.email_phone);
            Modifier fieldModifier = j1_2.d(emptyModifier, 1.0F);
            // KeyboardActions' first argument is onDone, so the keyboard's done key runs
            // DrawerCloseHandler with the focus manager; the other actions are left null.
            KeyboardActions keyboardActions = new KeyboardActions(new DrawerCloseHandler(focusManager), null, null, null, null, null);
            wh.k_2.e(hint, "getString(R.string.email_phone)");
            composerImpl.startReplaceableGroup(-3686930);
            boolean stateChanged = composerImpl.changed(inputState);
            Object cachedTextChange = composerImpl.rememberedValue();
            if (stateChanged || cachedTextChange == empty) {
                cachedTextChange = new TextChangeHandler(inputState);
                composerImpl.updateRememberedValue(cachedTextChange);
            }
            composerImpl.endReplaceableGroup();
            FormComponents.TextInputField(value, hint, fieldModifier, 0L, 0L, null, 0, false, 0L, 0L, 0L, 0L, 0L,
                    7, 0, keyboardActions, 0, null, null, null, false, false, (Function1) cachedTextChange,
                    composerImpl, 384, 0, 0, 4153336);
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();

            // Optional error text below the input
            composerImpl.startReplaceableGroup(1115391865);
            if (currentError != null) {
                Modifier errorModifier = l2.v0(emptyModifier, padding, 0.0F, 2);
                composerImpl.startReplaceableGroup(-1990474327);
                MeasurePolicy errorPolicy = s0.f_2.c(boxAlignment, false, composerImpl);
                composerImpl.startReplaceableGroup(1376089394);
                Density errorDensity = (Density) composerImpl.consume(densityLocal);
                LayoutDirection errorLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
                ViewConfiguration errorViewConfig = (ViewConfiguration) composerImpl.consume(viewConfigLocal);
                Function3 errorContent = i2.n_2.b(errorModifier);
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    a7.a_2.O();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                g1_2.j(0, errorContent, a2.i_2.d(composerImpl, errorPolicy, setPolicy, composerImpl, errorDensity,
                        setDensity, composerImpl, errorLayoutDirection, setLayoutDirection, composerImpl,
                        errorViewConfig, setViewConfig, composerImpl), composerImpl, 2058660585, -1253629305);
                long errorColor = ComposeValues.errorColor((Colors) composerImpl.consume(b1.p_2.a_5));
                // The flags move errorMessage's slot down to the text's first slot. If the message
                // changed, dirty holds 32, and 32 >> 3 & 0xe = 4; 0x30 marks the modifier slot as
                // static.
                i5.c(currentError, j1_2.d(emptyModifier, 1.0F), errorColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x30, 0, 65528);
                a2.i_2.i(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
            l1_2.a(j1_2.f(emptyModifier, spacing), composerImpl, 6);

            // Cancel / submit buttons
            String cancelText = resources.getString(in.droom.eco.R.string.cancel);
            wh.k_2.e(cancelText, "resource.getString(R.string.cancel)");
            String submitText = resources.getString(in.droom.eco.R.string.submit);
            wh.k_2.e(submitText, "resource.getString(R.string.submit)");
            composerImpl.startReplaceableGroup(-3686930);
            boolean cancelChanged = composerImpl.changed(onDismiss);
            Object cachedCancel = composerImpl.rememberedValue();
            if (cancelChanged || cachedCancel == empty) {
                cachedCancel = new ResetHandler(onDismiss);
                composerImpl.updateRememberedValue(cachedCancel);
            }
            composerImpl.endReplaceableGroup();
            Function0 cancelAction = (Function0) cachedCancel;
            composerImpl.startReplaceableGroup(-3686552);
            // The non-short-circuit | makes both changed() calls run on every pass. With || the
            // second call would be left out whenever onSubmit changed, and the composer's slots
            // would shift.
            boolean submitChanged = composerImpl.changed(onSubmit) | composerImpl.changed(inputState);
            Object cachedSubmit = composerImpl.rememberedValue();
            if (submitChanged || cachedSubmit == empty) {
                // The submit action is rebuilt when either onSubmit or inputState changes, so it
                // always uses the current text holder.
                cachedSubmit = new SetValueAction(inputState, onSubmit);
                composerImpl.updateRememberedValue(cachedSubmit);
            }
            composerImpl.endReplaceableGroup();
            // Cancel runs ResetHandler built around onDismiss; submit runs SetValueAction built
            // from inputState and onSubmit.
            FormComponents.DialogButtons(cancelText, submitText, null, 0L, 0L, null, null, 0L, 0L, 0L, 0.0F,
                    cancelAction, (Function0) cachedSubmit, composerImpl, 0, 0, 2044);
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registered after both branches, with the resolved modifier and error message and the
            // original defaults bits.
            scope.updateScope(new ForgotPasswordRecreate(currentModifier, currentError, onDismiss, onSubmit, changed, defaults));
        }
    }

    /**
     * Recompose block of LoginScreen.ForgotPasswordPopup: calls the popup again with the arguments and
     * defaults of the pass that scheduled it.
     */
    public static final class ForgotPasswordRecreate extends Lambda implements Function2 {
        public final Modifier modifier;
        public final String errorMessage;
        public final Function0 onDismiss;
        public final Function1 onSubmit;
        /**
         * Invoke ORs in bit 1, so the rerun can never take the popup's skip path.
         */
        public final int $$changed;
        /**
         * Re-applying these defaults gives the same values: a defaulted modifier is already
         * Modifier.Companion and a defaulted message is already null.
         */
        public final int $$default;

        public ForgotPasswordRecreate(Modifier modifier, String errorMessage, Function0 onDismiss, Function1 onSubmit,
                int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.errorMessage = errorMessage;
            this.onDismiss = onDismiss;
            this.onSubmit = onSubmit;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            LoginScreen.ForgotPasswordPopup(modifier, errorMessage, onDismiss, onSubmit, composer, this.$$changed | 1,
                    this.$$default);
            return Unit.INSTANCE;
        }
    }
}
