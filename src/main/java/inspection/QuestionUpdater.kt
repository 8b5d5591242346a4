package inspection

import app.syrabex.model.InspectionScreenQuestion
import `in`.droom.eco.model.InspectionModuleEntity

/**
 * Keeps a module's stored answers except those of one screen (they are about to be replaced):
 * answers are stored with their screen in `category`. Written from its caller (the module view
 * model's appendModuleData), beside AssetUpdater.
 */
class QuestionUpdater(private val module: InspectionModuleEntity, private val screen: String) : (InspectionScreenQuestion) -> Boolean {
    override fun invoke(question: InspectionScreenQuestion): Boolean = question.category != screen
}
