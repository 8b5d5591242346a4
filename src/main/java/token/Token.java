package token;

/**
 * An auth token with the second it was created and how many seconds it lives, as
 * app.identity.TokenExpiryChecker reads it.
 */
public final class Token {
    public final String authToken;
    public final long tokenCreationSecs;
    public final long expiresInSecs;

    public Token(String authToken, long tokenCreationSecs, long expiresInSecs) {
        this.authToken = authToken;
        this.tokenCreationSecs = tokenCreationSecs;
        this.expiresInSecs = expiresInSecs;
    }
}
