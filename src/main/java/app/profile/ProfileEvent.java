/*
 * Event hierarchy whose nested subclasses each carry one payload shape. Events with fields define
 * equals, hashCode and toString over those fields, so two events with equal payloads compare
 * equal. ClearEvent and ResetEvent carry nothing and are used through single INSTANCE objects that
 * compare by identity.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent {

    /**
     * Tab selection change. Equality and hash follow selectedTab alone, and selectedTab must be
     * non-null for hashCode to return.
     */
    public static final class DetailTabChanged extends ProfileEvent {
        public final ProofKind selectedTab;

        public DetailTabChanged(ProofKind selectedTab) {
            this.selectedTab = selectedTab;
        }

        @Override
        public final boolean equals(Object p1) {
            if (this == p1) {
                return true;
            }
            if (!(p1 instanceof DetailTabChanged)) {
                return false;
            }
            DetailTabChanged other = (DetailTabChanged) p1;
            return Intrinsics.areEqual(this.selectedTab, other.selectedTab);
        }

        @Override
        public final int hashCode() {
            return this.selectedTab.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label is OnDetailTabChanged, which differs from the class name.
            return "OnDetailTabChanged(selectedTab=" + this.selectedTab + ")";
        }
    }

    public static final class DetailEditable extends ProfileEvent {
        public final boolean editable;

        public DetailEditable(boolean z) {
            this.editable = z;
        }

        @Override
        public final boolean equals(Object p1) {
            if (this == p1) {
                return true;
            }
            if (!(p1 instanceof DetailEditable)) {
                return false;
            }
            DetailEditable other = (DetailEditable) p1;
            return this.editable == other.editable;
        }

        @Override
        public final int hashCode() {
            // The hash is 1 for editable and 0 otherwise: true gives z = 1, which the next line
            // returns as 1, and false gives 0.
            int z = this.editable ? 1 : 0;
            return z != 0 ? 1 : z;
        }

        @Override
        public final String toString() {
            // The printed field name is isEditable, while the field itself is named editable.
            return "DetailEditable(isEditable=" + this.editable + ")";
        }
    }

    public static final class VerifyOtp extends ProfileEvent {
        @Override
        public final boolean equals(Object p1) {
            if (this == p1) {
                return true;
            }
            if (!(p1 instanceof VerifyOtp)) {
                return false;
            }
            // Any two VerifyOtp instances compare equal, because the only field check compares
            // null with null and so always passes.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "VerifyOTP(otpCode=null)";
        }
    }

    public static final class InputChanged extends ProfileEvent {
        public final String value;
        public final DocumentSection inputType;

        public InputChanged(String value, DocumentSection inputType) {
            this.value = value;
            this.inputType = inputType;
        }

        @Override
        public final boolean equals(Object p1) {
            if (this == p1) {
                return true;
            }
            if (!(p1 instanceof InputChanged)) {
                return false;
            }
            InputChanged other = (InputChanged) p1;
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
            return Intrinsics.areEqual(this.inputType, other.inputType);
        }

        @Override
        public final int hashCode() {
            // Computes value.hashCode() * 31 + inputType.hashCode(), so both fields must be
            // non-null. For example, value "ab" hashes to 3105, which gives 96255 plus the
            // section's hash.
            int valueHash = this.value.hashCode() * 31;
            return this.inputType.hashCode() + valueHash;
        }

        @Override
        public final String toString() {
            return "InputChanged(value=" + this.value + ", inputType=" + this.inputType + ")";
        }
    }

    public static final class PictureChanged extends ProfileEvent {
        public final Object value;
        public final PictureType imageType;

        public PictureChanged(Object value, PictureType imageType) {
            this.value = value;
            this.imageType = imageType;
        }

        @Override
        public final boolean equals(Object p1) {
            if (this == p1) {
                return true;
            }
            if (!(p1 instanceof PictureChanged)) {
                return false;
            }
            PictureChanged other = (PictureChanged) p1;
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
            return Intrinsics.areEqual(this.imageType, other.imageType);
        }

        @Override
        public final int hashCode() {
            Object obj = this.value;
            // A null value hashes as 0, so PictureChanged(null, t) hashes to t.hashCode();
            // imageType itself must be non-null.
            int nullableHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
            return this.imageType.hashCode() + nullableHashCode;
        }

        @Override
        public final String toString() {
            return "PictureChanged(value=" + this.value + ", imageType=" + this.imageType + ")";
        }
    }

    public static final class RemovePicture extends ProfileEvent {
        public final PictureType type;

        public RemovePicture(PictureType type) {
            this.type = type;
        }

        @Override
        public final boolean equals(Object p1) {
            if (this == p1) {
                return true;
            }
            if (!(p1 instanceof RemovePicture)) {
                return false;
            }
            RemovePicture other = (RemovePicture) p1;
            // PictureType subclasses do not override equals, so two removals are equal only when
            // they hold the same INSTANCE object.
            return Intrinsics.areEqual(this.type, other.type);
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "RemovePicture(type=" + this.type + ")";
        }
    }

    public static final class ClearEvent extends ProfileEvent {
        /**
         * This class has no payload and no equals override, so only INSTANCE compares equal to
         * INSTANCE.
         */
        public static final ProfileEvent.ClearEvent INSTANCE = new ProfileEvent.ClearEvent();
    }

    public static final class ResetEvent extends ProfileEvent {
        public static final ProfileEvent.ResetEvent INSTANCE = new ProfileEvent.ResetEvent();
    }
}
