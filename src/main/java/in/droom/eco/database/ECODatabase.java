/*
 * Abstract Room database type that exposes one accessor per DAO, covering checklists, inspections,
 * metajson, payments, logs, trip locations, briefs and order status. Callers reach the tables only
 * through these methods. Each method returns the DAO that a concrete subclass supplies, and
 * nothing here holds state of its own.
 */
package in.droom.eco.database;

import androidx.room.RoomDatabase;

import app.syrabex.dao.BriefControlDao;
import app.syrabex.dao.ChecklistDao;
import app.syrabex.dao.ContaminationTestDao;
import app.syrabex.dao.DataLogDao;
import app.syrabex.dao.ExceptionLogDao;
import app.syrabex.dao.FacilityVehicleBriefDao;
import app.syrabex.dao.InspectionRecordDao;
import app.syrabex.dao.InspectionScreenDao;
import app.syrabex.dao.InspectionVehicleDao;
import app.syrabex.dao.SyraBexMetaJsonDao;
import app.syrabex.dao.OrderStatusQueryDao;
import app.syrabex.dao.PaymentDao;
import app.syrabex.dao.ProductMetajsonDao;
import app.syrabex.dao.ScreenBriefDao;
import app.syrabex.dao.StatusTrackingDao;
import app.syrabex.dao.TripLocationDao;

/**
 * Abstract and declaring no constructor of its own, so it is never instantiated directly; a
 * concrete subclass must implement all sixteen accessors below.
 */
public abstract class ECODatabase extends RoomDatabase {

    public abstract ChecklistDao checklistDao();

    public abstract StatusTrackingDao statusTrackingDao();

    public abstract InspectionVehicleDao inspectionVehicleDao();

    public abstract InspectionScreenDao inspectionScreenDao();

    /**
     * The syraBexMetaJson table's DAO (the metajson of facility orders).
     */
    public abstract SyraBexMetaJsonDao metaJsonDao();

    public abstract ProductMetajsonDao productMetajsonDao();

    public abstract InspectionRecordDao inspectionRecordDao();

    public abstract PaymentDao paymentDao();

    public abstract DataLogDao dataLogDao();

    public abstract ExceptionLogDao exceptionLogDao();

    public abstract TripLocationDao tripLocationDao();

    public abstract ContaminationTestDao contaminationTestDao();

    public abstract ScreenBriefDao screenBriefDao();

    public abstract BriefControlDao briefControlDao();

    public abstract FacilityVehicleBriefDao facilityVehicleBriefDao();

    public abstract OrderStatusQueryDao orderStatusQueryDao();

}
