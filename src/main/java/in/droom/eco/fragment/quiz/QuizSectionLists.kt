/*
 * Two extension functions that accept a null list, so callers need no null check before counting
 * or bundling sections.
 */
package `in`.droom.eco.fragment.quiz

import `in`.droom.eco.model.QuizSectionEntity

/*
 * Helpers over a quiz's saved sections, as the quiz screens use them to decide whether the saved
 * sections still hold every question of the quiz.
 */

/** The number of questions the sections hold, counted up to [total] (0 when there are none). */
fun List<QuizSectionEntity>?.sum(total: Int): Int {
    // For example, sections holding 3, null and 5 questions with a total of 6 count 8, and 6 is
    // returned.
    var count = 0
    this?.forEach { count += it.data?.size ?: 0 }
    return minOf(count, total)
}

/** The sections as a new ArrayList, ready to go into a Bundle (empty when there are none). */
fun List<QuizSectionEntity>?.toBaseEntityArrayList(): ArrayList<QuizSectionEntity> =
    if (this == null) ArrayList() else ArrayList(this)
