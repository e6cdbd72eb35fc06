package unnamed;

public class Edge {
    /**
     * An edge counts as rounded only when it is also a PathSource.
     */
    public boolean isRounded() {
        return (Edge)this instanceof PathSource;
    }

    /**
     * Straight edge: one line to (endX, 0).
     */
    public void drawEdge(float endX, float length, float x, PathSink path) {
        path.lineTo(endX,0.0f);
    }
}
