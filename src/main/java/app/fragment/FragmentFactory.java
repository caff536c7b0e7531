/*
 * Resolves fragment classes by name through a ClassLoader and creates instances through their
 * public no-argument constructor. loadClass is the single path to Class.forName and stores each
 * result in a static map, so repeat lookups by the same name skip loading. isFragmentClass,
 * getFragmentClass and instantiate all go through loadClass. Lookup and construction failures are
 * rethrown as Fragment.c_2 carrying the class name and the original cause, except in
 * isFragmentClass, which answers false for a missing class.
 */
package app.fragment;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import app.util.Strings;
import nplus.n.p.NPStringFogPlus;

public class FragmentFactory {
    // Loaded classes, keyed by class name
    public static final SimpleArrayMap<String, Class<?>> CLASS_CACHE = new SimpleArrayMap<>();

    public static boolean isFragmentClass(ClassLoader classLoader, String className) {
        try {
            Class<?> clazz = loadClass(classLoader, className);
            // Also true for Fragment itself, since isAssignableFrom accepts the same class.
            return Fragment.class.isAssignableFrom(clazz);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static Class<?> loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        // Null is never stored, so a null result only means the name has not been loaded yet.
        Class<?> clazz = CLASS_CACHE.getOrDefault(className, null);

        if (clazz == null) {
            // initialize=false loads the class without running its static initializers; they run
            // on first real use, such as constructing an instance.
            clazz = Class.forName(className, false, classLoader);
            CLASS_CACHE.put(className, clazz);
        }

        return clazz;
    }

    public static Class<? extends Fragment> getFragmentClass(ClassLoader classLoader, String className) {
        try {
            // Generic casts are erased, so this line does not check that the class extends
            // Fragment; isFragmentClass is the call that performs that check.
            return (Class<? extends Fragment>) loadClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new Fragment.c_2(Strings.concat(NPStringFogPlus.decode(new byte[]{}), className,
                    NPStringFogPlus.decode(new byte[]{})),
                    e);
        } catch (ClassCastException e) {
            throw new Fragment.c_2(Strings.concat(NPStringFogPlus.decode(new byte[]{}), className,
                    NPStringFogPlus.decode(new byte[]{})),
                    e);
        }
    }

    public Fragment instantiate(ClassLoader classLoader, String className) {
        try {
            Class<? extends Fragment> clazz = getFragmentClass(classLoader, className);
            // getConstructor finds only a public no-argument constructor; a class without one
            // gives NoSuchMethodException, wrapped below.
            Constructor<? extends Fragment> constructor = clazz.getConstructor();

            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new Fragment.c_2(Strings.concat(NPStringFogPlus.decode(new byte[]{}), className,
                    NPStringFogPlus.decode(new byte[]{})),
                    e);
        } catch (IllegalAccessException e) {
            throw new Fragment.c_2(Strings.concat(NPStringFogPlus.decode(new byte[]{}), className,
                    NPStringFogPlus.decode(new byte[]{})),
                    e);
        } catch (NoSuchMethodException e) {
            throw new Fragment.c_2(Strings.concat(NPStringFogPlus.decode(new byte[]{}), className,
                    NPStringFogPlus.decode(new byte[]{})),
                    e);
        } catch (InvocationTargetException e) {
            // Raised when the constructor itself throws; the cause passed on is this wrapper,
            // whose own cause is the constructor's exception.
            throw new Fragment.c_2(Strings.concat(NPStringFogPlus.decode(new byte[]{}), className,
                    NPStringFogPlus.decode(new byte[]{})),
                    e);
        }
    }
}
