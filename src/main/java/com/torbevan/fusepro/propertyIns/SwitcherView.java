/*
 * A two-option switch view whose layout holds a left and a right checkbox, each with a label.
 * Tapping a side checks it, unchecks the other and tells AnswerChangeListener which side was
 * picked. The programmatic setters only update the checkboxes and never notify the listener. An
 * ItemAlias maps each side to a caller-chosen value of type A, which setAnswer and getAnswer
 * translate to and from the checked side.
 */
package com.torbevan.fusepro.propertyIns;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.example.baselibrary.utils.TextUtil;
import com.example.idflutter.databinding.LayoutSwitcherViewBinding;
import com.torbevan.fusepro.R;

/**
 * 布局开关
 *
 * @param <A>
 */
public class SwitcherView<A> extends LinearLayout {

    /**
     * These answer types are used by setAnswerWithType, the XML answer type attribute and listener
     * callbacks. Any other int checks neither side.
     */
    public static final int NONE  = 0;
    public static final int LEFT  = 1;
    public static final int RIGHT = 2;

    private LayoutSwitcherViewBinding binding;

    private AnswerChangeListener answerChangeListener;

    /**
     * 开关别名设置
     */
    private ItemAlias<A>         itemAlias;

    public SwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SwitcherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 答案改变回调监听
     * @param listener
     */
    public void setAnswerChangeListener(AnswerChangeListener listener) {
        this.answerChangeListener = listener;
    }

    /**
     * Inflates and attaches the layout first, because the click handlers and attribute reading
     * below all go through binding.
     */
    private void init(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_switcher_view, this, true);

        binding.llLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an already-checked side does nothing, so the listener fires only when
                // the answer actually changes.
                if (!binding.cbLeft.isChecked()) {
                    binding.cbLeft.setChecked(true);
                    binding.cbRight.setChecked(false);
                    if (answerChangeListener != null)
                        answerChangeListener.onAnswerChanged(LEFT);
                }
            }
        });

        binding.llRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.cbRight.isChecked()) {
                    binding.cbLeft.setChecked(false);
                    binding.cbRight.setChecked(true);
                    if (answerChangeListener != null)
                        answerChangeListener.onAnswerChanged(RIGHT);
                }
            }
        });

        if (attrs != null) {
            // Indices 0 to 2 are read directly, so they depend on the attribute order declared in
            // the SwitcherView styleable.
            TypedArray ta = context.obtainStyledAttributes(attrs, com.example.idflutter.R.styleable.SwitcherView);
            // 属性下标：0 答案类型，1 左侧文字，2 右侧文字
            String leftText = ta.getString(1);
            String rightText = ta.getString(2);
            int answerType = ta.getInt(0, NONE);
            binding.tvLeft.setText(TextUtil.checkNull(leftText));
            binding.tvRight.setText(TextUtil.checkNull(rightText));
            // Applying the XML answer type here uses the same path as setAnswerWithType, so it
            // does not trigger the listener.
            setAnswerWithType(answerType);
            ta.recycle();
        }
    }

    /**
     * 开关别名设置
     * @param itemAlias 开关别名
     */
    public void setItemAlias(ItemAlias<A> itemAlias) {
        this.itemAlias = itemAlias;
    }

    /**
     * 设置答案
     */
    public void setAnswer(A answer) {
        // If there is no alias, no answer, or no match, the result stays NONE and both sides are
        // cleared. Left is tested first, so if both aliases are equal, left wins.
        int answerType = NONE;
        if (itemAlias != null && answer != null) {
            if (answer.equals(itemAlias.leftAlias)) {
                answerType = LEFT;
            } else if (answer.equals(itemAlias.rightAlias)) {
                answerType = RIGHT;
            }
        }
        setAnswerWithType(answerType);
    }

    /**
     * 按答案类型设置答案
     * @param answerType 答案类型
     */
    public void setAnswerWithType(int answerType) {
        // Setting both checkboxes from one comparison keeps at most one side checked. For example,
        // 2 gives false and true, and 0 clears both.
        binding.cbLeft.setChecked(answerType == LEFT);
        binding.cbRight.setChecked(answerType == RIGHT);
    }

    /**
     * 获取答案
     * @return A
     */
    public A getAnswer() {
        // Returns null when no ItemAlias is set or neither side is checked.
        A answer = null;
        if (itemAlias != null) {
            if (binding.cbLeft.isChecked()) {
                answer = itemAlias.leftAlias;
            } else if (binding.cbRight.isChecked()) {
                answer = itemAlias.rightAlias;
            }
        }
        return answer;
    }

    /**
     * 获取答案
     * @return 答案显示文本
     */
    public String getAnswerStr() {
        // Unlike getAnswer, this reads the trimmed label text and does not need an ItemAlias. It
        // returns an empty string when nothing is checked.
        if (binding.cbLeft.isChecked()) {
            return binding.tvLeft.getText().toString().trim();
        } else if (binding.cbRight.isChecked()) {
            return binding.tvRight.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 开关别名与答案映射
     * @param <T>
     */
    public static class ItemAlias<T> {
        T leftAlias;
        T rightAlias;

        /**
         * @param left 开关左边文字对应答案
         * @param right 开关右边文字对应答案
         */
        public ItemAlias(T left, T right) {
            leftAlias = left;
            rightAlias = right;
        }
    }

    /**
     * 答案改变回调监听
     */
    public interface AnswerChangeListener {
        void onAnswerChanged(int answer);
    }

}
