/*
 * Abstract binding base for an observation card. It holds the card, icon and tick views, plus
 * plain public fields for a click handler, position, title and subtitle. Those fields are not
 * observed, since 0 local field ids are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.velocity.tasks.VelocityImageAdapter;

public abstract class ObservationCardBinding extends ViewDataBinding {
    public ObservationCardBinding(Object bindingComponent, View root, MaterialCardView cardView, AppCompatImageView iconView, ImageView tickIcon) {
        super(bindingComponent, root, 0);
        
        this.cardView = cardView;
        this.imageView = iconView;
        this.icon = tickIcon;
    }
    
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final ImageView icon;
    public VelocityImageAdapter.VelocityImageActionListener handler;
    public Integer position;
    public String title;
    public String subtitle;
}
