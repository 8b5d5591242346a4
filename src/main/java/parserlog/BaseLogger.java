/*
 * Holds no state; each subclass supplies the single abstract method that receives the message.
 */
package parserlog;

/**
 * Base of the parser's loggers (logging.TagLogger, logging.JavaLogger): each writes a debug message
 * its own way.
 */
public abstract class BaseLogger {
    public abstract void logDebug(String message);
}
