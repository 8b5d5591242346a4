/*
 * Declares the single callback for a finished vehicle brief. The eleven answers are positional
 * strings, so swapping two arguments would still compile; the dialog and every implementer must
 * keep one order.
 */
package app.dialog;

/**
 * Told when the vehicle brief of the bucket inspection flow has been filled in (or skipped, with
 * every value empty): the answers of the brief dialog, in the order the dialog collects them.
 */
public interface CompletionListener {
    void onBriefSubmitted(String comments, String numberOfOwners, String numberOfAccidents,
                          String floodAffected, String tyreLife, String dentPaint,
                          String accidentHistory, String serviceLog, String hypothecated,
                          String nocReceived, String financierName);
}
