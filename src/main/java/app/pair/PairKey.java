/*
 * A key made of two item sets and a tally, each of which may be null. equals compares all three
 * null-safely, and hashCode XORs their hashes, using 0 for a null part, so it stays consistent
 * with equals.
 */
package app.pair;

public final class PairKey {

    public final app.peaks.ItemSet first;
    public final app.peaks.ItemSet second;
    public final app.peaks.Tally tally;

    public PairKey(app.peaks.ItemSet first,
                   app.peaks.ItemSet second,
                   app.peaks.Tally tally) {
        this.first = first;
        this.second = second;
        this.tally = tally;
    }

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof PairKey))
            return false;
        PairKey key = (PairKey) obj;
        return (this.first == null ? key.first == null : this.first.equals(key.first))
                && (this.second == null ? key.second == null : this.second.equals(key.second))
                && (this.tally == null ? key.tally == null : this.tally.equals(key.tally));
    }

    @Override
    public final int hashCode() {
        // Because XOR is symmetric, swapping first and second gives the same hash, while equals
        // still tells the two keys apart.
        return (this.first == null ? 0 : this.first.hashCode())
                ^ (this.second == null ? 0 : this.second.hashCode())
                ^ (this.tally == null ? 0 : this.tally.hashCode());
    }

    @Override
    public final String toString() {
        // Prints only the tally's index, or "null", instead of the whole tally.
        return "[ " + first + " , " + second + " : " + (tally == null ? "null" : tally.index) + " ]";
    }
}
