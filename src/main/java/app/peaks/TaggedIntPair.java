/*
 * Extends the int pair with a Tally group and a mutable count; inherited equality ignores both.
 */
package app.peaks;

public final class TaggedIntPair extends ItemSet {

    public TaggedIntPair(int first, int second, Tally group) {
        super(first, second);
        this.group = group;
    }

    public final Tally group;
    public int count;

}
