/*
 * Wraps a response together with an int status (SUCCESS, ERROR or LOADING) and a message. Equality
 * and hashing are based on all three fields. toString prints the status by its name rather than
 * its number.
 */
package app.upload;

import in.droom.eco.model.CommonResponse;
import wh.k_2;

public final class Resource<T> {
    /** The status values, in the order their names are printed by toString. */
    public static final class Status {
        public static final int SUCCESS = 0;
        public static final int ERROR = 1;
        public static final int LOADING = 2;

        /** The constant's name for a status value. */
        public static String name(int status) {
            switch (status) {
                case SUCCESS: return "SUCCESS";
                case ERROR: return "ERROR";
                case LOADING: return "LOADING";
                // Any other value prints as its number, so 7 gives "7".
                default: return String.valueOf(status);
            }
        }
    }

    public final int status;
    public final T data;
    public final String message;

    public Resource(int status, CommonResponse data, String message) {
        this.status = status;
        // This is an unchecked cast: the response is stored as T without a check, so a mismatched
        // T only fails where data is read.
        this.data = (T)data;
        this.message = message;
    }

    @Override
    public final String toString() {
        int status = this.status;
        T data = this.data;
        String message = this.message;
        return "Resource(status=" + Status.name(status) + ", data=" + data + ", message=" + message + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Resource)) {
                return false;
            }

            Resource resource = (Resource)other;
            if (this.status != resource.status) {
                return false;
            }

            // data and message are compared through k_2.a, not through equals directly.
            if (!k_2.a(this.data, resource.data)) {
                return false;
            }

            if (!k_2.a(this.message, resource.message)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.status) * 31;
        T data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        // With status 1 and null data and message, this gives (1 * 31 + 0) * 31 + 0 = 961.
        return result + (message != null ? message.hashCode() : 0);
    }
}
