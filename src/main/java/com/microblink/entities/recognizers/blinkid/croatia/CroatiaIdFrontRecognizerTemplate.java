/*
 * Declares an empty package-private class with no members.
 */
package com.microblink.entities.recognizers.blinkid.croatia;

class CroatiaIdFrontRecognizerTemplate {}
