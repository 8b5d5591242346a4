// STAND-IN: the library type that app.contract.AppContract.setData takes (its library is not on the
// class path). Nothing in the app calls a member of it, so it declares none.
package dd;

public interface j_2 {
}
