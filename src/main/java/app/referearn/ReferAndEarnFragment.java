/*
 * Shows a two-tab pager of refer and redeem screens and uses a repository injected through the
 * Hilt base class. The title and fragment lists are rebuilt each time the view is created, and the
 * inner adapter reads them by position, so both must keep the same order and length.
 */
package app.referearn;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.AbstractTabsBinding;
import app.di.BaseFragment;

import data.ReferRepository;

import in.droom.eco.R;

public final class ReferAndEarnFragment extends BaseHiltFragment<AbstractTabsBinding> {

  /**
   * Filled by FragmentInjector during onAttach, so it is null until the fragment attaches.
   */
  @Inject
  public ReferRepository referRepository;

  /** The refer repository the tab fragments call through. */
  public ReferRepository getRepo() {
    return referRepository;
  }

  public final class ReferTabAdapter extends FragmentPagerAdapter {
    public ReferTabAdapter(FragmentManager fragmentManager) {
      // Only the fragment of the visible tab reaches the resumed state.
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the instance created in onViewCreated instead of building a new one; the adapter
      // reads the outer lists live.
      Fragment fragment = tabFragments.get(position);
      return fragment;
    }

    @Override
    public int getCount() {
      return tabFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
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
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Cleared first so a recreated view does not double the tabs; index 0 is the refer tab and
    // index 1 is the redeem history tab.
    tabTitles.clear();
    tabFragments.clear();
    tabTitles.add(getString(R.string.strRefer));
    tabTitles.add(getString(R.string.strRedeem));
    tabFragments.add(new ReferFragment());
    tabFragments.add(new ReferMilesHistoryFragment());
    ViewPager viewPager = getBinding().pager;
    FragmentManager childFragmentManager = getChildFragmentManager();
    viewPager.setAdapter(new ReferTabAdapter(childFragmentManager));
    // Tab labels come from getPageTitle, so they follow tabTitles.
    getBinding().tabs.setupWithViewPager(getBinding().pager);
  }

  @Override
  public void onViewReady() {
  }
}
