/*
 * CornerSize that adds a fixed offset to another CornerSize's result and never returns a negative
 * size.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements CornerSize {

	public final CornerSize inner;
	public final float offset;

	public OffsetShape(float offset, CornerSize inner) {
		// Flattens nested offsets into a single one
		while (inner instanceof OffsetShape) {
			offset += ((OffsetShape) inner).offset;
			inner = ((OffsetShape) inner).inner;
		}
		this.inner = inner;
		this.offset = offset;
	}

	@Override
	public final float getCornerSize(RectF bounds) {
		// Clamped at zero: an inner size of 8 with an offset of -12 gives max(0, -4) = 0.
		return Math.max(0.0F, this.inner.getCornerSize(bounds) + this.offset);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OffsetShape)) {
			return false;
		}
		OffsetShape other = (OffsetShape) o;
		// Because the constructor flattens chains, an offset of 2 wrapped around an offset of 3
		// equals a single offset of 5 around the same inner size.
		return this.inner.equals(other.inner) && this.offset == other.offset;
	}

	@Override
	public final int hashCode() {
		Object[] values = new Object[] {
				this.inner,
				Float.valueOf(this.offset)
		};
		return Arrays.hashCode(values);
	}
}
