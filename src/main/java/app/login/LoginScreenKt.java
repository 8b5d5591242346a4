/*
 * Builds a Jetpack Compose login screen from two composables: LoginScreen binds a LoginViewModel
 * and a ScaffoldState to the UI, and LoginContent lays out the form itself. LoginScreen turns
 * view-model calls into three callbacks and hands them to LoginContent, so the form never touches
 * the view model directly. The form keeps the typed user name, the password and a
 * password-visibility flag in remembered state. It passes the two strings out only when the login
 * button's callback runs. Back in LoginScreen, observed view-model state drives a message effect,
 * a profile effect, a password-recovery dialog and a loading indicator, all drawn inside the
 * scaffold content. Both functions register a restart lambda, so Compose can recompose each one
 * with the same arguments.
 */
package app.login;

import aa.l2;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.y_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.m2_2;
import b1.r1_2;

import f1.k0;

import i2.n_2;

import ui.LoadingIndicatorKt;
import ui.LogoKt;
import ui.PasswordRecoveryDialogKt;
import ui.TypographyKt;

import in.droom.eco.login.LoginViewModel;
import in.droom.eco.model.Event;
import in.droom.eco.registration.ProfileResponseModel;
import in.droom.eco.registration.RegistrationActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p0.o1_2;

import q2.q_2;

import s0.c1_2;
import s0.j1_2;
import s0.l1_2;

/**
 * Holds the two static composables of this screen; LoginContent gets every action as a callback
 * and holds no reference to the view model.
 */
