/*
 * Sends parser debug messages to a java.util.logging Logger named by the constructor argument, at
 * FINE level.
 */
package logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import parserlog.BaseLogger;

public final class JavaLogger extends BaseLogger {
    public Logger logger;

    public JavaLogger(String str) {
        logger = Logger.getLogger(str);
    }

    @Override
    public final void logDebug(String str) {
        logger.log(Level.FINE, str);
    }
}
