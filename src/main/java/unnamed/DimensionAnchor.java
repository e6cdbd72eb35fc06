/*
 * An anchor that holds one resolved integer and notifies its dependents once it is resolved.
 * Whether the run is a HorizontalRun picks its dimension type.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionAnchor
extends AnchorNode {
    public int size;

    public DimensionAnchor(LayoutRun layoutRun) {
        super(layoutRun);
        this.type = layoutRun instanceof HorizontalRun ? AnchorNode.Type.HORIZONTAL_DIMENSION : AnchorNode.Type.VERTICAL_DIMENSION;
    }

    @Override
    public final void resolve(int n) {
        // Only the first call counts: its n is kept, and later calls return without notifying
        // anyone again.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = n;
        for (Dependent dependent : (ArrayList<Dependent>)this.dependencies) {
            dependent.update(dependent);
        }
    }
}
