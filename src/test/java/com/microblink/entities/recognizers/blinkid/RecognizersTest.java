package com.microblink.entities.recognizers.blinkid;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.colombia.ColombiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.malaysia.MyKadBackRecognizer;
import com.microblink.entities.recognizers.blinkid.unitedArabEmirates.UnitedArabEmiratesIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.unitedArabEmirates.UnitedArabEmiratesIdFrontRecognizer;
import com.microblink.test.RecognizerJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** The recognizers built directly on Recognizer: configured, parcelled, cloned, scanned. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RecognizersTest {

    private static final String FRAMES = "src/test/resources/frames/";

    @Parameters(name = "{0}")
    public static List<Object[]> recognizers() {
        return Arrays.asList(
                recognizer("ColombiaIdFront", ColombiaIdFrontRecognizer::new, "colombia-id-front.txt"),
                recognizer("UnitedArabEmiratesIdFront", UnitedArabEmiratesIdFrontRecognizer::new, "uae-id-front.txt"),
                recognizer("UnitedArabEmiratesIdBack", UnitedArabEmiratesIdBackRecognizer::new, "uae-id-back.txt"),
                recognizer("MyKadBack", MyKadBackRecognizer::new, "mykad-back.txt"));
    }

    private static Object[] recognizer(String name, Supplier<Recognizer<?, ?>> create, String frame) {
        return new Object[] {name, create, FRAMES + frame};
    }

    private final Supplier<Recognizer<?, ?>> mCreate;
    private final String mFrame;

    public RecognizersTest(String name, Supplier<Recognizer<?, ?>> create, String frame) {
        mCreate = create;
        mFrame = frame;
    }

    @Test
    public void configuresParcelsAndClones() {
        RecognizerJobs.assertConfigurable(mCreate.get());
    }

    @Test
    public void scansAndHandsOnItsResult() throws Exception {
        RecognizerJobs.assertScans(mCreate.get(), mFrame);
    }
}
