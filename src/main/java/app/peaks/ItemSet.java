/*
 * Holds an immutable pair of ints with value equality on both fields.
 */
package app.peaks;

public class ItemSet {
    public final int first;
    public final int second;

    public ItemSet(int first, int second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ItemSet)) {
            return false;
        } else {
            ItemSet that = (ItemSet) o;
            return this.first == that.first && this.second == that.second;
        }
    }

    @Override
    public final String toString() {
        return this.first + "(" + this.second + ')';
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped pairs share a hash, e.g. (3,5) and (5,3) both give 6, though equals
        // still tells them apart.
        return this.first ^ this.second;
    }
}
