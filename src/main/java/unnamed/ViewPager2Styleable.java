/*
 * Styleable array for ViewPager2; index 0 reads the android orientation attribute from obtained
 * attributes.
 */
package unnamed;

public final class ViewPager2Styleable {
	public static final int ViewPager2_android_orientation;

	public static final int[] ViewPager2;

	static {
		ViewPager2_android_orientation = 0;
		ViewPager2 = new int[] {
				android.R.attr.orientation
		};
	}
}
