/*
 * Declares a package-private class with no fields or methods.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

class SingaporeCombinedRecognizerTemplate {
}
