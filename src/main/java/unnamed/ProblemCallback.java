package unnamed;

import java.util.ArrayList;

/**
 * Told the whole current selection each time a checklist item of ProblemAdapter is ticked or
 * unticked.
 */
public interface ProblemCallback {
    void onItemsSelected(ArrayList list);
}
