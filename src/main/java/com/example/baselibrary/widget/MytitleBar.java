/*
 * A title bar that inflates my_titilebar into itself and reads the myTitlebar XML attributes for
 * the title, right icon, left-button behaviour, background and title colour. The left area's click
 * action is chosen by leftType, while the right side shows either an image or a text label, with
 * setRightText and setRightRes hiding one when showing the other. hideRight and showRight toggle
 * the right image and record the choice for isRightHide.
 */
package com.example.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.R;

/**
 * 自定义TitleBar
 */
public class MytitleBar extends LinearLayout {

    /**
     * These are the values of the leftType attribute and of setLestType; XML that omits leftType
     * gets 0, which is FINISH.
     */
    public static final int FINISH=0; //默认左边点击finish
    public static final int NONE=1 ; //左边不处理
    public static final int CLICK=2 ; //自定义左边点击
    private Context mcontext;
    private TextView tvTitle, tv_right, tv_edit;
    private ImageView left, im_right;
    private View rl_left, fr_right;
    /**
     * Changed only by hideRight and showRight, not by other methods that change the right image's
     * visibility.
     */
    private boolean isRightHide;
    
    

    public MytitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        initView(context, attrs);
    }

    public String getTitile() {
        return tvTitle.getText().toString().trim();
    }

    public MytitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mcontext = context;
        initView(context, attrs);

    }

    /**
     * Defaults when attributes are absent: background_red background, white title and FINISH
     * behaviour; an unset rightIcon keeps the layout's image. The TypedArray is recycled last, so
     * every attribute must be read before that.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_titilebar, this);
        left = (ImageView) view.findViewById(R.id.title_im_left);
        tvTitle = (TextView) view.findViewById(R.id.title_tv_title);
        tv_right = (TextView) view.findViewById(R.id.title_tv_right);
        im_right = (ImageView) view.findViewById(R.id.title_im_right);
        tv_edit = view.findViewById(R.id.title_tv_edit);
        rl_left = view.findViewById(R.id.titile_rl_left);
        fr_right = view.findViewById(R.id.title_fr_right);
        View flBg = view.findViewById(R.id.fr_bg);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.myTitlebar);
        String titleText = typedArray.getString(R.styleable.myTitlebar_title);
        setTitleText(titleText);
        Drawable rightIcon = typedArray.getDrawable(R.styleable.myTitlebar_rightIcon);
        if (rightIcon != null) {
            im_right.setImageDrawable(rightIcon);
        }
        int leftType=typedArray.getInt(R.styleable.myTitlebar_leftType,0);
        int resource = typedArray.getResourceId(R.styleable.myTitlebar_title_bg, R.color.background_red);
        int titleColor = typedArray.getResourceId(R.styleable.myTitlebar_textColor, R.color.white);
        tvTitle.setTextColor(mcontext.getResources().getColor(titleColor));
        flBg.setBackgroundColor(getResources().getColor(resource));
        setLestType(leftType);
        typedArray.recycle();
    }


    /**
     * NONE hides the left image. FINISH makes the left area finish the host, so the view's context
     * must be an Activity or the click throws ClassCastException. CLICK leaves the caller to call
     * setOnLeftClickListener. Other values do nothing.
     */
    public void setLestType(int leftType) {
        switch (leftType){
            case MytitleBar.NONE:
                left.setVisibility(GONE);
                break;
            case MytitleBar.FINISH:
                setOnLeftClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity)mcontext).finish();
                    }
                });
                break;
            case MytitleBar.CLICK:

                break;

        }
    }

    public void hideRight() {
        if (im_right != null) {
            im_right.setVisibility(View.GONE);
        }
        isRightHide = true;
    }

    public void showRight() {
        if (im_right != null) {
            im_right.setVisibility(View.VISIBLE);
        }
        isRightHide = false;
    }

    public boolean isRightHide() {
        return isRightHide;
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(mcontext.getResources().getColor(color));
    }


    /**
     * Only the sign of num is used: a negative value hides the right image, and zero or more shows
     * it; the count itself is not displayed.
     */
    public void setMessageNum(int num) {


        if (num < 0) {
            im_right.setVisibility(GONE);
        } else {
            im_right.setVisibility(VISIBLE);

        }


    }

    /**
     * A null or empty title is ignored, so the previous text stays. Otherwise the title gets one
     * line ending in an ellipsis and 60 px of side padding, since setPadding takes pixels.
     */
    public void setTitleText(String titleStr) {
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
            tvTitle.setLines(1);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setPadding(60, 0, 60, 0);

        }
    }

    /**
     * Shows tv_right in place of the right image; an empty string hides tv_right but does not
     * bring the image back.
     */
    public void setRightText(String rightStr) {
        if (!TextUtils.isEmpty(rightStr)) {
            tv_right.setVisibility(View.VISIBLE);
         if(im_right!=null){
             im_right.setVisibility(GONE);
         }

            tv_right.setText(rightStr);
        } else {
            tv_right.setVisibility(View.GONE);
        }
    }


    /**
     * Uses the separate tv_edit label and sets the listener on the whole right frame, replacing
     * any listener from setOnRightClickListener. An empty string changes nothing.
     */
    public void setRightText(String rightStr, final OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(rightStr)) {
            tv_edit.setVisibility(View.VISIBLE);
            tv_edit.setText(rightStr);
            fr_right.setOnClickListener(onClickListener);

        }


    }

    public void setOnLeftClickListener(View.OnClickListener onClickListener) {

        if (rl_left != null) {
            rl_left.setOnClickListener(onClickListener);
        }


    }

    public void setOnRightClickListener(View.OnClickListener onClickListener) {

        if (fr_right != null) {
            fr_right.setOnClickListener(onClickListener);
        }


    }

    /**
     * 设置右边imgview显示的图片
     *
     */
    public void setRightRes(int reId) {
        // Switches the right side back to the image: tv_right is hidden, while tv_edit is left
        // untouched.
        if (im_right != null) {
            tv_right.setVisibility(GONE);
            im_right.setVisibility(View.VISIBLE);
            im_right.setImageResource(reId);
        }


    }
    public void setRightRes(Bitmap bitmap) {
        if (im_right != null) {
            tv_right.setVisibility(GONE);
            im_right.setVisibility(View.VISIBLE);
            im_right.setImageBitmap(bitmap);

        }


    }

}
