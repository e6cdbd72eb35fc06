/*
 * Plain edge that is never rounded and draws a straight segment to (endX, 0), ignoring length and
 * x.
 */
package unnamed;

import com.google.android.material.shape.*;
import com.google.android.material.ripple.*;
import com.google.android.material.color.*;

public class Edge {
    public boolean isRounded() {
        return false;
    }

    public void drawEdge(float endX, float length, float x, ShapePath path) {
        path.lineTo(endX,0.0f);
    }
}
