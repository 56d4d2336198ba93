/*
 * TextWatcher that keeps an EditText showing a formatted whole amount and reports the parsed
 * value. onTextChanged strips dots unless dontaddPoint is set, caps the number at maxAmount and
 * rewrites the field through TextUtil.addCommaForAmount. afterTextChanged then parses the same
 * stripped text, stores currentAmount and notifies whichever listeners are set. The fluent setters
 * return this so they can be chained after construction.
 */
package com.example.baselibrary.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class AmountTextWhatcher implements TextWatcher {
    private InputDoneListener listener;
    private DoubleAmountInputDoneListener doneListener;
    private boolean dontaddPoint;
    /**
     * -1 means no cap; both callbacks apply a limit only when this is above zero.
     */
    private long maxAmount = -1;

    /**
     * Last value from afterTextChanged, capped at maxAmount, or 0 when the text does not parse.
     */
    private long currentAmount;

    private String lastStr;//上次输入的数字
    private final EditText editText;

    public long getCurrentAmount() {
        return currentAmount;
    }

    public AmountTextWhatcher(EditText editText) {
        this.editText = editText;
    }

    public AmountTextWhatcher(EditText editText, InputDoneListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    public AmountTextWhatcher setInputDoneLisener(InputDoneListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Same name as the setter above; the overload is chosen by listener type, and both listeners
     * can be set at once.
     */
    public AmountTextWhatcher setInputDoneLisener(DoubleAmountInputDoneListener doneListener) {
        this.doneListener = doneListener;
        return this;
    }

    /**
     * 设置最大输入值
     *
     * @param inputMax
     */
    public AmountTextWhatcher setMaxInputValue(long inputMax) {
        this.maxAmount = inputMax;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String input = s.toString();
        if (!dontaddPoint) {
            // With the flag off, dots are treated as separators left by earlier formatting and
            // removed, e.g. "1.234" becomes "1234".
            input = input.replaceAll("\\.", "");
        }

        long amt = 0;
        if (maxAmount > 0) {
            if (!TextUtils.isEmpty(input)) {
                try {
                    // A parse failure leaves amt at 0, so text that is not a number is never
                    // capped.
                    amt = Long.parseLong(input);
                } catch (Exception e) {
                }
                // Over the cap, the field is replaced with the max value. Returning skips the
                // lastStr update; the setText call re-enters this method with the max value, which
                // then takes the path below.
                if (amt > maxAmount) {
                    String maxAmountStr = String.valueOf(maxAmount);
                    if (dontaddPoint) {
                        editText.setText(maxAmountStr);
                    } else {
                        editText.setText(TextUtil.addCommaForAmount(maxAmountStr));
                    }
                    // setText resets the selection, so the cursor is moved back to the end after
                    // every rewrite.
                    editText.setSelection(editText.getText().length());
                    return;
                }
            }
        }

        // setText fires onTextChanged again. On that pass the stripped text equals lastStr, so the
        // loop stops after one rewrite.
        if (!input.equals(lastStr)) {
            lastStr = input;
            if (dontaddPoint) {
                editText.setText(lastStr);
            } else {
                editText.setText(TextUtil.addCommaForAmount(lastStr));
            }
            editText.setSelection(editText.getText().length());
        }
    }


    public AmountTextWhatcher setDontAddPoint(boolean dontAddPoint) {
        this.dontaddPoint = dontAddPoint;
        return this;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String input = s.toString();
        if (dontaddPoint) {
            // With the flag on, a trailing dot is dropped, so "12." parses as 12.
            if (input.endsWith(".")) {
                input = input.substring(0, input.length() - 1);
            }
        } else {
            input = input.replaceAll("\\.", "");
        }

        long amt = 0;
        try {
            // "12.5" fails the long parse and leaves 0, while the double parse below still gives
            // 12.5.
            amt = Long.parseLong(input);
        } catch (Exception e) {
        }

        if (maxAmount > 0) {
            if (amt > maxAmount) {
                amt = maxAmount;
            }
        }
        currentAmount = amt;
        double doubleAmt = 0;
        try {
            doubleAmt = Double.parseDouble(input);
        } catch (Exception e) {

        }
        // The double listener gets the uncapped value; only the long listener sees the maxAmount
        // cap.
        if (doneListener != null) {
            doneListener.onInputDone(doubleAmt);
        }
        if (listener != null) {
            listener.onInputDone(amt);
        }
    }

    public interface InputDoneListener {
        void onInputDone(long amount);
    }

    public interface DoubleAmountInputDoneListener {
        void onInputDone(double amount);
    }

}
