/*
 * Inflates fragment_faq through DataBindingUtil with the Robolectric application context, then
 * checks three things: the generated FaqListBinding comes back, its refreshLayout view is bound,
 * and the root view maps back to that same binding.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import in.droom.eco.R;

/**
 * DataBindingUtil finds a layout's binding through androidx.databinding.DataBinderMapperImpl, which
 * loads the app's mapper (in.droom.eco.DataBinderMapperImpl) by name: fragment_faq inflates to
 * FaqListBinding, with its views in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {

    @Test
    public void inflateReturnsTheLayoutsBinding() {
        Context context = ApplicationProvider.getApplicationContext();
        // A null parent with attachToParent false returns a detached root that only this binding
        // holds.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_faq, (ViewGroup) null, false);
        assertNotNull("no binding for fragment_faq", binding);
        // The failure message is the class actually returned, so a wrong binding type names
        // itself.
        assertTrue(binding.getClass().getName(), binding instanceof FaqListBinding);
        FaqListBinding faq = (FaqListBinding) binding;
        assertNotNull(faq.refreshLayout);
        // getBinding on the root must return the binding registered during inflate, not a new one.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
