package com.microblink.test;

import static org.junit.Assert.assertEquals;

import com.microblink.entities.recognizers.Recognizer;

import java.util.Map;

/** The jobs that every recognizer does, checked through its own public API. */
public final class RecognizerJobs {

    private RecognizerJobs() {
    }

    /**
     * Every option reads back what was set, a DPI outside 100..400 is refused, a parcel keeps the
     * options and a clone's options are its own.
     */
    public static void assertConfigurable(Recognizer<?, ?> recognizer) {
        Options.setAll(recognizer, true, 250);
        Options.assertAll(recognizer, true, 250);
        Options.assertDpiRangeChecked(recognizer, 250);
        Options.assertAll(Parcels.roundTrip(recognizer), true, 250);
        Recognizer<?, ?> clone = recognizer.clone();
        Options.setAll(clone, false, 150);
        Options.assertAll(recognizer, true, 250);
        Options.assertAll(clone, false, 150);
    }

    /**
     * With every option on, the frames are scanned and every field of the result reads back; a
     * parcelled result, the result of a parcelled recognizer, a cloned result and a new recognizer
     * that consumed the result read the same.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void assertScans(Recognizer recognizer, String... frames) throws Exception {
        Options.setAll(recognizer, true, 250);
        Scan.frames(recognizer, frames);
        Recognizer.Result<?> result = recognizer.getResult();
        ResultFields.assertFrom(result, Scan.fields(frames));
        Map<String, String> fields = ResultFields.read(result);
        assertEquals(fields, ResultFields.read(Parcels.roundTrip(result)));
        assertEquals(fields, ResultFields.read(Parcels.roundTrip(recognizer).getResult()));
        assertEquals(fields, ResultFields.read(result.clone()));
        Recognizer consumer = recognizer.getClass().getConstructor().newInstance();
        consumer.consumeResultFrom(recognizer);
        assertEquals(fields, ResultFields.read(consumer.getResult()));
    }
}
