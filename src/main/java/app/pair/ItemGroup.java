/*
 * Holds a copied item list, a rank and a locked flag that this constructor always sets to false.
 * equals and hashCode use the items and the flag but not the rank, so groups that differ only in
 * rank are equal.
 */
package app.pair;

public final class ItemGroup {

    public final java.util.ArrayList items;
    public final int rank;
    public final boolean locked;

    public ItemGroup(int rank, java.util.ArrayList items) {
        // Copying means later changes to the caller's list do not reach this group.
        this.items = new java.util.ArrayList<>(items);
        this.rank = rank;
        this.locked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof ItemGroup))
            return false;
        ItemGroup layer = (ItemGroup) obj;
        return this.items.equals(layer.items) && this.locked == layer.locked;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ ((Boolean) this.locked).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
