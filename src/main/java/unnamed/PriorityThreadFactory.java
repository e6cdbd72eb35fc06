/*
 * Creates threads that set their own Android priority when they start, using the name and priority
 * held in the factory's public fields at the time newThread is called.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public String threadName;
    public int threadPriority;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, threadPriority);
    }

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
        }

        @Override
        public final void run() {
            // This is set inside run because setThreadPriority affects the calling thread, which
            // here is the new thread.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }
}
