/*
 * Holds a fixed int array named RecyclerView and twelve index constants, each naming one position
 * in it. The indices run from 0 to 11 and the array has twelve entries, so every constant is in
 * range.
 */
package unnamed;

public final class RecyclerViewAttributes {

    public static final int RecyclerView_android_clipToPadding;

    public static final int RecyclerView_android_descendantFocusability;

    public static final int RecyclerView_android_orientation;

    public static final int RecyclerView_fastScrollEnabled;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable;

    public static final int RecyclerView_layoutManager;
    public static final int RecyclerView_reverseLayout;
    public static final int RecyclerView_spanCount;
    public static final int RecyclerView_stackFromEnd;
    public static final int[] RecyclerView;

    static {
        // Assigned in a static block, so these are not compile-time constants. Readers load them
        // at run time instead of inlining their values.
        RecyclerView_android_clipToPadding = 1;
        RecyclerView_android_descendantFocusability = 2;
        // Orientation is index 0 and clipToPadding is 1, so the first three constants don't follow
        // declaration order. RecyclerView[RecyclerView_android_orientation] reads the first entry.
        RecyclerView_android_orientation = 0;
        RecyclerView_fastScrollEnabled = 3;
        RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        RecyclerView_fastScrollVerticalThumbDrawable = 6;
        RecyclerView_fastScrollVerticalTrackDrawable = 7;
        // For example, RecyclerView_layoutManager = 8 selects the ninth array entry.
        RecyclerView_layoutManager = 8;
        RecyclerView_reverseLayout = 9;
        RecyclerView_spanCount = 10;
        RecyclerView_stackFromEnd = 11;
        // Constants point by position, so reordering this array without changing them would make
        // each constant select a different entry.
        RecyclerView = new int[] {
            16842948, 16842987, 16842993, 2130969081, 2130969082, 2130969083, 2130969084,
            2130969085, 2130969245, 2130969620, 2130969700, 2130969718
        };
    }
}
