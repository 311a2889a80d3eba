/*
 * Declares an empty package-private class in the Croatia recognizer package, with no members.
 */
package com.microblink.entities.recognizers.blinkid.croatia;

class CroatiaIdBackRecognizerTemplate {
}
