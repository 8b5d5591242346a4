package `in`.droom.eco.velocity

import androidx.annotation.Keep

@Keep
data class OptionalQuestionResponseModel(
  val StatusCode: Int,
  val Message: String?,
  val Result: List<OptionalQuestionModel>
)
