/*
 * Finds a recognizer's options by reflection, as public one-argument setters taking a boolean, an
 * int or ImageExtensionFactors. For each setter it finds a reader named should, is or get plus the
 * same suffix. setAll and assertAll share value(), so the value set and the value expected are
 * derived the same way, and every int setter is treated as a DPI option. assertDpiRangeChecked
 * uses the same discovery to probe both bounds.
 */
package com.microblink.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.microblink.entities.settings.image.ImageExtensionFactors;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Sets and reads back every option of a recognizer, found by its set/should/is/get pairs. */
public final class Options {

    private Options() {
    }

    /**
     * Every boolean option to {@code on}, every DPI option to {@code dpi}, image extension factors
     * to factors that tell on from off.
     */
    public static void setAll(Object recognizer, boolean on, int dpi) {
        for (Method setter : setters(recognizer)) {
            invoke(recognizer, setter, value(setter, on, dpi));
        }
    }

    public static void assertAll(Object recognizer, boolean on, int dpi) {
        for (Method setter : setters(recognizer)) {
            assertEquals(setter.getName(), value(setter, on, dpi), invoke(recognizer, reader(recognizer, setter), null));
        }
    }

    private static Object value(Method setter, boolean on, int dpi) {
        Class<?> type = setter.getParameterTypes()[0];
        if (type == ImageExtensionFactors.class) {
            // On gives four distinct non-zero factors and off gives all zeros, so the two states
            // always differ.
            return on ? new ImageExtensionFactors(0.1f, 0.2f, 0.3f, 0.4f) : new ImageExtensionFactors(0f, 0f, 0f, 0f);
        }
        // Every int setter gets the dpi, boxed, and every boolean setter gets on.
        return type == int.class ? (Object) dpi : on;
    }

    /** A DPI outside 100..400 is refused and leaves the option as it was. */
    public static void assertDpiRangeChecked(Object recognizer, int dpi) {
        for (Method setter : setters(recognizer)) {
            if (setter.getParameterTypes()[0] == int.class) {
                // 99 and 401 lie just outside 100..400. Each must throw, and the reader must still
                // return the DPI set before, e.g. 250 from RecognizerJobs.
                for (int wrong : new int[] {99, 401}) {
                    assertThrows(IllegalArgumentException.class, () -> invoke(recognizer, setter, wrong));
                }
                assertEquals(dpi, invoke(recognizer, reader(recognizer, setter), null));
            }
        }
    }

    static List<Method> setters(Object recognizer) {
        List<Method> setters = new ArrayList<>();
        // getMethods includes inherited public methods, so options declared in superclasses are
        // covered too.
        for (Method m : recognizer.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (m.getName().startsWith("set") && types.length == 1 && (types[0] == boolean.class
                    || types[0] == int.class || types[0] == ImageExtensionFactors.class)) {
                setters.add(m);
            }
        }
        // Fails when no option is found, so a recognizer without options cannot pass the checks
        // with nothing checked.
        assertTrue("no options", !setters.isEmpty());
        return setters;
    }

    private static Method reader(Object recognizer, Method setter) {
        // "setReturnFaceImage" gives "ReturnFaceImage", tried as shouldReturnFaceImage, then
        // isReturnFaceImage, then getReturnFaceImage. The first one that exists wins.
        String option = setter.getName().substring(3);
        for (String prefix : new String[] {"should", "is", "get"}) {
            try {
                return recognizer.getClass().getMethod(prefix + option);
            } catch (NoSuchMethodException ignored) {
                // try the next form
            }
        }
        throw new AssertionError("no reader for " + setter.getName());
    }

    private static Object invoke(Object target, Method m, Object arg) {
        try {
            // A null argument means a call with no arguments. Setters never receive null, because
            // value() always returns a value.
            return arg == null ? m.invoke(target) : m.invoke(target, arg);
        } catch (InvocationTargetException e) {
            // Unwraps the setter's own exception, so assertThrows sees the
            // IllegalArgumentException itself rather than the reflection wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new AssertionError(e.getCause());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
