/*
 * Starts the example launcher with frame files named in the "frames" system property and checks
 * what it prints. System.out is swapped for a buffer before each test, then restored with the
 * property cleared after it, so neither output nor the property carries over into the next test.
 */
package com.microblink.example;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The example screen, started as the README starts it. */
@RunWith(RobolectricTestRunner.class)
public class ExampleTest {

    private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();
    private PrintStream mStdout;

    @Before
    public void captureOutput() {
        mStdout = System.out;
        // Autoflush pushes each println into the buffer, so toString sees all output printed so
        // far.
        System.setOut(new PrintStream(mOut, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(mStdout);
        System.clearProperty("frames");
    }

    private String start(String frames) {
        // A comma-separated list of frame paths, front side first.
        System.setProperty("frames", frames);
        new ExampleLauncher().startTheExample();
        return mOut.toString();
    }

    @Test
    public void printsBothTitlesAndEveryField() {
        String out = start("example/frames/front.txt,example/frames/back.txt");
        assertTrue(out, out.contains("Title: Scan the front side\nTitle: Scan the back side\n"));
        for (String field : new String[] {"Name: OMAR HASAN", "Sex: M", "Date of birth: 12.03.1986",
                "National number: 9861012345", "Document number: RX1234567", "Date of expiry: 20.07.2029",
                "Nationality: JOR", "Issuer: JOR", "MRZ verified: true", "Sides match: true"}) {
            // The two leading spaces and the trailing newline tie each field to a whole output
            // line, so one field cannot match inside another.
            assertTrue(field, out.contains("  " + field + "\n"));
        }
    }

    @Test
    public void aMissingFieldPrintsEmpty() {
        String out = start("example/frames/front.txt,src/test/resources/frames/jordan-combined-back-other.txt");
        assertTrue(out, out.contains("  Issuer: \n"));
        assertTrue(out, out.contains("  Sides match: false\n"));
    }

    @Test
    public void saysWhenTheScanDoesNotFinish() {
        // With only the front side given, the launcher throws an AssertionError. The buffer still
        // holds the message printed before it.
        assertThrows(AssertionError.class, () -> start("example/frames/front.txt"));
        assertTrue(mOut.toString().contains("The scan did not finish"));
    }
}
