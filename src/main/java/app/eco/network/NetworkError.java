/*
 * Error type for network calls, with one subclass per kind of failure: no connection, socket
 * timeout, unexpected and server error. It extends Throwable, not Exception, so it is a checked
 * type that a catch of Exception does not catch. Result.Failure carries one of these. Each
 * subclass keeps its message in its own field, returns it from getMessage and compares by value.
 */
package app.eco.network;

import java.util.Objects;

public abstract class NetworkError extends Throwable {

    /**
     * Status code: ServerError passes its errorCode, the three other subclasses pass 0.
     */
    public final int code;

    public NetworkError(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * Abstract, so every subclass must supply its message; all four return the field set in their
     * constructor.
     */
    public abstract String getMessage();

    public static final class NoConnectionError extends NetworkError {

        public final String message;

        public NoConnectionError(String message) {
            super(message, 0);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NoConnectionError)) return false;

            NoConnectionError that = (NoConnectionError) o;

            // Equality looks only at the message; the cause and stack trace play no part.
            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException when message is null even though equals accepts null
            // messages; the same holds in every subclass.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "NoConnectionError(message=" + this.message + ")";
        }

    }

    public static final class SocketTimeOutError extends NetworkError {

        public final String message;

        public SocketTimeOutError(String message) {
            super(message, 0);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SocketTimeOutError)) return false;

            SocketTimeOutError that = (SocketTimeOutError) o;

            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "SocketTimeOutError(message=" + this.message + ")";
        }
    }

    public static final class UnexpectedError extends NetworkError {

        public final String message;

        public UnexpectedError(String message) {
            super(message, 0);
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UnexpectedError)) return false;

            UnexpectedError that = (UnexpectedError) o;

            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "UnExpectedError(message=" + this.message + ")";
        }
    }

    public static final class ServerError extends NetworkError {

        public final String message;
        public final int errorCode;


        /**
         * errorCode is stored twice: here and, through super, in the base code field.
         */
        public ServerError(String message, int errorCode) {
            super(message, errorCode);
            this.message = message;
            this.errorCode = errorCode;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ServerError)) return false;

            ServerError that = (ServerError) o;

            if (!Objects.equals(message, that.message)) return false;
            // Two server errors are equal only when both message and code match.
            return errorCode == that.errorCode;
        }

        @Override
        public int hashCode() {
            // Hash is 31 times the message hash plus the code; for message "x" (hash 120) and code
            // 500 that is 31*120+500 = 4220.
            int result = message.hashCode();
            result = 31 * result + errorCode;
            return result;
        }

        @Override
        public String toString() {
            return "ServerError(message=" + this.message + ", errorCode=" + this.errorCode + ")";
        }

    }

}
