package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Builds typefaces through the platform's hidden font-family API, reached by reflection. The
 * family class and the factory method are looked up once when the helper is made; a subclass says
 * which factory to use ({@link #W}) and how to call it ({@link #S}).
 */
public abstract class gh4 {
    /** The hidden {@code android.graphics.FontFamily} class, or null when the platform lacks it. */
    public final Class i;
    /** The typeface factory found by {@link #W} for {@link #i}, or null when it could not be found. */
    public final Method o;

    protected gh4() {
        Class familyClass;
        Method factory;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            factory = W(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException e) {
            // Without the hidden API this helper cannot build typefaces; callers fall back.
            familyClass = null;
            factory = null;
        }
        this.i = familyClass;
        this.o = factory;
    }

    /** Makes a typeface from one font family object (an instance of {@link #i}). */
    public abstract Typeface S(Object familyArray);

    /** Finds the static factory that takes an array of the given family type. */
    public abstract Method W(Class elementType) throws NoSuchMethodException;
}
