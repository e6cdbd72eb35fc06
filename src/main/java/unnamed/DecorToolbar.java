package unnamed;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * Toolbar operations the window decor calls, with menu and callback typed as f and d.
 */
public interface DecorToolbar {
    void collapseActionView();

    boolean canShowOverflowMenu();

    void setMenu(androidx.appcompat.view.menu.f menu, AppCompatDelegateImpl.d callback);

    boolean hasIcon();

    boolean hasLogo();

    boolean isOverflowMenuShowing();

    void setIcon(int resId);

    void dismissPopupMenus();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);

    boolean hasExpandedActionView();
}
