package app.ui.components;

import aa.l2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.d2_2;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.e1_2;

import b1.i5;

import f1.g_2$a_2$a;
import f1.i2_2;
import f1.j2_2;
import f1.k1_2;

import in.droom.eco.login.LoginViewModel;
import in.droom.eco.model.Event;

import k2.a_2$a_3$a;
import k2.a_2$a_3$b;
import k2.a_2$a_3$c;
import k2.a_2$a_3$e;
import k2.m_2$a;

import app.login.PasswordRecoveryCoroutine;

import s0.c_2$g;
import app.ui.layout.j1_2;
import app.ui.layout.l1_2;

/**
 * Login screen that shows only the forgot-password popup. When bit 0 of defaults is set, the model
 * is not taken from the argument but looked up from the surrounding ViewModelStoreOwner.
 */
public final class LoginScreen {
    public static final void LoginScreen(LoginViewModel model, f1.g_2 composer, int changed, int defaults) {
        f1.h_2 composerImpl = composer.m(288417902);
        int defaultModel = defaults & 1;
        // This early path is reachable only when defaults bit 0 is set. Slot 0 is then forced to
        // 2, so the test comes down to bits 0 and 3 of changed both being clear. An explicitly
        // passed model never takes this path.
        if (defaultModel == 1 && ((defaultModel != 0 ? changed | 2 : changed) & 0xb) == 2 && composerImpl.p()) {
            composerImpl.t();
        } else {
            composerImpl.i0();
            // Bit 0 of changed is set by the re-entry at 139. Unless composerImpl.V() is true,
            // that call keeps the model it was given instead of looking it up again.
            if ((changed & 1) != 0 && !composerImpl.V()) {
                composerImpl.t();
            } else if (defaultModel != 0) {
                // Resolve the view model from the current ViewModelStoreOwner
                composerImpl.c(1729797275);
                e1_2 owner = z4.a_2.a(composerImpl);
                // With no owner in scope this throws IllegalStateException; there is no fallback
                // model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                y4.a_2 extras;
                // Owners of type androidx.lifecycle.o_2 supply their own extras through w(). Every
                // other owner gets the shared y4.a_2.a_3.b.
                if (owner instanceof androidx.lifecycle.o_2) {
                    extras = ((androidx.lifecycle.o_2) owner).w();
                    wh.k_2.e(extras, "{\n        viewModelStore\u2026ModelCreationExtras\n    }");
                } else {
                    extras = y4.a_2.a_3.b;
                }
                androidx.lifecycle.y0_2 viewModelInstance = l2.L0(LoginViewModel.class, owner, extras, composerImpl);
                composerImpl.N(false);
                // model is overwritten here, so the handlers below and the re-entry at 133 all use
                // the resolved instance.
                model = (LoginViewModel) viewModelInstance;
            }
            composerImpl.O();
            LoginViewModel viewModel = model;
            // Receives the text submitted from the popup. A name accepted by validateInput clears
            // phoneChecked and starts PasswordRecoveryCoroutine. A rejected name sets phoneChecked
            // and starts nothing.
            final class UserNameChangeHandler extends wh.l_2 implements vh.l_2 {
                @Override
                public final Object B(Object obj) {
                    String it = (String) obj;
                    wh.k_2.f(it, "it");
                    LoginViewModel loginViewModel = viewModel;
                    // Both validation and the coroutine receive this converted string, never the
                    // raw it.
                    String userName = ei.l_2.U1(it).toString();
                    loginViewModel.getClass();
                    wh.k_2.f(userName, "userName");
                    if (loginViewModel.validateInput(userName)) {
                        loginViewModel.setPhoneChecked(false);
                        androidx.compose.ui.platform.y_2.L(a7.a_2.N(loginViewModel), null, 0,
                                new PasswordRecoveryCoroutine(loginViewModel, userName, null), 3);
                    } else {
                        loginViewModel.setPhoneChecked(true);
                    }
                    return kh.m_2.a;
                }

                public UserNameChangeHandler() {
                    super(1);
                }
            }

            UserNameChangeHandler userNameChangeHandler = new UserNameChangeHandler();
            // Dismissing only clears phoneChecked. It leaves the error event and the typed text as
            // they are.
            final class DismissPopupHandler extends wh.l_2 implements vh.a_2 {
                @Override
                public final Object m() {
                    viewModel.setPhoneChecked(false);
                    return kh.m_2.a;
                }

                public DismissPopupHandler() {
                    super(0);
                }
            }

            DismissPopupHandler dismissPopupHandler = new DismissPopupHandler();
            // The value is read inside LoginContent at 114, not here.
            f1.x0_2 errors = l2.r0(model.errorEvents, composerImpl);
            final class LoginContent extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object obj, Object obj2) {
                    f1.g_2 contentComposer = (f1.g_2) obj;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && contentComposer.p()) {
                        contentComposer.t();
                    } else {
                        int modifierMarker = r1.f_2.s;
                        r1.f_2 popupModifier = j1_2.d(r1.f_2.a_2.w, 0.9F);
                        // With no event, a null message is passed, and ForgotPasswordPopup then
                        // omits its error row.
                        Event value = (Event) ((i2_2) errors).getValue();
                        // changed = 6 fills slot 0 (bits 1 and 2), so ForgotPasswordPopup takes
                        // the branch at 165 and never calls composerImpl.E on the modifier.
                        // defaults = 0 means all four arguments are used as given.
                        LoginScreen.ForgotPasswordPopup(popupModifier,
                                value != null ? (String) value.getContentIfNotHandled() : null,
                                (vh.a_2) dismissPopupHandler, (vh.l_2) userNameChangeHandler, contentComposer, 6, 0);
                    }
                    return kh.m_2.a;
                }

