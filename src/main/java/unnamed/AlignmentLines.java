/*
 * Keeps the alignment-line values gathered for one layout node, along with the measure and layout
 * request flags that decide when they go stale. recalculate clears the map, runs GoodsMapHolder
 * over every child so each placed child's values are merged in through addAlignmentLine, then adds
 * this node's own lines from collectAlignmentLines. invalidate marks this node stale and walks up
 * the parent chain, turning the request flags into remeasure or relayout calls.
 * updateAlignmentLinesOwner picks which node in the chain has pending work. Subclasses supply the
 * position mapping and the line lookups.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class AlignmentLines {
    public final LayoutNode layoutNode;
    public boolean measureRequested;
    public boolean placeRequested;
    public boolean childMeasureRequested;
    public boolean childPlaceRequested;
    /**
     * Maps each alignment line to its integer position; filled only by recalculate and
     * addAlignmentLine.
     */
    public final HashMap alignmentValues;
    /**
     * Starts true so the first read triggers a recalculate; invalidate sets it and recalculate
     * clears it.
     */
    public boolean needsRecalculation;
    public boolean layoutRequested;
    /**
     * The node with pending measure or layout work that these lines defer to; may stay null when
     * nothing in the chain is pending.
     */
    public LayoutNode alignmentOwner;

    public AlignmentLines(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.needsRecalculation = true;
        this.alignmentValues = new HashMap();
    }

    /**
     * placeRequested alone does not count as pending here, though invalidate still uses it to ask
     * the parent for a relayout.
     */
    public final boolean getHasPendingMeasureOrLayout() {
        return this.measureRequested || this.childMeasureRequested || this.childPlaceRequested || this.layoutRequested;
    }

    public final boolean getHasAlignmentLinesOwner() {
        updateAlignmentLinesOwner();
        return this.alignmentOwner != null;
    }

    /**
     * Sets the stale flag before the root check, so the root is marked too but sends no requests;
     * every other level forwards its flags and then recurses, so each ancestor up to the root ends
     * up marked.
     */
    public final void invalidate() {
        this.needsRecalculation = true;
        LayoutNode node = this.layoutNode;
        LayoutNode parent = node.getParent();
        if (parent == null) {
            return;
        }
        // measureRequested takes priority: when it is set, the parent is remeasured and a
        // child-measure or place request sends no separate relayout.
        if (this.measureRequested) {
            parent.requestRemeasure();
        } else if (this.childMeasureRequested || this.placeRequested) {
            parent.requestLayout();
        }
        if (this.childPlaceRequested) {
            node.requestRemeasure();
        }
        if (this.layoutRequested) {
            node.requestLayout();
        }
        parent.getAlignmentLines().invalidate();
    }

    /**
     * Clearing first drops entries from children that were removed or unplaced. Child values go in
     * before this node's own, so putAll overwrites any child-derived entry with the same key.
     */
    public final void recalculate() {
        this.alignmentValues.clear();
        GoodsMapHolder callback = new GoodsMapHolder();
        LayoutNode node = this.layoutNode;
        node.forEachChild(callback);
        this.alignmentValues.putAll(collectAlignmentLines(node.getOwner()));
        this.needsRecalculation = false;
    }

    public abstract long calculatePosition(Owner owner, long j);

    public abstract Map<AlignmentLine, Integer> collectAlignmentLines(Owner owner);

    public abstract int getLinePosition(Owner owner, AlignmentLine alignmentLine);

    /**
     * A node with pending work owns itself. Otherwise it adopts the parent's owner if that owner
     * is still pending. If not, it falls back on its previous owner: it keeps it unchanged when
     * that owner is null or still pending, and otherwise refreshes the owner of that node's parent
     * and adopts the result. A root with no pending work returns early and keeps its old value.
     */
    public final void updateAlignmentLinesOwner() {
        boolean pending = getHasPendingMeasureOrLayout();
        LayoutNode owner = this.layoutNode;
        if (!pending) {
            LayoutNode parent = owner.getParent();
            if (parent == null) {
                return;
            }
            owner = parent.getAlignmentLines().alignmentOwner;
            if (owner == null || !owner.getAlignmentLines().getHasPendingMeasureOrLayout()) {
                // Fall back to the owner found through the previous owner's parent
                LayoutNode previousOwner = this.alignmentOwner;
                if (previousOwner == null || previousOwner.getAlignmentLines().getHasPendingMeasureOrLayout()) {
                    return;
                }
                LayoutNode previousParent = previousOwner.getParent();
                if (previousParent != null) {
                    AlignmentLines parentLines = previousParent.getAlignmentLines();
                    if (parentLines != null) {
                        parentLines.updateAlignmentLinesOwner();
                    }
                }
                LayoutNode updatedParent = previousOwner.getParent();
                if (updatedParent != null) {
                    AlignmentLines parentLines = updatedParent.getAlignmentLines();
                    if (parentLines != null) {
                        owner = parentLines.alignmentOwner;
                    } else {
                        owner = null;
                    }
                } else {
                    owner = null;
                }
            }
        }
        this.alignmentOwner = owner;
    }

    public static final void addAlignmentLine(AlignmentLines alignmentLines, final AlignmentLine alignmentLine, int i, Owner owner) {
        alignmentLines.getClass();
        // The same value goes into both axes, so the later pick of x or y reads the right
        // coordinate. For example, i = 12 packs to (12, 12); if calculatePosition moves it to (12,
        // 17), a horizontal line stores 17.
        long packOffset = DatabaseManager.packOffset((float) i, (float) i);
        while (true) {
            packOffset = alignmentLines.calculatePosition(owner, packOffset);
            owner.getClass();
            Intrinsics.checkNotNull(null);
            if (Intrinsics.areEqual(null, alignmentLines.layoutNode.getOwner())) {
                break;
            }
            Map<AlignmentLine, Integer> alignmentLinesMap = alignmentLines.collectAlignmentLines(null);
            if (alignmentLinesMap.containsKey(alignmentLine)) {
                int linePosition = alignmentLines.getLinePosition(null, alignmentLine);
                packOffset = DatabaseManager.packOffset((float) linePosition, (float) linePosition);
            }
            owner = null;
        }
        // A horizontal line is placed by its y coordinate and any other line by its x, rounded to
        // the nearest int.
        if (alignmentLine instanceof HorizontalAlignmentLine) {
            i = DatabaseManager.round(OffsetKt.getY(packOffset));
        } else {
            i = DatabaseManager.round(OffsetKt.getX(packOffset));
        }
        HashMap hashMap = alignmentLines.alignmentValues;
        if (hashMap.containsKey(alignmentLine)) {
            Object obj = MapUtils.getValue(hashMap, alignmentLine);
            ((Number) obj).intValue();
            int mergeFlag = AlignmentLineKt.mergeFlag;
            alignmentLine.getClass();
            throw null;
        }
        // A line seen for the first time is stored with the mapped, rounded position.
        hashMap.put(alignmentLine, Integer.valueOf(i));
    }

    /**
     * Per-child callback for recalculate that copies a placed child's alignment values into the
     * enclosing AlignmentLines, mapped through this node's position.
     */
    final class GoodsMapHolder extends Lambda implements Function1 {
        public GoodsMapHolder() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutNode layoutNode = (LayoutNode) obj;
            if (layoutNode.isPlaced()) {
                // A child still marked stale gets resetAlignmentValues first, so its map is
                // refreshed before it is read.
                if (layoutNode.getAlignmentLines().needsRecalculation) {
                    layoutNode.resetAlignmentValues();
                }
                Iterator iterator = layoutNode.getAlignmentLines().alignmentValues.entrySet().iterator();
                AlignmentLines alignmentLines = AlignmentLines.this;
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    AlignmentLines.addAlignmentLine(alignmentLines, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), layoutNode.getOwner());
                }
                layoutNode.getOwner().getClass();
                Intrinsics.checkNotNull(null);
                if (!Intrinsics.areEqual(null, alignmentLines.layoutNode.getOwner())) {
                    Map<AlignmentLine, Integer> alignmentLinesMap = alignmentLines.collectAlignmentLines(null);
                    for (AlignmentLine alignmentLine : alignmentLinesMap.keySet()) {
                        AlignmentLines.addAlignmentLine(alignmentLines, alignmentLine, alignmentLines.getLinePosition(null, alignmentLine), null);
                    }
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
