/*
 * Holds the recent-orders data as the view model keeps it and turns it into a RecentOrderUiState
 * through toState. copy$default builds a changed copy, keeping the current value of each field
 * whose mask bit is set. The no-argument constructor yields a state that is not loading, has no
 * error and has an empty list.
 */
package app.inspection;

import in.droom.eco.order.RecentOrderEntity;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RecentOrderViewModelState {
    public final boolean isLoading;
    public final String errorMessage;
    public final List<RecentOrderEntity> recentOrders;

    public RecentOrderViewModelState(String errorMessage, List<RecentOrderEntity> recentOrders, boolean isLoading) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.recentOrders = recentOrders;
    }

    // Each set bit in the mask makes the matching argument take its default value.
    public RecentOrderViewModelState(boolean isLoading, int mask) {
        // The error message is null whatever the mask; for example, mask 7 gives not loading, a
        // null error and an empty list.
        this(null, (mask & 4) != 0 ? (List)EmptyList.INSTANCE : null, (mask & 1) != 0 ? false : isLoading);
    }

    public final RecentOrderUiState toState() {
        // An empty list selects the no-orders state, which keeps only the message and the loading
        // flag.
        RecentOrderUiState recentOrderUiState = this.recentOrders.isEmpty() ? new RecentOrderUiState.NoRecentOrdersState(this.errorMessage, this.isLoading) : new RecentOrderUiState.RecentOrdersState(this.errorMessage, this.recentOrders, this.isLoading);
        return recentOrderUiState;
    }

    /**
     * Bit 1 keeps isLoading, bit 2 the error message and bit 4 the list. For example, mask 6 with
     * isLoading true gives a loading copy with the existing message and orders.
     */
    public static RecentOrderViewModelState copy$default(RecentOrderViewModelState recentOrderViewModelState, boolean isLoading, String errorMessage, List recentOrders, int mask) {
        if ((mask & 1) != 0) {
            isLoading = recentOrderViewModelState.isLoading;
        }
        if ((mask & 2) != 0) {
            errorMessage = recentOrderViewModelState.errorMessage;
        }
        if ((mask & 4) != 0) {
            recentOrders = recentOrderViewModelState.recentOrders;
        }
        return new RecentOrderViewModelState(errorMessage, recentOrders, isLoading);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecentOrderViewModelState)) {
            return false;
        }
        RecentOrderViewModelState recentOrderViewModelState = (RecentOrderViewModelState)object;
        if (this.isLoading != recentOrderViewModelState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, recentOrderViewModelState.errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.recentOrders, recentOrderViewModelState.recentOrders);
    }

    public int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        int result = (loading != 0 ? 1 : loading) * 31;
        String errorMessage = this.errorMessage;
        int combined = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        // The default state hashes to 1, all of it from the empty list.
        return this.recentOrders.hashCode() + combined;
    }

    public String toString() {
        return "RecentOrderViewModelState(isLoading=" + this.isLoading + ", errorMessage=" + this.errorMessage + ", recentOrders=" + this.recentOrders + ")";
    }

    public RecentOrderViewModelState() {
        // 7 sets all three bits, which forces isLoading to false and the list to an empty one.
        this(false, 7);
    }
}
