package app.login;

import aa.l2;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.d2_2;
import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.y_2;
import androidx.compose.ui.platform.z_2;
import androidx.fragment.app.g1_2;

import b1.i5;
import b1.l5_2;
import b1.m2_2;
import b1.r1_2;
import b1.v2_2;

import f1.g_2$a_2$a;
import f1.i2_2;
import f1.j2_2;
import f1.k0;
import f1.k1_2;
import f1.x0_2;

import i2.n_2;

import ui.LoadingIndicatorKt;
import ui.LogoKt;
import ui.PasswordRecoveryDialogKt;
import ui.TypographyKt;

import in.droom.eco.login.LoginViewModel;
import in.droom.eco.model.Event;
import in.droom.eco.registration.ProfileResponseModel;
import in.droom.eco.registration.RegistrationActivity;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import p0.o1_2;

import q2.q_2;

import s0.c1_2;
import s0.c_2$b;
import s0.j1_2;
import s0.l1_2;
import s0.y0_2;

import v2.f0_2;
import v2.o_2;

import vh.Function2;

import w1.s_2;

import z0.m0_2;
import z0.n0_2;

public final class LoginScreenKt {
    public static final void LoginContent(Function2<? super String, ? super String, kh.Unit> onLogin,
            vh.Function1<? super Boolean, kh.Unit> passwordRecovery, vh.Function0<kh.Unit> startRegistration,
            f1.g_2 composer, int changed) {
        int dirty = changed;
        wh.Intrinsics.f(onLogin, "onLogin");
        wh.Intrinsics.f(passwordRecovery, "passwordRecovery");
        wh.Intrinsics.f(startRegistration, "startRegistration");
        f1.h_2 impl = composer.m(-962273719);
        // Each parameter takes a bit group in the changed mask: onLogin the low group (0xe),
        // passwordRecovery the next (0x70), startRegistration the next (0x380). A value of 4, 32
        // or 256 marks a changed argument and 2, 16 or 128 an unchanged one.
        if ((changed & 0xe) == 0) {
            dirty = (impl.E(onLogin) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= impl.E(passwordRecovery) ? 32 : 16;
        }
        // The body is skipped only when every argument is known unchanged (masked value 146, which
        // is 2 | 16 | 128) and the composer allows skipping; otherwise the whole form is emitted
        // again.
        if ((((changed & 0x380) == 0 ? dirty | (impl.E(startRegistration) ? 256 : 128) : dirty) & 0x2db) == 146
                && impl.p()) {
            impl.t();
        } else {
            r1.f_2.a_2 modifier = r1.f_2.a_2.w;
            r1.f_2 rootModifier = l2.v0(rb.a_2.p(j1_2.c(modifier), s_2.d), ui.ThemeKt.getDimens(impl).spacing, 0.0F,
                    2);
            r1.b_2 boxAlignment = r1.a_2.a_3.e;
            impl.c(-1990474327);
            i2.s_2 rootMeasurePolicy = s0.f_2.c(boxAlignment, false, impl);
            impl.c(1376089394);
            j2_2 localDensity = s0_2.e_3;
            c3.b_2 rootDensity = (c3.b_2) impl.w(localDensity);
            j2_2 localLayoutDirection = s0_2.j_4;
            c3.j_2 rootLayoutDirection = (c3.j_2) impl.w(localLayoutDirection);
            j2_2 localViewConfiguration = s0_2.n_3;
            d2_2 rootViewConfiguration = (d2_2) impl.w(localViewConfiguration);
            k2.a_2.m.getClass();
            m_2$a nodeConstructor = k2.a_2.a_3.b_4;
            m1.a_2 rootContent = n_2.b(rootModifier);
            // Nodes can only be emitted into the expected applier type; any other applier ends
            // composition with an exception here.
            if (!(impl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            impl.o();
            // When inserting, a new layout node is created; otherwise the existing node is reused
            // and only its properties are updated below.
            if (impl.I) {
                impl.u(nodeConstructor);
            } else {
                impl.x();
            }
            impl.w = false;
            a_2$a_3$c setMeasurePolicy = k2.a_2.a_3.e_3;
            l2.D0(impl, rootMeasurePolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
            l2.D0(impl, rootDensity, setDensity);
            a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
            l2.D0(impl, rootLayoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = k2.a_2.a_3.g;
            g1_2.j(0, rootContent, l7.k_2.d(impl, rootViewConfiguration, setViewConfiguration, impl), impl,
                    2058660585, -1253629305);
            c_2$b arrangement = s0.c_2.e;
            r1.b_2.a_2 horizontalAlignment = r1.a_2.a_3.l;
            // Scrollable column holding the whole form
            r1.f_2 columnModifier = o1_2.c(modifier, o1_2.b(impl), true, 12);
            impl.c(-1113030915);
            i2.s_2 columnMeasurePolicy = s0.m_2.a(arrangement, horizontalAlignment, impl);
            impl.c(1376089394);
            c3.b_2 columnDensity = (c3.b_2) impl.w(localDensity);
            c3.j_2 columnLayoutDirection = (c3.j_2) impl.w(localLayoutDirection);
            d2_2 columnViewConfiguration = (d2_2) impl.w(localViewConfiguration);
            m1.a_2 columnContent = n_2.b(columnModifier);
            if (!(impl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            impl.o();
            if (impl.I) {
                impl.u(nodeConstructor);
            } else {
                impl.x();
            }
            impl.w = false;
            g1_2.j(0, columnContent, a2.i_2.d(impl, columnMeasurePolicy, setMeasurePolicy, impl, columnDensity,
                    setDensity, impl, columnLayoutDirection, setLayoutDirection, impl, columnViewConfiguration,
                    setViewConfiguration, impl), impl, 2058660585, 276693625);
            // Each remembered slot yields the stored object on recomposition and the empty marker
            // only the first time; the text states are created once and keep typed input across
            // recompositions.
            impl.c(-3687241);
            Object rememberedUserName = impl.W();
            g_2$a_2$a empty = f1.g_2.a_2.a;
            String passwordText = "";
            if (rememberedUserName == empty) {
                rememberedUserName = a7.a_2.W("");
                impl.t0(rememberedUserName);
            }
            impl.N(false);
            x0_2 userName = (x0_2) rememberedUserName;
            impl.c(-3687241);
            Object rememberedPassword = impl.W();
            if (rememberedPassword == empty) {
                rememberedPassword = a7.a_2.W("");
                impl.t0(rememberedPassword);
            }
            impl.N(false);
            x0_2 password = (x0_2) rememberedPassword;
            u1.g_2 localFocusManager = (u1.g_2) impl.w(s0_2.f_4);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            r1.f_2 logoBoxModifier = j1_2.d(modifier, 1.0F);
            impl.c(-1990474327);
            i2.s_2 logoMeasurePolicy = s0.f_2.c(boxAlignment, false, impl);
            impl.c(1376089394);
            c3.b_2 logoDensity = (c3.b_2) impl.w(localDensity);
            c3.j_2 logoLayoutDirection = (c3.j_2) impl.w(localLayoutDirection);
            d2_2 logoViewConfiguration = (d2_2) impl.w(localViewConfiguration);
            m1.a_2 logoContent = n_2.b(logoBoxModifier);
            if (!(impl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            impl.o();
            if (impl.I) {
                impl.u(nodeConstructor);
            } else {
                impl.x();
            }
            impl.w = false;
            u1.g_2 focusManager = localFocusManager;
            g1_2.j(0, logoContent, a2.i_2.d(impl, logoMeasurePolicy, setMeasurePolicy, impl, logoDensity, setDensity,
                    impl, logoLayoutDirection, setLayoutDirection, impl, logoViewConfiguration, setViewConfiguration,
                    impl), impl, 2058660585, -1253629305);
            LogoKt.Logo(ui.ThemeKt.getDimens(impl).logoSize, null, null, impl, 0, 6);
            a2.i_2.i(impl, false, false, true, false);
            impl.N(false);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            String whatIsEcoTitle = l2.G0(in.droom.eco.R.string.strWhatIsEco, impl);
            l5_2 typography = TypographyKt.appTypography;
            q_2 titleStyle = q_2.a(typography.f, 0L, 0L, u2.i_2.E, null, 0L, 262139);
            long titleFontSize = wd.c_2.g(20);
            i5.c(whatIsEcoTitle, null, a3.a_2.q(in.droom.eco.R.color.title_color, impl), titleFontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, impl, 3072, 0, 32754);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).smallSpacing), impl, 0);
            l1_2.a(rb.a_2.p(j1_2.h(j1_2.f(modifier, 3), 40),
                    a3.a_2.q(in.droom.eco.R.color.underline_color, impl)), impl, 0);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).textSpacing), impl, 0);
            String whatIsEcoText = l2.G0(in.droom.eco.R.string.what_is_eco, impl);
            q_2 bodyStyle = typography.j;
            i5.c(whatIsEcoText, null, a3.a_2.q(in.droom.eco.R.color.grey_text_color, impl), 0L, null, null, null, 0L,
                    null, new z2.c_2(3), 0L, 0, false, 0, null, bodyStyle, impl, 0, 0, 32250);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).sectionSpacing), impl, 0);
            String loginTitle = l2.G0(in.droom.eco.R.string.login_to_your_account, impl);
            q_2 loginTitleStyle = typography.f;
            i5.c(loginTitle, null, a3.a_2.q(in.droom.eco.R.color.title_color, impl), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, loginTitleStyle, impl, 0, 0, 32762);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).sectionSpacing), impl, 0);
            // A null state value is shown as an empty field rather than failing the text field.
            String userNameValue = (String) userName.getValue();
            if (userNameValue == null) {
                userNameValue = "";
            }
            String userNameLabel = l2.G0(in.droom.eco.R.string.email_phone, impl);
            r1.f_2 userNameModifier = j1_2.d(modifier, 1.0F);
            // Moves focus on to the password field
            final class MoveFocusAction extends wh.Lambda implements vh.Function1 {
                @Override
                public final Object B(Object receiver) {
                    wh.Intrinsics.f((m0_2) receiver, "$this$$receiver");
                    // The IME action on the user name field moves focus to the next field, which
                    // is the password field below it.
                    focusManager.a(6);
                    return kh.Unit.a;
                }

                public MoveFocusAction() {
                    super(1);
                }
            }
            n0_2 userNameActions = new n0_2(null, new MoveFocusAction(), 59);
            impl.c(-3686930);
            x0_2 userNameRef = userName;
            boolean userNameChanged = impl.E(userNameRef);
            Object userNameCallback = impl.W();
            // The change callback is rebuilt only when the state object it writes to changes, so
            // the text field does not see a new lambda on every recomposition.
            if (userNameChanged || userNameCallback == empty) {
                final class UpdateUserName extends wh.Lambda implements vh.Function1 {
                    @Override
                    public final Object B(Object value) {
                        String text = (String) value;
                        wh.Intrinsics.f(text, "it");
                        userNameRef.setValue(text);
                        return kh.Unit.a;
                    }

                    public UpdateUserName() {
                        super(1);
                    }
                }
                userNameCallback = new UpdateUserName();
                impl.t0(userNameCallback);
            }
            impl.N(false);
            vh.Function1 onUserNameChange = (vh.Function1) userNameCallback;
            x0_2 userNameField = userNameRef;
            ui.TextFieldsKt.LabeledTextField(userNameValue, userNameLabel, userNameModifier, 0L, 0L, null, 0, false,
                    0L, 0L, 0L, 0L, 0L, 6, 0, userNameActions, 0, null, null, null, false, false, onUserNameChange,
                    impl, 384, 0, 0, 4153336);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            impl.c(-3687241);
            Object rememberedVisibility = impl.W();
            if (rememberedVisibility == empty) {
                rememberedVisibility = a7.a_2.W(Boolean.FALSE);
                impl.t0(rememberedVisibility);
            }
            impl.N(false);
            x0_2 passwordVisible = (x0_2) rememberedVisibility;
            String passwordValue = (String) password.getValue();
            // passwordText starts as the empty string, so a null password state also shows an
            // empty field.
            if (passwordValue != null) {
                passwordText = passwordValue;
            }
            String passwordLabel = l2.G0(in.droom.eco.R.string.password, impl);
            r1.f_2 passwordModifier = j1_2.d(modifier, 1.0F);
            // Clears focus once the password is entered
            final class ClearFocusAction extends wh.Lambda implements vh.Function1 {
                @Override
                public final Object B(Object receiver) {
                    wh.Intrinsics.f((m0_2) receiver, "$this$$receiver");
                    // On the password IME action focus is cleared, which hides the keyboard
                    // instead of moving on.
                    focusManager.b(false);
                    return kh.Unit.a;
                }

                public ClearFocusAction() {
                    super(1);
                }
            }
            n0_2 passwordActions = new n0_2(new ClearFocusAction(), null, 62);
            // When visibility is off the password is masked; when on, the text is shown
            // untransformed.
            f0_2 visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? f0_2.a_2.a
                    : new o_2(0);
            final class PasswordTrailingIcon extends wh.Lambda implements Function2 {
                @Override
                public final Object a0(Object first, Object second) {
                    f1.g_2 iconComposer = (f1.g_2) first;
                    // The trailing icon skips work only when its composer reports nothing changed
                    // and skipping is allowed.
                    if ((((Number) second).intValue() & 0xb) == 2 && iconComposer.p()) {
                        iconComposer.t();
                    } else {
                        kh.Pair iconAndTint;
                        // The icon shown reflects the current state: the visible icon while the
                        // password is shown, the crossed-out one while it is masked.
                        if ((Boolean) passwordVisible.getValue()) {
                            iconComposer.c(1751817725);
                            z1.c_2 icon = rb.a_2.P(in.droom.eco.R.drawable.ic_visibility, iconComposer);
                            long tint = ui.ColorKt.iconTint;
                            s_2 tintColor = new s_2(tint);
                            iconAndTint = new kh.Pair<>(icon, tintColor);
                            iconComposer.C();
                        } else {
                            iconComposer.c(1751817932);
                            z1.c_2 icon = rb.a_2.P(in.droom.eco.R.drawable.ic_visibility_off, iconComposer);
                            long tint = ui.ColorKt.iconTint;
                            s_2 tintColor = new s_2(tint);
                            iconAndTint = new kh.Pair<>(icon, tintColor);
                            iconComposer.C();
                        }
                        z1.c_2 painter = (z1.c_2) iconAndTint.w;
                        ((s_2) iconAndTint.x).getClass();
                        x0_2<Boolean> visibleState = passwordVisible;
                        iconComposer.c(-3686930);
                        boolean visibleChanged = iconComposer.E(visibleState);
                        Object toggle = iconComposer.d();
                        // The toggle action is cached per visibility state object, so tapping the
                        // icon flips the same state the transformation reads.
                        if (visibleChanged || toggle == f1.g_2.a_2.a) {
                            toggle = new TogglePasswordVisibility(visibleState);
                            iconComposer.y(toggle);
                        }
                        iconComposer.C();
                        r1_2.a((vh.Function0) toggle, null, false, null,
                                l2.H(iconComposer, -1349495353, new PasswordVisibilityIcon(painter)), iconComposer,
                                24576, 14);
                    }
                    return kh.Unit.a;
                }

                public PasswordTrailingIcon() {
                    super(2);
                }
            }
            m1.a_2 trailingIcon = l2.H(impl, 2137565155, new PasswordTrailingIcon());
            impl.c(-3686930);
            x0_2 passwordRef = password;
            boolean passwordChanged = impl.E(passwordRef);
            Object passwordCallback = impl.W();
            if (passwordChanged || passwordCallback == empty) {
                final class UpdatePassword extends wh.Lambda implements vh.Function1 {
                    @Override
                    public final Object B(Object value) {
                        String text = (String) value;
                        wh.Intrinsics.f(text, "it");
                        passwordRef.setValue(text);
                        return kh.Unit.a;
                    }

                    public UpdatePassword() {
                        super(1);
                    }
                }
                passwordCallback = new UpdatePassword();
                impl.t0(passwordCallback);
            }
            impl.N(false);
            vh.Function1 onPasswordChange = (vh.Function1) passwordCallback;
            x0_2 loginPassword = passwordRef;
            ui.TextFieldsKt.LabeledTextField(passwordText, passwordLabel, passwordModifier, 0L, 0L, null, 0, false,
                    0L, 0L, 0L, 0L, 0L, 7, 0, passwordActions, 0, visualTransformation, null, trailingIcon, false,
                    false, onPasswordChange, impl, 384, 805306368, 0, 3497976);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).sectionSpacing), impl, 0);
            impl.c(-3686095);
            boolean onLoginChanged = impl.E(onLogin);
            x0_2 loginUserName = userNameField;
            // The login callback depends on onLogin and both text states; any of them changing
            // rebuilds it, so it always reads the current field objects.
            boolean loginChanged = onLoginChanged | impl.E(loginUserName) | impl.E(loginPassword);
            Object loginCallback = impl.W();
            if (loginChanged || loginCallback == empty) {
                final class SubmitLogin extends wh.Lambda implements vh.Function0 {
                    @Override
                    public final Object m() {
                        // Values are read at click time, not at composition, so the latest typed
                        // text is submitted.
                        onLogin.a0((String) loginUserName.getValue(), (String) loginPassword.getValue());
                        return kh.Unit.a;
                    }

                    public SubmitLogin() {
                        super(0);
                    }
                }
                loginCallback = new SubmitLogin();
                impl.t0(loginCallback);
            }
            impl.N(false);
            vh.Function0 onLoginClick = (vh.Function0) loginCallback;
            // The login button is 70% of the width with rounded corners sized from the small
            // spacing.
            r1.f_2 loginButtonModifier = a7.a_2.t(j1_2.d(modifier, 0.7F),
                    y0.g_2.a(ui.ThemeKt.getDimens(impl).smallSpacing));
            y0_2 buttonDefaults = b1.f_2.a;
            b1.j_2.a(onLoginClick, loginButtonModifier, false, null, null, null, null,
                    b1.f_2.a(a3.a_2.q(in.droom.eco.R.color.blue_text_color, impl), impl, 32768, 14), null,
                    ComposableSingletons$LoginScreenKt.loginButtonContent, impl, 805306368, 380);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            String forgotPasswordText = l2.G0(in.droom.eco.R.string.forgot_password, impl);
            r1.f_2 forgotPasswordBase = j1_2.d(modifier, 1.0F);
            impl.c(-3686930);
            boolean recoveryChanged = impl.E(passwordRecovery);
            Object recoveryCallback = impl.W();
            if (recoveryChanged || recoveryCallback == empty) {
                final class OpenPasswordRecovery extends wh.Lambda implements vh.Function0 {
                    @Override
                    public final Object m() {
                        // Forgot-password only ever asks to open recovery; closing it is left to
                        // the dialog.
                        passwordRecovery.B(Boolean.TRUE);
                        return kh.Unit.a;
                    }

                    public OpenPasswordRecovery() {
                        super(0);
                    }
                }
                recoveryCallback = new OpenPasswordRecovery();
                impl.t0(recoveryCallback);
            }
            impl.N(false);
            r1.f_2 forgotPasswordModifier = p0.n_2.d(forgotPasswordBase, (vh.Function0) recoveryCallback);
            long linkColor = a3.a_2.q(in.droom.eco.R.color.blue_text_color, impl);
            z2.d_2 underline;
            // The same underline decoration is shared by the forgot-password and sign-up links.
            z2.d_2 signupDecoration = underline = z2.d_2.c;
            q_2 linkStyle = typography.i;
            i5.c(forgotPasswordText, forgotPasswordModifier, linkColor, 0L, null, null, null, 0L, underline,
                    new z2.c_2(3), 0L, 0, false, 0, null, linkStyle, impl, 100663296, 0, 31992);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            r1.b_2.b_3 rowAlignment = r1.a_2.a_3.i;
            r1.f_2 rowModifier = j1_2.d(modifier, 1.0F);
            impl.c(-1989997165);
            i2.s_2 rowMeasurePolicy = c1_2.a(arrangement, rowAlignment, impl);
            impl.c(1376089394);
            c3.b_2 rowDensity = (c3.b_2) impl.w(localDensity);
            c3.j_2 rowLayoutDirection = (c3.j_2) impl.w(localLayoutDirection);
            d2_2 rowViewConfiguration = (d2_2) impl.w(localViewConfiguration);
            m1.a_2 rowContent = n_2.b(rowModifier);
            if (!(impl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            impl.o();
            if (impl.I) {
                impl.u(nodeConstructor);
            } else {
                impl.x();
            }
            impl.w = false;
            g1_2.j(0, rowContent, a2.i_2.d(impl, rowMeasurePolicy, setMeasurePolicy, impl, rowDensity, setDensity,
                    impl, rowLayoutDirection, setLayoutDirection, impl, rowViewConfiguration, setViewConfiguration,
                    impl), impl, 2058660585, -326682362);
            i5.c(l2.G0(in.droom.eco.R.string.dont_have_account, impl), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null,
                    q_2.a(typography.b, a3.a_2.q(in.droom.eco.R.color.title_color, impl), wd.c_2.g(16), null, null,
                            wd.c_2.f(0.5), 262012), impl, 0, 0, 32766);
            String signupText = l2.G0(in.droom.eco.R.string.signup, impl);
            q_2 signupStyle = q_2.a(typography.f, a3.a_2.q(in.droom.eco.R.color.title_color, impl), 0L, null, null,
                    wd.c_2.f(0.5), 262014);
            r1.f_2 signupBase = l2.w0(modifier, ui.ThemeKt.getDimens(impl).inlineSpacing, 0.0F, 0.0F, 0.0F, 14);
            impl.c(-3686930);
            boolean registrationChanged = impl.E(startRegistration);
            Object registrationCallback = impl.W();
            if (registrationChanged || registrationCallback == empty) {
                final class OpenRegistration extends wh.Lambda implements vh.Function0 {
                    @Override
                    public final Object m() {
                        startRegistration.m();
                        return kh.Unit.a;
                    }

                    public OpenRegistration() {
                        super(0);
                    }
                }
                registrationCallback = new OpenRegistration();
                impl.t0(registrationCallback);
            }
            impl.N(false);
            i5.c(signupText, p0.n_2.d(signupBase, (vh.Function0) registrationCallback), 0L, 0L, null, null, null, 0L,
                    signupDecoration, null, 0L, 0, false, 0, null, signupStyle, impl, 100663296, 0, 32508);
            a2.i_2.i(impl, false, false, true, false);
            impl.N(false);
            l1_2.a(j1_2.f(modifier, ui.ThemeKt.getDimens(impl).spacing), impl, 0);
            // These group ends close the row, column and root box in the reverse order they were
            // opened; the counts must match the groups started above or the composer's slot table
            // is corrupted.
            impl.N(false);
            impl.N(false);
            impl.N(true);
            impl.N(false);
            impl.N(false);
            a2.i_2.i(impl, false, false, true, false);
            impl.N(false);
        }
        // The restart scope is absent when nothing read in this body can change; otherwise it
        // re-invokes this function with the same arguments.
        k1_2 scope = impl.Q();
        if (scope != null) {
            // Recomposes this screen when its scope is invalidated
            final class RestartLoginContent extends wh.Lambda implements Function2 {
                @Override
                public final Object a0(Object first, Object second) {
                    f1.g_2 restartComposer = (f1.g_2) first;
                    ((Number) second).intValue();
                    LoginScreenKt.LoginContent(onLogin, passwordRecovery, startRegistration, restartComposer,
                            changed | 1);
                    return kh.Unit.a;
                }

                public RestartLoginContent() {
                    super(2);
                }
            }
            scope.d = new RestartLoginContent();
        }
    }

    public static final void LoginScreen(LoginViewModel viewModel, v2_2 scaffoldState,
            vh.Function1<? super ProfileResponseModel, kh.Unit> onLoginSuccess, f1.g_2 composer, int changed,
            int defaults) {
        wh.Intrinsics.f(viewModel, "viewModel");
        wh.Intrinsics.f(onLoginSuccess, "onLoginSuccess");
        f1.h_2 impl = composer.m(1139641755);
        v2_2 state;
        int dirty;
        // When the scaffold state argument is defaulted, a remembered scaffold state is created
        // here and its bits are cleared from the mask because the caller did not supply it.
        if ((defaults & 2) != 0) {
            state = m2_2.c(impl);
            dirty = changed & ~0x70;
        } else {
            state = scaffoldState;
            dirty = changed;
        }
        Context context = (Context) impl.w(z_2.b_4);
        // Messages, loading, recovery and profile are observed as state so changes to them
        // recompose the scaffold content.
        x0_2 messageState = l2.r0(viewModel.messages, impl);
        x0_2 loadingState = a7.a_2.w(viewModel.loading, impl);
        x0_2 passwordRecoveryState = a7.a_2.w(viewModel.passwordRecovery, impl);
        x0_2 profileState = a7.a_2.w(viewModel.profile, impl);
        impl.c(-3687241);
        Object rememberedProgress = impl.W();
        if (rememberedProgress == f1.g_2.a_2.a) {
            rememberedProgress = a7.a_2.W(Boolean.FALSE);
            impl.t0(rememberedProgress);
        }
        impl.N(false);
        x0_2 loginInProgress = (x0_2) rememberedProgress;
        // Validates the input and starts the login request
        final class UserLogin extends wh.Lambda implements Function2 {
            @Override
            public final Object a0(Object first, Object second) {
                String userName = (String) first;
                String password = (String) second;
                wh.Intrinsics.f(userName, "userName");
                wh.Intrinsics.f(password, "password");
                // The in-progress flag is set before validation, so it is true even when
                // validation fails and no request is sent.
                loginInProgress.setValue(Boolean.TRUE);
                LoginViewModel model = viewModel;
                model.getClass();
                int valid;
                // The user name is checked first, so an empty password is only reported once the
                // user name passes; a failing user name sends no request and posts no message
                // here.
                if (model.validateUserName(userName)) {
                    // The password must be non-blank after trimming; a whitespace-only entry posts
                    // the enter-password message and sends no request.
                    if (y_2.K(ei.l_2.U1(password).toString())) {
                        valid = 1;
                    } else {
                        model.mutableMessages.j(
                                new Event<>(model.resources.getString(in.droom.eco.R.string.enter_password)));
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
                if (valid != 0) {
                    // The request starts only when both checks pass; it runs in a scope tied to
                    // the view model, so leaving the screen cancels it with the model.
                    y_2.L(a7.a_2.N(model), null, 0, new LoginRequest(model, userName, password, null), 3);
                }
                return kh.Unit.a;
            }

            public UserLogin() {
                super(2);
            }
        }
        UserLogin userLogin = new UserLogin();
        final class PasswordRecoveryRequest extends wh.Lambda implements vh.Function1 {
            @Override
            public final Object B(Object value) {
                boolean booleanValue = (Boolean) value;
                viewModel.setPasswordRecovery(booleanValue);
                return kh.Unit.a;
            }

            public PasswordRecoveryRequest() {
                super(1);
            }
        }
        PasswordRecoveryRequest onPasswordRecovery = new PasswordRecoveryRequest();
        final class RegistrationLauncher extends wh.Lambda implements vh.Function0 {
            @Override
            public final Object m() {
                // Registration is opened as a separate activity from the local context; this
                // screen stays on the back stack.
                context.startActivity(new Intent(context, RegistrationActivity.class));
                return kh.Unit.a;
            }

            public RegistrationLauncher() {
                super(0);
            }
        }
        RegistrationLauncher openRegistration = new RegistrationLauncher();
        v2_2 scaffold = state;
        final class LoginScaffoldContent extends wh.Lambda implements vh.Function3 {
            @Override
            public final Object z(Object first, Object second, Object third) {
                s0.x0_2 padding = (s0.x0_2) first;
                f1.g_2 contentComposer = (f1.g_2) second;
                int contentChanged = ((Number) third).intValue();
                wh.Intrinsics.f(padding, "it");
                // Scaffold content is skipped only when its inputs are unchanged and skipping is
                // allowed.
                if ((contentChanged & 0x51) == 16 && contentComposer.p()) {
                    contentComposer.t();
                } else {
                    LoginScreenKt.LoginContent((Function2) userLogin, (vh.Function1) onPasswordRecovery,
                            (vh.Function0) openRegistration, contentComposer, 0);
                    Event message = (Event) ((i2_2) messageState).getValue();
                    i2_2<Event<String>> messages = (i2_2) messageState;
                    v2_2 currentScaffold = scaffold;
                    contentComposer.c(-3686552);
                    // The message effect is keyed on the current event, so each new event
                    // relaunches it against the current scaffold.
                    boolean messageChanged = contentComposer.E(messages) | contentComposer.E(currentScaffold);
                    Object messageEffect = contentComposer.d();
                    if (messageChanged || messageEffect == f1.g_2.a_2.a) {
                        messageEffect = new ErrorEventEffect(messages, currentScaffold, null);
                        contentComposer.y(messageEffect);
                    }
                    contentComposer.C();
                    // Keying the effect by message means the same event object does not show twice
                    // across recompositions.
                    k0.f(message, (Function2) messageEffect, contentComposer);
                    ProfileResponseModel profile = (ProfileResponseModel) ((i2_2) profileState).getValue();
                    x0_2<Boolean> progress = loginInProgress;
                    vh.Function1<? super ProfileResponseModel, kh.Unit> success = onLoginSuccess;
                    i2_2<ProfileResponseModel> profiles = (i2_2) profileState;
                    contentComposer.c(-3686095);
                    boolean profileChanged = contentComposer.E(progress) | contentComposer.E(success)
                            | contentComposer.E(profiles);
                    Object profileEffect = contentComposer.d();
                    if (profileChanged || profileEffect == f1.g_2.a_2.a) {
                        // The success effect is relaunched for each new profile value and gets the
                        // in-progress flag so it can act only after a login started here.
                        profileEffect = new LoginSuccessEffect(success, progress, profiles, null);
                        contentComposer.y(profileEffect);
                    }
                    contentComposer.C();
                    k0.f(profile, (Function2) profileEffect, contentComposer);
                    contentComposer.c(386254970);
                    // The recovery dialog is composed only while the view model reports recovery
                    // as open.
                    if ((Boolean) ((i2_2) passwordRecoveryState).getValue()) {
                        PasswordRecoveryDialogKt.PasswordRecoveryDialog(contentComposer, 0);
                    }
                    contentComposer.C();
                    // The loading indicator is drawn last so it sits above the form and dialog.
                    if ((Boolean) ((i2_2) loadingState).getValue()) {
                        LoadingIndicatorKt.LoadingIndicator(null, contentComposer, 0, 1);
                    }
                }
                return kh.Unit.a;
            }

            public LoginScaffoldContent() {
                super(3);
            }
        }
        m2_2.a(null, state, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                l2.H(impl, -938057699, new LoginScaffoldContent()), impl, dirty & 0x70, 12582912, 131069);
        k1_2 scope = impl.Q();
        if (scope != null) {
            // Recomposes this screen when its scope is invalidated
            final class RestartLoginScreen extends wh.Lambda implements Function2 {
                @Override
                public final Object a0(Object first, Object second) {
                    f1.g_2 restartComposer = (f1.g_2) first;
                    ((Number) second).intValue();
                    LoginScreenKt.LoginScreen(viewModel, scaffold, onLoginSuccess, restartComposer, changed | 1,
                            defaults);
                    return kh.Unit.a;
                }

                public RestartLoginScreen() {
                    super(2);
                }
            }
            scope.d = new RestartLoginScreen();
        }
    }
}
