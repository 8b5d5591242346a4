/*
 * Shows a two-page swipeable tutorial of images with a skip button, then moves on to login or
 * closes. SlideAdapter inflates a new image page for each position and removes it on destroy. Page
 * changes go to TutorialPageListener and skip clicks to ScreenClickHandler, and both are given
 * this activity. openNextScreen uses a stored preference to decide between recording the tutorial
 * as seen and opening LoginActivity, or just finishing.
 */
package in.droom.eco.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import app.di.BaseActivity;
import app.dispatch.ScreenClickHandler;
import app.dispatch.TutorialPageListener;
import androidx.viewpager.widget.PagerAdapter;
import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.login.LoginActivity;

import java.util.Objects;

public class TutorialScreen extends BaseActivity {

    public ViewPager viewPager;
    public int pageCount = 2;
    public ImageView firstDot, secondDot;
    /**
     * START_PAGE is a compile-time constant, so using it here before its declaration is legal.
     */
    public int lastPageScrollCount = START_PAGE;
    public boolean tutorialFinished = false;
    public static final int START_PAGE = 0;

    public final class SlideAdapter extends PagerAdapter {
        public final LayoutInflater layoutInflater;

        public SlideAdapter() {
            layoutInflater = getLayoutInflater();
        }

        /**
         * Inflates without attaching, picks the image by position, then adds the view itself.
         * Position 0 shows how_eco_work_image and 1 shows benefits_of_eco; any other position
         * would leave the image unset.
         */
        @Override
        public final Object instantiateItem(@NonNull ViewGroup container, int position) {
            View convertView = layoutInflater.inflate(R.layout.swipe_image_view, container, false);
            ImageView imageView = convertView.findViewById(R.id.image_view);
            // Stops the pager's parent from intercepting touches, so horizontal swipes stay with
            // the pager.
            viewPager.getParent()
                    .requestDisallowInterceptTouchEvent(true);

            if (position == 0) {
                imageView.setImageResource(R.drawable.how_eco_work_image);
            } else if (position == 1) {
                imageView.setImageResource(R.drawable.benefits_of_eco);
            }
            Objects.requireNonNull(container);
            container.addView(convertView);
            return convertView;
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        /**
         * instantiateItem returns the page view itself, so identity is the match test.
         */
        @Override
        public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_screen);
        MaterialButton skipToLogin = findViewById(R.id.skip_to_login);
        skipToLogin.setOnClickListener(new ScreenClickHandler(0, this));
        firstDot = (ImageView) findViewById(R.id.slidepointer_one);
        secondDot = (ImageView) findViewById(R.id.slidepointer_two);

        SlideAdapter adapter = new SlideAdapter();

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(START_PAGE);
        viewPager.addOnPageChangeListener(new TutorialPageListener(this));
    }

    public final void openNextScreen() {
        // The tutorial is marked seen and login opened only when the TUTORIAL_SCREEN preference
        // equals IS_TUTORIAL_SCREEN, ignoring case; any other value just finishes.
        if (((String) AppUtils.getPreference("TUTORIAL_SCREEN", AppUtils.TYPE_STRING)).equalsIgnoreCase("IS_TUTORIAL_SCREEN")) {
            AppUtils.putPreference(AppUtils.TYPE_BOOLEAN, true, "IS_TUTORIAL_SEEN");
            Bundle bundle = new Bundle();
            // The goto_reg flag is moved from this intent into the bundle and removed here, so it
            // is passed on at most once.
            if (getIntent() != null && getIntent().getBooleanExtra("goto_reg", false)) {
                getIntent().removeExtra("goto_reg");
                bundle.putBoolean("goto_reg", true);
            }
            openActivity(LoginActivity.class, true, bundle);
        } else {
            finish();
        }
    }

}
