/*
 * Loads tutorials on the IO dispatcher and publishes them into the view model, with searchVisible
 * true only while the load is running.
 */
package app.tutorial.ui

import app.eco.network.Result
import `in`.droom.eco.tutorials.TutorialModel
import `in`.droom.eco.tutorials.TutorialsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun TutorialsViewModel.LoadTutorials() {
    searchVisible.update { true }
    val tutorialsResult = withContext(Dispatchers.IO) {
        FetchTutorials(repository = repository)
    }
    when (tutorialsResult) {
        is Result.Success -> {
            val serviceNames = ArrayList<String>()
            // Each service's tutorials are copied into a fresh list keyed by its service name.
            for (service in tutorialsResult.data) {
                val serviceTutorials = ArrayList<TutorialModel>()
                for (tutorial in service.data) {
                    serviceTutorials.add(tutorial)
                }
                serviceNames.add(service.service_name)
                // A repeated service name is listed twice in the names, but its map entry holds
                // only the last list.
                tutorialsByTopic[service.service_name] = serviceTutorials
            }
            tutorials.value = serviceNames
            // With no topics, topics keeps its previous value; otherwise it shows the first
            // topic's tutorials.
            if (serviceNames.size > 0) {
                topics.value = tutorialsByTopic[serviceNames[0]] ?: emptyList()
            }
            searchVisible.update { false }
        }
        is Result.Failure -> {
            searchVisible.update { false }
            searchQuery.value = tutorialsResult.exception.message
        }
    }
}
