package unnamed;

import android.widget.PopupWindow;

/**
 * Thin static pass-throughs to PopupWindow. Callers must run on API 23 or later, where these
 * overlap-anchor and layout-type accessors exist.
 */
public final class PopupWindowHelper {
    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        boolean overlapAnchor;
        overlapAnchor = popupWindow.getOverlapAnchor();
        return overlapAnchor;
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        int windowLayoutType;
        windowLayoutType = popupWindow.getWindowLayoutType();
        return windowLayoutType;
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean z) {
        popupWindow.setOverlapAnchor(z);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int i) {
        popupWindow.setWindowLayoutType(i);
    }
}
