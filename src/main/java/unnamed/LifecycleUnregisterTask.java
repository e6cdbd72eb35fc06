/*
 * Runnable that, when run, removes its stored activity-lifecycle callback from its stored
 * Application, so the removal can be handed to anything that runs a Runnable.
 */
package unnamed;

import android.app.Application;

public final class LifecycleUnregisterTask implements Runnable {

	public final Application application;
	public final Application.ActivityLifecycleCallbacks callback;

	public LifecycleUnregisterTask(Application application, Application.ActivityLifecycleCallbacks callback) {
		this.application = application;
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.application.unregisterActivityLifecycleCallbacks(
				this.callback
		);
	}
}
