/*
 * A Runnable that passes one FirebaseMessaging instance and one TaskCompletionSource to one of two
 * static FirebaseMessaging methods. The mode fixed at construction picks which method is called.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTaskRunner implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public FirebaseTaskRunner(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    // The mode picks which FirebaseMessaging task completes the source
    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 takes the first branch. Any other value, not only 1, takes the default branch.
        switch (this.mode) {
            case 0:
                FirebaseMessaging.a(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.d(this.messaging, this.source);
                return;
        }
    }
}
