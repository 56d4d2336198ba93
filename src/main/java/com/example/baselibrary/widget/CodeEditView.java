/*
 * Holds a single numeric EditText that fills the layout's width, centred and letter-spaced. A
 * length filter caps it at editViewNum characters. Its watcher passes each text to the listener
 * and then the complete code whenever the length equals editViewNum; with no listener set, changes
 * are dropped. getText reads the same field at any time.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The input of a verification code of editViewNum (6) digits. The listener hears every change
 * and, when all digits are in, the whole code.
 */
public class CodeEditView extends LinearLayout {
    private final int editViewNum = 6;
    private final EditText editText;
    private InputEndListener inputEndListener;

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view's XML attributes go to the inner EditText too, so styling set in layout applies
        // to it.
        editText = new EditText(context, attrs);
        // Clears the id copied from attrs so the inner field doesn't share this view's id.
        editText.setId(NO_ID);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A seventh digit is blocked, so the text never exceeds editViewNum.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editViewNum)});
        editText.setGravity(Gravity.CENTER);
        editText.setLetterSpacing(0.5f);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputEndListener == null) {
                    return;
                }
                String code = s.toString();
                // Runs before input, so the listener sees the full code here first.
                inputEndListener.afterTextChanged(code);
                // Fires on each change that leaves exactly six characters, e.g. retyping the last
                // digit after deleting it fires again.
                if (code.length() == editViewNum) {
                    inputEndListener.input(code);
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getEditViewNum() {
        return editViewNum;
    }

    /**
     * May be shorter than editViewNum while the code is still being typed.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public void setOnInputEndCallBack(InputEndListener inputEndListener) {
        this.inputEndListener = inputEndListener;
    }

    public interface InputEndListener {
        void input(String str);

        void afterTextChanged(String str);
    }
}
