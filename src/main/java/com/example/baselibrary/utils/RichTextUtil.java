/*
 * Renders an HTML string into a TextView through the RichText library, first rewriting every
 * blockquote element as a div; text must not be null.
 */
package com.example.baselibrary.utils;

import android.widget.TextView;

import com.zzhoujay.richtext.RichText;

public class RichTextUtil {

    public static void showRichText(String text, TextView textView){
        text = text.replaceAll("<blockquote>", "<div>")
                .replaceAll("</blockquote>", "</div>");
        RichText.from(text).into(textView);
    }
}
