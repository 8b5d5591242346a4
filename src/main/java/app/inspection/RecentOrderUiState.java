/*
 * Screen state for the recent-orders list, with two final implementations. One, for when there are
 * no orders, carries a loading flag and an optional error message. The other also carries the
 * order list. Both compare, hash and print their fields as value types, so two states built from
 * equal values are equal.
 */
package app.inspection;

import in.droom.eco.order.RecentOrderEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface RecentOrderUiState {
    boolean isLoading();

    public static final class NoRecentOrdersState
    implements RecentOrderUiState {
        public final boolean isLoading;
        public final String errorMessage;

        public NoRecentOrdersState(String errorMessage, boolean isLoading) {
            this.isLoading = isLoading;
            this.errorMessage = errorMessage;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NoRecentOrdersState)) {
                return false;
            }
            NoRecentOrdersState noRecentOrdersState = (NoRecentOrdersState)object;
            // Loading flags are compared first, then the error messages with a null-tolerant
            // check.
            if (this.isLoading() != noRecentOrdersState.isLoading()) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessage, noRecentOrdersState.errorMessage);
        }

        public int hashCode() {
            int loading = this.isLoading ? 1 : 0;
            // The loading flag contributes 0 or 1 times 31; for example, a loading state with no
            // error message hashes to 31.
            int result = (loading != 0 ? 1 : loading) * 31;
            String errorMessage = this.errorMessage;
            return result + (errorMessage == null ? 0 : errorMessage.hashCode());
        }

        public String toString() {
            return "NoRecentOrdersState(isLoading=" + this.isLoading() + ", errorMessage=" + this.errorMessage + ")";
        }

        @Override
        public boolean isLoading() {
            return this.isLoading;
        }
    }

    public static final class RecentOrdersState
    implements RecentOrderUiState {
        public final boolean isLoading;
        public final String errorMessage;
        public final List<RecentOrderEntity> recentOrders;

        public RecentOrdersState(String errorMessage, List<RecentOrderEntity> recentOrders, boolean isLoading) {
            this.isLoading = isLoading;
            this.errorMessage = errorMessage;
            this.recentOrders = recentOrders;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof RecentOrdersState)) {
                return false;
            }
            RecentOrdersState recentOrdersState = (RecentOrdersState)object;
            if (this.isLoading() != recentOrdersState.isLoading()) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, recentOrdersState.errorMessage)) {
                return false;
            }
            // The lists are compared with their own equals, so two distinct list objects holding
            // the same orders in the same order are equal.
            return Intrinsics.areEqual(this.recentOrders, recentOrdersState.recentOrders);
        }

        public int hashCode() {
            int loading = this.isLoading ? 1 : 0;
            int result = (loading != 0 ? 1 : loading) * 31;
            String errorMessage = this.errorMessage;
            int combined = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
            // Example: not loading, no error message and an empty list give 0 + 0 + 1, since an
            // empty list hashes to 1.
            return this.recentOrders.hashCode() + combined;
        }

        public String toString() {
            // Prints under the label RecentOrderState, so logs show that name rather than the
            // class name.
            return "RecentOrderState(isLoading=" + this.isLoading() + ", errorMessage=" + this.errorMessage + ", recentOrders=" + this.recentOrders + ")";
        }

        @Override
        public boolean isLoading() {
            return this.isLoading;
        }
    }
}
