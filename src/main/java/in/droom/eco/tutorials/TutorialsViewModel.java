/*
 * Holds the tutorials screen state as MutableStateFlow values built by z0_2.g from start values,
 * plus a tutorialsByTopic map and an isLoading LiveData. Several fields are second names for one
 * flow: searchVisibleState, selectedTopicState, selectedTutorialState, errorState and currentTopic
 * each refer to the same object as another field. Writing through either name therefore changes
 * what readers of both see. The repository field keeps the TutorialEnvironment.
 */
package in.droom.eco.tutorials;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import resources.ResourceProvider;

import app.tutorial.ui.TutorialEnvironment;

public final class TutorialsViewModel extends ViewModel {
    public final MutableStateFlow<List<TutorialModel>> topics;

    public final MutableStateFlow selectedTopicState;

    public final MutableStateFlow selectedTutorialState;
    /**
     * This field is not final, so the map can be replaced. OnTopicSelected looks lists up in it by
     * topic name.
     */
    public HashMap<String, List<TutorialModel>> tutorialsByTopic;
    public final TutorialEnvironment repository;
    public final MutableStateFlow<String> searchQuery;

    public final MutableStateFlow searchVisibleState;
    public final MutableStateFlow<List<String>> tutorials;

    public final MutableStateFlow errorState;
    public final MutableStateFlow<Boolean> searchVisible;
    public final MutableStateFlow selectedTopic;
    public final MutableStateFlow selectedTutorial;

    public final MutableStateFlow error;

    /** The topic shown on the detail screen (the flow the activity collects as errorState): the same flow as error. */
    public final MutableStateFlow currentTopic;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * This is a plain int with no flow around it. TopicDetailScreenContent reads it whenever it
     * composes.
     */
    public int selectedIndex;

    public TutorialsViewModel(TutorialEnvironment tutorialEnvironment, ResourceProvider resourceProvider) {
        wh.k_2.f(resourceProvider, "resourceProvider");
        this.repository = tutorialEnvironment;
        this.searchQuery = z0_2.g("");
        this.searchVisible = z0_2.g(Boolean.FALSE);
        this.searchVisibleState = this.searchVisible;
        this.topics = z0_2.g(CollectionsKt.emptyList());
        new MutableLiveData<>();
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        // isLoading starts as FALSE, which lets TutorialsActivity start loading when it is
        // created.
        loading.setValue(Boolean.FALSE);
        this.isLoading = loading;
        new MutableLiveData<>();
        this.tutorials = z0_2.g(CollectionsKt.emptyList());
        this.selectedTopic = z0_2.g("");
        this.selectedTopicState = this.selectedTopic;
        this.selectedTutorial = z0_2.g((Object) null);
        this.selectedTutorialState = this.selectedTutorial;
        this.error = z0_2.g((Object) null);
        this.errorState = this.error;
        this.currentTopic = this.error;
        this.tutorialsByTopic = new HashMap<>();
    }
}
