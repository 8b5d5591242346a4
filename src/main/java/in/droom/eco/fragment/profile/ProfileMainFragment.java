/*
 * Profile fragment that requests the profile for AppUtils.getTechId() in onViewCreated, then shows
 * it as a header and three tabs. The static profileEntity is the shared state. bindProfile and
 * setupTabs read it only through ProfileHolder.getProfile, which throws while it is null, so it
 * must be stored before either runs. onActivityResult later searches the same fragment manager
 * that setupTabs gives its adapter, to reach the documents tab.
 */
package in.droom.eco.fragment.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.di.BaseActivity;

import app.databinding.TabsLayoutBinding;

import ei.h_2;

import in.droom.eco.model.BankingDetails;
import in.droom.eco.model.ProfileEntity;

import java.util.ArrayList;
import java.util.Iterator;

import app.listeners.ClickDispatcher2;

import app.eco.network.EcoRepository;

import app.profile2.PersonalProfileFragment;
import app.profile2.ProfileBankingInfoFragment;
import app.profile2.BindingInjectableFragment;
import app.profile2.ProfileDocumentsFragment;
import profile.ProfileFetchCallback;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.RequestCreator;

import dialog.LoadingDialog;

import image.ImageLoader;

import app.upload.AppUtils;

import utils.ViewUtils;

import wh.k_2;

public final class ProfileMainFragment extends BindingInjectableFragment<TabsLayoutBinding> {
    public String userId;
    /**
     * Static, so one profile is shared by every instance and stays set after a fragment is gone.
     */
    public static ProfileEntity profileEntity;

    /**
     * Must be assigned before onViewCreated; if it is null there, no request is made and the
     * method ends in throw null.
     */
    public EcoRepository apiService;

