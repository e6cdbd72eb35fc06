/*
 * ContentFactory with two forms chosen by constructor: variant 0 builds a RectangleContent and
 * variant 1 a TransformedContent, each given the drawable, the layer and this object as its
 * settings.
 */
package unnamed;

public final class RectangleShape implements ContentFactory {
	public final String label;
	public final KeyframeSource position;
	public final Object size;
	public final FloatKeyframeProvider start;
	public final boolean filled;
	/**
	 * Set only by the constructors; any value other than 0 takes the TransformedContent path in
	 * createShape and the default toString.
	 */
	public final int variant;

	// Variant 1, whose content is a TransformedContent
	public RectangleShape(String label, FloatKeyframeProvider start, FloatKeyframeProvider position, TransformSource size, boolean filled) {
		this.variant = 1;
		this.label = label;
		this.start = start;
		this.position = position;
		// Variant 1 keeps a TransformSource in the Object-typed size field, so readers must cast
		// it according to variant.
		this.size = size;
		this.filled = filled;
	}

	// Variant 0, the rectangle shape itself
	public RectangleShape(String label, KeyframeSource position, PointKeyframeProvider size, FloatKeyframeProvider start, boolean filled) {
		this.variant = 0;
		this.label = label;
		this.position = position;
		this.size = size;
		this.start = start;
		this.filled = filled;
	}

	@Override
	public final Content createShape(SceneDrawable drawable, DrawingLayer layer) {
		switch (this.variant) {
			case 0: {
				return new RectangleContent(drawable, layer, this);
			}
			default: {
				return new TransformedContent(drawable, layer, this);
			}
		}
	}

	@Override
	public String toString() {
		switch (this.variant) {
			case 0: {
				return "RectangleShape{position=" + this.position + ", size=" + (KeyframeSource) this.size + "}";
			}
			default: {
				return super.toString();
			}
		}
	}
}
