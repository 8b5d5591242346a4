/*
 * Receiver that TutorialsActivityBase.injectTutorials calls at most once per activity, passing the
 * activity itself.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialsActivity;

public interface TutorialsActivityCallback {
    void onActivityReady(TutorialsActivity tutorialsActivity);
}
