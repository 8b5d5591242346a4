/*
 * Two outcomes, Success and Failure, each a singleton with no data.
 */
package quiz.ui;

public abstract class ResultState {

    public static final class Success extends ResultState {
        public static final Success INSTANCE = new Success();
    }

    public static final class Failure extends ResultState {
        public static final Failure INSTANCE = new Failure();
    }
}
