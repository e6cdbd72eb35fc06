/*
 * Static one-line wrappers pass calls straight to WindowInsets.Builder and RenderNode, so callers
 * can build window insets and set a render node's rotation, outline and compositing layer through
 * one class. The class holds no state of its own.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class ApiHelper {

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static RenderNode createRenderNode() {
        // Every node made here gets the same name, "Compose". The platform uses that name only as
        // a debug label.
        return new RenderNode("Compose");
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setRotation(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }


    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode node) {
        // The second argument is the layer's Paint, and both layer methods here always pass null
        // for it.
        node.setUseCompositingLayer(true, null);
    }

    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

}
