/*
 * Holds the message and error code of the answer. success() judges the outcome from errorCode
 * alone.
 */
package com.example.baselibrary.enyity;

import java.io.Serializable;

/**
 * The answer of a card OCR upload.
 */
public class OCRResult implements Serializable {
    private String message;
    private String errorCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

     /**
      * A null or empty code means success. Any other text, even a single space, means failure,
      * whatever message holds.
      */
     public boolean success() {
        return errorCode == null || errorCode.isEmpty();
    }
}
