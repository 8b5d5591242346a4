/*
 * Decides whether a token needs renewal. A missing or empty auth token counts as near expiry, as
 * does one whose creation time plus lifetime falls within one hour of the current wall-clock time.
 */
package app.identity;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import time.Clock;
import token.Token;

/**
 * TokenExpiryChecker checks if the token is missing or expires within the next hour.
 */
public final class TokenExpiryChecker {

    public static final long EXPIRY_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenExpiryChecker sInstance;

    public final Clock storage;

    public TokenExpiryChecker(Clock storage) {
        this.storage = storage;
    }

    public boolean isNearExpiry(Token token) {
        if (TextUtils.isEmpty(token.authToken)) {
            return true;
        }
        // Example: a token created at 1000 s with a 3600 s lifetime expires at 4600. At now 1000
        // it is not near expiry, and at now 1001 it is.
        final long expiryTime = token.tokenCreationSecs + token.expiresInSecs;
        final long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        return expiryTime < now + EXPIRY_WINDOW_SECONDS;
    }

}
