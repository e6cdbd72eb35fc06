/*
 * Moves one work item into the foreground when run. Unless the future already holds a
 * cancellation, it looks up the work spec by id, refuses work that is missing or finished, records
 * the foreground details with the processor's updater, then starts the foreground service with an
 * intent built from the same details. The future is set to null on success or after cancellation,
 * and to the thrown error otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class ForegroundWorkRunnable implements Runnable {
    public final Context context;
    public final ForegroundDetails foregroundInfo;
    public final SettableFuture future;
    public final ForegroundProcessor processor;
    public final UUID workId;

    public ForegroundWorkRunnable(ForegroundProcessor processor, SettableFuture future, UUID workId, ForegroundDetails foregroundInfo, Context context) {
        this.processor = processor;
        this.future = future;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            if (!(this.future.result instanceof BaseFuture.Cancellation)) {
                String uuid = this.workId.toString();
                WorkSpec workSpec = this.processor.workDatabase.getWorkSpec(uuid);
                // Missing or finished work means the worker has already returned its result, so a
                // foreground update at this point is refused.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((ForegroundUpdaterImpl)this.processor.updater).updateForeground(uuid, this.foregroundInfo);
                this.context.startService(androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(this.context, WorkSpecIds.fromWorkSpec(workSpec), this.foregroundInfo));
            }
            this.future.set(null);
        } catch (Throwable e) {
            this.future.setException(e);
        }
    }
}
