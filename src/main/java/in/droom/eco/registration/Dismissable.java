/*
 * A single callback that implementers supply, taking no arguments and returning nothing.
 */
package in.droom.eco.registration;

public interface Dismissable {
void dismiss();
}
