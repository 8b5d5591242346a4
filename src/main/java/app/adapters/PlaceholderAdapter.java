package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter with no rows of its own.
 */
public final class PlaceholderAdapter extends RecyclerView.e<Object> {
}
