/*
 * Stand-in for the native recognition engine (document detection, OCR and parsing), which is not
 * rebuilt here. It is the Java half of librecognizers.so: every native method that the project
 * declares arrives here through stubs/native, by its class, name, JNI signature and boxed
 * arguments. Native objects are handles to maps. Options are kept under one key per option,
 * taken from the method's name; results are read from frame files (see recognize below).
 */
package standin;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NativeLibrary {

    /** What nativeRecognize answers for a frame. */
    private static final int EMPTY = 0;
    private static final int GLARE = 1;
    private static final int FIRST_SIDE_DONE = 2;
    private static final int DONE = 3;

    private static final Pattern SETTER = Pattern.compile("(\\w+)NativeSet|nativeSet(\\w+)");
    private static final Pattern GETTER = Pattern.compile("(\\w+)NativeGet|native(?:Get|Should|Is)(\\w+)");
    private static final Pattern DATE = Pattern.compile("(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4})\\.?");
    private static final String[] IMAGE_KINDS = {"fulldocument", "signature", "face"};

    /** A native object: a recognizer, its result, a settings object or an image. */
    private static final class Handle {
        final String className;
        long id;
        /* a recognizer's or settings object's options; a result's fields */
        HashMap<String, Object> values = new HashMap<>();
        /* a result's: the options it was recognized with, the frame, the first side's fields */
        HashMap<String, Object> options = new HashMap<>();
        byte[] frame = new byte[0];
        HashMap<String, Object> firstSide;
        /* a recognizer's result handle, and a wrapping recognizer's settings handle */
        long result;
        long settings;
        /* a result's legacy result class, for recognizers over legacy settings */
        String legacyResultClass;

        Handle(String className) {
            this.className = className;
        }

        Handle copyResult() {
            Handle copy = new Handle(className);
            copy.values = new HashMap<>(values);
            copy.options = new HashMap<>(options);
            copy.frame = frame;
            copy.firstSide = firstSide == null ? null : new HashMap<>(firstSide);
            copy.legacyResultClass = legacyResultClass;
            return copy;
        }
    }

    private static final Map<Long, Handle> HANDLES = new HashMap<>();
    private static long sNextHandle = 1;

    private NativeLibrary() {
    }

    /** The one entry point of the C bridge. */
    public static synchronized Object call(Class<?> cls, String method, String signature, Object[] args) {
        String returnType = signature.substring(signature.indexOf(')') + 1);
        switch (method) {
            case "nativeRecognize":
                return recognize((long[]) args[0], (byte[]) args[1]);
            case "nativeConstruct":
                return args.length == 0 ? construct(cls) : constructOverSettings((Long) args[0]);
            case "nativeDestruct":
                Handle destroyed = HANDLES.remove((Long) args[0]);
                if (destroyed != null && destroyed.result != 0) {
                    HANDLES.remove(destroyed.result);
                }
                return null;
            case "nativeCopy":
            case "nativeClone":
                return copy(get(args[0]));
            case "nativeSerialize":
                return serialize(get(args[0]));
            case "nativeDeserialize":
                deserialize(get(args[0]), (byte[]) args[1]);
                return null;
            case "nativeConsumeResult":
                Handle target = get(get(args[0]).result);
                Handle donor = get(args[1]);
                target.values = new HashMap<>(donor.values);
                target.options = new HashMap<>(donor.options);
                target.frame = donor.frame;
                return null;
            case "nativeGetNativeResultContext":
                return get(args[0]).result;
            case "nativeGetRecognitionResult":
                return legacyResult(cls, get(args[0]));
            default:
                break;
        }
        Matcher setter = SETTER.matcher(method);
        if (setter.matches()) {
            get(args[0]).values.put(key(setter, false), args[1]);
            return null;
        }
        Matcher getter = GETTER.matcher(method);
        if (getter.matches()) {
            boolean keyGiven = args.length > 1 && args[1] instanceof String;
            String key = keyGiven ? (String) args[1] : key(getter, method.startsWith("nativeIs"));
            return read(cls, get(args[0]), key, returnType, keyGiven);
        }
        throw new UnsupportedOperationException("native stand-in has no " + cls.getName() + "." + method + signature);
    }

    private static String key(Matcher m, boolean isGetter) {
        String name = m.group(1) != null ? m.group(1) : m.group(2);
        if (isGetter) {
            // nativeIsShowingFaceImage reads what nativeSetShowFaceImage wrote
            name = name.replaceFirst("^([A-Z][a-z]+?)ing(?=[A-Z])", "$1");
        }
        // as in Java beans: NRICNativeGet reads NRIC, returnFaceImageNativeGet returnFaceImage
        boolean acronym = name.length() > 1 && Character.isUpperCase(name.charAt(1));
        return acronym ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Handle get(Object handle) {
        Handle h = HANDLES.get((Long) handle);
        if (h == null) {
            throw new IllegalStateException("no native object " + handle);
        }
        return h;
    }

    private static long add(Handle h) {
        h.id = sNextHandle++;
        HANDLES.put(h.id, h);
        return h.id;
    }

    private static long construct(Class<?> cls) {
        Handle h = new Handle(cls.getName());
        if (Recognizer.class.isAssignableFrom(cls)) {
            h.result = add(new Handle(cls.getName() + "$Result"));
        }
        return add(h);
    }

    /* a recognizer over legacy settings: its result gives the legacy result class */
    private static long constructOverSettings(long settings) {
        String settingsClass = get(settings).className;
        Handle result = new Handle(settingsClass);
        result.legacyResultClass = settingsClass.replace("RecognizerSettings", "RecognitionResult");
        Handle h = new Handle(settingsClass);
        h.settings = settings;
        h.result = add(result);
        return add(h);
    }

    private static long copy(Handle h) {
        Handle copy = h.copyResult();
        copy.settings = h.settings;
        if (h.result != 0) {
            copy.result = add(get(h.result).copyResult());
        }
        return add(copy);
    }

    private static byte[] serialize(Handle h) {
        Handle result = h.result != 0 ? get(h.result) : h;
        Object[] state = {h.values, result.values, result.options, result.frame, result.firstSide};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(state);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static void deserialize(Handle h, byte[] serialized) {
        Object[] state;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(serialized))) {
            state = (Object[]) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("not a serialized native object", e);
        }
        Handle result = h.result != 0 ? get(h.result) : h;
        h.values = (HashMap<String, Object>) state[0];
        result.values = (HashMap<String, Object>) state[1];
        result.options = (HashMap<String, Object>) state[2];
        result.frame = (byte[]) state[3];
        result.firstSide = (HashMap<String, Object>) state[4];
    }

    /* the legacy result over a snapshot of the result, built as the real engine does, or null */
    private static Object legacyResult(Class<?> caller, Handle result) {
        if (result.values.isEmpty()) {
            return null;
        }
        long snapshot = add(result.copyResult());
        try {
            return Class.forName(result.legacyResultClass, true, caller.getClassLoader())
                    .getConstructor(long.class, boolean.class, boolean.class)
                    .newInstance(snapshot, false, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no legacy result " + result.legacyResultClass, e);
        }
    }

    private static Object read(Class<?> cls, Handle h, String key, String returnType, boolean keyGiven) {
        String lower = key.toLowerCase();
        boolean recognized = !h.values.isEmpty();
        if (lower.contains("image") && (returnType.equals("J") || returnType.equals("[B"))) {
            boolean encoded = returnType.equals("[B");
            boolean asked = recognized && imageAskedFor(h.options, lower, encoded);
            if (encoded) {
                return asked ? h.frame.clone() : new byte[0];
            }
            return asked ? add(new Handle(key)) : 0L;
        }
        if (lower.equals("signature") || lower.equals("signatureversion")) {
            boolean signed = recognized && optionOn(h.options, "sign", "");
            if (returnType.equals("I")) {
                return signed ? 1 : 0;
            }
            return signed ? sign(h.values) : null;
        }
        Object value = h.values.get(key);
        String text = value == null ? null : String.valueOf(value).trim();
        switch (returnType) {
            case "Z":
                return Boolean.parseBoolean(text);
            case "I":
                try {
                    return text == null ? 0 : Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    return 0;
                }
            case "J":
                // a sub-result, such as the MRZ result, lives in the same result
                return recognized ? h.id : 0L;
            case "Ljava/lang/String;":
                return text != null ? text : keyGiven ? null : "";
            case "Lcom/microblink/results/date/Date;":
                return text == null ? null : date(text);
            case "Lcom/microblink/results/date/DateResult;":
                return new DateResult(text == null ? null : date(text), text == null ? "" : text);
            case "Ljava/lang/Object;":
                if (text == null) {
                    return null;
                }
                return DATE.matcher(text).matches() ? new DateResult(date(text), text) : text;
            default:
                // an object option, such as image extension factors, reads back as it was set
                try {
                    String type = returnType.substring(1, returnType.length() - 1).replace('/', '.');
                    return Class.forName(type, false, cls.getClassLoader()).isInstance(value) ? value : null;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
        }
    }

    /* an image is returned only when an option to return (or encode) that image is on */
    private static boolean imageAskedFor(Map<String, Object> options, String lowerKey, boolean encoded) {
        for (String kind : IMAGE_KINDS) {
            if (lowerKey.contains(kind)) {
                return encoded ? optionOn(options, "encode", kind)
                        : optionOn(options, "return", kind) || optionOn(options, "show", kind)
                        || optionOn(options, "display", kind);
            }
        }
        return false;
    }

    private static boolean optionOn(Map<String, Object> options, String verb, String kind) {
        for (Map.Entry<String, Object> e : options.entrySet()) {
            String option = e.getKey().toLowerCase();
            if (option.startsWith(verb) && option.contains(kind) && Boolean.TRUE.equals(e.getValue())) {
                return true;
            }
        }
        return false;
    }

    private static byte[] sign(Map<String, Object> fields) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(new TreeMap<>(fields).toString().getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Date date(String text) {
        Matcher m = DATE.matcher(text);
        if (!m.matches()) {
            return null;
        }
        return new Date(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    /**
     * Recognizes one frame with every given recognizer. A frame is a text file of
     * {@code key = value} lines; {@code glare = true} marks a frame with glare, which is not
     * recognized. Any other frame with fields is recognized: its fields become each recognizer's
     * result. A combined recognizer (one whose class or settings name says Combined) takes its
     * first recognized frame as the first side and its second as the second side.
     */
    private static int recognize(long[] recognizers, byte[] frame) {
        HashMap<String, Object> fields = new HashMap<>();
        for (String line : new String(frame, StandardCharsets.UTF_8).split("\\R")) {
            int eq = line.indexOf('=');
            if (!line.trim().startsWith("#") && eq > 0) {
                fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        if (Boolean.parseBoolean((String) fields.get("glare"))) {
            return GLARE;
        }
        if (fields.isEmpty()) {
            return EMPTY;
        }
        int state = EMPTY;
        for (long recognizer : recognizers) {
            Handle h = get(recognizer);
            Handle result = get(h.result);
            Handle options = h.settings != 0 ? get(h.settings) : h;
            result.options = new HashMap<>();
            for (Map.Entry<String, Object> option : options.values.entrySet()) {
                if (option.getValue() instanceof Boolean) {
                    result.options.put(option.getKey(), option.getValue());
                }
            }
            result.frame = frame;
            if (options.className.contains("Combined") && result.firstSide == null) {
                result.firstSide = fields;
                result.values = new HashMap<>(fields);
                result.values.put("scanningFirstSideDone", "true");
                state = Math.max(state, FIRST_SIDE_DONE);
                continue;
            }
            if (result.firstSide != null) {
                boolean match = true;
                result.values = new HashMap<>(result.firstSide);
                for (Map.Entry<String, Object> e : fields.entrySet()) {
                    Object first = result.values.put(e.getKey(), e.getValue());
                    match &= first == null || first.equals(e.getValue());
                }
                result.values.put("scanningFirstSideDone", "true");
                result.values.put("documentBothSidesMatch", String.valueOf(match));
                result.firstSide = null;
            } else {
                result.values = new HashMap<>(fields);
            }
            state = DONE;
        }
        return state;
    }
}
