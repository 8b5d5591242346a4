/*
 * Single-method contract; implementations fill the given fragment's fields, returning nothing.
 */
package app.profile2;

/**
 * Injects a PersonalProfileFragment's fields once it is attached (ProfileBaseFragment calls it).
 */
public interface YearCallback {
    void inject(PersonalProfileFragment fragment);
}
