/*
 * Edge decorator that forwards roundedness and drawing to a wrapped edge, shortening each drawn
 * span at its end by a fixed offset.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public final class OffsetPath extends Edge {
    public final Edge source;
    public final float offset;

    public OffsetPath(Edge pathSource, float offset) {
        this.source = pathSource;
        this.offset = offset;
    }

    @Override
    public boolean isRounded() {
        return this.source.isRounded();
    }

    @Override
    public void drawEdge(float from, float to, float size, ShapePath pathSink) {
        // Only the end position moves. For example, from 0 to 100 with offset 10 draws the source
        // edge from 0 to 90.
        this.source.drawEdge(from, to - this.offset, size, pathSink);
    }
}
