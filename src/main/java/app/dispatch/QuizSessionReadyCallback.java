package app.dispatch;

/**
 * Triggers QuizSessionActivity injection when the owner is ready.
 */
public final class QuizSessionReadyCallback implements c.b_2 {
    public final QuizSessionBase owner;

    public QuizSessionReadyCallback(QuizSessionBase base) {
        this.owner = base;
    }

    @Override
    public final void a() {
        this.owner.inject();
    }
}
