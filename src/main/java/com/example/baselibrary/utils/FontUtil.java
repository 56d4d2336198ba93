/*
 * Applies font files bundled in the app's assets to text widgets. Each setTypeface overload
 * returns early when no views are passed. It then loads one Typeface through getTypeface and sets
 * that same object on every view. The int overload takes its asset path from FONT_POOL by index,
 * while the Typeface overload uses an object the caller already has and loads nothing. A new
 * Typeface is created from assets on each call that takes a path or index, with nothing cached.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FontUtil {
    /**
     * Each path is relative to the assets root and is passed unchanged to
     * Typeface.createFromAsset.
     */
    public static final String MULI_BLACK = "fonts/Muli-Black.ttf";
    public static final String MULI_BlackItalic = "fonts/Muli-BlackItalic.ttf";
    public static final String MULI_Bold = "fonts/Muli-Bold.ttf";
    public static final String MULI_BoldItalic = "fonts/Muli-BoldItalic.ttf";
    public static final String MULI_ExtraBold = "fonts/Muli-ExtraBold.ttf";
    public static final String MULI_ExtraBoldItalic = "fonts/Muli-ExtraBoldItalic.ttf";
    public static final String MULI_ExtraLight = "fonts/Muli-ExtraLight.ttf";
    public static final String MULI_ExtraLightItalic = "fonts/Muli-ExtraLightItalic.ttf";
    public static final String MULI_Italic = "fonts/Muli-Italic.ttf";
    public static final String MULI_Light = "fonts/Muli-Light.ttf";
    public static final String MULI_LightItalic = "fonts/Muli-LightItalic.ttf";
    public static final String MULI_Regular = "fonts/Muli-Regular.ttf";
    public static final String MULI_SemiBold = "fonts/Muli-SemiBold.ttf";
    public static final String MULI_SemiBoldItalic = "fonts/Muli-SemiBoldItalic.ttf";

    /**
     * 字体池
     */
    public static final String[] FONT_POOL = {
            MULI_BLACK,
            MULI_BlackItalic,
            MULI_Bold,
            MULI_BoldItalic,
            MULI_ExtraBold,
            MULI_ExtraBoldItalic,
            MULI_ExtraLight,
            MULI_ExtraLightItalic,
            MULI_Italic,
            MULI_Light,
            MULI_LightItalic,
            MULI_Regular,
            MULI_SemiBold,
            MULI_SemiBoldItalic,
    };

    /**
     * 根据assets中字体文件的路径创建字体
     */
    public static Typeface getTypeface(Context ctx, String position) {
        // Typeface.createFromAsset throws a RuntimeException when no asset exists at this path.
        return Typeface.createFromAsset(ctx.getAssets(), position);
    }

    public static void setTypeface(Context ctx, String position, TextView... textViews) {
        if (textViews == null || textViews.length == 0) {
            return;
        }

        // The Typeface is loaded once, before the loop, and shared by all the views.
        Typeface typeface = getTypeface(ctx, position);

        for (TextView item : textViews) {
            item.setTypeface(typeface);
        }
    }

    /**
     * Calls whose view arguments are all Buttons resolve to this overload, as the more specific
     * varargs type. The effect is the same as the TextView version.
     */
    public static void setTypeface(Context ctx,String position, Button... btns) {
        if (btns == null || btns.length == 0) {
            return;
        }

        Typeface typeface = getTypeface(ctx, position);

        for (Button item : btns) {
            item.setTypeface(typeface);
        }
    }

    public static void setTypeface(Context ctx,String position, EditText... edts) {
        if (edts == null || edts.length == 0) {
            return;
        }

        Typeface typeface = getTypeface(ctx, position);

        for (EditText item : edts) {
            item.setTypeface(typeface);
        }
    }

    /**
     * position indexes FONT_POOL in declaration order. For example, 0 selects MULI_BLACK and 11
     * selects MULI_Regular.
     */
    public static void setTypeface(Context ctx, int position, TextView... textViews) {
        if (textViews == null || textViews.length == 0) {
            return;
        }

        // Only the upper bound is checked: indices above 13 leave the views unchanged, so callers
        // must pass a non-negative index.
        if (position > FONT_POOL.length - 1) {
            return;
        }

        Typeface typeface = getTypeface(ctx, FONT_POOL[position]);

        for (TextView item : textViews) {
            item.setTypeface(typeface);
        }
    }

    /**
     * Lets a caller reuse one Typeface across many calls instead of reading the asset file each
     * time.
     */
    public static void setTypeface(Typeface typeface, TextView... textViews) {
        if (textViews == null || textViews.length == 0) {
            return;
        }

        for (TextView item : textViews) {
            item.setTypeface(typeface);
        }
    }
}
