/*
 * Checks round trips through three DAOs of an ECODatabase built fresh in memory before each test
 * and closed after it, so no test sees another's rows. Each test writes through one DAO and reads
 * back through that same DAO: the brief by order id, the payment by order and technician, and the
 * error log through getAll and then delete.
 */
package in.droom.eco.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.syrabex.model.BriefData;
import app.syrabex.model.ErrorLogEntity;
import app.syrabex.model.PaymentModelForSyraBex;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's Room database (generated ECODatabase_Impl) on Robolectric's SQLite: records saved
 * through the DAOs are read back as saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ECODatabaseTest {

    private ECODatabase db;

    @Before
    public void open() {
        // The database lives only in memory and is gone once closed. allowMainThreadQueries is
        // needed because the tests call the DAOs directly on the test thread, and Room otherwise
        // refuses queries there.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ECODatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void vehicleBriefIsReadBackByOrder() {
        BriefData brief = new BriefData();
        brief.ecoOrderId = "ORD-1";
        brief.technicianId = "T-9";
        brief.vehicleMake = "Maruti";
        brief.vehicleModel = "Swift";
        brief.vehicleRegistrationNumber = "DL01AB1234";
        brief.yearTrimEditable = 1;
        db.checklistDao().insert(brief);

        BriefData read = db.checklistDao().findByOrderId("ORD-1");
        assertNotNull(read);
        assertEquals("T-9", read.technicianId);
        assertEquals("Maruti", read.vehicleMake);
        assertEquals("Swift", read.vehicleModel);
        assertEquals("DL01AB1234", read.vehicleRegistrationNumber);
        // requireAi is never set above, yet it must read back as 1, so that value comes from a
        // default on the entity or its table rather than from this test.
        assertEquals(1, read.requireAi);
        assertEquals(1, read.yearTrimEditable);
        // String fields left unset come back as null, not as empty strings.
        assertNull(read.vehicleTrim);
        // An order id with no row gives null rather than an exception.
        assertNull(db.checklistDao().findByOrderId("ORD-2"));
    }

    @Test
    public void paymentIsInsertedThenUpdatedInPlace() {
        db.paymentDao().insert(new PaymentModelForSyraBex("ORD-1", "T-9", "999", null, null, "cash", "1", "pending", null, null, null));
        // Same order and technician as the first insert, but the status is now "paid" with remarks
        // "ok". The read below must return these later values, and originalPrice "999" is the same
        // in both rows.
        db.paymentDao().insert(new PaymentModelForSyraBex("ORD-1", "T-9", "999", null, null, "cash", "1", "paid", "ok", null, null));

        PaymentModelForSyraBex read = db.paymentDao().queryByOrderAndTechnician("ORD-1", "T-9");
        assertEquals("paid", read.paymentStatus);
        assertEquals("ok", read.remarks);
        assertEquals("999", read.originalPrice);
    }

    @Test
    public void errorLogGetsAnIdAndIsRemovedOnceSent() {
        ErrorLogEntity log = new ErrorLogEntity();
        log.debugKey = "upload";
        log.data = "timeout";
        log.ecoOrderId = "ORD-1";
        log.createdAt = "2026-12-14 10:00:00";
        db.exceptionLogDao().insert(log);

        List<ErrorLogEntity> pending = db.exceptionLogDao().getAll();
        assertEquals(1, pending.size());
        ErrorLogEntity stored = pending.get(0);
        // The id is never set before the insert, so a positive value shows that it was generated
        // on insert.
        assertTrue(stored.id > 0);
        assertEquals("timeout", stored.data);

        // Delete works from the read-back instance because that instance carries the generated id.
        // The list must then be empty.
        db.exceptionLogDao().delete(stored);
        assertTrue(db.exceptionLogDao().getAll().isEmpty());
    }
}
