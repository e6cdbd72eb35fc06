package unnamed;

import android.graphics.RenderNode;

/**
 * Stateless singleton that hands render node setup to RenderNodeSupport.
 */
public final class RenderNodeCompat {
	public static final RenderNodeCompat INSTANCE = new RenderNodeCompat();

	public final void applyTo(RenderNode renderNode, RenderParams params) {
		RenderNodeSupport.configure(renderNode);
	}
}
