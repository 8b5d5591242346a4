/*
 * Binds an orders screen to an OrdersMainViewModel. Five LiveData values, four counts and a
 * selected tab, are shown as card texts, and the card of the selected tab turns white while the
 * others keep their status colors. onFieldChange, setViewModel and invalidateAll OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. Card clicks reach onPositionClick
 * through four PositionClickListener instances, which write the tab back to the view model, so the
 * change returns through the same LiveData path.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ui.click.PositionClickListener
import com.google.android.material.textview.MaterialTextView
import `in`.droom.eco.R
import `in`.droom.eco.order.OrdersMainViewModel
import app.inspection.ObdRetryListener as OrderStatusBindableAdapter

class FragmentInspectionMainBinding : OrdersMainBinding3, PositionClickListener.ItemClickCallback {
    /**
     * The four callbacks carry ids 1 to 4, and onPositionClick turns id n into tab n-1, so
     * callbackTwo selects tab 1 (pending).
     */
    val callbackTwo: PositionClickListener

    val callbackFour: PositionClickListener

    val callbackThree: PositionClickListener

    val callbackOne: PositionClickListener
    /**
     * Bit field of pending work: 0x1 to 0x10 are the LiveData slots 0 to 4 (pending, completed,
     * rejected, selected tab, active), 0x20 means the view model was replaced and 0x40 means a
     * full invalidate; the starting -1 is overwritten with 0x40 by invalidateAll in the
     * constructor.
     */
    var mDirtyFlags: Long = -1L

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    /**
     * Each slot index must match where mapBindings put that view; a wrong index throws
     * ClassCastException here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[6] as MaterialTextView,
        bindings[5] as CardView,
        bindings[2] as MaterialTextView,
        bindings[1] as CardView,
        bindings[12] as TextView,
        bindings[9] as RecyclerView,
        bindings[0] as ConstraintLayout,
        bindings[4] as MaterialTextView,
        bindings[3] as CardView,
        bindings[8] as MaterialTextView,
        bindings[7] as CardView,
        bindings[11] as SearchView
    ) {
        this.textFilterDate.setTag(null)
        this.cardFilterDate.setTag(null)
        this.textFilterStatus.setTag(null)
        this.cardFilterStatus.setTag(null)
        this.listOrders.setTag(null)
        this.containerContent.setTag(null)
        this.textOrdersCount.setTag(null)
        this.cardOrdersCount.setTag(null)
        this.titleOrders.setTag(null)
        this.cardTitleOrders.setTag(null)
        // The per-view tags are cleared after lookup, and root is tagged so the binding can be
        // found from it.
        setRootTag(root)
        // listeners
        callbackTwo = PositionClickListener(this, 2)
        callbackFour = PositionClickListener(this, 4)
        callbackThree = PositionClickListener(this, 3)
        callbackOne = PositionClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and reset under the lock: a change that arrives while this pass runs sets fresh
        // bits and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelPendingCountGetValue: String? = null
        var viewModelCompletedCountGetValue: String? = null
        var viewModelRejectedCountGetValue: String? = null
        var viewModelActiveCountGetValue: String? = null
        var viewModelSeletedTabGetValue: Int? = null
        var drawableStatusCardViewViewDataBindingCOLORWHITEStatusCardViewViewDataBindingCOLORPendingOrderColor = 0
        var drawableTitleCardViewViewDataBindingCOLORWHITETitleCardViewViewDataBindingCOLORCompleteOrderColor = 0
        var drawableCountCardViewViewDataBindingCOLORWHITECountCardViewViewDataBindingCOLORActiveOrderColor = 0
        var drawableDateCardViewViewDataBindingCOLORWHITEDateCardViewViewDataBindingCOLORRejectedOrderColor = 0
        // 0x7f is the OR of every bit from 0x1 to 0x40, so view model values are read only when at
        // least one input is dirty.
        if (dirtyFlags and 0x7fL != 0L) {
            // 0x61 is the pending bit 0x1 plus 0x20 and 0x40. For example, a new pendingCount
            // value sets only 0x1, so only this read block and the textOrdersCount setter run.
            if (dirtyFlags and 0x61L != 0L) {
                val viewModelPendingCount = if (viewModel != null) {
                    viewModel.pendingCount
                } else {
                    null
                }
                // Slot 0 now observes this LiveData and drops any earlier one, and a null stops
                // observing; the slot number must match the case in onFieldChange.
                updateLiveDataRegistration(0, viewModelPendingCount)
                if (viewModelPendingCount != null) {
                    // A null view model, LiveData or value leaves the text null, and the view is
                    // then set to null.
                    viewModelPendingCountGetValue = viewModelPendingCount.value?.toString()
                }
            }
            if (dirtyFlags and 0x62L != 0L) {
                val viewModelCompletedCount = if (viewModel != null) {
                    viewModel.completedCount
                } else {
                    null
                }
                updateLiveDataRegistration(1, viewModelCompletedCount)
                if (viewModelCompletedCount != null) {
                    viewModelCompletedCountGetValue = viewModelCompletedCount.value?.toString()
                }
            }
            if (dirtyFlags and 0x64L != 0L) {
                val viewModelRejectedCount = if (viewModel != null) {
                    viewModel.rejectedCount
                } else {
                    null
                }
                updateLiveDataRegistration(2, viewModelRejectedCount)
                if (viewModelRejectedCount != null) {
                    viewModelRejectedCountGetValue = viewModelRejectedCount.value?.toString()
                }
            }
            if (dirtyFlags and 0x68L != 0L) {
                val viewModelSeletedTab = if (viewModel != null) {
                    viewModel.selectedTab
                } else {
                    null
                }
                updateLiveDataRegistration(3, viewModelSeletedTab)
                if (viewModelSeletedTab != null) {
                    viewModelSeletedTabGetValue = viewModelSeletedTab.value
                }
                // safeUnbox turns null into 0. With no view model or no tab value, tab 0 counts as
                // selected and cardFilterStatus is drawn white.
                val selectedTab = ViewDataBinding.safeUnbox(viewModelSeletedTabGetValue)
                // Tab to card mapping: 0 active to cardFilterStatus, 1 pending to cardOrdersCount, 2 completed
                // to cardFilterDate, 3 rejected to cardTitleOrders. The selected card turns white and the
                // others keep their status color.
                val isPendingTab = selectedTab == 1
                val isCompletedTab = selectedTab == 2
                val isActiveTab = selectedTab == 0
                val isRejectedTab = selectedTab == 3
                dirtyFlags = if (isPendingTab) {
                    dirtyFlags or 0x1000L
                } else {
                    dirtyFlags or 0x800L
                }
                dirtyFlags = if (isCompletedTab) {
                    dirtyFlags or 0x4000L
                } else {
                    dirtyFlags or 0x2000L
                }
                dirtyFlags = if (isActiveTab) {
                    dirtyFlags or 0x100L
                } else {
                    dirtyFlags or 0x80L
                }
                dirtyFlags = if (isRejectedTab) {
                    dirtyFlags or 0x400L
                } else {
                    dirtyFlags or 0x200L
                }
                // Each color is resolved through the card it will be applied to.
                drawableStatusCardViewViewDataBindingCOLORWHITEStatusCardViewViewDataBindingCOLORPendingOrderColor =
                    if (isPendingTab) ViewDataBinding.getColorFromResource(
                        cardOrdersCount,
                        R.color.white
                    ) else ViewDataBinding.getColorFromResource(
                        cardOrdersCount,
                        R.color.pending_order_color
                    )
                drawableTitleCardViewViewDataBindingCOLORWHITETitleCardViewViewDataBindingCOLORCompleteOrderColor =
                    if (isCompletedTab) ViewDataBinding.getColorFromResource(
                        cardFilterDate,
                        R.color.white
                    ) else ViewDataBinding.getColorFromResource(
                        cardFilterDate,
                        R.color.complete_order_color
                    )
                drawableCountCardViewViewDataBindingCOLORWHITECountCardViewViewDataBindingCOLORActiveOrderColor =
                    if (isActiveTab) ViewDataBinding.getColorFromResource(
                        cardFilterStatus,
                        R.color.white
                    ) else ViewDataBinding.getColorFromResource(
                        cardFilterStatus,
                        R.color.active_order_color
                    )
                drawableDateCardViewViewDataBindingCOLORWHITEDateCardViewViewDataBindingCOLORRejectedOrderColor =
                    if (isRejectedTab) ViewDataBinding.getColorFromResource(
                        cardTitleOrders,
                        R.color.white
                    ) else ViewDataBinding.getColorFromResource(
                        cardTitleOrders,
                        R.color.rejected_order_color
                    )
            }
            if (dirtyFlags and 0x70L != 0L) {
                val viewModelActiveCount = if (viewModel != null) {
                    viewModel.activeCount
                } else {
                    null
                }
                updateLiveDataRegistration(4, viewModelActiveCount)
                if (viewModelActiveCount != null) {
                    viewModelActiveCountGetValue = viewModelActiveCount.value?.toString()
                }
            }
        }
        // Each setter block uses the same mask as the block that read its value, so a view is
        // never set from a variable that stayed at its default because its read was skipped.
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(textFilterDate, viewModelCompletedCountGetValue)
        }
        // Listeners are attached only on a full invalidate. They read viewModel when clicked, so
        // a later view model change needs no re-attach.
        if (dirtyFlags and 0x40L != 0L) {
            // Callback ids per card: date 3 (tab 2), status 1 (tab 0), count 2 (tab 1), title 4
            // (tab 3), which matches the color mapping.
            cardFilterDate.setOnClickListener(callbackThree)
            cardFilterStatus.setOnClickListener(callbackOne)
            cardOrdersCount.setOnClickListener(callbackTwo)
            cardTitleOrders.setOnClickListener(callbackFour)
        }
        if (dirtyFlags and 0x68L != 0L) {
            cardFilterDate.setCardBackgroundColor(
                drawableTitleCardViewViewDataBindingCOLORWHITETitleCardViewViewDataBindingCOLORCompleteOrderColor
            )
            cardFilterStatus.setCardBackgroundColor(
                drawableCountCardViewViewDataBindingCOLORWHITECountCardViewViewDataBindingCOLORActiveOrderColor
            )
            // Pass the selected tab on to the orders list adapter.
            val ordersListAdapter = listOrders.adapter
            // Only a non-null tab is passed on, so a missing tab recolors the cards as tab 0 but
            // is not sent to the adapter; an adapter that does not implement this interface is
            // left alone.
            if (viewModelSeletedTabGetValue != null && ordersListAdapter is OrderStatusBindableAdapter<*>) {
                @Suppress("UNCHECKED_CAST")
                val delegate = ordersListAdapter as OrderStatusBindableAdapter<Int>
                delegate.onResult(viewModelSeletedTabGetValue)
            }
            cardOrdersCount.setCardBackgroundColor(
                drawableStatusCardViewViewDataBindingCOLORWHITEStatusCardViewViewDataBindingCOLORPendingOrderColor
            )
            cardTitleOrders.setCardBackgroundColor(
                drawableDateCardViewViewDataBindingCOLORWHITEDateCardViewViewDataBindingCOLORRejectedOrderColor
            )
        }
        if (dirtyFlags and 0x70L != 0L) {
            TextViewBindingAdapter.setText(textFilterStatus, viewModelActiveCountGetValue)
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(textOrdersCount, viewModelPendingCountGetValue)
        }
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(titleOrders, viewModelRejectedCountGetValue)
        }
    }

    /**
     * Returns true while any bit is set, including the 0x40 that stays from construction until the
     * first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because every mask tested in executeBindings
            // includes 0x40.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun setViewModel(viewModel: OrdersMainViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // 0x20 is part of every value mask but not the listener-only 0x40 check, so a new view
            // model re-reads all five values without re-attaching click listeners.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // 25 is the same variable id that setVariable accepts.
        notifyPropertyChanged(25)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            setViewModel(variable as OrdersMainViewModel?)
        } else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and nothing is marked dirty.
        when (localFieldId) {
            0 -> return onChangeViewModelPendingCount(
                observable as LiveData<*>?,
                fieldId
            )
            1 -> return onChangeViewModelCompletedCount(
                observable as LiveData<*>?,
                fieldId
            )
            2 -> return onChangeViewModelRejectedCount(
                observable as LiveData<*>?,
                fieldId
            )
            3 -> return onChangeViewModelSeletedTab(observable as LiveData<*>?, fieldId)
            4 -> return onChangeViewModelActiveCount(observable as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelPendingCount(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks the slot's bit and returns true; any other id sets nothing, and the
        // same rule holds for the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCompletedCount(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRejectedCount(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSeletedTab(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelActiveCount(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * position is the id given to each PositionClickListener. Ids 1 to 4 select tabs 0 to 3, any
     * other id is ignored, and a null view model makes the click do nothing. No view is touched
     * here: the new tab comes back as a slot 3 change (0x8), which recolors the cards.
     */
    override fun onPositionClick(position: Int) {
        val vm: OrdersMainViewModel?
        when (position) {
            1 -> {
                vm = viewModel
                if (vm != null) {
                    vm.setSelectedTab(0)
                }
            }
            2 -> {
                vm = viewModel
                if (vm != null) {
                    vm.setSelectedTab(1)
                }
            }
            3 -> {
                vm = viewModel
                if (vm != null) {
                    vm.setSelectedTab(2)
                }
            }
            4 -> {
                vm = viewModel
                if (vm != null) {
                    vm.setSelectedTab(3)
                }
            }
        }
    }

    companion object {
        /**
         * View ids without binding expressions, mapped to their slots in the mapBindings array.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.orders_count_section, 10)
            sViewsWithIds.put(R.id.search_order, 11)
            sViewsWithIds.put(R.id.no_order_msg, 12)
        }
    }
}
