/*
 * Supplies the fragment's arguments bundle to the navigation args lazy, read on each invoke rather
 * than at construction.
 */
package in.droom.eco.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import text.StringBuilderFactory;

public final class InspectionRequestsSelectionFragment$ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Fails with the fragment's text in the message when no arguments were set, so navigation
        // args are never parsed from null.
        throw new IllegalStateException(StringBuilderFactory.create("Fragment ").append(fragment).append(" has null arguments").toString());
    }

    public InspectionRequestsSelectionFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
