/*
 * Narrows each tab of a TabLayout so its indicator spans only the tab's text, then spaces the tabs
 * with margins. After setupWithViewPager creates the tabs, a posted task reaches the private tab
 * strip and each tab's text view through reflection. It zeroes tab padding, sets each tab's width
 * to its text width, and applies either a fixed margin or a margin that splits the layout width
 * evenly. The margin and the mode come from XML attributes read once in the constructor.
 */
package com.example.baselibrary.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.R;
import com.example.baselibrary.utils.DisplayUtil;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutIndicatorCompat extends TabLayout {
    //指示器左右间隔
    private float tabMargin;
    //是否匹配父窗体
    private boolean matchParent;

    public TabLayoutIndicatorCompat(@NonNull Context context) {
        this(context, null);
    }

    public TabLayoutIndicatorCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutIndicatorCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Without attributes the margin defaults to 10dp and matchParent stays false; the typed array
     * is recycled once both values are read.
     */
    private void init(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            tabMargin = DisplayUtil.dip2px(getContext(), 10f);
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayoutIndicatorCompat);
        tabMargin = typedArray.getDimension(R.styleable.TabLayoutIndicatorCompat_tabMargin, DisplayUtil.dip2px(getContext(), 10f));
        matchParent = typedArray.getBoolean(R.styleable.TabLayoutIndicatorCompat_matchParent, false);
        typedArray.recycle();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Posted so it runs after the tabs added by super.setupWithViewPager exist in the strip. A
        // failed field lookup or cast is caught below and prints its trace, leaving that tab and
        // every later one unchanged.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field field = TabLayout.class.getDeclaredField("mTabStrip");
                    field.setAccessible(true);
                    final LinearLayout ll_tab = (LinearLayout) field.get(TabLayoutIndicatorCompat.this);
                    final int tabCount = ll_tab.getChildCount();
                    for (int i = 0; i < tabCount; i++) {
                        final View tab = ll_tab.getChildAt(i);
                        Field textViewField = tab.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        //强制得到TabView设置的文本
                        TextView text = (TextView) textViewField.get(tab);
                        // Zero padding plus a width equal to the text width makes the tab, and so
                        // its indicator, exactly as wide as the text. A text view not yet laid out
                        // reports 0, so it is measured with both specs 0 (UNSPECIFIED) to get its
                        // natural width.
                        tab.setPadding(0, 0, 0, 0);
                        int textWidth = text.getWidth();
                        if (textWidth == 0) {
                            text.measure(0, 0);
                            textWidth = text.getMeasuredWidth();
                        }
                        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                        params.width = textWidth;
                        if (matchParent) {
                            //重新计算，设置左右间隔的值
                            params.leftMargin = params.rightMargin = (int) (((float) TabLayoutIndicatorCompat.this.getWidth() / tabCount - textWidth) / 2);
                            // The layout width can still change after this first pass, so once the
                            // tab is laid out the margins are computed again from the stored width
                            // and reapplied, unless the tab already spans the whole layout.
                            tab.post(new Runnable() {
                                @Override
                                public void run() {
                                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
                                    if (tab != null && tab.getWidth() != TabLayoutIndicatorCompat.this.getWidth()){
                                        lp.leftMargin = lp.rightMargin = (int) (((float) TabLayoutIndicatorCompat.this.getWidth() / tabCount - lp.width) / 2);
                                        tab.setLayoutParams(lp);
                                        tab.invalidate();
                                    }
                                }
                            });
                        } else {
                            // Otherwise both sides take the fixed tabMargin, truncated to whole
                            // pixels.
                            params.leftMargin = (int) tabMargin;
                            params.rightMargin = (int) tabMargin;
                        }
                        tab.setLayoutParams(params);
                        tab.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
