package collections.trie

import java.util.NoSuchElementException

/**
 * A list iterator over the leaves of a trie whose nodes are arrays of 32 slots.
 *
 * @param root the root node of the list.
 * @param index the current index of the iterator in the list.
 * @param size the size of the iterator, or the number of elements that will be iterated over.
 * @param height the height of the trie, i.e. the number of levels, starting from 1.
 */
@Suppress("UNCHECKED_CAST")
class TrieIterator<out E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var height: Int,
) : AbstractTrieIterator<E>(index, size) {

    /**
     * The path stores the traversal path through the trie.
     */
    var path: Array<Any?> = arrayOfNulls(height)
    /**
     * When the iterator starts at the end there is no element at index, so the path is built for
     * the last element instead; previous() then reads it without descending.
     */
    var atEnd: Boolean = index == size

    init {
        path[0] = root
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    fun currentElement(): E {
        val i = index and 0b11111
        return (path[height - 1] as Array<Any?>)[i] as E
    }

    /**
     * Fills the [path] array, from [level] down to the leaf, with the nodes leading to [index].
     *
     * @param index the iterator index to descend to.
     * @param level the starting level from which to fill the path.
     */
    fun fillPath(index: Int, level: Int) {
        var i = level
        // Each level below the root consumes 5 bits of index, one slot of 32 per node.
        var shift = (height - i) * 5
        while (i < height) {
            val o = path[i - 1] as Array<Any?>
            path[i] = (o[index shr shift and 0b11111])
            i++
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val o = currentElement() // retrieve the current element in the trie for the current index.
        index++
        if (index == size) {
            atEnd = true
            return o
        }
        // Find shift as a multiple of 5, starting from the least significant bit.
        var shift = 0
        while (index shr shift and 0b11111 == 0) {
            shift += 5
        }
        if (shift > 0) {
            // Each all-zero 5-bit group at the bottom of index means a subtree boundary was
            // crossed; refilling starts at the first level whose slot changed. Example: height 3,
            // index 32 gives shift 5, so refilling starts at level 2.
            fillPath(index, height - 1 - (shift / 5) + 1)
        }
        return o
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        // Coming back from the end, the path already points at the last element.
        if (atEnd) {
            atEnd = false
            return currentElement()
        }
        var shift = 0
        // Find shift as a multiple of 5
        while (index shr shift and 0b11111 == 0b11111) {
            shift += 5
        }
        if (shift > 0) {
            fillPath(index, height - 1 - (shift / 5) + 1)
        }
        return currentElement()
    }
}
