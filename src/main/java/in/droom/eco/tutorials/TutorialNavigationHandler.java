/*
 * Moves between topics of the selected tutorial for a direction code. At either end it pops the
 * back stack; otherwise it shifts the view model's selectedIndex by one and publishes the topic at
 * that index as currentTopic. Bounds come from selectedTutorial, while the topics read come from
 * selectedTutorialState.
 */
package in.droom.eco.tutorials;

import androidx.navigation.NavHostController;

import java.util.List;

import kh.Unit;

import vh.Function1;

import wh.Lambda;

public final class TutorialNavigationHandler extends Lambda implements Function1 {
    public final TutorialsActivity activity;
    public final NavHostController navigator;

    @Override
    public final Object invoke(Object obj) {
        // Any code other than 1 takes the forward branch below.
        int direction = ((Number) obj).intValue();
        TutorialsActivity tutorialsActivity = activity;
        TutorialsViewModel viewModel = tutorialsActivity.getViewModel();
        TutorialModel value = (TutorialModel) viewModel.selectedTutorial.getValue();
        List<TutorialModel> data = value != null ? value.getData() : null;

        // With no tutorial or no data the size is 0. A forward step then pops only when
        // selectedIndex is -1, and a backward step pops when it is 0.
        int size = data != null ? data.size() : 0;

        // 1 steps back, 2 steps forward; stepping past either end leaves the topic page
        if (direction == 2 && viewModel.selectedIndex == size - 1 || direction == 1 && viewModel.selectedIndex == 0) {
            // Example: with 5 topics and index 4, a forward step pops instead of reading index 5.
            navigator.popBackStack();
        } else {
            if (direction == 1) {
                if (viewModel.selectedIndex > 0) {
                    TutorialModel previous = null;
                    TutorialModel state = (TutorialModel) viewModel.selectedTutorialState.getValue();
                    if (state != null) {
                        List<TutorialModel> stateData = state.getData();
                        if (stateData != null) {
                            // The index is decremented only when the list exists. Example: index 2
                            // becomes 1, and topic 1 is read.
                            previous = stateData.get(--viewModel.selectedIndex);
                        }
                    }
                    // If the state or its list is null, currentTopic is set to null.
                    viewModel.currentTopic.setValue(previous);
                }
            } else {
                // -1 stands for no list, so the check below fails and nothing changes.
                int stateSize = -1;
                TutorialModel state = (TutorialModel) viewModel.selectedTutorialState.getValue();
                if (state != null) {
                    List<TutorialModel> stateData = state.getData();
                    if (stateData != null) {
                        stateSize = stateData.size();
                    }
                }
                if (viewModel.selectedIndex < stateSize) {
                    TutorialModel next = null;
                    TutorialModel current = (TutorialModel) viewModel.selectedTutorialState.getValue();
                    if (current != null) {
                        List<TutorialModel> currentData = current.getData();
                        if (currentData != null) {
                            // The pre-increment moves the index before reading. Example: index 1
                            // becomes 2, and topic 2 is read.
                            next = currentData.get(++viewModel.selectedIndex);
                        }
                    }
                    viewModel.currentTopic.setValue(next);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public TutorialNavigationHandler(NavHostController navigator, TutorialsActivity activity) {
        super(1);
        this.activity = activity;
        this.navigator = navigator;
    }
}
