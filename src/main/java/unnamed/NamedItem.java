/*
 * Item that pairs a value with a label; toString returns only the label.
 */
package unnamed;

public final class NamedItem extends Item {

    public final String value;
    public final String label;

    public NamedItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
