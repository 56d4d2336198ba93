/*
 * Callbacks for yes/no answers and special-field taps, keyed by list position.
 */
package com.torbevan.fusepro.normalstep.adapter;

public interface QuestionChooseListener {
    void onItemAnswer(int pos, int answer);
    void onSpecialItemClick(int pos);
}
