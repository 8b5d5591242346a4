/*
 * Records the spinner's chosen position in slot 0 of the settings fragment's selectedIndex array,
 * writing -1 when nothing is selected.
 */
package app.fragments;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SettingsFragment fragment;

    public SpinnerSelectionListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // Only slot 0 is written, so selectedIndex needs at least one element; for example,
        // choosing the third item stores 2.
        this.fragment.selectedIndex[0] = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        this.fragment.selectedIndex[0] = -1;
    }
}
