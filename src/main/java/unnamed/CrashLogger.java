/*
 * Records an uncaught crash as a row in the AppLog table, then passes the crash to the handler
 * that was the default before. The constructor reads that earlier default handler once.
 * uncaughtException turns the throwable and its direct cause into one text block, stores it
 * together with app and device details through AppConfig.database, and then delegates.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Build;

public final class CrashLogger
        implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ContentValues contentValues;
    public final DatabaseManager logWriter;

    public CrashLogger() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        contentValues = new ContentValues();
        logWriter = new DatabaseManager();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        StackTraceElement[] frames = throwable.getStackTrace();
        String stackTrace = StringUtils.concat(throwable.toString() + "\n\n", "--------- Stack trace ---------\n\n");
        // For each frame, adds an indented line from its toString, followed by its class, file,
        // method and line-number fields.
        for (int i = 0; i < frames.length; ++i) {
            stackTrace = StringUtils.concatBuilder(StringUtils.concatBuilder(StringUtils.concatBuilder(StringUtils.concatBuilder(StringUtils.concatBuilder(stackTrace, "    ").append(frames[i].toString()).append("\n").toString(), " ClassName: ").append(frames[i].getClassName()).toString(), " FileName : ").append(frames[i].getFileName()).toString(), " MethodName : ").append(frames[i].getMethodName()).toString(), " LineNumber : ").append(frames[i].getLineNumber()).toString();
        }
        stackTrace = StringUtils.concat(StringUtils.concat(stackTrace, "-------------------------------\n\n"), "--------- Cause ---------\n\n");
        Throwable throwableCause = throwable.getCause();
        // Only one level of cause is written; causes nested deeper than that are left out.
        if (throwableCause != null) {
            stackTrace = StringConcat.builder(stackTrace).append(throwableCause.toString()).append("\n\n").toString();
            StackTraceElement[] causeFrames = throwableCause.getStackTrace();
            for (int i = 0; i < causeFrames.length; ++i) {
                stackTrace = StringUtils.concatBuilder(StringUtils.concatBuilder(StringUtils.concatBuilder(StringUtils.concatBuilder(StringUtils.concatBuilder(stackTrace, "    ").append(causeFrames[i].toString()).append("\n").toString(), " ClassName: ").append(causeFrames[i].getClassName()).toString(), " FileName : ").append(causeFrames[i].getFileName()).toString(), " MethodName : ").append(causeFrames[i].getMethodName()).toString(), " LineNumber : ").append(causeFrames[i].getLineNumber()).toString();
            }
        }
        String traceMessage = StringUtils.concat(stackTrace, "-------------------------------\n\n");
        // The ContentValues instance is reused across calls, so it is cleared first to keep no
        // column from an earlier crash.
        contentValues.clear();
        contentValues.put("AppVersion", AppConfig.versionCode);
        // Manufacturer and model are joined with no separator.
        contentValues.put("DeviceName", (Build.MANUFACTURER) + (Build.MODEL));
        contentValues.put("ApiCode", String.valueOf(Build.VERSION.SDK_INT));
        contentValues.put("TextLog", traceMessage);
        logWriter.getClass();
        // A failed insert only prints its stack trace, so the crash still reaches the previous
        // handler below.
        try {
            AppConfig.database.insert("AppLog", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        defaultHandler.uncaughtException(thread, throwable);
    }
}
