/*
 * Reads a result object's public no-argument getters by reflection, either to dump them as sorted
 * text or to check them against the key/value fields of a frame. Both public methods list getters
 * through getters, which sorts them by name and fails if there are none, and call each one through
 * get. A nested MRTDResult is handled by recursing into the same method. Nothing is kept between
 * calls.
 */
package com.microblink.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads every field of a result through its own public getters. A field's frame key is the
 * shortest key that ends with the getter's name (getFirstName: firstName,
 * JordanCombinedIDFirstName...).
 */
public final class ResultFields {

    private ResultFields() {
    }

    /** Every getter of the result, as text. */
    public static Map<String, String> read(Object result) {
        Map<String, String> fields = new TreeMap<>();
        for (Method getter : getters(result)) {
            Object value = get(result, getter);
            // Images become a fixed placeholder, byte arrays become their element lists, and MRTD
            // sub-results become their own sorted field map.
            fields.put(getter.getName(), value instanceof Image ? "image"
                    : value instanceof byte[] ? Arrays.toString((byte[]) value)
                    : value instanceof MRTDResult ? read(value).toString() : String.valueOf(value));
        }
        return fields;
    }

    /**
     * Each getter gives its frame field; images and encoded images are there; a flag or number
     * that no frame key names (data match, signature version) is set.
     */
    public static void assertFrom(Object result, Map<String, String> frame) {
        for (Method getter : getters(result)) {
            // Drops the get or is prefix and lowercases the rest, so getFirstName becomes
            // firstname and matches frame keys whatever their case.
            String field = getter.getName().replaceFirst("^(get|is)", "").toLowerCase();
            String key = null;
            for (String k : frame.keySet()) {
                // The shortest key ending in the field wins: for firstname, firstName (9
                // characters) beats JordanCombinedIDFirstName.
                if (k.toLowerCase().endsWith(field) && (key == null || k.length() < key.length())) {
                    key = k;
                }
            }
            Object value = get(result, getter);
            String name = getter.getName();
            Class<?> type = getter.getReturnType();
            if (type == Image.class) {
                assertNotNull(name, value);
            } else if (type == byte[].class) {
                // Encoded images must be non-empty; a null array fails here with a
                // NullPointerException.
                assertNotEquals(name, 0, ((byte[]) value).length);
            } else if (MRTDResult.class.isAssignableFrom(type)) {
                assertNotNull(name, value);
                // The nested result is checked against the same frame as its parent.
                assertFrom(value, frame);
            } else if (key == null && (type == boolean.class || type == int.class)) {
                // With no frame key, the value only has to differ from its default, "0" or
                // "false".
                assertNotEquals(name, String.valueOf(type == int.class ? 0 : false), String.valueOf(value));
            } else {
                assertNotNull(name + ": the frame has no field for it", key);
                String expected = frame.get(key);
                if (type == Date.class || type == DateResult.class) {
                    // Normalizes a frame date such as 1.2.1990. to 01.02.1990; a date with fewer
                    // than three dotted parts throws.
                    String[] dmy = expected.replaceAll("\\.$", "").split("\\.");
                    expected = String.format("%02d.%02d.%s", Integer.parseInt(dmy[0]), Integer.parseInt(dmy[1]), dmy[2]);
                    value = type == DateResult.class ? ((DateResult) value).getDate() : value;
                }
                assertEquals(name, expected, String.valueOf(value));
            }
        }
    }

    /* the result's own public getters; the title is a fixed label, not a field */
    private static Iterable<Method> getters(Object result) {
        Map<String, Method> getters = new TreeMap<>();
        for (Method m : result.getClass().getDeclaredMethods()) {
            // Only the class's own declared methods are seen, not inherited ones.
            if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers()) && !m.isSynthetic()
                    && m.getParameterCount() == 0 && m.getName().matches("(get|is)[A-Z].*")
                    && !m.getName().equals("getTitle")) {
                getters.put(m.getName(), m);
            }
        }
        assertTrue("no getters", !getters.isEmpty());
        return getters.values();
    }

    private static Object get(Object target, Method getter) {
        try {
            // Lets the call succeed even when the result class itself is not public.
            getter.setAccessible(true);
            return getter.invoke(target);
        } catch (InvocationTargetException | IllegalAccessException e) {
            // Carries the getter's name so a failing test shows which field threw.
            throw new AssertionError(getter.getName(), e);
        }
    }
}
