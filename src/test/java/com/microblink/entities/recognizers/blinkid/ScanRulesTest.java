/*
 * Checks what a scan yields besides plain field values, using two recognizers. Only the face image
 * appears when only it was requested. A combined recognizer reports its first side done, with
 * front data but no back data, before the second side fills in the rest. Sides whose data disagree
 * are flagged as not matching. Scan.frames drives a recognizer over frame files in one go, while
 * ScanScreen lets the combined test step simulated time and inspect the state between sides.
 */
package com.microblink.entities.recognizers.blinkid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.microblink.entities.recognizers.blinkid.colombia.ColombiaIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.jordan.JordanCombinedRecognizer;
import com.microblink.test.Scan;
import com.microblink.test.ScanScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a scan gives, beyond the fields: images when asked for, the sides of a document. */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    private static final String FRAMES = "src/test/resources/frames/";

    @Test
    public void imagesOnlyWhenAskedFor() {
        ColombiaIdFrontRecognizer recognizer = new ColombiaIdFrontRecognizer();
        // Only the face image is requested here, so the full document and signature images must
        // stay null.
        recognizer.setReturnFaceImage(true);
        Scan.frames(recognizer, FRAMES + "colombia-id-front.txt");
        ColombiaIdFrontRecognizer.Result result = recognizer.getResult();
        assertEquals("MARIA", result.getFirstName());
        assertTrue(result.getFaceImage() != null);
        assertNull(result.getFullDocumentImage());
        assertNull(result.getSignatureImage());
        // The encoded face image reads as an empty array, not null, even though the face image
        // itself is returned.
        assertArrayEquals(new byte[0], result.getEncodedFaceImage());
    }

    @Test
    public void combinedRecognizerTakesFirstThenSecondSide() {
        JordanCombinedRecognizer recognizer = new JordanCombinedRecognizer();
        CombinedResult combined = recognizer.getCombinedResult();
        ScanScreen screen = new ScanScreen(true, recognizer,
                FRAMES + "jordan-combined-front.txt", FRAMES + "jordan-combined-back.txt");
        assertFalse(combined.isScanningFirstSideDone());
        // Advances simulated time in 100 ms steps until the front side is done, so the checks
        // below see the state between the two sides. The loop has no step limit and relies on the
        // front frames completing.
        while (!combined.isScanningFirstSideDone()) {
            screen.idleFor(100);
        }
        // Between sides the name from the front is already there, but the document number, which
        // comes from the back, is still null and the sides do not yet match.
        assertFalse(combined.isDocumentDataMatch());
        assertEquals("OMAR HASAN", recognizer.getResult().getName());
        assertNull(recognizer.getResult().getDocumentNumber());

        // Returns true once scanning has finished. After that the back-side number joins the
        // front-side name, and both sides match.
        assertTrue(screen.runUntilDone());
        assertTrue(combined.isDocumentDataMatch());
        assertEquals("RX1234567", recognizer.getResult().getDocumentNumber());
        assertEquals("OMAR HASAN", recognizer.getResult().getName());
        // signing was not asked for
        assertNull(recognizer.getResult().getDigitalSignature());
        assertEquals(0, recognizer.getResult().getDigitalSignatureVersion());
    }

    @Test
    public void sidesThatDisagreeDoNotMatch() {
        JordanCombinedRecognizer recognizer = new JordanCombinedRecognizer();
        // The second file's back side disagrees with the front, so both sides are scanned yet the
        // data do not match.
        Scan.frames(recognizer, FRAMES + "jordan-combined-front.txt", FRAMES + "jordan-combined-back-other.txt");
        assertTrue(recognizer.getCombinedResult().isScanningFirstSideDone());
        assertFalse(recognizer.getCombinedResult().isDocumentDataMatch());
    }
}
