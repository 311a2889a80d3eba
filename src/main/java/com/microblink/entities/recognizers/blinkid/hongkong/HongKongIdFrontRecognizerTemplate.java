/*
 * Declares an empty package-private class that has no fields, constructors or methods.
 */
package com.microblink.entities.recognizers.blinkid.hongkong;

class HongKongIdFrontRecognizerTemplate {
}
