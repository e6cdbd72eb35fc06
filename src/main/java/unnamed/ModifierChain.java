/*
 * Builds a chain from a root owner: one ChainNode serves as head, its tail is kept, and that same
 * tail object is also used as the current descriptor whose flags are tested.
 */
package unnamed;

public final class ModifierChain {
  public final ChainNode chainNode;
  public final Owner head;
  public final TailNode tail;
  public final Layout.Descriptor current;

  public ModifierChain(ChainOwner root) {
    this.chainNode = new ChainNode(root);
    this.head = this.chainNode;
    this.tail = ((ChainNode) this.head).tail;
    this.current = (Layout.Descriptor) this.tail;
  }

  /**
   * True when any bit of flag is also set in current's flags; e.g. flags 6 and flag 2 give 2, so
   * the result is true.
   */
  public final boolean hasFlag(int flag) {
    return (flag & this.current.flags) != 0;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("[");
    Layout.Descriptor current = this.current;
    TailNode tail = this.tail;
    if (current != tail) {
      while (current != null && current != tail) {
        builder.append(String.valueOf(current));
        if (tail == null) {
          builder.append("]");
          break;
        }

        builder.append(",");
        current = null;
      }
    } else {
      builder.append("]");
    }

    return builder.toString();
  }

}
