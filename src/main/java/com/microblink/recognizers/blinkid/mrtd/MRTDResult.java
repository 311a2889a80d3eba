package com.microblink.recognizers.blinkid.mrtd;

import com.microblink.results.date.Date;

/**
 * The fields read from the machine readable zone (MRZ) of a travel document.
 */
public interface MRTDResult {

    String getPrimaryId();

    String getSecondaryId();

    String getIssuer();

    Date getDateOfBirth();

    String getRawDateOfBirth();

    String getDocumentNumber();

    String getNationality();

    String getSex();

    String getDocumentCode();

    Date getDateOfExpiry();

    String getRawDateOfExpiry();

    String getOpt1();

    String getOpt2();

    String getMrzText();

    boolean isMrzParsed();

    boolean isMrzVerified();
}
