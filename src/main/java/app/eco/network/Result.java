/*
 * Outcome of a call: Success holding data or Failure holding a NetworkError, each compared by
 * content.
 */
package app.eco.network;

import java.util.Objects;

public abstract class Result<R> {

    public static final class Success<T> extends Result<T> {

        public final T data;

        public Success(T data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;

            Success<?> success = (Success<?>) o;

            return Objects.equals(data, success.data);
        }

        @Override
        public int hashCode() {
            // Null data hashes to 0, in line with equals, which treats two null data values as
            // equal.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure<T> extends Result<T> {

        /**
         * Failure carries no data; its type parameter only lets it stand where any Result<T> is
         * expected.
         */
        public final NetworkError exception;

        public Failure(NetworkError exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Failure)) return false;

            Failure failure = (Failure) o;

            return Objects.equals(exception, failure.exception);
        }

        @Override
        public int hashCode() {
            // Unlike Success, a null exception makes hashCode throw NullPointerException.
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }

    }

}
