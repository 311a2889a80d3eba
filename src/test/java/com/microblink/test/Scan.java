package com.microblink.test;

import static org.junit.Assert.assertTrue;

import com.microblink.entities.recognizers.Recognizer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/** Scans frame files with recognizers. */
public final class Scan {

    private Scan() {
    }

    /** Scans the frame files on the scanning screen, until scanning is done. */
    public static void frames(Recognizer<?, ?> recognizer, String... frameFiles) {
        assertTrue("scanning did not finish", new ScanScreen(true, recognizer, frameFiles).runUntilDone());
    }

    /** The fields of the frame files, later files over earlier ones. */
    public static Map<String, String> fields(String... frameFiles) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String frame : frameFiles) {
            for (String line : new String(bytes(frame)).split("\\R")) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) {
                    fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
        return fields;
    }

    private static byte[] bytes(String frameFile) {
        try {
            return Files.readAllBytes(Path.of(frameFile));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
