/*
 * Four stateless load states, each a final subclass with a single shared INSTANCE, so a holder can
 * compare a state by identity or by instanceof; none carries data such as an error or a result.
 */
package app.ui.components;

public abstract class LoadState {

    public static final class Failure extends LoadState {
        public static final LoadState.Failure INSTANCE = new LoadState.Failure();
    }

    public static final class Idle extends LoadState {
        public static final LoadState.Idle INSTANCE = new LoadState.Idle();
    }

    public static final class Loading extends LoadState {
        public static final LoadState.Loading INSTANCE = new LoadState.Loading();
    }

    public static final class Success extends LoadState {
        public static final LoadState.Success INSTANCE = new LoadState.Success();
    }
}
