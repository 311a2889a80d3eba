package com.microblink.entities.recognizers.blinkid;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.colombia.ColombiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.hongkong.HongKongIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.indonesia.IndonesiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.jordan.JordanCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.jordan.JordanIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.jordan.JordanIdFrontRecognizer;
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

/** Every recognizer in the build: configured, parcelled, cloned, scanned. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class RecognizersTest {

    private static final String FRAMES = "src/test/resources/frames/";

    @Parameters(name = "{0}")
    public static List<Object[]> recognizers() {
        return Arrays.asList(
                recognizer("ColombiaIdFront", ColombiaIdFrontRecognizer::new, "colombia-id-front.txt"),
                recognizer("UnitedArabEmiratesIdFront", UnitedArabEmiratesIdFrontRecognizer::new, "uae-id-front.txt"),
                recognizer("UnitedArabEmiratesIdBack", UnitedArabEmiratesIdBackRecognizer::new, "uae-id-back.txt"),
                recognizer("MyKadBack", MyKadBackRecognizer::new, "mykad-back.txt"),
                recognizer("JordanIdFront", JordanIdFrontRecognizer::new, "jordan-id-front.txt"),
                recognizer("JordanIdBack", JordanIdBackRecognizer::new, "jordan-id-back.txt"),
                recognizer("JordanCombined", JordanCombinedRecognizer::new, "jordan-combined-front.txt", "jordan-combined-back.txt"),
                recognizer("HongKongIdFront", HongKongIdFrontRecognizer::new, "hongkong-id-front.txt"),
                recognizer("IndonesiaIdFront", IndonesiaIdFrontRecognizer::new, "indonesia-id-front.txt"));
    }

    private static Object[] recognizer(String name, Supplier<Recognizer<?, ?>> create, String... frames) {
        String[] paths = new String[frames.length];
        for (int i = 0; i < frames.length; i++) {
            paths[i] = FRAMES + frames[i];
        }
        return new Object[] {name, create, paths};
    }

    private final Supplier<Recognizer<?, ?>> mCreate;
    private final String[] mFrames;

    public RecognizersTest(String name, Supplier<Recognizer<?, ?>> create, String[] frames) {
        mCreate = create;
        mFrames = frames;
    }

    @Test
    public void configuresParcelsAndClones() {
        RecognizerJobs.assertConfigurable(mCreate.get());
    }

    @Test
    public void scansAndHandsOnItsResult() throws Exception {
        RecognizerJobs.assertScans(mCreate.get(), mFrames);
    }
}
