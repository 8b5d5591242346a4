/*
 * Keeps final references to twelve views of an orders screen, set once in the constructor: two
 * filter cards with their texts, a count card, a title card, a search view, a list, a content
 * layout and a plain text view. It also holds a view model variable. A concrete subclass supplies
 * these views, implements setViewModel and performs the actual binding, while callers reach views
 * through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.order.OrdersMainViewModel;

public abstract class OrdersMainBinding3 extends ViewDataBinding {
	/**
	 * Starts as null; this class never assigns it.
	 */
	public OrdersMainViewModel viewModel;

	public final MaterialTextView textFilterDate;

	public final CardView cardFilterDate;

	public final MaterialTextView textFilterStatus;

	public final CardView cardFilterStatus;

	public final TextView emptyText;

	public final RecyclerView listOrders;

	public final ConstraintLayout containerContent;

	public final MaterialTextView textOrdersCount;

	public final CardView cardOrdersCount;

	public final MaterialTextView titleOrders;

	public final CardView cardTitleOrders;

	public final SearchView viewSearch;

	public OrdersMainBinding3(Object bindingComponent, View root_, MaterialTextView textFilterDate, CardView cardFilterDate,
				  MaterialTextView textFilterStatus, CardView cardFilterStatus, TextView emptyText,
				  RecyclerView listOrders, ConstraintLayout containerContent, MaterialTextView textOrdersCount,
				  CardView cardOrdersCount, MaterialTextView titleOrders, CardView cardTitleOrders,
				  SearchView viewSearch)
	{
		// Reserves five observable local field slots for the subclass to listen on, the most of
		// any binding in this package as shown.
		super(bindingComponent, root_, 5);
		this.textFilterDate = textFilterDate;
		this.cardFilterDate = cardFilterDate;
		this.textFilterStatus = textFilterStatus;
		this.cardFilterStatus = cardFilterStatus;
		this.emptyText = emptyText;
		this.listOrders = listOrders;
		this.containerContent = containerContent;
		this.textOrdersCount = textOrdersCount;
		this.cardOrdersCount = cardOrdersCount;
		this.titleOrders = titleOrders;
		this.cardTitleOrders = cardTitleOrders;
		this.viewSearch = viewSearch;
	}

	public abstract void setViewModel(OrdersMainViewModel viewModel_);
}
