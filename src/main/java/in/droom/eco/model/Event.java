/*
 * Wraps a value so it is handed out only once: getContentIfNotHandled returns it on the first
 * call, while peekContent returns it every time.
 */
package in.droom.eco.model;

public class Event<T> {

    public static final int $stable = 8;
    private boolean hasBeenHandled;
    private final T content;

    /**
     * Later calls return null, so a null result can mean the content was already consumed or that
     * the content itself was null.
     */
    public final T getContentIfNotHandled() {
        T result;
        if (this.hasBeenHandled) {
            result = null;
        } else {
            this.hasBeenHandled = true;
            result = this.content;
        }
        return result;
    }

    public final boolean getHasBeenHandled() {
        return this.hasBeenHandled;
    }

    public final T peekContent() {
        return this.content;
    }

    public Event(T content) {
        this.content = content;
    }
}
