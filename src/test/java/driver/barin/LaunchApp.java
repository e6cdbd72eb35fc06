/*
 * Resolves the app's launcher activity through the package manager, the way the Android launcher
 * does, and starts it under Robolectric. It then advances the main looper, prints the visible view
 * tree and renders the window's decor view into target/screen.png. launch() runs these steps in
 * order and hands the root view to the recursive printTree().
 */
package driver.barin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Run by AppLauncher (not by surefire): the start as Android does it, and a PNG of the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // This is the Application Robolectric built from the manifest; its class name shows which
        // Application subclass ran.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Gives null when the manifest declares no launcher activity, and the next line then
        // throws a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + intent.getComponent().getClassName());
        // Throws ClassCastException when the launcher class is not an Activity.
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        // Passing the intent lets getIntent() see the launcher intent.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 50 rounds of 100 ms move the paused main-looper clock 5 seconds ahead, so delayed posts
        // run; the real 20 ms sleep lets background threads post their results in between.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        printTree(root, "");
        // Without layout the size is 0, and createBitmap rejects zero sizes, so 480x800 is used.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        // Creates target/ (relative to the working directory) when it is absent.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out.getAbsolutePath());
    }

    /**
     * Walks depth-first and indents two spaces per level. A hidden group is not printed, but its
     * visible children still are.
     */
    private static void printTree(View view, String indent) {
        // View.NO_ID (-1) and other non-positive ids print no name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view.getVisibility() == View.VISIBLE) System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), indent + "  ");
        }
    }
}
