/*
 * Item-selection listener whose callbacks only pass their arguments to Intrinsics.f and change no
 * state.
 */
package app.otp;

import android.view.View;
import android.widget.AdapterView;

import wh.Intrinsics;

public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.f(adapterView, "parent");
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Intrinsics.f(adapterView, "parent");
        // Unlike onNothingSelected, this also passes view, so a null view reaches Intrinsics.f
        // here.
        Intrinsics.f(view, "view");
    }
}
