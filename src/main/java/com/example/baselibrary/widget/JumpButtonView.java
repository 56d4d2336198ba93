/*
 * Clickable row with a title, content text and left and right icons, configured from XML
 * attributes. initViews inflates the layout into this view and listens for clicks on the whole
 * row; the attribute constructor then fills the views and, after the loop, decides which texts and
 * whether the right icon are shown. Clicks go to a JumpClickButton callback if one has been set.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.example.baselibrary.utils.FontUtil;

public class JumpButtonView extends RelativeLayout implements View.OnClickListener {

    /**
     * 标题
     */
    TextView tvTitle;
    /**
     * 内容
     */
    TextView tvContent;
    /**
     * 左侧icon
     */
    ImageView imgLeft;
    /**
     * 右侧icon
     */
    ImageView imgRight;
    View view;
    /**
     * Defaults to true, so the right icon shows unless jb_right is false.
     */
    boolean showRight = true;

    /**
     * Code-created rows keep the layout's visibility for every child view.
     */
    public JumpButtonView(Context context) {
        super(context);
        initViews();
    }

    CharSequence title, content;
    Drawable left, Right;

    public JumpButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        //获取自定义属性和默认值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JumpButtonView);
        // Visits only attributes set in XML; the checks after the loop override any visibility set
        // inside it.
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.JumpButtonView_jb_title) {
                title = a.getText(attr);
                tvTitle.setText(title);
                tvTitle.setVisibility(VISIBLE);
            } else if (attr == R.styleable.JumpButtonView_jb_content) {
                content = a.getText(attr);
                tvContent.setText(content);
                tvContent.setVisibility(VISIBLE);
            } else if (attr == R.styleable.JumpButtonView_jb_imgLeft) {
                left = a.getDrawable(R.styleable.JumpButtonView_jb_imgLeft);
                imgLeft.setImageDrawable(left);
            } else if (attr == R.styleable.JumpButtonView_jb_imgRight) {
                Right = a.getDrawable(R.styleable.JumpButtonView_jb_imgRight);
                imgRight.setImageDrawable(Right);
            } else if (attr == R.styleable.JumpButtonView_jb_right) {
                showRight = a.getBoolean(R.styleable.JumpButtonView_jb_right, true);
                if (showRight) {
                    imgRight.setVisibility(VISIBLE);
                } else {
                    imgRight.setVisibility(GONE);
                }
            } else if (attr == R.styleable.JumpButtonView_jb_titleFont) {
                int textFont = a.getInt(attr, -1);
                if (textFont >= 0) {
                    FontUtil.setTypeface(context, textFont, new TextView[]{tvTitle});
                }

            } else if (attr == R.styleable.JumpButtonView_jb_contentFont) {
                int textFont = a.getInt(attr, -1);
                if (textFont >= 0) {
                    FontUtil.setTypeface(context, textFont, new TextView[]{tvContent});
                }

            } else if (attr == R.styleable.JumpButtonView_jb_alpha) {
                // Alpha applies to the content text only; a missing value means 1, fully opaque.
                tvContent.setAlpha(a.getFloat(attr, 1));
            }

        }
        // Title and content are hidden when their attribute was absent and shown otherwise; later
        // setTitle or setContent calls change the text but not the visibility.
        if (title == null) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
        }
        if (content == null) {
            tvContent.setVisibility(GONE);
        } else {
            tvContent.setVisibility(VISIBLE);
        }
        if (showRight) {
            imgRight.setVisibility(VISIBLE);
        } else {
            imgRight.setVisibility(GONE);
        }
        a.recycle();

    }

    public void initViews() {
        // Inflating with this as root returns this view, so the click listener covers the whole
        // row.
        view = inflate(getContext(), R.layout.jump_button_view, this);
        imgLeft = view.findViewById(R.id.imgLeft);
        imgRight = view.findViewById(R.id.imgRight);

        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        view.setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }



    @Override
    public void onClick(View view) {
        // Without a callback, clicks are ignored.
        if(jumpClickButton!=null){
            jumpClickButton.myOnClick(view);
        }

    }

    interface JumpClickButton{
        void myOnClick(View view);
    }


    public JumpClickButton jumpClickButton;

    /**
     * Replaces any earlier callback; null stops forwarding.
     */
    public void setJumpClickButton(JumpClickButton jumpClickButton) {
        this.jumpClickButton = jumpClickButton;
    }
}
