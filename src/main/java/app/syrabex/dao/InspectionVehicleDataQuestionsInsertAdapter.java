/*
 * Inserts one InspectionScreenQuestion as a row of inspectionVehicleDataQuestions, replacing any
 * row that clashes on a key. Room prepares the statement from createQuery and calls bind per
 * entity, which reads the entity through getters and fills the eleven placeholders in column
 * order.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.syrabex.model.InspectionScreenQuestion;

public final class InspectionVehicleDataQuestionsInsertAdapter extends EntityInsertionAdapter {
  public InspectionVehicleDataQuestionsInsertAdapter(ECODatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `inspectionVehicleDataQuestions` (`eco_order_id`,`technician_id`,`screen_id`,`screen_name`,`bucket_id`,`bucket_name`,`parameter_id`,`question_id`,`component_name`,`ans`,`comments`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Each getter that returns non-null is called twice, once for the check and once for the value,
   * so its result must not change between the calls. The columns take the getters in order:
   * eco_order_id gets getAnswer, technician_id gets getPlaceholder, and so on through comments,
   * which gets getInstructions.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    // The cast throws ClassCastException for any object that is not an InspectionScreenQuestion.
    InspectionScreenQuestion entity = (InspectionScreenQuestion) object;
    if (entity.getAnswer() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getAnswer());
    }
    if (entity.getPlaceholder() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getPlaceholder());
    }
    if (entity.getCategory() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getCategory());
    }
    if (entity.getCode() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getCode());
    }
    if (entity.getSortOrder() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getSortOrder());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getTitle());
    }
    if (entity.getHint() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getHint());
    }
    if (entity.getDescription() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDescription());
    }
    if (entity.getNote() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getNote());
    }
    if (entity.getQuestion() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getQuestion());
    }
    // This is the eleventh and last placeholder, matching the eleven columns named in createQuery.
    if (entity.getInstructions() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getInstructions());
    }
  }
}
