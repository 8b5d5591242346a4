package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import in.droom.eco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * DataBindingUtil finds each bound layout's binding class through the app's DataBinderMapperImpl:
 * a plain layout, a layout that binds views by id, and one that includes another bound layout.
 * (Waits in src/test/pending until in.droom.eco.DataBinderMapperImpl leaves the pending list.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    }

    @Test
    public void inflatesEachLayoutWithItsBinding() {
        ViewDataBinding text = DataBindingUtil.inflate(inflater(), R.layout.component_textview, null, false);
        assertTrue(text instanceof ComponentTextBinding);
        // The root keeps the binding, and the layout tag is cleared once the views are bound.
        assertSame(text, DataBindingUtil.getBinding(text.getRoot()));
        assertNull(text.getRoot().getTag());

        ViewDataBinding checklist = DataBindingUtil.inflate(inflater(), R.layout.fragment_documents_checklist, null, false);
        assertTrue(checklist instanceof DocumentChecklistBinding);
        View otp = checklist.getRoot().findViewById(R.id.getOTP);
        assertSame(otp, ((ChecklistBindingBase) checklist).submitButton);
        checklist.executePendingBindings();
        assertEquals(false, checklist.hasPendingBindings());
    }

    @Test
    public void bindsAnIncludedLayoutThroughTheMapper() {
        ViewDataBinding flow = DataBindingUtil.inflate(inflater(), R.layout.activity_velocity_flow, null, false);
        assertTrue(flow instanceof VelocityMainActivityBinding);
        assertTrue(((VelocityMainActivityBinding) flow).collapsingToolbar instanceof VelocityMainBindingImpl);
    }
}
