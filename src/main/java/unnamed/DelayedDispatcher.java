package unnamed;

public abstract class DelayedDispatcher
extends LoopDispatcher {
    public abstract Thread getDispatchThread();

    /**
     * Delayed resumes go to BackgroundExecutor, not this dispatcher's thread.
     */
    public void scheduleResume(long l, TaskLoop.DelayedTask task) {
        BackgroundExecutor.INSTANCE.schedule(l, task);
    }
}
