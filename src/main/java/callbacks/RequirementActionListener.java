/*
 * Callback through which a requirement action surfaces a message to show.
 */
package callbacks;

public interface RequirementActionListener {

    void showMessage(String message);

}
