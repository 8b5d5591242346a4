/*
 * Three form-check outcomes, Valid, Failed and NotFilled, each exposing one shared INSTANCE.
 */
package app.upload;

public abstract class UiEvent {

    public static final class Valid extends UiEvent {

        public static final Valid INSTANCE = new Valid();
    }

    public static final class Failed extends UiEvent {

        public static final Failed INSTANCE = new Failed();
    }


    public static final class NotFilled extends UiEvent {

        public static final NotFilled INSTANCE = new NotFilled();
    }
}
