/*
 * Walks a trie of ArrayStorage nodes depth-first. It keeps one TrieNodeIterator per depth in path,
 * and index holds the depth where the next element sits. init loads the root and positions on the
 * first element. next returns that element and then calls advance, so hasNext always answers from
 * a position already found.
 */
package unnamed

import java.util.NoSuchElementException

abstract class TrieNodeBaseIterator<K, V, T>(
    storage: ArrayStorage<K, V>,
    val path: Array<TrieNodeIterator<K, V, T>>) : Iterator<T> {

    var index: Int
    var hasNextItem: Boolean = true

    init {
        // The root gets two data slots per set bitmap bit, so a bitmap with 3 bits set gives a
        // data size of 6.
        path[0].load(storage.content, Integer.bitCount(storage.bitmap) * 2, 0)
        index = 0
        advance()
    }

    fun advance() {
        var i = index

        if (path[i].index < path[i].dataSize) return

        for (d in i downTo 0) {
            var j = seekLeaf(d)
            if (j == -1) {
                val current = path[d]
                if (current.index < current.items.size) {
                    current.index++
                    j = seekLeaf(d)
                }
            }
            if (j != -1) {
                index = j
                return
            }

            // The parent's cursor steps past this exhausted child, and the child is cleared, so
            // the next loop pass resumes at the parent's following entry.
            if (d > 0) {
                val parent = path[d - 1]
                parent.index++
            }

            path[d].load(ArrayStorage.EMPTY.content, 0, 0)
        }
        hasNextItem = false
    }

    @Suppress("UNCHECKED_CAST")
    fun seekLeaf(index: Int): Int {
        val it = path[index]
        if (it.index < it.dataSize) {
            return index
        }
        if (it.index < it.items.size) {
            val next = it.items[it.index]
            // Every child item is cast unchecked to ArrayStorage.
            val node = next as ArrayStorage<K, V>
            // the deepest level loads the whole content array
            if (index == 6) {
                path[index + 1].load(node.content, node.content.size, 0)
            } else {
                path[index + 1].load(node.content, Integer.bitCount(node.bitmap) * 2, 0)
            }
            return seekLeaf(index + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean {
        return hasNextItem
    }

    override fun next(): T {
        if (!hasNextItem) {
            throw NoSuchElementException()
        }

        val result = path[index].next()
        advance()

        return result
    }
}
