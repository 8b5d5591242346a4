/*
 * Abstract binding for an orders screen that exposes two icons and a title view and holds an
 * OrdersMainViewModel set by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.order.OrdersMainViewModel;

public abstract class OrdersMainBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final RobotoMediumTextView titleText;
    public OrdersMainViewModel ordersMainViewModel;

    public OrdersMainBinding(Object obj, View view, ImageView imageView, ImageView imageView2, RobotoMediumTextView robotoMediumTextView) {
        // Two observer slots, for observables a subclass may register.
        super(obj, view, 2);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.titleText = robotoMediumTextView;
    }

    public abstract void setOrdersViewModel(OrdersMainViewModel ordersMainViewModel);

    /** The bound view model (lets Kotlin callers set it as the ordersViewModel property). */
    public OrdersMainViewModel getOrdersViewModel() {
        return ordersMainViewModel;
    }
}
