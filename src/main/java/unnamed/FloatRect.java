/*
 * Immutable rectangle of four float edges. Width and height are derived from the edges, equality
 * is by value, and toString gives a fixed one-decimal form.
 */
package unnamed;

import androidx.compose.runtime.*;
import androidx.compose.runtime.snapshots.*;
import androidx.compose.ui.geometry.*;

public final class FloatRect {
   /**
    * Shared empty rectangle at the origin.
    */
   public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public FloatRect(float left, float top, float right, float bottom) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final float getHeight() {
      // The result is not clamped: top 10 and bottom 4 give a height of -6. getWidth behaves the
      // same way.
      return this.bottom - this.top;
   }

   public final float getWidth() {
      return this.right - this.left;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatRect)) {
         return false;
      } else {
         FloatRect rect = (FloatRect)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // keeps equals consistent with Float.hashCode.
         if (Float.compare(this.left, rect.left) != 0) {
            return false;
         } else if (Float.compare(this.top, rect.top) != 0) {
            return false;
         } else if (Float.compare(this.right, rect.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, rect.bottom) == 0;
         }
      }
   }

   public int hashCode() {
      int leftHash = Float.hashCode(this.left);
      int topHash = Float.hashCode(this.top);
      int rightHash = Float.hashCode(this.right);
      // Folds the four edge hashes with multiplier 31 in left, top, right, bottom order, the same
      // fields equals compares.
      return ((leftHash * 31 + topHash) * 31 + rightHash) * 31 + Float.hashCode(this.bottom);
   }

   public String toString() {
      // Each edge is printed with one decimal. For example, edges 0, 0, 10.5, 5 print as
      // Rect.fromLTRB(0.0, 0.0, 10.5, 5.0).
      return "Rect.fromLTRB(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ")";
   }
}
