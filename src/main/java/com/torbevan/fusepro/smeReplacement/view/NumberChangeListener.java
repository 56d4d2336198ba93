package com.torbevan.fusepro.smeReplacement.view;

/**
 * Told the new count each time a SelectNumberView's number changes.
 */
public interface NumberChangeListener {
    void onNumberChanged(int number);
}
