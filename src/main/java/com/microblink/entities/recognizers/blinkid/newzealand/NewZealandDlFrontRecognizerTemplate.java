/*
 * Declares an empty package-private class, named by the recognizer's @see Javadoc tag.
 */
package com.microblink.entities.recognizers.blinkid.newzealand;

class NewZealandDlFrontRecognizerTemplate {



}
