/*
 * Supplies the view model store for the menu fragment's lazy view model, obtained through
 * CameraImageAnalyzer.provideViewModelStore with the fragment and a descriptive string.
 */
package app.menu;

import androidx.fragment.app.Fragment;

import app.cyneno.CameraImageAnalyzer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {

    public final Fragment owner;

    public ViewModelStoreLambda(Fragment fragment) {

        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        return CameraImageAnalyzer.provideViewModelStore(this.owner, "requireActivity().viewModelStore");
    }
}
