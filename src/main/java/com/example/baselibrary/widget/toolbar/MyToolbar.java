/*
 * A toolbar that inflates its own back and more buttons and forwards their clicks to one
 * BackAndMore callback, set through myOnClick. openTitle and shrinkTitle reset the back icon and
 * animate both buttons, fading them in from above or from below over 800 ms.
 */
package com.example.baselibrary.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.baselibrary.R;

public class MyToolbar extends Toolbar implements View.OnClickListener {

    Context context;
    ImageButton ibMore;
    ImageButton ib_back;
    BackAndMore backAndMore;
    private YoYo.YoYoString rope;

    public MyToolbar(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }


    /*初始化控件*/
    public void initViews(Context context) {
        // attachToRoot is true, so the layout's children are added to this toolbar and the
        // returned view is the toolbar itself, which the lookups then search.
        View view = LayoutInflater.from(context).inflate(R.layout.circle_my_toolbar, this, true);
        ib_back = (ImageButton) view.findViewById(R.id.ib_back);
        ib_back.setOnClickListener(this);
        ibMore = (ImageButton) view.findViewById(R.id.ibMore);
        ibMore.setOnClickListener(this);
    }


    /**
     * Replaces any earlier callback. Until one is set, clicks on either button do nothing.
     */
    public void myOnClick(BackAndMore backAndMore) {
        this.backAndMore = backAndMore;
    }

    /*展开*/
    public void openTitle() {
        ib_back.setImageResource(R.mipmap.icon_nav_return);

        rope = YoYo.with(Techniques.FadeInDown).duration(800).playOn(ib_back);
        // Both animations start together, and rope keeps only the last handle, the one for the
        // more button.
        rope = YoYo.with(Techniques.FadeInDown).duration(800).playOn(ibMore);
    }


    /*收缩*/
    public void shrinkTitle() {
        ib_back.setImageResource(R.mipmap.icon_nav_return);

        rope = YoYo.with(Techniques.FadeInUp).duration(800).playOn(ib_back);
        rope = YoYo.with(Techniques.FadeInUp).duration(800).playOn(ibMore);
    }

    public interface BackAndMore {
        void back();

        void more();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ib_back && backAndMore != null) {
            backAndMore.back();
        } else if (v.getId() == R.id.ibMore && backAndMore != null) {
            backAndMore.more();
        }
    }
}
