/*
 * Gson type token that captures ArrayList<QuizSectionEntity> for generic list parsing.
 */
package quiz;

import com.google.gson.reflect.TypeToken;

import in.droom.eco.model.QuizSectionEntity;

import java.util.ArrayList;

public final class QuizSectionListType extends TypeToken<ArrayList<QuizSectionEntity>> {
}
