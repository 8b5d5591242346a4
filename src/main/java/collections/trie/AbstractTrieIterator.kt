/*
 * A base list iterator that keeps a cursor index over size elements. Subclasses supply next and
 * previous and move index themselves; with size 0 there is neither a next nor a previous element.
 */
package collections.trie

/**
 * A list iterator over [size] elements whose position is [index]; TrieIterator walks a trie with it.
 */
abstract class AbstractTrieIterator<out E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
