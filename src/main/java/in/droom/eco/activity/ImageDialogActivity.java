/*
 * Shows one image full screen, with a shared-element transition from the view that was tapped.
 * startWithTransition tags the source view with a fresh transition name and passes that name, the
 * image url and a cache flag as extras. onCreate gives the enlarged view the same name, loads the
 * image and holds the enter animation until loading ends. Tapping anywhere or pressing back plays
 * the transition in reverse.
 */
package in.droom.eco.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Explode;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import compat.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import decoding.DecodeOptions;
import app.di.BaseActivity;

import in.droom.eco.R;

import loader.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import requests.ImageRequestListener;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;

/**
 * 用于展示大图的Activity
 */
public class ImageDialogActivity extends AppCompatActivity {
    /**
     * The name is the current time in milliseconds, so each call gets a new name that the source
     * view and, through the extra, the target view share.
     */
    public static void startWithTransition(BaseActivity activity, ImageView imageView, String url, boolean useSignature) {
        String transitionName = "" + System.currentTimeMillis();
        imageView.setTransitionName(transitionName);
        Intent intent = new Intent(activity, ImageDialogActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("transition_name", transitionName);
        intent.putExtra("use_signature", useSignature);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, transitionName);
        activity.startActivity(intent, options.toBundle());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before super.onCreate and setContentView, or the
        // window does not apply them.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Explode());
        getWindow().setExitTransition(new Explode());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_dialog);
        setContentView(R.layout.activity_image_dialog);

        findViewById(R.id.root).setOnClickListener(v -> onBackPressed());

        ImageView imageView = findViewById(R.id.img);
        imageView.setTransitionName(getIntent().getStringExtra("transition_name"));
        boolean useSignature = getIntent().getBooleanExtra("use_signature", false);

        // A positive id extra shows that drawable resource directly, with no postponed transition;
        // startWithTransition never sets it, so its launches take the url path.
        int id = getIntent().getIntExtra("id", 0);
        if (id > 0) {
            imageView.setImageResource(id);
        } else {
            String url = getIntent().getStringExtra("url");
            // Both listener callbacks restart the postponed transition, so the animation runs
            // whether the load succeeds or fails.
            ActivityCompat.Transitions.postponeEnterTransition(this);
            try {
                RequestBuilder<Drawable> request = ImageLoader.getRetriever(this)
                        .get(this)
                        .load(url)
                        .apply(new RequestOptions().set(DecodeOptions.BOOLEAN_OPTION, true));
                // A time-based signature changes the cache key, so the image is fetched again
                // instead of served from cache.
                if (useSignature) {
                    request.signature(new ObjectKey(System.currentTimeMillis()));
                }
                ImageRequestListener<Drawable> listener = new ImageRequestListener<Drawable>() {
                    @Override
                    public void onLoadFailed() {
                        ActivityCompat.Transitions.startPostponedEnterTransition(ImageDialogActivity.this);
                    }

                    @Override
                    public void onResourceReady(Drawable drawable) {
                        ActivityCompat.Transitions.startPostponedEnterTransition(ImageDialogActivity.this);
                    }
                };
                request = request.listener(listener);
                request.into(imageView);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Reverses the shared-element animation before finishing.
     */
    @Override
    public final void onBackPressed() {
        ActivityCompat.Transitions.finishAfterTransition(this);
    }
}
