package in.droom.eco.tutorials;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import ii.j0_2;

import java.util.HashMap;
import java.util.List;

import lh.u_2;

import resources.ResourceProvider;

import app.tutorial.ui.TutorialEnvironment;

/**
 * Each state field and its matching public field point to the same flow, so a write through one is
 * seen through the other.
 */
public final class TutorialsViewModel extends y0_2 {
    public final j0_2 topics;

    public final j0_2 selectedTopicState;

    public final j0_2 selectedTutorialState;
    public HashMap<String, List<TutorialModel>> tutorialsByTopic;
    public final TutorialEnvironment repository;
    public final j0_2 searchQuery;

    public final j0_2 searchVisibleState;
    public final j0_2 tutorials;

    public final j0_2 errorState;
    public final j0_2 searchVisible;
    public final j0_2 selectedTopic;
    public final j0_2 selectedTutorial;

    public final j0_2 error;
    public final i0_2<Boolean> isLoading;
    public int selectedIndex;

    public TutorialsViewModel(TutorialEnvironment tutorialEnvironment, ResourceProvider resourceProvider) {
        // resourceProvider must not be null; it is checked here and then not kept.
        wh.k_2.f(resourceProvider, "resourceProvider");
        this.repository = tutorialEnvironment;
        this.searchQuery = z0_2.g("");
        this.searchVisible = z0_2.g(Boolean.FALSE);
        this.searchVisibleState = this.searchVisible;
        // Topic and tutorial lists start empty, so the UI draws an empty list until loading fills
        // them.
        this.topics = z0_2.g(u_2.w);
        // This instance is created and thrown away; it has no effect on any field.
        new i0_2<>();
        i0_2<Boolean> loading = new i0_2<>();
        // isLoading starts at FALSE, so the activity's check on create lets the first load run.
        loading.j(Boolean.FALSE);
        this.isLoading = loading;
        new i0_2<>();
        this.tutorials = z0_2.g(u_2.w);
        this.selectedTopic = z0_2.g("");
        this.selectedTopicState = this.selectedTopic;
        // selectedTutorial and error start as null; readers must handle null.
        this.selectedTutorial = z0_2.g((Object) null);
        this.selectedTutorialState = this.selectedTutorial;
        this.error = z0_2.g((Object) null);
        this.errorState = this.error;
        // The per-topic map starts empty; lookups miss until it is filled.
        this.tutorialsByTopic = new HashMap<>();
    }
}