public final class LoginScreenKt {
    /**
     * Emits nested layout nodes through the composer: a root box, a scrollable column, a logo box
     * and a bottom row. User input lives in remembered state. The callbacks run only from user
     * actions: onLogin gets the current user name and password, passwordRecovery gets true, and
     * startRegistration gets no argument. The changed argument carries per-parameter change bits
     * from the caller.
     */
    public static final void LoginContent(Function2<? super String, ? super String, Unit> onLogin,
            Function1<? super Boolean, Unit> passwordRecovery, Function0<Unit> startRegistration,
            Composer composer, int changed) {
        // Each parameter owns a 3-bit slot in dirty: 2 means unchanged and 4 means changed for
        // onLogin, 16/32 for passwordRecovery, and 128/256 for startRegistration. A slot is filled
        // here only when the caller left it zero.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onLogin, "onLogin");
        Intrinsics.checkNotNullParameter(passwordRecovery, "passwordRecovery");
        Intrinsics.checkNotNullParameter(startRegistration, "startRegistration");
        // Opens the restart group that endRestartGroup closes at the end; both the skip branch and
        // the compose branch must reach that call.
        Composer impl = composer.startRestartGroup(-962273719);
        if ((changed & 0xe) == 0) {
            dirty = (impl.changed(onLogin) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= impl.changed(passwordRecovery) ? 32 : 16;
        }
        // Example: if all three callbacks are reported unchanged, dirty holds 2|16|128 = 146,
        // masking with 0x2db keeps 146, and the body is skipped while the composer is skipping. If
        // onLogin changed, dirty is 4|16|128 = 148, the mask leaves 144, and the body runs again.
        if ((((changed & 0x380) == 0 ? dirty | (impl.changed(startRegistration) ? 256 : 128) : dirty) & 0x2db) == 146
                && impl.getSkipping()) {
            // Skipping keeps the nodes and remembered values from the previous composition
            // untouched.
            impl.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rootModifier = l2.v0(rb.a_2.p(j1_2.c(modifier), w1.s_2.d), ui.ThemeKt.getDimens(impl).spacing, 0.0F,
                    2);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            impl.startReplaceableGroup(-1990474327);
            // Measure policy for the root box, built from the center alignment and false.
            MeasurePolicy rootMeasurePolicy = s0.f_2.c(boxAlignment, false, impl);
            impl.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read once here and written onto
            // every node this method creates through the node setters below; the same
            // CompositionLocal objects are reused for the column, logo and row nodes.
            CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density rootDensity = (Density) impl.consume(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection rootLayoutDirection = (LayoutDirection) impl.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration rootViewConfiguration = (ViewConfiguration) impl.consume(localViewConfiguration);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3 rootContent = n_2.b(rootModifier);
            // If the composer's applier fails this check, the call is followed by throw null,
            // which raises a NullPointerException and stops composition.
            if (!(impl.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            impl.startReusableNode();
            // On first composition the node is created with the ComposeUiNode constructor; on
            // later recompositions the existing node is reused instead.
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            // Setter functions that apply measure policy, density, layout direction and view
            // configuration to the current node; the later layouts take them as arguments too.
            Function2 setMeasurePolicy = nodeCompanion.getSetMeasurePolicy();
            l2.D0(impl, rootMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = nodeCompanion.getSetDensity();
            l2.D0(impl, rootDensity, setDensity);
            Function2 setLayoutDirection = nodeCompanion.getSetLayoutDirection();
            l2.D0(impl, rootLayoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = nodeCompanion.getSetViewConfiguration();
            g1_2.j(0, rootContent, l7.k_2.d(impl, rootViewConfiguration, setViewConfiguration, impl), impl,
                    2058660585, -1253629305);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Scrollable column holding the whole form
            Modifier columnModifier = o1_2.c(modifier, o1_2.b(impl), true, 12);
            impl.startReplaceableGroup(-1113030915);
            // Column policy centers its children both along its main axis and horizontally.
            MeasurePolicy columnMeasurePolicy = s0.m_2.a(arrangement, horizontalAlignment, impl);
            impl.startReplaceableGroup(1376089394);
            Density columnDensity = (Density) impl.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) impl.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) impl.consume(localViewConfiguration);
            Function3 columnContent = n_2.b(columnModifier);
            if (!(impl.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            g1_2.j(0, columnContent, a2.i_2.d(impl, columnMeasurePolicy, setMeasurePolicy, impl, columnDensity,
                    setDensity, impl, columnLayoutDirection, setLayoutDirection, impl, columnViewConfiguration,
                    setViewConfiguration, impl), impl, 2058660585, 276693625);
            impl.startReplaceableGroup(-3687241);
            // rememberedValue returns Composer's empty marker only on the first composition, so
            // the holder is created once with "" and then reused; typed text therefore survives
            // recomposition.
            Object rememberedUserName = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Default used for the password field when the password state's value is null.
            String passwordText = "";
            if (rememberedUserName == empty) {
                rememberedUserName = a7.a_2.W("");
                impl.updateRememberedValue(rememberedUserName);
            }
            impl.endReplaceableGroup();
            MutableState userName = (MutableState) rememberedUserName;
            impl.startReplaceableGroup(-3687241);
            Object rememberedPassword = impl.rememberedValue();
            // Same once-only pattern as the user name: a separate group and holder, starting from
            // "".
            if (rememberedPassword == empty) {
                rememberedPassword = a7.a_2.W("");
                impl.updateRememberedValue(rememberedPassword);
            }
            impl.endReplaceableGroup();
            MutableState password = (MutableState) rememberedPassword;
            // The focus manager is read from the composition and captured by both keyboard-action
            // lambdas below.
            FocusManager localFocusManager = (FocusManager) impl.consume(CompositionLocalsKt.getLocalFocusManager());
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            Modifier logoBoxModifier = j1_2.d(modifier, 1.0F);
            impl.startReplaceableGroup(-1990474327);
            MeasurePolicy logoMeasurePolicy = s0.f_2.c(boxAlignment, false, impl);
            impl.startReplaceableGroup(1376089394);
            Density logoDensity = (Density) impl.consume(localDensity);
            LayoutDirection logoLayoutDirection = (LayoutDirection) impl.consume(localLayoutDirection);
            ViewConfiguration logoViewConfiguration = (ViewConfiguration) impl.consume(localViewConfiguration);
            Function3 logoContent = n_2.b(logoBoxModifier);
            if (!(impl.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            FocusManager focusManager = localFocusManager;
            g1_2.j(0, logoContent, a2.i_2.d(impl, logoMeasurePolicy, setMeasurePolicy, impl, logoDensity, setDensity,
                    impl, logoLayoutDirection, setLayoutDirection, impl, logoViewConfiguration, setViewConfiguration,
                    impl), impl, 2058660585, -1253629305);
            // Logo is sized by the theme's logoSize dimension; the other arguments are left at
            // defaults via the trailing 0 and 6 flags.
            LogoKt.Logo(ui.ThemeKt.getDimens(impl).logoSize, null, null, impl, 0, 6);
            a2.i_2.i(impl, false, false, true, false);
            impl.endReplaceableGroup();
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            String whatIsEcoTitle = l2.G0(in.droom.eco.R.string.strWhatIsEco, impl);
            Typography typography = TypographyKt.appTypography;
            // Title style is the theme's h6 with bold weight; the value 20 is passed separately as
            // the font-size argument.
            TextStyle titleStyle = q_2.a(typography.getH6(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 262139);
            long titleFontSize = wd.c_2.g(20);
            i5.c(whatIsEcoTitle, null, a3.a_2.q(in.droom.eco.R.color.title_color, impl), titleFontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, impl, 3072, 0, 32754);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).smallSpacing), impl, 0);
            l1_2.a(rb.a_2.p(j1_2.h(j1_2.f(modifier, 3), 40),
                    a3.a_2.q(in.droom.eco.R.color.underline_color, impl)), impl, 0);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).textSpacing), impl, 0);
            String whatIsEcoText = l2.G0(in.droom.eco.R.string.what_is_eco, impl);
            TextStyle bodyStyle = typography.getBody2();
            i5.c(whatIsEcoText, null, a3.a_2.q(in.droom.eco.R.color.grey_text_color, impl), 0L, null, null, null, 0L,
                    null, z2.c_2.box(3), 0L, 0, false, 0, null, bodyStyle, impl, 0, 0, 32250);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).sectionSpacing), impl, 0);
            String loginTitle = l2.G0(in.droom.eco.R.string.login_to_your_account, impl);
            TextStyle loginTitleStyle = typography.getH6();
            i5.c(loginTitle, null, a3.a_2.q(in.droom.eco.R.color.title_color, impl), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, loginTitleStyle, impl, 0, 0, 32762);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).sectionSpacing), impl, 0);
            // A null state value falls back to "", so the text field never receives null.
            String userNameValue = (String) userName.getValue();
            if (userNameValue == null) {
                userNameValue = "";
            }
            String userNameLabel = l2.G0(in.droom.eco.R.string.email_phone, impl);
            Modifier userNameModifier = j1_2.d(modifier, 1.0F);
            // Moves focus on to the password field
            final class MoveFocusAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object receiver) {
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) receiver, "$this$$receiver");
                    u1.g_2.a(focusManager, 6);
                    return Unit.INSTANCE;
                }

                public MoveFocusAction() {
                    super(1);
                }
            }
            // KeyboardActions takes onDone, onGo, onNext, onPrevious, onSearch and onSend in that
            // order; the focus action sits in the third slot, so it runs on the Next IME action
            // and all other actions stay null.
            KeyboardActions userNameActions = new KeyboardActions(null, null, new MoveFocusAction(), null, null, null);
            impl.startReplaceableGroup(-3686930);
            MutableState userNameRef = userName;
            boolean userNameChanged = impl.changed(userNameRef);
            Object userNameCallback = impl.rememberedValue();
            // The change callback is rebuilt only on first composition or when the composer
            // reports the state holder changed, so the text field otherwise receives the same
            // lambda instance each time.
            if (userNameChanged || userNameCallback == empty) {
                final class UpdateUserName extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        Intrinsics.checkNotNullParameter(text, "it");
                        // Writing the new text into the state triggers recomposition; the read of
                        // userName above then shows the typed value.
                        userNameRef.setValue(text);
                        return Unit.INSTANCE;
                    }

                    public UpdateUserName() {
                        super(1);
                    }
                }
                userNameCallback = new UpdateUserName();
                impl.updateRememberedValue(userNameCallback);
            }
            impl.endReplaceableGroup();
            Function1 onUserNameChange = (Function1) userNameCallback;
            MutableState userNameField = userNameRef;
            // The user-name field gets its value, the email/phone label, a full-width modifier,
            // the Next keyboard action and the change callback; all other parameters are left at
            // defaults through the bit flags.
            ui.TextFieldsKt.LabeledTextField(userNameValue, userNameLabel, userNameModifier, 0L, 0L, null, 0, false,
                    0L, 0L, 0L, 0L, 0L, 6, 0, userNameActions, 0, null, null, null, false, false, onUserNameChange,
                    impl, 384, 0, 0, 4153336);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            impl.startReplaceableGroup(-3687241);
            Object rememberedVisibility = impl.rememberedValue();
            // The visibility flag starts false, so the password is masked on first display.
            if (rememberedVisibility == empty) {
                rememberedVisibility = a7.a_2.W(Boolean.FALSE);
                impl.updateRememberedValue(rememberedVisibility);
            }
            impl.endReplaceableGroup();
            MutableState passwordVisible = (MutableState) rememberedVisibility;
            String passwordValue = (String) password.getValue();
            if (passwordValue != null) {
                passwordText = passwordValue;
            }
            String passwordLabel = l2.G0(in.droom.eco.R.string.password, impl);
            Modifier passwordModifier = j1_2.d(modifier, 1.0F);
            // Clears focus once the password is entered
            final class ClearFocusAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object receiver) {
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) receiver, "$this$$receiver");
                    focusManager.clearFocus(false);
                    return Unit.INSTANCE;
                }

                public ClearFocusAction() {
                    super(1);
                }
            }
            // The clear-focus action sits in the first slot, onDone, so finishing the password via
            // the IME drops focus instead of moving it.
            KeyboardActions passwordActions = new KeyboardActions(new ClearFocusAction(), null, null, null, null, null);
            // Example: while passwordVisible is false the field uses PasswordVisualTransformation
            // and shows masking characters; after a toggle to true it uses the identity
            // transformation and shows the plain text.
            VisualTransformation visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? VisualTransformation.Companion.getNone()
                    : new PasswordVisualTransformation();
            // The trailing icon reads passwordVisible on each invocation rather than capturing a
            // Boolean, so the icon follows the current flag.
            final class PasswordTrailingIcon extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer iconComposer = (Composer) first;
                    // Bits 0, 1 and 3 of the second argument are tested; a result of exactly 2
                    // means the caller reports no change and no forced recomposition, so the
                    // previous icon is kept.
                    if ((((Number) second).intValue() & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        Pair iconAndTint;
                        // Visible shows ic_visibility and hidden shows ic_visibility_off; both
                        // branches sit in distinct replaceable groups so switching between them
                        // keeps the composer's groups consistent.
                        if ((Boolean) passwordVisible.getValue()) {
                            iconComposer.startReplaceableGroup(1751817725);
                            Painter icon = rb.a_2.P(in.droom.eco.R.drawable.ic_visibility, iconComposer);
                            long tint = ui.ColorKt.iconTint;
                            Color tintColor = w1.s_2.box(tint);
                            iconAndTint = new Pair<>(icon, tintColor);
                            iconComposer.endReplaceableGroup();
                        } else {
                            iconComposer.startReplaceableGroup(1751817932);
                            Painter icon = rb.a_2.P(in.droom.eco.R.drawable.ic_visibility_off, iconComposer);
                            long tint = ui.ColorKt.iconTint;
                            Color tintColor = w1.s_2.box(tint);
                            iconAndTint = new Pair<>(icon, tintColor);
                            iconComposer.endReplaceableGroup();
                        }
                        Painter painter = (Painter) iconAndTint.getFirst();
                        ((Color) iconAndTint.getSecond()).getClass();
                        MutableState<Boolean> visibleState = passwordVisible;
                        iconComposer.startReplaceableGroup(-3686930);
                        boolean visibleChanged = iconComposer.changed(visibleState);
                        Object toggle = iconComposer.rememberedValue();
                        // The toggle object is created once per visibility holder and reused
                        // across recompositions of the icon.
                        if (visibleChanged || toggle == Composer.Companion.getEmpty()) {
                            toggle = new TogglePasswordVisibility(visibleState);
                            iconComposer.updateRememberedValue(toggle);
                        }
                        iconComposer.endReplaceableGroup();
                        // The toggle is passed as the first argument and the icon content, wrapped
                        // with its own key, as the content argument.
                        r1_2.a((Function0) toggle, null, false, null,
                                (Function2) l2.H(iconComposer, -1349495353, new PasswordVisibilityIcon(painter)), iconComposer,
                                24576, 14);
                    }
                    return Unit.INSTANCE;
                }

                public PasswordTrailingIcon() {
                    super(2);
                }
            }
            // Wraps the trailing-icon lambda under a fixed key so the composer can track it as its
            // own composable group.
            Function2 trailingIcon = l2.H(impl, 2137565155, new PasswordTrailingIcon());
            impl.startReplaceableGroup(-3686930);
            MutableState passwordRef = password;
            boolean passwordChanged = impl.changed(passwordRef);
            Object passwordCallback = impl.rememberedValue();
            if (passwordChanged || passwordCallback == empty) {
                final class UpdatePassword extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String text = (String) value;
                        Intrinsics.checkNotNullParameter(text, "it");
                        // Stores the latest password; the next composition reads it into
                        // passwordText.
                        passwordRef.setValue(text);
                        return Unit.INSTANCE;
                    }

                    public UpdatePassword() {
                        super(1);
                    }
                }
                passwordCallback = new UpdatePassword();
                impl.updateRememberedValue(passwordCallback);
            }
            impl.endReplaceableGroup();
            Function1 onPasswordChange = (Function1) passwordCallback;
            MutableState loginPassword = passwordRef;
            // Besides value, label and change callback, the password field gets the Done action,
            // the chosen visual transformation and the trailing icon.
            ui.TextFieldsKt.LabeledTextField(passwordText, passwordLabel, passwordModifier, 0L, 0L, null, 0, false,
                    0L, 0L, 0L, 0L, 0L, 7, 0, passwordActions, 0, visualTransformation, null, trailingIcon, false,
                    false, onPasswordChange, impl, 384, 805306368, 0, 3497976);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).sectionSpacing), impl, 0);
            impl.startReplaceableGroup(-3686095);
            boolean onLoginChanged = impl.changed(onLogin);
            MutableState loginUserName = userNameField;
            // The login callback is rebuilt if onLogin or either state holder changes; any one of
            // the three reported as changed is enough.
            boolean loginChanged = onLoginChanged | impl.changed(loginUserName) | impl.changed(loginPassword);
            Object loginCallback = impl.rememberedValue();
            if (loginChanged || loginCallback == empty) {
                final class SubmitLogin extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onLogin.invoke((String) loginUserName.getValue(), (String) loginPassword.getValue());
                        return Unit.INSTANCE;
                    }

                    public SubmitLogin() {
                        super(0);
                    }
                }
                loginCallback = new SubmitLogin();
                impl.updateRememberedValue(loginCallback);
            }
            impl.endReplaceableGroup();
            Function0 onLoginClick = (Function0) loginCallback;
            // The button uses a 0.7F fraction where the other full-width elements pass 1.0F,
            // combined with the theme's smallSpacing dimension.
            Modifier loginButtonModifier = a7.a_2.t(j1_2.d(modifier, 0.7F),
                    y0.g_2.a(ui.ThemeKt.getDimens(impl).smallSpacing));
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // The button receives the login callback, its modifier, colors derived from
            // blue_text_color, and its content from the loginButtonContent field of
            // ComposableSingletons$LoginScreenKt.
            b1.j_2.a(onLoginClick, loginButtonModifier, false, null, null, null, null,
                    b1.f_2.a(a3.a_2.q(in.droom.eco.R.color.blue_text_color, impl), impl, 32768, 14), null,
                    ComposableSingletons$LoginScreenKt.loginButtonContent, impl, 805306368, 380);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            String forgotPasswordText = l2.G0(in.droom.eco.R.string.forgot_password, impl);
            Modifier forgotPasswordBase = j1_2.d(modifier, 1.0F);
            impl.startReplaceableGroup(-3686930);
            boolean recoveryChanged = impl.changed(passwordRecovery);
            Object recoveryCallback = impl.rememberedValue();
            if (recoveryChanged || recoveryCallback == empty) {
                final class OpenPasswordRecovery extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // This is the only call of passwordRecovery in LoginContent, and it always
                        // passes true; nothing here requests false.
                        passwordRecovery.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }

                    public OpenPasswordRecovery() {
                        super(0);
                    }
                }
                recoveryCallback = new OpenPasswordRecovery();
                impl.updateRememberedValue(recoveryCallback);
            }
            impl.endReplaceableGroup();
            // The recovery callback is attached to the full-width modifier of the forgot-password
            // text.
            Modifier forgotPasswordModifier = p0.n_2.d(forgotPasswordBase, (Function0) recoveryCallback);
            long linkColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, impl);
            TextDecoration underline;
            // One underline value is shared by the forgot-password text and the sign-up text.
            TextDecoration signupDecoration = underline = TextDecoration.Companion.getUnderline();
            TextStyle linkStyle = typography.getBody1();
            i5.c(forgotPasswordText, forgotPasswordModifier, linkColor, 0L, null, null, null, 0L, underline,
                    z2.c_2.box(3), 0L, 0, false, 0, null, linkStyle, impl, 100663296, 0, 31992);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Modifier rowModifier = j1_2.d(modifier, 1.0F);
            impl.startReplaceableGroup(-1989997165);
            // The row reuses the column's center arrangement and adds vertical centering of its
            // children.
            MeasurePolicy rowMeasurePolicy = c1_2.a(arrangement, rowAlignment, impl);
            impl.startReplaceableGroup(1376089394);
            Density rowDensity = (Density) impl.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) impl.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) impl.consume(localViewConfiguration);
            Function3 rowContent = n_2.b(rowModifier);
            if (!(impl.getApplier() instanceof Applier)) {
                a7.a_2.O();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            g1_2.j(0, rowContent, a2.i_2.d(impl, rowMeasurePolicy, setMeasurePolicy, impl, rowDensity, setDensity,
                    impl, rowLayoutDirection, setLayoutDirection, impl, rowViewConfiguration, setViewConfiguration,
                    impl), impl, 2058660585, -326682362);
            // The prompt text uses the h2 style recolored with title_color and given the values 16
            // and 0.5; the sign-up text below uses h6 with the same color and 0.5.
            i5.c(l2.G0(in.droom.eco.R.string.dont_have_account, impl), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null,
                    q_2.a(typography.getH2(), a3.a_2.q(in.droom.eco.R.color.title_color, impl), wd.c_2.g(16), null, null,
                            wd.c_2.f(0.5), 262012), impl, 0, 0, 32766);
            String signupText = l2.G0(in.droom.eco.R.string.signup, impl);
            TextStyle signupStyle = q_2.a(typography.getH6(), a3.a_2.q(in.droom.eco.R.color.title_color, impl), 0L, null, null,
                    wd.c_2.f(0.5), 262014);
            Modifier signupBase = l2.w0(modifier, ui.ThemeKt.getDimens(impl).inlineSpacing, 0.0F, 0.0F, 0.0F, 14);
            impl.startReplaceableGroup(-3686930);
            // The registration callback is rebuilt only when the startRegistration argument
            // changes, so its identity stays stable otherwise.
            boolean registrationChanged = impl.changed(startRegistration);
            Object registrationCallback = impl.rememberedValue();
            if (registrationChanged || registrationCallback == empty) {
                final class OpenRegistration extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        startRegistration.invoke();
                        return Unit.INSTANCE;
                    }

                    public OpenRegistration() {
                        super(0);
                    }
                }
                registrationCallback = new OpenRegistration();
                impl.updateRememberedValue(registrationCallback);
            }
            impl.endReplaceableGroup();
            i5.c(signupText, p0.n_2.d(signupBase, (Function0) registrationCallback), 0L, 0L, null, null, null, 0L,
                    signupDecoration, null, 0L, 0, false, 0, null, signupStyle, impl, 100663296, 0, 32508);
            a2.i_2.i(impl, false, false, true, false);
            impl.endReplaceableGroup();
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            // These end calls close the groups and node opened above in reverse order; adding or
            // removing a start without its matching end unbalances the composer and breaks later
            // recompositions.
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            impl.endNode();
            impl.endReplaceableGroup();
            impl.endReplaceableGroup();
            a2.i_2.i(impl, false, false, true, false);
            impl.endReplaceableGroup();
        }
        // endRestartGroup returns null when the composer keeps no restart scope for this call; in
        // that case no restart lambda is registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen when its scope is invalidated
            final class RestartLoginContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // OR-ing 1 sets the force bit, which lies inside the 0x2db mask; dirty can
                    // then never equal 146, so a restart always runs the full body.
                    LoginScreenKt.LoginContent(onLogin, passwordRecovery, startRegistration, restartComposer,
                            changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartLoginContent() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLoginContent());
        }
    }

    /**
     * Collects view-model state, builds three callbacks and wraps LoginContent in a scaffold along
     * with effects for messages and profile, an optional recovery dialog and a loading indicator.
     * Bit 2 of defaults says scaffoldState was omitted; onLoginSuccess receives the profile
     * through LoginSuccessEffect.
     */
    public static final void LoginScreen(LoginViewModel viewModel, ScaffoldState scaffoldState,
            Function1<? super ProfileResponseModel, Unit> onLoginSuccess, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onLoginSuccess, "onLoginSuccess");
        Composer impl = composer.startRestartGroup(1139641755);
        ScaffoldState state;
        int dirty;
        // When scaffoldState is defaulted, a state is created here and the 0x70 bits, the change
        // slot of the second parameter, are cleared because the caller's bits no longer describe
        // the value in use.
        if ((defaults & 2) != 0) {
            state = m2_2.c(impl);
            dirty = changed & ~0x70;
        } else {
            state = scaffoldState;
            dirty = changed;
        }
        // The Android context comes from the composition and is captured by the registration
        // launcher.
        Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // State holders derived from the view model's messages, loading, passwordRecovery and
        // profile fields; reading their values in the scaffold content makes that content
        // recompose when they change.
        State messageState = l2.r0(viewModel.messages, impl);
        State loadingState = a7.a_2.w(viewModel.loading, impl);
        State passwordRecoveryState = a7.a_2.w(viewModel.passwordRecovery, impl);
        State profileState = a7.a_2.w(viewModel.profile, impl);
        impl.startReplaceableGroup(-3687241);
        // Login-in-progress flag, created once as false and shared with LoginSuccessEffect.
        Object rememberedProgress = impl.rememberedValue();
        if (rememberedProgress == Composer.Companion.getEmpty()) {
            rememberedProgress = a7.a_2.W(Boolean.FALSE);
            impl.updateRememberedValue(rememberedProgress);
        }
        impl.endReplaceableGroup();
        MutableState loginInProgress = (MutableState) rememberedProgress;
        // Validates the input and starts the login request
        final class UserLogin extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object first, Object second) {
                String userName = (String) first;
                String password = (String) second;
                Intrinsics.checkNotNullParameter(userName, "userName");
                Intrinsics.checkNotNullParameter(password, "password");
                // The flag is set before validation, so it is true after any call, whether or not
                // a request is started.
                loginInProgress.setValue(Boolean.TRUE);
                LoginViewModel model = viewModel;
                model.getClass();
                int valid;
                // Validation has two steps: validateUserName on the raw user name, then a check
                // through y_2.K on a string derived from the password. valid is 1 only when both
                // pass.
                if (model.validateUserName(userName)) {
                    if (y_2.K(ei.l_2.U1(password).toString())) {
                        valid = 1;
                    } else {
                        // A failed password check posts an Event holding the enter_password
                        // resource string, which the message effect in the scaffold content
                        // receives.
                        model.mutableMessages.setValue(
                                new Event<>(model.resources.getString(in.droom.eco.R.string.enter_password)));
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
                if (valid != 0) {
                    // Only valid input reaches this call, which receives a LoginRequest carrying
                    // the model, the user name and the password.
                    y_2.L(a7.a_2.N(model), null, 0, new LoginRequest(model, userName, password, null), 3);
                }
                return Unit.INSTANCE;
            }

            public UserLogin() {
                super(2);
            }
        }
        UserLogin userLogin = new UserLogin();
        // Forwards the Boolean unchanged to setPasswordRecovery; from LoginContent it always
        // receives true.
        final class PasswordRecoveryRequest extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                boolean booleanValue = (Boolean) value;
                viewModel.setPasswordRecovery(booleanValue);
                return Unit.INSTANCE;
            }

            public PasswordRecoveryRequest() {
                super(1);
            }
        }
        PasswordRecoveryRequest onPasswordRecovery = new PasswordRecoveryRequest();
        final class RegistrationLauncher extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Uses an explicit Intent for RegistrationActivity built from the composition's
                // context.
                context.startActivity(new Intent(context, RegistrationActivity.class));
                return Unit.INSTANCE;
            }

            public RegistrationLauncher() {
                super(0);
            }
        }
        RegistrationLauncher openRegistration = new RegistrationLauncher();
        // The resolved scaffold state is captured by the content lambda and the restart lambda, so
        // both see the defaulted value when one was created.
        ScaffoldState scaffold = state;
        final class LoginScaffoldContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object first, Object second, Object third) {
                PaddingValues padding = (PaddingValues) first;
                Composer contentComposer = (Composer) second;
                int contentChanged = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(padding, "it");
                // A result of 16 means padding is reported unchanged and no recomposition is
                // forced, so the earlier content is kept.
                if ((contentChanged & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // Passing 0 as changed leaves every slot empty, so LoginContent asks the
                    // composer about each callback itself.
                    LoginScreenKt.LoginContent((Function2) userLogin, (Function1) onPasswordRecovery,
                            (Function0) openRegistration, contentComposer, 0);
                    Event message = (Event) ((State) messageState).getValue();
                    State<Event<String>> messages = (State) messageState;
                    ScaffoldState currentScaffold = scaffold;
                    contentComposer.startReplaceableGroup(-3686552);
                    // The message effect is rebuilt only when the messages state or the scaffold
                    // state changes.
                    boolean messageChanged = contentComposer.changed(messages) | contentComposer.changed(currentScaffold);
                    Object messageEffect = contentComposer.rememberedValue();
                    if (messageChanged || messageEffect == Composer.Companion.getEmpty()) {
                        messageEffect = new ErrorEventEffect(messages, currentScaffold, null);
                        contentComposer.updateRememberedValue(messageEffect);
                    }
                    contentComposer.endReplaceableGroup();
                    // The current Event value and the effect are handed to k0.f together.
                    k0.f(message, (Function2) messageEffect, contentComposer);
                    ProfileResponseModel profile = (ProfileResponseModel) ((State) profileState).getValue();
                    MutableState<Boolean> progress = loginInProgress;
                    Function1<? super ProfileResponseModel, Unit> success = onLoginSuccess;
                    State<ProfileResponseModel> profiles = (State) profileState;
                    contentComposer.startReplaceableGroup(-3686095);
                    // The profile effect is rebuilt when the progress flag, the success callback
                    // or the profile state changes.
                    boolean profileChanged = contentComposer.changed(progress) | contentComposer.changed(success)
                            | contentComposer.changed(profiles);
                    Object profileEffect = contentComposer.rememberedValue();
                    if (profileChanged || profileEffect == Composer.Companion.getEmpty()) {
                        profileEffect = new LoginSuccessEffect(success, progress, profiles, null);
                        contentComposer.updateRememberedValue(profileEffect);
                    }
                    contentComposer.endReplaceableGroup();
                    k0.f(profile, (Function2) profileEffect, contentComposer);
                    contentComposer.startReplaceableGroup(386254970);
                    // The dialog call sits in its own replaceable group so toggling the flag adds
                    // or removes only this group.
                    if ((Boolean) ((State) passwordRecoveryState).getValue()) {
                        PasswordRecoveryDialogKt.PasswordRecoveryDialog(contentComposer, 0);
                    }
                    contentComposer.endReplaceableGroup();
                    // The loading indicator is emitted after the form and dialog whenever the view
                    // model's loading value is true.
                    if ((Boolean) ((State) loadingState).getValue()) {
                        LoadingIndicatorKt.LoadingIndicator(null, contentComposer, 0, 1);
                    }
                }
                return Unit.INSTANCE;
            }

            public LoginScaffoldContent() {
                super(3);
            }
        }
        // The scaffold gets the resolved state and the content lambda under a fixed key; dirty &
        // 0x70 forwards only the scaffold parameter's change bits, which are zero after
        // defaulting.
        m2_2.a(null, state, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                l2.H(impl, -938057699, new LoginScaffoldContent()), impl, dirty & 0x70, 12582912, 131069);
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen when its scope is invalidated
            final class RestartLoginScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // defaults is passed unchanged, so on restart an omitted scaffoldState again
                    // goes through the default branch rather than using the scaffold argument.
                    LoginScreenKt.LoginScreen(viewModel, scaffold, onLoginSuccess, restartComposer, changed | 1,
                            defaults);
                    return Unit.INSTANCE;
                }

                public RestartLoginScreen() {
                    super(2);
                }
            }
            scope.updateScope(new RestartLoginScreen());
        }
    }
}
