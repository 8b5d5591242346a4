/*
 * Plain string map for error-log parameters that adds no entries or behaviour of its own.
 */
package app.upload;

import java.util.HashMap;

public final class ErrorLogParams extends HashMap<String, String> {
}
