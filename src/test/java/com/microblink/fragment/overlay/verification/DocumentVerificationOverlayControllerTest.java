/*
 * Drives the document verification overlay through ScanScreen in simulated time. One test follows
 * a combined recognizer across both sides, checking the splash, the messages and the titles at
 * each step. Others check when the glare message hides and how the torch button and its icon
 * follow the camera's torch. text() counts a hidden TextView as empty, so the assertions compare
 * only what the user would see.
 */
package com.microblink.fragment.overlay.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.microblink.entities.recognizers.blinkid.jordan.JordanCombinedRecognizer;
import com.microblink.library.R;
import com.microblink.test.ScanScreen;
import com.microblink.view.recognition.RecognizerRunnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DocumentVerificationOverlayControllerTest {

    private static final String FRAMES = "src/test/resources/frames/";

    private static String text(ScanScreen screen, int id) {
        TextView view = screen.activity.findViewById(id);
        // Returns the empty string for any view not VISIBLE, so a message left set but hidden
        // reads as "".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void guidesTheUserThroughBothSides() {
        JordanCombinedRecognizer recognizer = new JordanCombinedRecognizer();
        ScanScreen screen = new ScanScreen(true, recognizer,
                FRAMES + "jordan-combined-front.txt", FRAMES + "jordan-combined-back.txt");

        // the overlay is added over the camera view
        ViewGroup cameraView = (ViewGroup) screen.fragment.getView();
        assertTrue(cameraView instanceof RecognizerRunnerView);
        assertTrue(cameraView.getChildAt(0).findViewById(R.id.statusOverlay) != null);

        // Runs tasks that are already due without advancing the clock, so the first side's splash,
        // status text and title are in place.
        screen.idleFor(0);
        assertEquals("Front of ID", text(screen, R.id.tvCardMessage));
        assertEquals(View.INVISIBLE, screen.activity.findViewById(R.id.statusOverlay).getVisibility());
        assertEquals("Place the front side of the ID inside the frame", text(screen, R.id.tvStatusMsg));
        assertEquals(Collections.singletonList(R.string.mb_activity_title_step_front_side), screen.titles);

        // scanning stays paused while the splash shows, and goes on once it is cleared
        screen.idleFor(1450);
        assertFalse(recognizer.getCombinedResult().isScanningFirstSideDone());
        screen.idleFor(200);
        assertTrue(recognizer.getCombinedResult().isScanningFirstSideDone());
        assertEquals("Back of ID", text(screen, R.id.tvCardMessage));
        assertEquals("Turn the ID over and place its back side inside the frame", text(screen, R.id.tvStatusMsg));
        assertEquals(Arrays.asList(R.string.mb_activity_title_step_front_side, R.string.mb_activity_title_step_back_side),
                screen.titles);

        // the second side's splash pauses scanning again, for 1500 ms
        screen.idleFor(1200);
        assertFalse(screen.scanningDone);
        // runUntilDone finishes the scan. Afterwards the splash message is hidden again and the
        // status overlay is shown.
        assertTrue(screen.runUntilDone());
        assertEquals("", text(screen, R.id.tvCardMessage));
        assertEquals(View.VISIBLE, screen.activity.findViewById(R.id.statusOverlay).getVisibility());
        assertEquals("RX1234567", recognizer.getResult().getDocumentNumber());
        assertTrue(recognizer.getCombinedResult().isDocumentDataMatch());
    }

    @Test
    public void glareMessageHides1500msAfterTheLastGlare() {
        // Only glare frames are fed, so scanning never finishes, and the glare message's timing
        // can be watched on its own.
        ScanScreen screen = new ScanScreen(true, new JordanCombinedRecognizer(), FRAMES + "glare.txt");
        View glare = screen.activity.findViewById(R.id.tvGlareMessage);
        assertEquals(View.INVISIBLE, glare.getVisibility());
        // Visible by 1600 ms, still visible at 2900 ms, hidden by 3200 ms. The last two checks
        // bracket the moment it hides.
        screen.idleFor(1600);
        assertEquals(View.VISIBLE, glare.getVisibility());
        assertFalse(screen.scanningDone);
        screen.idleFor(1300);
        assertEquals(View.VISIBLE, glare.getVisibility());
        screen.idleFor(300);
        assertEquals(View.INVISIBLE, glare.getVisibility());
    }

    @Test
    public void torchButtonSwitchesTheTorch() {
        // The first argument says whether the camera has a torch. With true the button is shown,
        // and with false, as in the next test, it is hidden.
        ScanScreen screen = new ScanScreen(true, new JordanCombinedRecognizer());
        ImageButton torchButton = screen.activity.findViewById(R.id.torchButton);
        assertEquals(View.VISIBLE, torchButton.getVisibility());
        assertEquals(R.drawable.mb_ic_flash_off_24dp, shadowOf(torchButton.getDrawable()).getCreatedFromResId());

        // idleFor(0) lets tasks posted by the click run before the icon is checked.
        torchButton.performClick();
        screen.idleFor(0);
        assertEquals(R.drawable.mb_ic_flash_on_24dp, shadowOf(torchButton.getDrawable()).getCreatedFromResId());
        torchButton.performClick();
        screen.idleFor(0);
        assertEquals(R.drawable.mb_ic_flash_off_24dp, shadowOf(torchButton.getDrawable()).getCreatedFromResId());
        // screen.torch logs torch events in order: one initialisation, then one change per click.
        assertEquals(Arrays.asList("initialised true", "changed true", "changed false"), screen.torch);
    }

    @Test
    public void torchButtonHiddenWhenTheCameraHasNoTorch() {
        ScanScreen screen = new ScanScreen(false, new JordanCombinedRecognizer());
        ImageButton torchButton = screen.activity.findViewById(R.id.torchButton);
        assertEquals(View.INVISIBLE, torchButton.getVisibility());
        // a request the camera refuses changes nothing
        torchButton.performClick();
        screen.idleFor(0);
        // The refused request leaves the controller's torch state off, logs no change event and
        // keeps the off icon.
        assertFalse(screen.controller.torchState);
        assertEquals(Collections.singletonList("initialised false"), screen.torch);
        assertEquals(R.drawable.mb_ic_flash_off_24dp, shadowOf(torchButton.getDrawable()).getCreatedFromResId());
    }
}
