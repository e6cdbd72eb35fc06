package unnamed;

/**
 * Adds no behaviour; all iteration comes from TrieNodeBaseIterator.
 */
public final class TableTask extends TrieNodeBaseIterator {
    public TableTask(ArrayStorage config, TrieNodeIterator[] trieNode) {
        super(config,trieNode);
    }
}
