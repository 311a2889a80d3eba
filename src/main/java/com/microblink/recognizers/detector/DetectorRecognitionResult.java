package com.microblink.recognizers.detector;

import android.os.Parcel;
import android.support.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.DateResult;

/**
 * Base of the legacy results whose fields a parser reads from a detected document. A field is
 * kept under its parser group and its key within the group.
 */
public abstract class DetectorRecognitionResult extends BaseRecognitionResult {

    protected DetectorRecognitionResult(long nativeContext, boolean copyNativeContext, boolean isEmpty) {
        super(nativeContext, copyNativeContext, isEmpty);
    }

    protected DetectorRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * @return the key that the field is kept under
     */
    protected String getParserKey(String parserGroup, String key) {
        return parserGroup + "." + key;
    }

    @Nullable
    protected String getParsedResult(String parserGroup, String key) {
        return getResultHolder().getString(getParserKey(parserGroup, key));
    }

    /**
     * @return the parsed value: a date parser gives a {@link com.microblink.results.date.Date}
     */
    @Nullable
    protected Object getSpecificParsedResult(String parserGroup, String key) {
        Object value = getResultHolder().getObject(getParserKey(parserGroup, key));
        return value instanceof DateResult ? ((DateResult) value).getDate() : value;
    }

    protected boolean getBooleanElement(String parserKey) {
        return getResultHolder().getBoolean(parserKey);
    }
}
