package com.example.baselibrary.widget.spannable;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;

import java.util.regex.Matcher;

/**
 * Makes the web links in a text clickable.
 */
public class UrlUtils {
    /**
     * The text with each web link as a clickable part that reports the link and its number
     * (0, 1, ...) to the listener; null gives an empty text.
     */
    public static SpannableStringBuilder formatUrlString(String content, final ISpanClick spanClick) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        Matcher matcher = Patterns.WEB_URL.matcher(builder);
        int position = 0;
        while (matcher.find()) {
            final String url = matcher.group();
            final int index = position++;
            builder.setSpan(new SpannableClickable() {
                @Override
                public void onClick(View widget) {
                    if (spanClick != null) {
                        spanClick.onClick(url, index);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
