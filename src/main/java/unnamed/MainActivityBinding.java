package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of layout activity_main: the drawer (also the root), the toolbar, the drawer's
 * navigation view and the bottom bar. MainActivity finds the views itself and builds this holder.
 */
public final class MainActivityBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final NavigationView navView;
    public final BottomNavigationView bottomNav;

    public MainActivityBinding(DrawerLayout root, DrawerLayout drawerLayout, Toolbar toolbar,
                               NavigationView navView, BottomNavigationView bottomNav) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.navView = navView;
        this.bottomNav = bottomNav;
    }

    public DrawerLayout getRoot() {
        return root;
    }
}
