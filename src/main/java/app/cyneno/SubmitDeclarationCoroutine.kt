/*
 * Builds a declaration payload from the view model's questions, posts it on the IO dispatcher and
 * writes the outcome into the view model's state. eventsMutable is emitted true before the work
 * and false after it, so it brackets the request. On success the health score and the "result"
 * route are set and the score is saved as JSON; on failure the error message is posted to
 * resultEventMutable.
 */
package app.cyneno

import app.eco.network.Result
import app.upload.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import `in`.droom.eco.health_declaration.CyneNoViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun CyneNoViewModel.submitDeclaration(lang: String) {

    eventsMutable.tryEmit(true)

    val jsonObjectBuilder = JsonObject()

    jsonObjectBuilder.addProperty("tech_id", AppUtils.getTechId())

    val jsonListBuilder = JsonArray()

    questions.value.forEach { ques ->

        val jsonObjectBuilder = JsonObject()

        // Hindi text is chosen only when lang is "hi" in any letter case, for example "HI"; every
        // other value falls back to English.
        if (lang.equals("hi", true)) {
            jsonObjectBuilder.addProperty("question", ques.questionHindi)
        } else {
            jsonObjectBuilder.addProperty("question", ques.questionEnglish)
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale, for example "YES"
        // becomes "yes".
        val answer = ques.answer.lowercase(Locale.ROOT)

        jsonObjectBuilder.addProperty("answer", answer)
        jsonObjectBuilder.addProperty("score", ques.score)

        jsonListBuilder.add(jsonObjectBuilder)
    }

    jsonObjectBuilder.add("declaration", jsonListBuilder)

    when (val response = withContext(Dispatchers.IO) {
        dataSource.postDeclaration(
            jsonObjectBuilder
        )
    }) {
        is Result.Success -> {
            healthScoreMutable.update { response.data }
            routeMutable.update { "result" }

            val jsonString = Gson().toJson(response.data)
            // The score model is kept in preferences as a Gson JSON string under the
            // TECHNICIAN_DECLARATION key.
            AppUtils.putPreference(AppUtils.TYPE_STRING, jsonString, "TECHNICIAN_DECLARATION")

        }
        is Result.Failure -> {
            CameraImageAnalyzer.postEvent(response.exception.message, resultEventMutable)
        }
    }

    eventsMutable.tryEmit(false)

}
