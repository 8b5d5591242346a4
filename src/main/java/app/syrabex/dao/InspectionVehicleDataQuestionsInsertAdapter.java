package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;
import app.syrabex.model.InspectionScreenQuestion;

/**
 * Builds the row-write statement for InspectionScreenQuestion into
 * `inspectionVehicleDataQuestions`, which has 11 columns and 11 placeholders.
 */
public final class InspectionVehicleDataQuestionsInsertAdapter extends h_2 {
  public InspectionVehicleDataQuestionsInsertAdapter(ECODatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // A colliding key replaces the whole stored row, so all eleven positions are written every
    // time.
    return "INSERT OR REPLACE INTO `inspectionVehicleDataQuestions` (`eco_order_id`,`technician_id`,`screen_id`,`screen_name`,`bucket_id`,`bucket_name`,`parameter_id`,`question_id`,`component_name`,`ans`,`comments`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Each field goes to the column at the same position in b(). For example, the first field bound
   * fills `eco_order_id` and the eleventh fills `comments`.
   */
  @Override
  public final void d(f_2 statement, Object object) {
    InspectionScreenQuestion entity = (InspectionScreenQuestion) object;
    // Each field follows the same pattern: null goes through e0, and a present value goes through
    // J at the same index.
    if (entity.answer == null) {
      statement.e0(1);
    } else {
      statement.J(entity.answer, 1);
    }
    if (entity.placeholder == null) {
      statement.e0(2);
    } else {
      statement.J(entity.placeholder, 2);
    }
    if (entity.category == null) {
      statement.e0(3);
    } else {
      statement.J(entity.category, 3);
    }
    if (entity.code == null) {
      statement.e0(4);
    } else {
      statement.J(entity.code, 4);
    }
    if (entity.sortOrder == null) {
      statement.e0(5);
    } else {
      statement.J(entity.sortOrder, 5);
    }
    if (entity.title == null) {
      statement.e0(6);
    } else {
      statement.J(entity.title, 6);
    }
    if (entity.hint == null) {
      statement.e0(7);
    } else {
      statement.J(entity.hint, 7);
    }
    if (entity.description == null) {
      statement.e0(8);
    } else {
      statement.J(entity.description, 8);
    }
    if (entity.note == null) {
      statement.e0(9);
    } else {
      statement.J(entity.note, 9);
    }
    if (entity.question == null) {
      statement.e0(10);
    } else {
      statement.J(entity.question, 10);
    }
    if (entity.instructions == null) {
      statement.e0(11);
    } else {
      statement.J(entity.instructions, 11);
    }
  }
}
