package app.cyneno

import app.eco.network.Result
import app.upload.AppUtils
import `in`.droom.eco.health_declaration.CyneNoViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Locale

suspend fun CyneNoViewModel.submitDeclaration(lang: String) {

    // This flag stays true for the whole request and is reset after the result is handled.
    eventsMutable.value = true

    val jsonObjectBuilder = gd.o_2()

    jsonObjectBuilder.e("tech_id", AppUtils.getTechId())

    val jsonListBuilder = gd.j_2()

    questions.value.forEach { ques ->

        val jsonObjectBuilder = gd.o_2()

        // The language code matches "hi" in any letter case; any other language sends the English
        // question text.
        if (lang.equals("hi", true)) {
            jsonObjectBuilder.e("question", ques.questionHindi)
        } else {
            jsonObjectBuilder.e("question", ques.questionEnglish)
        }
        // Locale.ROOT keeps the lowercased answer the same whatever the device locale is.
        val answer = ques.answer.toLowerCase(Locale.ROOT)

        jsonObjectBuilder.e("answer", answer)
        jsonObjectBuilder.e("score", ques.score)

        jsonListBuilder.w.add(jsonObjectBuilder)
    }

    jsonObjectBuilder.d("declaration", jsonListBuilder)

    when (val response = withContext(fi.m0_2.b) {
        dataSource.postDeclaration(
            jsonObjectBuilder
        )
    }) {
        is Result.Success -> {
            healthScoreMutable.update { response.data }
            routeMutable.update { "result" }

            // The score is also saved as JSON under "TECHNICIAN_DECLARATION".
            val jsonString = gd.h_2().h(response.data)
            AppUtils.putPreference(AppUtils.TYPE_STRING, jsonString, "TECHNICIAN_DECLARATION")

        }
        is Result.Failure -> {
            postEvent(response.exception.message, resultEventMutable)
        }
    }

    eventsMutable.value = false

}
