/*
 * Declares two checks, one that classifies an exception and one that decides whether a token
 * passes.
 */
package app.identity;

import token.Token;

public interface TokenFilter {

    boolean isTransient(Exception exc);

    boolean accepts(Token token);

}
