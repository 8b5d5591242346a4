package time;

/**
 * The source of the current time that app.identity.TokenExpiryChecker is built with.
 */
public interface Clock {
}
