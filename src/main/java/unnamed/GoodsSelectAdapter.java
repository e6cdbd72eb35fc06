package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks one load from a list: a row click (ClickHandler type 3) hands the load's id, as text, to
 * onItemSelected.
 */
public final class GoodsSelectAdapter {
    public final Function1<String, Unit> onItemSelected;

    public GoodsSelectAdapter(Function1<String, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
