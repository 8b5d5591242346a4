/*
 * Declares the storage operations for ErrorLogEntity records: insert, delete and listing all.
 */
package app.syrabex.dao;

import app.syrabex.model.ErrorLogEntity;

import java.util.ArrayList;

public interface ExceptionLogDao {

    long insert(ErrorLogEntity log);

    abstract int delete(ErrorLogEntity log);

    ArrayList<ErrorLogEntity> getAll();

}
