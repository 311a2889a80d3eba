/*
 * Runs every recognizer in the table through two shared checks under Robolectric: one that sets,
 * reads back, parcels and clones its options, and one that scans recorded frame files and checks
 * that its result survives parcelling, cloning and being consumed by a new recognizer. The
 * parameters method builds one row per recognizer (a short name, a constructor reference and the
 * full frame paths). The parameterized runner hands each row to the constructor, so each test
 * method runs once per row. Both tests call the supplier afresh, so they never share a recognizer
 * instance or its options.
 */
package com.microblink.entities.recognizers.blinkid;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.australia.AustraliaDlBackRecognizer;
import com.microblink.entities.recognizers.blinkid.australia.AustraliaDlFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.colombia.ColombiaIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.colombia.ColombiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.croatia.CroatiaCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.croatia.CroatiaIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.croatia.CroatiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.czechia.CzechiaCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.egypt.EgyptIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.germany.GermanyCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.germany.GermanyIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.germany.GermanyOldIdRecognizer;
import com.microblink.entities.recognizers.blinkid.germany.GermanyPassportRecognizer;
import com.microblink.entities.recognizers.blinkid.hongkong.HongKongIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.indonesia.IndonesiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.jordan.JordanCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.jordan.JordanIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.jordan.JordanIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.malaysia.IkadRecognizer;
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaDlFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.malaysia.MyKadBackRecognizer;
import com.microblink.entities.recognizers.blinkid.malaysia.MyKadFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.malaysia.MyTenteraRecognizer;
import com.microblink.entities.recognizers.blinkid.newzealand.NewZealandDlFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.poland.PolandIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.poland.PolandIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.romania.RomaniaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.serbia.SerbiaCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.serbia.SerbiaIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.serbia.SerbiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.singapore.SingaporeIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.singapore.SingaporeIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.slovakia.SlovakiaIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.slovakia.SlovakiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.slovenia.SloveniaCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.slovenia.SloveniaIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.slovenia.SloveniaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.sweden.dl.SwedenDlFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.switzerland.SwitzerlandIdBackRecognizer;
import com.microblink.entities.recognizers.blinkid.switzerland.SwitzerlandIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.switzerland.SwitzerlandPassportRecognizer;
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

    /**
     * Prefix joined to each frame file name in recognizer(). Nothing adds a separator there, so it
     * must keep its trailing slash.
     */
    private static final String FRAMES = "src/test/resources/frames/";

    /**
     * The name pattern takes the row's first element, the short recognizer name, so each
     * parameterized run is labelled by the recognizer it exercises rather than by its position in
     * the list.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> recognizers() {
        // Rows are independent of one another, so their order only affects the order of the
        // report. Rows for combined recognizers pass two frame files, the front file before the
        // back file. assertScans hands them to the scan in that same order, while every other row
        // passes a single file. Adding a recognizer means adding a row here and its frame file
        // under FRAMES.
        return Arrays.asList(
                recognizer("ColombiaIdFront", ColombiaIdFrontRecognizer::new, "colombia-id-front.txt"),
                recognizer("UnitedArabEmiratesIdFront", UnitedArabEmiratesIdFrontRecognizer::new, "uae-id-front.txt"),
                recognizer("UnitedArabEmiratesIdBack", UnitedArabEmiratesIdBackRecognizer::new, "uae-id-back.txt"),
                recognizer("MyKadBack", MyKadBackRecognizer::new, "mykad-back.txt"),
                recognizer("JordanIdFront", JordanIdFrontRecognizer::new, "jordan-id-front.txt"),
                recognizer("JordanIdBack", JordanIdBackRecognizer::new, "jordan-id-back.txt"),
                recognizer("JordanCombined", JordanCombinedRecognizer::new, "jordan-combined-front.txt", "jordan-combined-back.txt"),
                recognizer("HongKongIdFront", HongKongIdFrontRecognizer::new, "hongkong-id-front.txt"),
                recognizer("IndonesiaIdFront", IndonesiaIdFrontRecognizer::new, "indonesia-id-front.txt"),
                recognizer("AustraliaDlBack", AustraliaDlBackRecognizer::new, "australia-dl-back.txt"),
                recognizer("AustraliaDlFront", AustraliaDlFrontRecognizer::new, "australia-dl-front.txt"),
                recognizer("ColombiaIdBack", ColombiaIdBackRecognizer::new, "colombia-id-back.txt"),
                recognizer("CroatiaCombined", CroatiaCombinedRecognizer::new, "croatia-combined-front.txt", "croatia-combined-back.txt"),
                recognizer("CroatiaIdBack", CroatiaIdBackRecognizer::new, "croatia-id-back.txt"),
                recognizer("CroatiaIdFront", CroatiaIdFrontRecognizer::new, "croatia-id-front.txt"),
                recognizer("CzechiaCombined", CzechiaCombinedRecognizer::new, "czechia-combined-front.txt", "czechia-combined-back.txt"),
                recognizer("CzechiaIdBack", CzechiaIdBackRecognizer::new, "czechia-id-back.txt"),
                recognizer("CzechiaIdFront", CzechiaIdFrontRecognizer::new, "czechia-id-front.txt"),
                recognizer("EgyptIdFront", EgyptIdFrontRecognizer::new, "egypt-id-front.txt"),
                recognizer("GermanyCombined", GermanyCombinedRecognizer::new, "germany-combined-front.txt", "germany-combined-back.txt"),
                recognizer("GermanyIdFront", GermanyIdFrontRecognizer::new, "germany-id-front.txt"),
                recognizer("GermanyOldId", GermanyOldIdRecognizer::new, "germany-old-id.txt"),
                recognizer("GermanyPassport", GermanyPassportRecognizer::new, "germany-passport.txt"),
                recognizer("Ikad", IkadRecognizer::new, "ikad.txt"),
                recognizer("MalaysiaDlFront", MalaysiaDlFrontRecognizer::new, "malaysia-dl-front.txt"),
                recognizer("MyKadFront", MyKadFrontRecognizer::new, "my-kad-front.txt"),
                recognizer("MyTentera", MyTenteraRecognizer::new, "my-tentera.txt"),
                recognizer("NewZealandDlFront", NewZealandDlFrontRecognizer::new, "new-zealand-dl-front.txt"),
                recognizer("PolandIdBack", PolandIdBackRecognizer::new, "poland-id-back.txt"),
                recognizer("PolandIdFront", PolandIdFrontRecognizer::new, "poland-id-front.txt"),
                recognizer("RomaniaIdFront", RomaniaIdFrontRecognizer::new, "romania-id-front.txt"),
                recognizer("SerbiaCombined", SerbiaCombinedRecognizer::new, "serbia-combined-front.txt", "serbia-combined-back.txt"),
                recognizer("SerbiaIdBack", SerbiaIdBackRecognizer::new, "serbia-id-back.txt"),
                recognizer("SerbiaIdFront", SerbiaIdFrontRecognizer::new, "serbia-id-front.txt"),
                recognizer("SingaporeIdBack", SingaporeIdBackRecognizer::new, "singapore-id-back.txt"),
                recognizer("SingaporeIdFront", SingaporeIdFrontRecognizer::new, "singapore-id-front.txt"),
                recognizer("SlovakiaIdBack", SlovakiaIdBackRecognizer::new, "slovakia-id-back.txt"),
                recognizer("SlovakiaIdFront", SlovakiaIdFrontRecognizer::new, "slovakia-id-front.txt"),
                recognizer("SloveniaCombined", SloveniaCombinedRecognizer::new, "slovenia-combined-front.txt", "slovenia-combined-back.txt"),
                recognizer("SloveniaIdBack", SloveniaIdBackRecognizer::new, "slovenia-id-back.txt"),
                recognizer("SloveniaIdFront", SloveniaIdFrontRecognizer::new, "slovenia-id-front.txt"),
                recognizer("SwedenDlFront", SwedenDlFrontRecognizer::new, "sweden-dl-front.txt"),
                recognizer("SwitzerlandIdBack", SwitzerlandIdBackRecognizer::new, "switzerland-id-back.txt"),
                recognizer("SwitzerlandIdFront", SwitzerlandIdFrontRecognizer::new, "switzerland-id-front.txt"),
                recognizer("SwitzerlandPassport", SwitzerlandPassportRecognizer::new, "switzerland-passport.txt"));
    }

    /**
     * Builds one parameter row. Its element order (name, supplier, path array) must match the
     * constructor's parameter order, because the runner passes the elements positionally. A wrong
     * order fails when the test class is instantiated, not at compile time.
     */
    private static Object[] recognizer(String name, Supplier<Recognizer<?, ?>> create, String... frames) {
        String[] paths = new String[frames.length];
        for (int i = 0; i < frames.length; i++) {
            // Each bare file name becomes a path under the frames folder, e.g. "ikad.txt" becomes
            // "src/test/resources/frames/ikad.txt".
            paths[i] = FRAMES + frames[i];
        }
        // The paths array goes in as one element, not spread out, so the constructor's String[]
        // parameter receives it whole, with one or two entries.
        return new Object[] {name, create, paths};
    }

    /**
     * A supplier rather than an instance, so each test method builds a fresh recognizer. Options
     * set to on with DPI 250 in one test cannot leak into the other, and a scan never starts from
     * an earlier scan's state.
     */
    private final Supplier<Recognizer<?, ?>> mCreate;
    /**
     * Full paths, already prefixed with FRAMES. They hold one entry for a single-side recognizer
     * and two, front then back, for a combined one.
     */
    private final String[] mFrames;

    /**
     * Called once per row with the row's elements in order. The name only serves the runner's
     * label.
     */
    public RecognizersTest(String name, Supplier<Recognizer<?, ?>> create, String[] frames) {
        mCreate = create;
        mFrames = frames;
    }

    @Test
    public void configuresParcelsAndClones() {
        // Sets every option on with DPI 250 and reads each one back. It checks that DPI 99 and 401
        // are refused and leave 250 in place, and that a parcel round trip keeps the values. It
        // then turns a clone's options off with DPI 150 and checks that the original still reads
        // on and 250.
        RecognizerJobs.assertConfigurable(mCreate.get());
    }

    @Test
    public void scansAndHandsOnItsResult() throws Exception {
        // Scans with every option on, then compares the result's fields with those expected for
        // these frames. A parcelled result, the result of a parcelled recognizer, a cloned result
        // and the result of a new recognizer that consumed this one must all read the same field
        // map. The new recognizer is built by reflection through the public no-argument
        // constructor.
        RecognizerJobs.assertScans(mCreate.get(), mFrames);
    }
}
