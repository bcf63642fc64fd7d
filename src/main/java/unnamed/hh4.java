/*
 * Builds a Typeface through reflection. W looks up Typeface's declared
 * createFromFamiliesWithDefault, which takes an array of the given element type, a String and two
 * ints, and makes it accessible. S invokes the inherited method o statically, passing a
 * one-element array holding the given family, the fallback name sans-serif and -1 for both ints. A
 * reflection failure is passed to i61.n, and S then returns null.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class hh4 extends gh4 {
    @Override
    public final Typeface S(Object familyArray) {
        try {
            Object[] args = new Object[4];
            // The array's element type comes from the inherited field i, and the single slot is
            // filled by the Array.set call after the arguments are assembled.
            Object family = Array.newInstance(i, 1);

            args[0] = family;
            args[1] = "sans-serif";
            args[2] = -1;
            args[3] = -1;
            Array.set(family, 0, familyArray);

            return (Typeface) this.o.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            i61.n(e);
            return null;
        }
    }

    @Override
    public final Method W(Class elementType) throws NoSuchMethodException {
        // A one-element array is created only to obtain the array class that getDeclaredMethod
        // needs as a parameter type.
        Class familyArrayClass = Array.newInstance(elementType, 1).getClass();
        Method method = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                familyArrayClass,
                String.class,
                int.class,
                int.class
        );
        method.setAccessible(true);
        return method;
    }
}
