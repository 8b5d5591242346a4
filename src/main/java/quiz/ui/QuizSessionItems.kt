/*
 * Draws the two parts of a quiz section screen in Compose: a header with answered-of-total, the
 * mandatory count and a bar, and one question with its options. QuizSessionQuestion works out the
 * checked options from the question's own answer ids on every recomposition, so it keeps no state
 * of its own. A choice is only reported through onAnswer, so the checks change only once the
 * caller updates question.ans. The question type picks a single-choice radio group or a
 * multi-choice checkbox group, and both use the same blue resource as their checked colour.
 */
package quiz.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.CheckboxGroupKt
import app.ui.components.OptionRadioGroup
import `in`.droom.eco.R
import `in`.droom.eco.quiz.QuizQuestionModel
import `in`.droom.eco.quiz.QuizQuestionOption

/**
 * The items of the quiz session screen (QuizScreenKt.QuizScreen): the section's progress row and one
 * question with its options. QuizScreenKt's renderProgress and renderQuestionItem draw them.
 */

/**
 * Progress of the current section: answered questions of the total, the mandatory count, and a bar
 * filled by the answered share (empty for a section without questions).
 */
@Composable
fun QuizSessionProgress(total: Int, completed: Int, mandatory: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = "${stringResource(R.string.ans_count)}: $completed/$total",
                color = colorResource(R.color.title_color),
            )
            Text(
                text = "${stringResource(R.string.mandatory_ques)}: $mandatory",
                color = colorResource(R.color.grey_text_color),
            )
        }
        // The bar's share is completed divided by total, so 3 of 4 gives 0.75. A total of 0 gives
        // 0 rather than dividing by zero.
        LinearProgressIndicator(
            progress = if (total > 0) completed.toFloat() / total else 0f,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = colorResource(R.color.blue_text_color),
        )
    }
}

/**
 * One question of the session: "n. question" (n counts from 1), a red asterisk when it is
 * mandatory, then its options with the given answers checked. Type "0" (or a type that is not a
 * number) takes one answer, with radio buttons; any other type takes several, with check boxes.
 * Every change goes to onAnswer(option, questionId, isMultiSelect, isSelected).
 */
@Composable
fun QuizSessionQuestion(
    index: Int,
    question: QuizQuestionModel,
    onAnswer: (QuizQuestionOption, String, Boolean, Boolean) -> Unit,
) {
    // A null answer list counts as no answers, so no option is checked.
    val answers = question.ans ?: emptyList()
    // Keeps the question's options in their own order when their id is among the answers. Answer
    // ids that match no option are dropped.
    val selected = question.options.filter { it.id in answers }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = colorResource(R.color.title_color), fontSize = 16.sp, fontWeight = FontWeight.Medium)) {
                    // index counts from zero, so index 0 reads "1. …". Whitespace around the
                    // question text is trimmed first.
                    append("${index + 1}. ${question.question.trim()}")
                }
                if (question.mandatory) {
                    withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp, fontWeight = FontWeight.Medium)) {
                        append(" *")
                    }
                }
            },
        )
        val optionsModifier = Modifier.fillMaxWidth().padding(top = 8.dp)
        // The resource colour's packed value as a Long, which both option groups take as their
        // checked colour.
        val checkedColor = colorResource(R.color.blue_text_color).value.toLong()
        // An empty or unparsable type such as "abc" gives null and so 0, which means radio
        // buttons. Types "1" or "2" give check boxes.
        if ((question.type.toIntOrNull() ?: 0) == 0) {
            // Only the first matching answer shows as selected. Picking an option always reports
            // isMultiSelect false and isSelected true.
            OptionRadioGroup(
                options = question.options,
                selectedOption = selected.firstOrNull(),
                modifier = optionsModifier,
                selectedColor = checkedColor,
                onOptionSelected = { option -> onAnswer(option, question.id, false, true) },
            )
        } else {
            // CheckboxGroup is the app's Java composable: it takes the composer and its changed and
            // default bits (0x78: font size, weight, style and family left at their defaults).
            CheckboxGroupKt.CheckboxGroup(
                question.options, selected, optionsModifier, 0L, null, 0, null, checkedColor,
                { option: QuizQuestionOption, checked: Boolean -> onAnswer(option, question.id, true, checked) },
                currentComposer, 0, 0x78,
            )
        }
    }
}
