/*
 * A vertical LinearLayout that inflates a toggle label and collapses or expands a separately
 * supplied FontTextView. setText installs a one-shot pre-draw check that measures the content's
 * line count after layout and shows the toggle only when the text exceeds showLines, applying the
 * current isExpand state. initViews wires the toggle, which switches between the See_more and hide
 * strings, updates isExpand and notifies the ExpandStatusListener. The content view must be handed
 * in through initViews or setText before the toggle is clicked.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.spannable.CircleMovementMethod;

/**
 * 可以把TextView展开和收缩
 */
public class ExpandTextView2 extends LinearLayout {

    /**
     * Not inflated here; it is the caller's view, replaced on each initViews or setText call.
     */
    FontTextView contentText;

    private FontTextView textPlus;
    /**
     * Kept across setText calls, so new text is shown in the last chosen state.
     */
    private boolean isExpand;
    /**
     * Read from the showLines attribute with a default of 4. The single-argument constructor reads
     * no attributes, so it uses the default there.
     */
    private int showLines;
    public static final int DEFAULT_MAX_LINES = 4;
    private ExpandStatusListener expandStatusListener;
    private MyContentOnClick myOnClick;

    public FontTextView getContentText() {
        return contentText;

    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    public interface MyContentOnClick {
        void myClick();
    }

    public ExpandTextView2(Context context) {
        super(context);
        showLines = DEFAULT_MAX_LINES;
        initView();
    }

    public ExpandTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();

    }

    public ExpandTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();

    }

    private void initView() {
        setOrientation(VERTICAL);
        // Inflates into this layout, so textPlus is a child of this view while the content view
        // can live elsewhere.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text2, this);
        textPlus = (FontTextView) findViewById(R.id.textPlus);

    }

    public void initViews(final FontTextView tv_caontent) {
        this.contentText = tv_caontent;
        textPlus.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The state is read from the label text: the See_more string means
                        // collapsed, and any other text is treated as expanded.
                        String tag = textPlus.getText().toString().trim();
                        if (getContext().getString(R.string.See_more).equals(tag)) {
                            // Integer.MAX_VALUE lifts the line limit so the full text shows.
                            contentText.setMaxLines(Integer.MAX_VALUE);
                            textPlus.setText(getContext().getString(R.string.expand_text_hide));
                            setExpand(true);
                        } else {
                            contentText.setMaxLines((showLines));
                            textPlus.setText(getContext().getString(R.string.See_more));
                            setExpand(false);
                        }
                        if (expandStatusListener != null) {
                            expandStatusListener.statusChange(isExpand());
                        }
                    }
                });
    }

    private void initAttrs(AttributeSet attrs) {
        // Attributes are read through the theme with no default style; recycling in finally
        // releases the array even if reading throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            showLines = typedArray.getInt(R.styleable.ExpandTextView_showLines, DEFAULT_MAX_LINES);
        } finally {
            typedArray.recycle();
        }
    }


    public void setText(CharSequence text, final FontTextView _Tv_Content) {
        this.contentText = _Tv_Content;
        // 为textview设置一个观察树
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the check run once per setText; the line count is
                // only known after layout, which is why it waits for the pre-draw pass.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // With showLines 4, a five-line text gets the toggle, while four lines or fewer
                // hide it.
                if (contentText.getLineCount() > showLines) {
                    if (isExpand) { //清除最大行数才能显示全部内容
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        textPlus.setText(getContext().getString(R.string.expand_text_hide));
                    } else {
                        contentText.setMaxLines(showLines);
                        textPlus.setText(getContext().getString(R.string.See_more));
                    }
                    textPlus.setVisibility(VISIBLE);
                } else {
                    textPlus.setVisibility(GONE);
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });
        // The text is set after registering the listener so the measurement sees the new content.
        contentText.setText(text);

        contentText.setMovementMethod(new CircleMovementMethod(getResources().getColor(R.color.name_selector_color)));
    }


    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }


    public void setMyOnClick(MyContentOnClick myOnClick) {
        this.myOnClick = myOnClick;
    }

}
