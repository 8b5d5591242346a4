package app.inspection;

/**
 * Single no-argument refresh method for implementers to run on demand.
 */
public interface RefreshListener {
    void refresh();
}
