/*
 * Exposes the three text parts of a message: title, subtitle and body.
 */
package app.checkout;

public interface UserInfo {
    public String getTitle();
    public String getSubtitle();
    public String getBody();
}
