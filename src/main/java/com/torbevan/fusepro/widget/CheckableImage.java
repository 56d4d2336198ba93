/*
 * Compound view that shows an icon for a checked or unchecked state and toggles that state when
 * tapped, unless it has been made uncheckable. Its look, texts and initial state are read from XML
 * attributes once at construction. Every setChecked call notifies a single listener, which
 * CheckableImageGroup uses to keep only one child checked at a time. The dot indicator is shown or
 * hidden separately and does not depend on the checked state.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbevan.fusepro.R;

public class CheckableImage extends RelativeLayout implements Checkable, View.OnClickListener {
    /**
     * NORMAL swaps the icon and the text colour; NOTEXT hides the normal block and shows a second,
     * text-free icon while checked.
     */
    public final static int NORMAL = 0;
    public final static int NOTEXT = 1;
    private TextView name;
    private ImageView icon;
    private View rl_normal;
    private ImageView icon_type2;
    private ImageView img_dot;
    private boolean mChecked;
    private String text;
    private int checkedRes;
    private int unCheckedRes;
    private OncheckedChangeListener listener;
    /**
     * When false, taps are ignored, but setChecked and toggle still work when called from code.
     */
    private boolean mcheckable = true;
    private int type;
    private Context mcontext;


    public CheckableImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        initView(context, attrs);
    }

    public CheckableImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mcontext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.checkableimg, this);
        View rlView = inflate.findViewById(R.id.rl_checkable);
        icon = inflate.findViewById(R.id.checkable_img);
        name = inflate.findViewById(R.id.checkable_name);
        img_dot = inflate.findViewById(R.id.img_dot);
        icon_type2 = inflate.findViewById(R.id.checkable_img_type2);
        rl_normal = inflate.findViewById(R.id.rl_normal);
        // Values are read by their position in the checkableImage styleable: 0 is checked, 1 is
        // the checked icon, 2 is the type, 3 is the text and 4 is the unchecked icon.
        TypedArray typedArray = getResources().obtainAttributes(attrs, com.example.idflutter.R.styleable.checkableImage);
        mChecked = typedArray.getBoolean(0, false);
        text = typedArray.getString(3);
        checkedRes = typedArray.getResourceId(1, 0);
        unCheckedRes = typedArray.getResourceId(4, 0);
        // The type must be read before setChecked below, because setChecked chooses its branch by
        // type.
        type = typedArray.getInt(2, 0);
        // No listener exists yet, so the initial state is applied without any callback.
        setChecked(mChecked);
        if (text != null) {
            name.setText(text);
        }
        typedArray.recycle();
        rlView.setOnClickListener(this);
    }

    public void showDot() {
        if (img_dot != null) {
            img_dot.setVisibility(VISIBLE);
        }
    }

    public void hideDot() {
        if (img_dot != null) {
            img_dot.setVisibility(GONE);
        }
    }

    public void setOnCheckedChangeListener(CheckableImage.OncheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setCheckable(boolean able) {
        mcheckable = able;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // For a type other than NORMAL or NOTEXT, checking changes nothing visible.
        if (mChecked) {
            switch (type) {
                case NORMAL:
                    icon.setImageResource(checkedRes);
                    name.setTextColor(ContextCompat.getColor(mcontext, R.color.background_red));
                    break;
                case NOTEXT:
                    rl_normal.setVisibility(GONE);
                    icon_type2.setVisibility(VISIBLE);
                    icon_type2.setImageResource(checkedRes);
                    break;
                default:
                    break;
            }
        } else {
            // Unchecking restores the normal block and the unchecked icon for every type; only the
            // text colour depends on NORMAL.
            if (type == NORMAL) {
                name.setTextColor(ContextCompat.getColor(mcontext, R.color.base_black_alpha));
            }
            rl_normal.setVisibility(VISIBLE);
            icon_type2.setVisibility(GONE);
            icon.setImageResource(unCheckedRes);

        }
        // Fires on every call, even when the state has not changed, so listeners must tolerate
        // repeated notifications.
        if (listener != null) {
            listener.onCheckChanged(this, mChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public void onClick(View v) {
        if (mcheckable) {
            toggle();
        }

    }

    public interface OncheckedChangeListener {
        void onCheckChanged(CheckableImage checkableImage, boolean ischecked);
    }
}
