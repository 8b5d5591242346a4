package tutorial

import app.tutorial.ui.LoadTutorials
import `in`.droom.eco.tutorials.TutorialsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body TutorialsActivity launches in the view model's scope on create: it loads the
 * tutorials into the view model's flows (TutorialsViewModel.LoadTutorials).
 */
class LoadTutorialsBlock(private val model: TutorialsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.LoadTutorials()
    }
}
