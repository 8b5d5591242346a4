package app.referearn;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.q_2;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.AbstractTabsBinding;
import app.di.BaseFragment;

import data.ReferRepository;

import in.droom.eco.R;

public final class ReferAndEarnFragment extends BaseHiltFragment<AbstractTabsBinding> {

  @Inject
  public ReferRepository viewModel;

  public final class ReferTabAdapter extends o0_2 {
    public ReferTabAdapter(f0_2 fragmentManager) {
      // Only the visible tab is resumed; the other tab fragments stay started.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public q_2 k(int position) {
      // Returns the stored instance for a position; no new fragment is built here.
      q_2 fragment = tabFragments.get(position);
      return fragment;
    }

    @Override
    public int c() {
      // The tab count follows tabFragments, so tabTitles needs an entry at every such position.
      return tabFragments.size();
    }

    @Override
    public CharSequence d(int position) {
      return tabTitles.get(position);
    }
  }

  public ArrayList<String> tabTitles = new ArrayList<>();
  public ArrayList<BaseFragment> tabFragments = new ArrayList<>();

  @Override
  public int getLayoutId2() {
    return R.layout.refer_and_earn_fragment;
  }

  @Override
  public void T0(View view, Bundle savedInstanceState) {
    // Titles and fragments are appended in matching order, so index 0 pairs the refer tab and
    // index 1 the redeem tab.
    tabTitles.add(s0(R.string.strRefer));
    tabTitles.add(s0(R.string.strRedeem));
    tabFragments.add(new ReferFragment());
    tabFragments.add(new ReferMilesHistoryFragment());
    ViewPager viewPager = getBinding().pager;
    f0_2 childFragmentManager = m0();
    viewPager.setAdapter(new ReferTabAdapter(childFragmentManager));
    getBinding().tabs.setupWithViewPager(getBinding().pager);
  }

  @Override
  public void onViewReady() {
  }
}
