/*
 * A static tutorial card: after the view is created, it fills the bound card with the how-it-works
 * text and image and hides the card's title.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import app.databinding.SimpleCardBinding;
import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.R;

import kotlin.jvm.internal.Intrinsics;

public final class HowItWorksFragment extends BaseBindingFragment<SimpleCardBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.swipe_tutorial_view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SimpleCardBinding binding = getBinding();
        binding.subtitleText.setText(getString(R.string.how_works));
        // The hidden title takes no layout space.
        binding.titleText.setVisibility(View.GONE);
        binding.iconImage.setImageResource(R.drawable.how_eco_work_image);
    }
}