    /**
     * addFragment appends to both lists together, keeping each title at its fragment's page index
     * and the two lists the same length.
     */
    public static final class ProfileTabsAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public final void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            Object obj = this.fragments.get(position);
            k_2.e(obj, "mFragmentList[position]");
            return (Fragment) obj;
        }

        public ProfileTabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }

    /**
     * Every field is read fresh through ProfileHolder.getProfile, so profileEntity must be set and
     * the binding must exist before this runs.
     */
    public static final void bindProfile(ProfileMainFragment fragment) {
        fragment.getClass();
        Context context;
        ImageLoader picasso;
        String profile_pic_url = ProfileMainFragment.ProfileHolder.getProfile().getProfile_pic_url();
        // The picture is requested only for a non-null, non-empty URL; otherwise ivProfile is left
        // untouched.
        if (profile_pic_url != null) {
            CharSequence charSequence = profile_pic_url;
            boolean hasUrl = false;
            if (charSequence.length() > 0) {
                hasUrl = true;
            }
            if (hasUrl) {
                context = fragment.Z0();
                picasso = ImageLoader.with(context);
                // A URL of only whitespace passes the length check above but throws
                // IllegalArgumentException here instead of loading.
                if (profile_pic_url.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                RequestCreator request = picasso.load(profile_pic_url);
                // With memory and network caches both skipped, each bind downloads the picture
                // again, so a new image under the same URL shows up.
                request.memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE);
                request.placeholder(AppUtils.getDrawableCompat(fragment.Z0(), in.droom.eco.R.drawable.menu_default_profile));
                request.into(((TabsLayoutBinding) fragment.getBinding()).ivProfile, null);
            }
        }
        String fullName = ViewUtils.concat(ProfileMainFragment.ProfileHolder.getProfile().getTech_first_name(), " ", ProfileMainFragment.ProfileHolder.getProfile().getTech_last_name());
        ((TabsLayoutBinding) fragment.getBinding()).tvHeading.setText(fullName);
        ((TabsLayoutBinding) fragment.getBinding()).tvSubtitle.setText(ProfileMainFragment.ProfileHolder.getProfile().getTech_display_id());
        ((TabsLayoutBinding) fragment.getBinding()).tvTitle.setText(AppUtils.formatDate(ProfileMainFragment.ProfileHolder.getProfile().getOnboarding_date(), "dd-MM-yyyy"));
        // The OTP, email and document statuses must all pass the h_2.j1 check against "1" for the
        // verified badge; if any one fails, the body shows the not-verified text, red colour and
        // warning icon.
        if (h_2.j1(ProfileMainFragment.ProfileHolder.getProfile().getOtp_verification_status(), "1", true) && h_2.j1(ProfileMainFragment.ProfileHolder.getProfile().getEmail_verification_status(), "1", true) && h_2.j1(ProfileMainFragment.ProfileHolder.getProfile().getDocument_verification_status(), "1", true)) {
            ((TabsLayoutBinding) fragment.getBinding()).tvBody.setText(fragment.s0(in.droom.eco.R.string.verified));
            ((TabsLayoutBinding) fragment.getBinding()).tvBody.setTextColor(AppUtils.getColorCompat(fragment.Z0(), in.droom.eco.R.color.green));
            Drawable drawableCompat = AppUtils.getDrawableCompat(fragment.Z0(), in.droom.eco.R.drawable.tick_icon_green);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first: 60
            // by 60 pixels for the tick, 40 by 40 for the warning icon.
            drawableCompat.setBounds(0, 0, 60, 60);
            ((TabsLayoutBinding) fragment.getBinding()).tvBody.setCompoundDrawables(drawableCompat, null, null, null);
        } else {

            ((TabsLayoutBinding) fragment.getBinding()).tvBody.setText(fragment.s0(in.droom.eco.R.string.not_verified));
            ((TabsLayoutBinding) fragment.getBinding()).tvBody.setTextColor(AppUtils.getColorCompat(fragment.Z0(), in.droom.eco.R.color.red_600));
            Drawable drawableCompat = AppUtils.getDrawableCompat(fragment.Z0(), in.droom.eco.R.drawable.warning_icon);
            drawableCompat.setBounds(0, 0, 40, 40);
            ((TabsLayoutBinding) fragment.getBinding()).tvBody.setCompoundDrawables(drawableCompat, null, null, null);

        }
        String eco_certified = ProfileMainFragment.ProfileHolder.getProfile().getEco_certified();
        // The logo shows only for a non-empty value that passes the h_2.j1 check against "yes";
        // null or empty hides it.
        if (!TextUtils.isEmpty(eco_certified) && h_2.j1(eco_certified, "yes", true)) {
            ((TabsLayoutBinding) fragment.getBinding()).ivLogo.setVisibility(View.VISIBLE);
        } else {
            ((TabsLayoutBinding) fragment.getBinding()).ivLogo.setVisibility(View.GONE);
        }
        ((TabsLayoutBinding) fragment.getBinding()).layoutTabs.setVisibility(View.VISIBLE);
    }

    /**
     * Adds tabs in a fixed order: personal, documents, then bank account details. Each fragment
     * gets its data as a Serializable argument under its own key.
     */
    public static final void setupTabs(ProfileMainFragment fragment) {
        FragmentManager fragmentManager = fragment.m0();
        k_2.e(fragmentManager, "childFragmentManager");
        ProfileTabsAdapter adapter = new ProfileTabsAdapter(fragmentManager);
        String title2;
        ProfileEntity profileEntity2 = ProfileMainFragment.ProfileHolder.getProfile();
        Fragment personalFragment = new PersonalProfileFragment();
        Bundle personalBundle = new Bundle();
        personalBundle.putSerializable("profile_data", profileEntity2);
        personalFragment.setArguments(personalBundle);
        String adapterTitle = fragment.r0().getString(in.droom.eco.R.string.personal);
        k_2.e(adapterTitle, "resources.getString(R.string.personal)");
        adapter.addFragment(personalFragment, adapterTitle);
        ProfileEntity profileEntity = ProfileMainFragment.ProfileHolder.getProfile();
        Fragment documentsFragment = new ProfileDocumentsFragment();
        Bundle documentsBundle = new Bundle();
        documentsBundle.putSerializable("profile_entity", profileEntity);
        documentsFragment.setArguments(documentsBundle);
        title2 = fragment.r0().getString(in.droom.eco.R.string.documents);
        k_2.e(title2, "resources.getString(R.string.documents)");
        adapter.addFragment(documentsFragment, title2);
        BankingDetails bankingDetails = ProfileMainFragment.ProfileHolder.getProfile().getBanking_details();
        // A missing banking record is replaced by an empty BankingDetails, so the banking tab
        // always receives a non-null argument.
        if (bankingDetails == null) {
            bankingDetails = new BankingDetails();
        }
        Fragment bankingFragment = new ProfileBankingInfoFragment();
        Bundle bankingBundle = new Bundle();
        bankingBundle.putSerializable("banking_details", bankingDetails);
        bankingFragment.setArguments(bankingBundle);
        title2 = fragment.r0().getString(in.droom.eco.R.string.bank_account_details);
        k_2.e(title2, "resources.getString(R.string.bank_account_details)");
        adapter.addFragment(bankingFragment, title2);
        ((TabsLayoutBinding) fragment.getBinding()).viewPager.setAdapter(adapter);
        ((TabsLayoutBinding) fragment.getBinding()).tabLayout.setupWithViewPager(((TabsLayoutBinding) fragment.getBinding()).viewPager);
    }

    @Override
    public final int getLayoutId() {
        return in.droom.eco.R.layout.fragment_profile_main;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the same request code, result code and data to each ProfileDocumentsFragment held
        // by this manager; the other tabs get nothing.
        Iterator it = m0().getFragments().iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment instanceof ProfileDocumentsFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public static final class ProfileHolder {
        /**
         * Never returns null: when profileEntity is unset, k_2.l is called with the field name,
         * and throw null raises NullPointerException if that call returns.
         */
        public static ProfileEntity getProfile() {
            ProfileEntity entity = ProfileMainFragment.profileEntity;
            if (entity != null) {
                return entity;
            }
            k_2.l("profileEntity");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String string = s0(in.droom.eco.R.string.profile);
        k_2.e(string, "getString(R.string.profile)");

    }

    /**
     * The loading dialog shown while the badge is fetched; its callback dismisses it. Made on
     * first use.
     */
    public final LoadingDialog getLoader() {
        if (loadingDialog == null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the first call must happen while attached; later calls reuse the same dialog.
            loadingDialog = new LoadingDialog(requireContext());
        }
        return loadingDialog;
    }

    /**
     * Any exception from parsing the link or starting the ACTION_VIEW activity, such as no app
     * able to handle it, is logged and shown as the err_view_report toast instead of escaping.
     */
    public final void openReport(String reportLink) {
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            intent.setData(Uri.parse(reportLink));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Context context = getContext();
            String errMsg = s0(in.droom.eco.R.string.err_view_report);
            AppUtils.showToast(context, errMsg);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.f(view, "view");
        userId = AppUtils.getTechId();
        ((TabsLayoutBinding) getBinding()).ivLogo.setOnClickListener(new ClickDispatcher2(4, this));
        // The loader is shown only when baseActivity is set; the request below goes out either
        // way.
        BaseActivity activity = this.baseActivity;
        if (activity != null) {
            BaseActivity.showLoader(activity, null, 3);
        }
        EcoRepository repository = this.apiService;
        if (repository != null) {
            String id = userId;
            k_2.c(id);
            // The fetch result is handled by ProfileFetchCallback built on this fragment;
            // returning here means the lines after run only when apiService is null.
            repository.fetchProfile(id, new ProfileFetchCallback(this));
            return;
        }
        k_2.l("apiService");
        throw null;
    }
}
