package com.example.baselibrary.widget.spannable;

/**
 * A tap on a link of a formatted text: the link and its number in the text.
 */
public interface ISpanClick {
    void onClick(String uri, int position);
}
