/*
 * Declares a binding base holding an image and a title view, plus two public variables, a bucket
 * and an adapter, that no code in this file sets or reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.InspectionBucketAdapter;

import in.droom.eco.inspection.InspectionBucket;

public abstract class AbstractBucketBinding extends ViewDataBinding {
    public InspectionBucket bucket;
    public InspectionBucketAdapter bucketHandler;
    public final ImageView image;
    public final MaterialTextView titleText;

    public AbstractBucketBinding(Object _bindingComponent, View _root, ImageView _image, MaterialTextView _titleText) {
        // Zero observed local fields: no LiveData is tracked.
        super(_bindingComponent, _root, 0);
        this.image = _image;
        this.titleText = _titleText;
    }
}
