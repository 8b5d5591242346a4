/*
 * One optional question with its id, text, codename and element name; answer is mutable and starts
 * null so it can be filled in later.
 */
package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class OptionalQuestionModel(
  val id: String,
  val questions: String?,
  val codename: String?,
  val element_name: String?,
  var answer: String? = null
)
