/*
 * Coroutine exception handler that acts only on Android API levels from O up to but not including
 * P. On those versions it finds Thread's static getUncaughtExceptionPreHandler by reflection once,
 * caches it, and passes the exception to the handler that method returns. On every other version
 * it does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this object as a "not looked up yet" marker; after the first lookup it holds the
     * Method or null. A failed lookup is cached as null and never retried. Volatile so other
     * threads see the cached result.
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (Build.VERSION_CODES.O <= sdkVersion && sdkVersion < Build.VERSION_CODES.P) {
            Object existing = this._preHandler;
            if (existing != this) {
                method = (Method) existing;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    int modifiers = method.getModifiers();
                    // invoke(null) below needs a static method, so a method that is not public and
                    // static is treated as absent.
                    if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)) {
                        method = null;
                    }
                } catch (Throwable t) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object handler = null;
            if (method != null) {
                // A failing reflective call is rethrown unchecked and does not reach any handler.
                try { handler = method.invoke(null); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            }
            Thread.UncaughtExceptionHandler uncaughtHandler = null;
            // A null result, or any result that is not an UncaughtExceptionHandler, is ignored.
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtHandler = (Thread.UncaughtExceptionHandler) handler;
            }
            if (uncaughtHandler != null) {
                uncaughtHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
