/*
 * Stateless singleton forwarding to View's translation-callback setter and clearer; those View
 * methods exist only from API level 31 onward.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ViewTranslationHelper {
	public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

	public final void setTranslationCallback(View view, ViewTranslationCallback callback) {
		view.setViewTranslationCallback(callback);
	}

	public final void clearTranslationCallback(View view) {
		view.clearViewTranslationCallback();
	}
}
