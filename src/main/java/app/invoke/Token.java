/*
 * A generic marker interface with type parameter T and no members.
 */
package app.invoke;

public interface Token<T> {}
