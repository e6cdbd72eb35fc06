package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInstanceCreator extends WorkBase {
    public final Method allocateMethod;

    public ReflectiveInstanceCreator(Method method) {
        super(0);
        this.allocateMethod = method;
    }

    /**
     * checkClass runs before the reflective call. allocateMethod is invoked statically with the
     * type and Object.class.
     */
    @Override
    public final <T> T createInstance(Class<T> rawType) throws Exception {
        WorkBase.checkClass(rawType);
        return (T) this.allocateMethod.invoke(null, new Object[]{rawType, Object.class});
    }
}
