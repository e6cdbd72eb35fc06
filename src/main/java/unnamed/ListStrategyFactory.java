/*
 * ListProvider whose type picks the strategy built over its items. Type 0 gives IndexedStrategy
 * with 0 as its second argument, 1 gives ListStrategy, and any other value gives DefaultStrategy.
 * Each call builds a new strategy.
 */
package unnamed;

import java.util.List;

public final class ListStrategyFactory extends ListProvider {

    public final int type;

    public ListStrategyFactory(List data,int type) {
        super(data);
        this.type = type;
    }

    @Override
    public final ItemStrategy createStrategy() {
        switch (type) {
            case 0:
                return new IndexedStrategy((List) this.items, 0);
            case 1:
                return new ListStrategy((List) this.items);
            default:
                return new DefaultStrategy((List) this.items);
        }
    }
}
