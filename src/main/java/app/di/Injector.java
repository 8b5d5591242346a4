/*
 * Contract for filling the injectable fields of a BaseActivity.
 */
package app.di;

public interface Injector {
    void inject(BaseActivity activity);
}
