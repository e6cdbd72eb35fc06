/*
 * Creates a Typeface from a single font family by calling Typeface's non-public
 * createFromFamiliesWithDefault through reflection. findCreateFromFamiliesMethod looks up the
 * method, and createTypeface invokes it using the familyClass and createMethod fields inherited
 * from TypefaceBuilder.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionTypefaceBuilder extends TypefaceBuilder {
    @Override
    public final Typeface createTypeface(Object family) {
        try {
            // The array must have exactly familyClass as its component type, because that is the
            // parameter type the lookup below matched; a one-element array holds the single
            // family.
            Object castedArray = Array.newInstance(this.familyClass, 1);
            Array.set(castedArray, 0, family);
            // The method is static, so the receiver is null. "sans-serif" and -1, -1 are passed as
            // the remaining arguments.
            return (Typeface) this.createMethod.invoke(null, castedArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures surface as an unchecked RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method findCreateFromFamiliesMethod(Class<?> familyClass) throws NoSuchMethodException {
        Class[] arrayClass = new Class[4];
        arrayClass[0] = Array.newInstance(familyClass, 1).getClass();
        arrayClass[1] = String.class;
        arrayClass[2] = int.class;
        arrayClass[3] = int.class;

        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", arrayClass);
        // setAccessible is needed because the method is not public.
        method.setAccessible(true);
        return method;
    }
}
