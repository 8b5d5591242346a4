/*
 * Adapts plain Kotlin function types to the types ProfileScreen takes by wrapping each action in a
 * small class. The profile, modifier, composer, changed and defaults pass through unchanged.
 */
package app.profile;

import in.droom.eco.model.ProfileEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The profile screen's header (ProfileScreenKt.ProfileScreen: back arrow and title, picture, name and
 * verification, technician id, member since and the badge button) under the name the profile screen
 * calls it by, taking its report and back actions as plain Kotlin functions.
 */
public final class ProfileHeaderKt {
    private ProfileHeaderKt() {
    }

    public static void ProfileHeader(ProfileEntity profile, r1.f_2 modifier, Function1<? super String, Unit> viewBadge,
            Function0<Unit> backAction, f1.g_2 composer, int changed, int defaults) {
        // New wrappers are made on every call. Because their equality follows the wrapped action,
        // passing the same action again yields equal arguments.
        ProfileScreenKt.ProfileScreen(profile, modifier, new ViewBadge(viewBadge), new Back(backAction), composer, changed,
                defaults);
    }

    /** The badge action as the header's Java takes it (B = invoke). */
    private static final class ViewBadge implements vh.l_2<String, kh.m_2> {
        private final Function1<? super String, Unit> action;

        ViewBadge(Function1<? super String, Unit> action) {
            this.action = action;
        }

        @Override
        public Object B(Object badge) {
            // The argument is cast to String, so any other value throws ClassCastException before
            // the action runs.
            return action.invoke((String) badge);
        }

        @Override
        public boolean equals(Object other) {
            // Both equals and hashCode defer to the wrapped action, so the two stay consistent
            // with each other.
            return other instanceof ViewBadge && ((ViewBadge) other).action.equals(action);
        }

        @Override
        public int hashCode() {
            return action.hashCode();
        }
    }

    /** The back action as the header's Java takes it (m = invoke). */
    private static final class Back implements vh.a_2<kh.m_2> {
        private final Function0<Unit> action;

        Back(Function0<Unit> action) {
            this.action = action;
        }

        @Override
        public Object m() {
            // Returns the action's Unit result as a plain Object.
            return action.invoke();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Back && ((Back) other).action.equals(action);
        }

        @Override
        public int hashCode() {
            return action.hashCode();
        }
    }
}