                public LoginContent() {
                    super(2);
                }
            }

            // The same dismissPopupHandler goes both to e3.b_2.a and into the popup, so every
            // dismissal route ends in setPhoneChecked(false).
            e3.b_2.a(dismissPopupHandler, new e3.q_2(7), l2.H(composerImpl, -761626249, new LoginContent()),
                    composerImpl, 384, 0);
        }

        // The re-entry below captures model after line 62, so it passes the resolved instance
        // together with the unchanged defaults.
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            LoginViewModel loginViewModel = model;
            final class LoginScreenRetry extends wh.l_2 implements vh.p_2 {
                @Override
                public final Object a0(Object obj, Object obj2) {
                    f1.g_2 retryComposer = (f1.g_2) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets bit 0. That makes (changed | 2) & 0xb equal 3 rather than 2
                    // at line 39, so the next pass goes through line 43.
                    LoginScreen.LoginScreen(loginViewModel, retryComposer, changed | 1, defaults);
                    return kh.m_2.a;
                }

                public LoginScreenRetry() {
                    super(2);
                }
            }

            scope.d = new LoginScreenRetry();
        }
    }

    /**
     * Popup with a close icon, title, e-mail/phone field, optional error text and Cancel/Submit.
     * Defaults bits: 1 modifier, 2 errorMessage, 4 onDismiss, 8 onSubmit.
     */
    public static final void ForgotPasswordPopup(r1.f_2 modifier, String errorMessage, vh.a_2 onDismiss,
            vh.l_2 onSubmit, f1.g_2 composer, int changed, int defaults) {
        f1.h_2 composerImpl = composer.m(-503340277);
        // Collect which parameters changed since the last composition
        int defaultModifier = defaults & 1;
        // dirty packs three bits per argument, starting at bit 1: modifier 1–3 (0xe), errorMessage
        // 4–6 (0x70), onDismiss 7–9 (0x380), onSubmit 10–12 (0x1c00). 2/16/128/1024 and
        // 4/32/256/2048 are the two results of composerImpl.E. 6/0x30/0x180/0xc00 mark a defaulted
        // argument.
        r1.f_2 currentModifier;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.E(modifier) ? 4 : 2) | changed;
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
            dirty |= composerImpl.E(errorMessage) ? 32 : 16;
        } else {
            currentError = errorMessage;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.E(onDismiss) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.E(onSubmit) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, the low E result in every slot. 0x16db also tests bit 0 and
        // each slot's high bit. A defaulted slot such as 6 (bits 1 and 2) still matches, because
        // the middle bit is not tested.
        if ((dirty & 0x16db) == 1170 && composerImpl.p()) {
            composerImpl.t();
        } else {
            if (defaultModifier != 0) {
                currentModifier = r1.f_2.a_2.w;
            }
            // A defaulted error means no message, so the argument is discarded.
            currentError = defaultError != 0 ? null : currentError;
            // Remembered text of the e-mail / phone field
            composerImpl.c(-3687241);
            Object cachedInput = composerImpl.W();
            g_2$a_2$a empty = f1.g_2.a_2.a;
            // The field text is created once as "" and stored. Later passes reuse the same state,
            // so typed text survives re-entry into this popup.
            if (cachedInput == empty) {
                cachedInput = a7.a_2.W("");
                composerImpl.t0(cachedInput);
            }
            composerImpl.N(false);
            f1.x0_2 inputState = (f1.x0_2) cachedInput;
            r1.f_2 backgroundModifier = rb.a_2.p(currentModifier, w1.s_2.d);
            float padding = 8;
            r1.f_2 columnModifier = l2.t0(a7.a_2.t(backgroundModifier, y0.g_2.a(padding)), padding);
            c_2$g arrangement = s0.c_2.f;
            r1.b_2.a_2 horizontal = r1.a_2.a_3.l;
            composerImpl.c(-1113030915);
            i2.s_2 columnPolicy = s0.m_2.a(arrangement, horizontal, composerImpl);
            composerImpl.c(1376089394);
            j2_2 densityLocal = androidx.compose.ui.platform.s0_2.e_3;
            c3.b_2 density = (c3.b_2) composerImpl.w(densityLocal);
            j2_2 layoutDirectionLocal = androidx.compose.ui.platform.s0_2.j_4;
            c3.j_2 layoutDirection = (c3.j_2) composerImpl.w(layoutDirectionLocal);
            j2_2 viewConfigLocal = androidx.compose.ui.platform.s0_2.n_3;
            d2_2 viewConfig = (d2_2) composerImpl.w(viewConfigLocal);
            k2.a_2.m.getClass();
            m_2$a nodeFactory = k2.a_2.a_3.b_4;
            m1.a_2 columnContent = i2.n_2.b(columnModifier);
            // throw null ends this path if a7.a_2.O() returns; the same guard repeats before each
            // box below.
            if (!(composerImpl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.o();
            if (composerImpl.I) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.x();
            }
            composerImpl.w = false;
            a_2$a_3$c setPolicy = k2.a_2.a_3.e_3;
            l2.D0(composerImpl, columnPolicy, setPolicy);
            a_2$a_3$a setDensity = k2.a_2.a_3.d_4;
            l2.D0(composerImpl, density, setDensity);
            a_2$a_3$b setLayoutDirection = k2.a_2.a_3.f;
            l2.D0(composerImpl, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfig = k2.a_2.a_3.g;
            g1_2.j(0, columnContent, l7.k_2.d(composerImpl, viewConfig, setViewConfig, composerImpl), composerImpl,
                    2058660585, 276693625);
            u1.g_2 focusManager = (u1.g_2) composerImpl.w(androidx.compose.ui.platform.s0_2.f_4);
            Resources resources = ((Context) composerImpl.w(androidx.compose.ui.platform.z_2.b_4)).getResources();
            r1.f_2.a_2 emptyModifier = r1.f_2.a_2.w;

            // Header box with the close icon
            r1.f_2 headerModifier = j1_2.d(emptyModifier, 1.0F);
            r1.b_2 closeAlignment = r1.a_2.a_3.c;
            // Each box opens c(key) groups that are later matched by N(false) calls. The header,
            // input and error boxes sit inside the column, so opens and closes must stay nested in
            // this order.
            composerImpl.c(-1990474327);
            i2.s_2 headerPolicy = s0.f_2.c(closeAlignment, false, composerImpl);
            composerImpl.c(1376089394);
            c3.b_2 headerDensity = (c3.b_2) composerImpl.w(densityLocal);
            c3.j_2 headerLayoutDirection = (c3.j_2) composerImpl.w(layoutDirectionLocal);
            d2_2 headerViewConfig = (d2_2) composerImpl.w(viewConfigLocal);
            m1.a_2 headerContent = i2.n_2.b(headerModifier);
            if (!(composerImpl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.o();
            if (composerImpl.I) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.x();
            }
            composerImpl.w = false;
            g1_2.j(0, headerContent, a2.i_2.d(composerImpl, headerPolicy, setPolicy, composerImpl, headerDensity,
                    setDensity, composerImpl, headerLayoutDirection, setLayoutDirection, composerImpl,
                    headerViewConfig, setViewConfig, composerImpl), composerImpl, 2058660585, -1253629305);
            z1.c_2 closeIcon = rb.a_2.P(in.droom.eco.R.drawable.cancel, composerImpl);
            composerImpl.c(-3686930);
            // The click handler is rebuilt only when onDismiss differs or the slot is still empty.
            boolean dismissChanged = composerImpl.E(onDismiss);
            Object cachedClick = composerImpl.W();
            if (dismissChanged || cachedClick == empty) {
                cachedClick = new ClickHandler(onDismiss);
                composerImpl.t0(cachedClick);
            }
            composerImpl.N(false);
            p0.t0_2.a(closeIcon, "Close Popup", p0.n_2.d(emptyModifier, (vh.a_2) cachedClick), null, null, 0.0F,
                    null, composerImpl, 56, 120);
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.N(false);
            PopupCloseButtonKt.PopupCloseButton(120, null, null, composerImpl, 6, 6);
            float spacing = 16;
            l1_2.a(j1_2.f(emptyModifier, spacing), composerImpl, 6);
            String title = resources.getString(in.droom.eco.R.string.forgot_pass_text);
            r1.f_2 titleModifier = j1_2.d(emptyModifier, 1.0F);
            long titleColor = a3.a_2.q(in.droom.eco.R.color.title_color, composerImpl);
            q2.q_2 titleStyle = AppFonts.textStyle.i;
            i5.c(title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                    b.c_2.h(title, "getString(R.string.forgot_pass_text)", 3), 0L, 0, false, 0, null, titleStyle,
                    composerImpl, 48, 0, 32248);
            l1_2.a(j1_2.f(emptyModifier, spacing), composerImpl, 6);

            // Box with the e-mail / phone input
            r1.f_2 inputModifier = l2.v0(emptyModifier, padding, 0.0F, 2);
            composerImpl.c(-1990474327);
            r1.b_2 boxAlignment = r1.a_2.a_3.a;
            i2.s_2 inputPolicy = s0.f_2.c(boxAlignment, false, composerImpl);
            composerImpl.c(1376089394);
            c3.b_2 inputDensity = (c3.b_2) composerImpl.w(densityLocal);
            c3.j_2 inputLayoutDirection = (c3.j_2) composerImpl.w(layoutDirectionLocal);
            d2_2 inputViewConfig = (d2_2) composerImpl.w(viewConfigLocal);
            m1.a_2 inputContent = i2.n_2.b(inputModifier);
            if (!(composerImpl.a_5 instanceof f1.d_2)) {
                a7.a_2.O();
                throw null;
            }
            composerImpl.o();
            if (composerImpl.I) {
                composerImpl.u(nodeFactory);
            } else {
                composerImpl.x();
            }
            composerImpl.w = false;
            g1_2.j(0, inputContent, a2.i_2.d(composerImpl, inputPolicy, setPolicy, composerImpl, inputDensity,
                    setDensity, composerImpl, inputLayoutDirection, setLayoutDirection, composerImpl,
                    inputViewConfig, setViewConfig, composerImpl), composerImpl, 2058660585, -1253629305);
            // The field shows the remembered text, never errorMessage or anything from the model.
            String value = (String) inputState.getValue();
            String hint = resources.getString(in.droom.eco.R.string.email_phone);
            r1.f_2 fieldModifier = j1_2.d(emptyModifier, 1.0F);
            z0.n0_2 keyboardActions = new z0.n0_2(new DrawerCloseHandler(focusManager), null, 62);
            wh.k_2.e(hint, "getString(R.string.email_phone)");
            composerImpl.c(-3686930);
            boolean stateChanged = composerImpl.E(inputState);
            Object cachedTextChange = composerImpl.W();
            // A new TextChangeHandler is made only when inputState itself differs.
            if (stateChanged || cachedTextChange == empty) {
                cachedTextChange = new TextChangeHandler(inputState);
                composerImpl.t0(cachedTextChange);
            }
            composerImpl.N(false);
            FormComponents.TextInputField(value, hint, fieldModifier, 0L, 0L, null, 0, false, 0L, 0L, 0L, 0L, 0L,
                    7, 0, keyboardActions, 0, null, null, null, false, false, (vh.l_2) cachedTextChange,
                    composerImpl, 384, 0, 0, 4153336);
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.N(false);

            // Optional error text below the input
            composerImpl.c(1115391865);
            // The group opened just above is closed at 371 on both branches, so a missing error
            // still leaves a matched pair.
            if (currentError != null) {
                r1.f_2 errorModifier = l2.v0(emptyModifier, padding, 0.0F, 2);
                composerImpl.c(-1990474327);
                i2.s_2 errorPolicy = s0.f_2.c(boxAlignment, false, composerImpl);
                composerImpl.c(1376089394);
                c3.b_2 errorDensity = (c3.b_2) composerImpl.w(densityLocal);
                c3.j_2 errorLayoutDirection = (c3.j_2) composerImpl.w(layoutDirectionLocal);
                d2_2 errorViewConfig = (d2_2) composerImpl.w(viewConfigLocal);
                m1.a_2 errorContent = i2.n_2.b(errorModifier);
                if (!(composerImpl.a_5 instanceof f1.d_2)) {
                    a7.a_2.O();
                    throw null;
                }
                composerImpl.o();
                if (composerImpl.I) {
                    composerImpl.u(nodeFactory);
                } else {
                    composerImpl.x();
                }
                composerImpl.w = false;
                g1_2.j(0, errorContent, a2.i_2.d(composerImpl, errorPolicy, setPolicy, composerImpl, errorDensity,
                        setDensity, composerImpl, errorLayoutDirection, setLayoutDirection, composerImpl,
                        errorViewConfig, setViewConfig, composerImpl), composerImpl, 2058660585, -1253629305);
                long errorColor = ((b1.o_2) composerImpl.w(b1.p_2.a_5)).a();
                // dirty >> 3 & 0xe moves errorMessage's bits 4–6 into slot 0 for the text call.
                // For example, E's high result 32 becomes 4, and | 0x30 then gives 0x34.
                i5.c(currentError, j1_2.d(emptyModifier, 1.0F), errorColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x30, 0, 65528);
                a2.i_2.i(composerImpl, false, false, true, false);
                composerImpl.N(false);
            }
            composerImpl.N(false);
            l1_2.a(j1_2.f(emptyModifier, spacing), composerImpl, 6);

            // Cancel / submit buttons
            String cancelText = resources.getString(in.droom.eco.R.string.cancel);
            wh.k_2.e(cancelText, "resource.getString(R.string.cancel)");
            String submitText = resources.getString(in.droom.eco.R.string.submit);
            wh.k_2.e(submitText, "resource.getString(R.string.submit)");
            composerImpl.c(-3686930);
            boolean cancelChanged = composerImpl.E(onDismiss);
            Object cachedCancel = composerImpl.W();
            if (cancelChanged || cachedCancel == empty) {
                // Cancel calls the same onDismiss as the close icon at 277.
                cachedCancel = new ResetHandler(onDismiss);
                composerImpl.t0(cachedCancel);
            }
            composerImpl.N(false);
            vh.a_2 cancelAction = (vh.a_2) cachedCancel;
            composerImpl.c(-3686552);
            // Using | rather than || makes both E calls run on every pass; || would drop the
            // second whenever onSubmit differed.
            boolean submitChanged = composerImpl.E(onSubmit) | composerImpl.E(inputState);
            Object cachedSubmit = composerImpl.W();
            if (submitChanged || cachedSubmit == empty) {
                cachedSubmit = new SetValueAction(inputState, onSubmit);
                composerImpl.t0(cachedSubmit);
            }
            composerImpl.N(false);
            FormComponents.DialogButtons(cancelText, submitText, null, 0L, 0L, null, null, 0L, 0L, 0L, 0.0F,
                    cancelAction, (vh.a_2) cachedSubmit, composerImpl, 0, 0, 2044);
            a2.i_2.i(composerImpl, false, false, true, false);
            composerImpl.N(false);
        }

        // The recreate action gets the original changed and defaults, so defaulted arguments are
        // substituted again on the next pass.
        k1_2 scope = composerImpl.Q();
        if (scope != null) {
            scope.d = new ForgotPasswordRecreate(currentModifier, currentError, onDismiss, onSubmit, changed, defaults);
        }
    }
}
