/*
 * Labeled form row that shows a value either as an editable field (etInput) or as read-only text
 * (tvContent), with an optional title, trailing icon, unit label and a required/optional marker.
 * initViews inflates the layout and must run before anything touches the child views; the
 * attribute constructor then applies XML attributes and finally the marker. Reads and writes go to
 * whichever of the two value views is visible, checking tvContent first. The isMoney flag, set
 * from fo_money, strips dots on read and write and sends written text through thousands-separator
 * formatting. The static setText, getText and setFoText take the view as an argument and wrap
 * these methods for data binding.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.example.baselibrary.R;
import com.example.baselibrary.utils.BaseTextUtil;
import com.example.baselibrary.utils.EditTextTools;
import com.example.baselibrary.utils.FontUtil;

public class FormOperationView extends RelativeLayout implements TextWatcher {


    public EditText etInput;

    View view;
    TextView tvTitle;
    ImageView ivIcon;
    public TextView tvContent;
    TextView tvUnit;
    TextView tvUnits;
    /**
     * Set only from the fo_money attribute; when true, getText, setHint and setTextContent remove
     * every '.' from the text.
     */
    boolean isMoney = false;
    TextView tvMust;
    /**
     * Held until the end of the attribute loop, then passed to setMust.
     */
    boolean isMust = false;
    /**
     * title keeps the fo_title text; money keeps the fo_unit text and, after the attribute loop,
     * decides whether the unit views are shown.
     */
    CharSequence title,money;

    /**
     * True when the editable field is visible, which setIsInput toggles together with tvContent.
     */
    public boolean getIsInput() {
        return etInput.getVisibility() == VISIBLE;
    }

    /**
     * Switches between edit mode and read-only mode: exactly one of etInput and tvContent stays
     * visible, and the icon is shown only in read-only mode. A later setShowIcon or setIcon call
     * can override the icon part.
     */
    public void setIsInput(boolean isInput) {
        if (isInput) {
            etInput.setVisibility(View.VISIBLE);
            tvContent.setVisibility(GONE);
        } else {
            etInput.setVisibility(GONE);
            tvContent.setVisibility(View.VISIBLE);
        }
        if (!isInput) {
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
    }

    public void inputMoney() {
        EditTextTools editTextTools = new EditTextTools(etInput, 60, 0);
        editTextTools.setOnEmptyListener(new EditTextTools.OnEmptyListener() {
            @Override
            public void onEmpty() {

            }

            @Override
            public void onNoEmpty() {

            }
        });
        editTextTools.setOnBeforeAfterChangedListener(new EditTextTools.OnBeforeAfterChangedListener() {
            @Override
            public void onBeforeAfterChanged(String afterStr) {

            }
        });
    }

    Drawable Right;


    /**
     * Code-created instances get only the inflated layout: no attribute values and no setMust
     * call, so the marker keeps the layout's state.
     */
    public FormOperationView(Context context) {
        super(context);
        initViews();
    }

    public FormOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

        // 获取自定义属性和默认值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormOperationView);
        // Only attributes actually set in XML are visited, so each branch runs at most once and
        // unset ones keep the layout defaults.
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.FormOperationView_fo_title) {
                title = a.getText(attr);
                tvTitle.setText(title);
                tvTitle.setVisibility(VISIBLE);
            } else if (attr == R.styleable.FormOperationView_fo_icon) {
                Right = a.getDrawable(R.styleable.FormOperationView_fo_icon);
                ivIcon.setImageDrawable(Right);
            } else if (attr == R.styleable.FormOperationView_foText) {
                CharSequence text = a.getText(attr);
                etInput.setText(text);
                tvContent.setText(text);
            } else if (attr == R.styleable.FormOperationView_fo_input) {
                // Also changes icon visibility, as fo_showIcon does; whichever of the two is
                // handled last decides it.
                setIsInput(a.getBoolean(R.styleable.FormOperationView_fo_input, false));
            } else if (attr == R.styleable.FormOperationView_fo_must) {
                isMust = a.getBoolean(R.styleable.FormOperationView_fo_must, false);
            } else if (attr == R.styleable.FormOperationView_fo_money) {
                boolean value = a.getBoolean(R.styleable.FormOperationView_fo_money, false);
                // Stored before inputMoney runs, so the read and write methods strip dots from
                // then on.
                isMoney = value;
                if (value) {
                    inputMoney();
                }
            } else if (attr == R.styleable.FormOperationView_fo_num) {
                // fo_num and fo_phone both set the input type, and false means plain text. A false
                // on one therefore overrides a true on the other if it is handled later.
                boolean value = a.getBoolean(R.styleable.FormOperationView_fo_num, false);
                if (value) {
                    etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            } else if (attr == R.styleable.FormOperationView_fo_phone) {
                boolean value = a.getBoolean(R.styleable.FormOperationView_fo_phone, false);
                if (value) {
                    etInput.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            } else if (attr == R.styleable.FormOperationView_fo_contentFont) {
                // -1 is the default when the value is missing; only non-negative values reach
                // FontUtil, and only the input field gets the font.
                int textFont = a.getInt(attr, -1);
                if (textFont >= 0) {
                    FontUtil.setTypeface(context, textFont, new TextView[]{etInput});
                }
            } else if (attr == R.styleable.FormOperationView_fo_state) {
                boolean value = a.getBoolean(attr, false);
                // For this attribute true dims the whole widget to 0.7 alpha, whereas
                // setState(true) gives full alpha.
                if (value) {
                    view.setAlpha(0.7f);
                } else {
                    view.setAlpha(1f);
                }
            } else if (attr == R.styleable.FormOperationView_fo_showIcon) {
                boolean value = a.getBoolean(attr, false);
                if (value) {
                    ivIcon.setVisibility(VISIBLE);
                } else {
                    ivIcon.setVisibility(GONE);
                }
            } else if (attr == R.styleable.FormOperationView_fo_unit) {
                money = a.getText(attr);
                // A unit of "kg" is shown as "kg|", and both unit views become visible.
                tvUnit.setText(money + "|");
                tvUnits.setVisibility(VISIBLE);
                tvUnit.setVisibility(VISIBLE);
            } else if (attr == R.styleable.FormOperationView_fo_hint) {
                CharSequence text = a.getText(attr);
                etInput.setHint(text);
                tvContent.setHint(text);
            }
        }
        a.recycle();
        // Final visibility of the unit views depends only on whether fo_unit gave a value,
        // overriding the layout.
        if (money == null) {
            tvUnits.setVisibility(GONE);
            tvUnit.setVisibility(GONE);
        }else{
            tvUnits.setVisibility(VISIBLE);
            tvUnit.setVisibility(VISIBLE);
        }
        // Always applied on this path, so an XML-built row shows "*" or the optional label even
        // without fo_must.
        setMust(isMust);
    }

    public void initViews() {
        // With this as root, inflate attaches the layout and returns this widget itself, so alpha
        // set on view affects the whole row.
        view = inflate(getContext(), R.layout.form_operation_view, this);
        tvUnit = view.findViewById(R.id.tvUnit);
        tvUnits = view.findViewById(R.id.tvUnits);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvMust = view.findViewById(R.id.tvMust);
        etInput = view.findViewById(R.id.tvInput);
        ivIcon = view.findViewById(R.id.ivIcon);
        tvContent = view.findViewById(R.id.tvContent);
        // Registers the widget as its own watcher, so afterTextChanged runs on every edit; extra
        // watchers come from addTextChangedListener.
        etInput.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        setFoText(this, new InverseBindingListener() {
            @Override
            public void onChange() {

            }
        });
    }


    public void setUnit(String text) {
        // Null or empty hides both unit views; otherwise they are made visible if hidden and the
        // text gets a trailing "|", as with fo_unit.
        if (text == null || text.length() <= 0) {
            tvUnits.setVisibility(GONE);
            tvUnit.setVisibility(GONE);
        } else {
            if (tvUnit.getVisibility() == GONE) {
                tvUnits.setVisibility(VISIBLE);
                tvUnit.setVisibility(VISIBLE);
            }
            tvUnit.setText(text + "|");
        }
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }


    public String getText() {
        String trim;
        // tvContent is checked first, so if both views are visible the read-only text wins; if
        // neither is, the result is empty.
        if (tvContent.getVisibility() == VISIBLE) {
            trim = tvContent.getText().toString();
        } else if (etInput.getVisibility() == VISIBLE) {
            trim = etInput.getText().toString();
        } else {
            trim = "";
        }
        if (isMoney) {
            // Removes every dot, so "12.50" comes back as "1250"; commas are kept.
            trim = trim.replaceAll("\\.", "");
        }
        return trim;
    }


    public void setHint(String text) {
        // Null or empty input is ignored, leaving the current hint. In money mode dots go first,
        // so "12.5" is formatted as "125".
        if (text != null && text.length() > 0) {
            if (isMoney) {
                text = text.replaceAll("\\.", "");
                text = fmtMicrometer(text);
            }
            if (tvContent.getVisibility() == VISIBLE) {
                tvContent.setHint(text);
            } else if (etInput.getVisibility() == VISIBLE) {
                etInput.setHint(text);
            }
        }
    }


    /**
     * Same path as setHint but sets the text; when neither value view is visible nothing changes.
     */
    public void setTextContent(String text) {
        if (text != null && text.length() > 0) {
            if (isMoney) {
                text = text.replaceAll("\\.", "");
                text = fmtMicrometer(text);
            }
            if (tvContent.getVisibility() == VISIBLE) {
                tvContent.setText(text);
            } else if (etInput.getVisibility() == VISIBLE) {
                etInput.setText(text);
            }
        }
    }

    /**
     * Unlike setTextContent, passes the text on as is, with no empty check and no money
     * formatting.
     */
    public void setContents(String text) {
        if (tvContent.getVisibility() == VISIBLE) {
            tvContent.setText(text);
        } else if (etInput.getVisibility() == VISIBLE) {
            etInput.setText(text);
        }
    }

    /**
     * Only enables or disables editing; which view is visible is left to setIsInput.
     */
    public void setInput(boolean isInput) {
        if (isInput) {
            etInput.setEnabled(true);
            etInput.setFocusable(true);
        } else {
            etInput.setEnabled(false);
            etInput.setFocusable(false);
        }
    }

    /**
     * The marker is always made visible: "*" in one color when required, the localized optional
     * string in parentheses in another color otherwise.
     */
    public void setMust(boolean isMust) {
        tvMust.setVisibility(VISIBLE);
        if (isMust) {
            tvMust.setTextColor(Color.parseColor("#D90109"));
            tvMust.setText("*");
        } else {
            tvMust.setTextColor(Color.parseColor("#40454F"));
            String string = getContext().getString(R.string.str_optional);
            String must = "(" + string + ")";
            tvMust.setText(must);
        }
    }

    /**
     * Static wrappers taking the view as first argument; the getter also trims surrounding
     * whitespace from getText.
     */
    public static void setText(FormOperationView view, String text) {
        view.setTextContent(text);
    }

    public static String getText(FormOperationView view) {
        return view.getText().trim();
    }

    /**
     * A null listener does nothing; otherwise onChange is posted to the view's message queue, so
     * it runs after the current callback returns rather than inside it.
     */
    public static void setFoText(FormOperationView view, final InverseBindingListener textAttrChanged) {
        if (textAttrChanged != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    textAttrChanged.onChange();
                }
            });
        }

    }


    /**
     * 设置标题
     */
    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    /**
     * 设置图片
     */
    public void setIcon(int icon) {
        // An icon > 0 is shown with that image, replacing any shown before; any other value hides it.
        if (icon > 0) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageResource(icon);
        } else {
            ivIcon.setVisibility(GONE);
        }
    }

    /**
     * 设置渲染状态
     *
     * @param isPro 是否加亮
     */
    public void setState(boolean isPro) {
        // Full alpha when true, 0.7 when false; view is this widget, so all children fade
        // together.
        if (isPro) {
            view.setAlpha(1f);
        } else {
            view.setAlpha(0.7f);
        }
    }

    /**
     * 加是否显示icon按钮
     *
     * @param isShow true显示
     */
    public void setShowIcon(boolean isShow) {
        if (isShow) {
            ivIcon.setVisibility(VISIBLE);
        } else {
            ivIcon.setVisibility(GONE);
        }
    }


    /**
     * 金额格式化(千分符)
     *
     * @return 123,456,789.12
     */
    public String fmtMicrometer(String amountStr) {
        String text = "";
        // Null or empty input returns "" without calling BaseTextUtil.
        if (amountStr != null && amountStr.length() > 0) {
            text = BaseTextUtil.addCommaForAmount(amountStr);
        }
        return text;
    }

    public void addTextChangedListener(TextWatcher tw) {
        // Watchers added here run in addition to the widget's own watcher.
        etInput.addTextChangedListener(tw);
    }

    public void clickState(boolean isSelected) {
        // Sets the icon's selected state; the picture changes only if its drawable defines a
        // selected state.
        ivIcon.setSelected(isSelected);
    }

}
