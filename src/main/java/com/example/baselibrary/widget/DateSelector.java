/*
 * Shows a full-width dialog holding a DatePicker and an optional 24-hour TimePicker, and reports
 * the choice as text in dd/MM/yyyy or dd/MM/yyyy HH:mm form. Every public constructor, and
 * Builder.create, fills a DialogParams and hands it to init, which shows the dialog at once,
 * adjusts the picker layouts, applies the min and max date bounds and then calls initdate.
 * initdate seeds the pickers from the initial string and wires the OK button, whose handler
 * formats the picked values, passes them to the listener and dismisses the dialog. Listener and
 * flag are read only at click time, so they may be set after construction.
 */
package com.example.baselibrary.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.baselibrary.R;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择时间类<br>
 * 支持两种模式<br>
 * 1.选择日期<br>
 * 2.选择日期和时间<br>
 * 返回的时间格式为<br>
 * 1.选择日期的格式 dd/MM/yyyy<br>
 * 2.选择时间的格式 dd/MM/yyyy HH:mm<br>
 */

public class DateSelector {
    private Context context;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView title;
    /**
     * Rebuilt from empty on each OK click, so it holds only the most recent result.
     */
    private StringBuffer time = null;
    // 限制只能选择今天或以前的
    private boolean canfutrue = false;
    // 初始化的时间
    private String initTime = null;
    /**
     * Read when OK is pressed, not when the dialog is built; if it is null the choice is dropped
     * and the dialog still closes.
     */
    private OkClickListener listener;
    // 用于标识多个EditText
    private String flag = null;
    private Button mBtn_ok;
    private AlertDialog dialog;

    private EditText mTv_time;

    private TextView tv_time;

    /**
     * Last values taken from the pickers by the OK handler; the month is zero-based, as DatePicker
     * returns it.
     */
    private int arrive_year, arrive_month, arrive_day, arrive_min, arrive_hour;


    // 最小时间由相对今天的天数偏移决定
    public DateSelector(Context context, int minDateOffset) {
        // No initial string is given, so the pickers start at the current date and time; future
        // dates are allowed and only the date is shown.
        Builder builder = new Builder(context);
        builder.minDateOffset(minDateOffset).cantPickFuture(false).isShowTime(false);
        init(builder.params);
    }

    public DateSelector(Context context, EditText editText, int minDateOffset) {
        Builder builder = new Builder(context);
        // The trimmed text must already be in dd/MM/yyyy form to be parsed, because isShowTime is
        // false; other text falls back to the current date.
        builder.setInitDateStr(editText.getText().toString().trim()).minDateOffset(minDateOffset).cantPickFuture(false).isShowTime(false);
        init(builder.params);
    }

    public DateSelector(Context context, TextView editText, int minDateOffset) {
        Builder builder = new Builder(context);
        builder.setInitDateStr(editText.getText().toString().trim()).minDateOffset(minDateOffset).cantPickFuture(false).isShowTime(false);
        init(builder.params);
    }

    // 最小时间由相对今天的天数偏移决定
    public DateSelector(Context context, TextView time, int minDateOffset,
                        boolean cantpickfuture, boolean isShowTime) {
        Builder builder = new Builder(context);
        // With isShowTime true the text must be in dd/MM/yyyy HH:mm form, since initdate picks its
        // parse pattern from that same flag.
        builder.setInitDateStr(time.getText().toString().trim()).minDateOffset(minDateOffset).cantPickFuture(cantpickfuture).isShowTime(isShowTime);
        init(builder.params);
    }

    // 最小时间是自定义的
    public DateSelector(Context context, TextView time, long minDate) {
        Builder builder = new Builder(context);
        // OFFSET_NONE makes init use the absolute minDate instead of a day offset; a minDate of
        // zero or less sets no lower bound.
        builder.setInitDateStr(time.getText().toString().trim()).minDateOffset(DialogParams.OFFSET_NONE).cantPickFuture(false).isShowTime(false).setMinDate(minDate);
        init(builder.params);
    }

    // 最小值时间是今天,可设置是否显示时间
    public DateSelector(Context context, TextView time, boolean isShowTime) {
        Builder builder = new Builder(context);
        // OFFSET_DEFAULT is zero days, so the earliest selectable day is today.
        builder.setInitDateStr(time.getText().toString().trim()).minDateOffset(DialogParams.OFFSET_DEFAULT).cantPickFuture(false).isShowTime(isShowTime);
        init(builder.params);
    }


    // 最小时间是自定义的
    public DateSelector(Context context, TextView time, boolean cantpickfuture,
                        long minDate) {
        Builder builder = new Builder(context);
        // Combines an absolute minimum with an optional upper bound of now; the time picker stays
        // hidden.
        builder.setInitDateStr(time.getText().toString().trim()).minDateOffset(DialogParams.OFFSET_NONE).cantPickFuture(cantpickfuture).isShowTime(false).setMinDate(minDate);
        init(builder.params);
    }

    // 使用传入的字符串作为初始时间
    public DateSelector(Context context, String initTime, int minDateOffset,
                        boolean cantpickfuture, boolean isShowTime) {
        Builder builder = new Builder(context);
        // Takes the initial value directly as a string instead of reading it from a view.
        builder.minDateOffset(minDateOffset).setInitDateStr(initTime).cantPickFuture(cantpickfuture).isShowTime(isShowTime);
        init(builder.params);
    }

    /**
     * Used by Builder.create; like the public constructors it shows the dialog immediately.
     */
    private DateSelector(DialogParams params) {
        init(params);
    }

    /**
     * The pattern must match isShowTime, because the same format the OK button writes is parsed
     * back here. Empty input starts at the current date and time. Unparsable input also starts at
     * the current date and time.
     */
    private void initdate(String dt, boolean isShowTime) {
        int year = 0,
                month = 0,
                day = 0,
                hour = 0,
                min = 0;
        if (TextUtils.isEmpty(dt)) {
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
            hour = cal.get(Calendar.HOUR_OF_DAY);
            min = cal.get(Calendar.MINUTE);
        } else {
            // 根据格式化出来的时间来
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdfTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            // Stays null when parsing throws, which routes to the fallback below instead of
            // letting the exception escape.
            Date date = null;
            try {
                if (isShowTime) {
                    date = sdfTime.parse(dt);
                } else {
                    date = sdf.parse(dt);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // Each field is read by formatting the parsed instant with a single-field pattern;
                // MM is one-based, so 1 is subtracted to give the zero-based month DatePicker.init
                // expects, e.g. "03" becomes 2.
                year = Integer.parseInt(FormatUtils.millis2Str(date.getTime(), "yyyy"));
                month = Integer.parseInt(FormatUtils.millis2Str(date.getTime(), "MM")) - 1;
                day = Integer.parseInt(FormatUtils.millis2Str(date.getTime(), "dd"));
                hour = Integer.parseInt(FormatUtils.millis2Str(date.getTime(), "HH"));
                min = Integer.parseInt(FormatUtils.millis2Str(date.getTime(), "mm"));
            } else {
                // 解析失败时使用当前时间
                Calendar cal = Calendar.getInstance();
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH);
                day = cal.get(Calendar.DAY_OF_MONTH);
                hour = cal.get(Calendar.HOUR_OF_DAY);
                min = cal.get(Calendar.MINUTE);
            }
        }

        // No date-changed listener is attached; picker values are read only when OK is pressed.
        datePicker.init(year, month, day, null);
        // The time picker is seeded even when hidden, so the time is available in either mode;
        // only isShowTime decides whether it is written out.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(min);

        mBtn_ok.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                time = new StringBuffer();
                arrive_year = datePicker.getYear();
                arrive_month = datePicker.getMonth();
                arrive_day = datePicker.getDayOfMonth();

                // getMonth is zero-based, so an index below 9 (months 1 to 9) gets a leading zero:
                // index 8 gives "09", index 9 gives "10".
                String month = arrive_month < 9 ? "0" + (arrive_month + 1)
                        : "" + (arrive_month + 1);
                String day = arrive_day <= 9 ? "0" + arrive_day
                        : "" + arrive_day;
                // Day comes first, e.g. day 5 with month index 0 gives "05/01/" followed by the
                // year, matching the pattern initdate parses.
                time.append(day + "/" + month + "/" + arrive_year);

                // Hour and minute are read in both modes but appended only when isShowTime, the
                // same flag that picked the parse pattern, so the result can be fed back as
                // initial text.
                arrive_hour = timePicker.getCurrentHour();
                arrive_min = timePicker.getCurrentMinute();

                String _hour = arrive_hour <= 9 ? "0" + arrive_hour
                        : "" + arrive_hour;
                String _min = arrive_min <= 9 ? "0" + arrive_min
                        : "" + arrive_min;
                if (isShowTime) {
                    time.append(" " + _hour + ":" + _min);
                }
                if (listener != null) {
                    // A non-empty flag selects okClickWithFlag so one listener can tell several
                    // fields apart; otherwise okClick is called.
                    if (TextUtils.isEmpty(flag)) {
                        listener.okClick(v, time.toString());
                    } else {
                        listener.okClickWithFlag(v, time.toString(), flag);
                    }
                }
                // Dismisses after the callback, and also when no listener is set.
                dialog.dismiss();
            }
        });

    }


    private long mindate(int delta) {
        // Moves the current instant by delta days and keeps the time of day, e.g. delta 0 is now
        // and delta -7 is the same time a week earlier.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, delta);
        return cal.getTimeInMillis();
    }

    /**
     * @param delay 相对当前时间的月数
     * @return 毫秒时间
     */
    private long maxdate(int delay) {
        // Shifts the current instant by delay calendar months; Calendar adjusts the day when the
        // target month is shorter.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, delay);
        return cal.getTimeInMillis();
    }


    /**
     * 根据参数创建并显示选择对话框
     * @param params 对话框参数
     */
    private void init(DialogParams params) {
        // A null params shows nothing and leaves every view field null.
        if (params != null) {

            dialog = new AlertDialog.Builder(params.getContext()).create();
            // Must come before show(), because window features can only be requested before the
            // dialog's content is installed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Set after show() so the dialog window exists; this stretches it to the screen width
            // reported by ScreenUtil.
            lp.width = ScreenUtil.getScreenWidth(params.getContext());
            dialog.getWindow().setAttributes(lp);

            Window window = dialog.getWindow();

            // 设置窗口的内容页面
            window.setContentView(R.layout.date_time_picker);
            // The layout must supply these four ids; every step below depends on the views they
            // return.
            datePicker = (DatePicker) window.findViewById(R.id.new_act_date_picker);
            timePicker = (TimePicker) window.findViewById(R.id.new_act_time_picker);
            title = (TextView) window.findViewById(R.id.picker_title);
            mBtn_ok = (Button) window.findViewById(R.id.btn_ok);

            // Reaches into the DatePicker's own child views: the first child of its first child is
            // taken as the row of spinners, and each one gets a wrap-content size with 10px side
            // margins. This relies on the platform's internal picker layout.
            LinearLayout container = (LinearLayout) datePicker.getChildAt(0);
            LinearLayout child = (LinearLayout) container.getChildAt(0);
            for (int i = 0; i < child.getChildCount(); i++) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                param.leftMargin = 10;
                param.rightMargin = 10;
                child.getChildAt(i).setLayoutParams(param);
            }
            // 设置时间选择器的间距,跳过中间的分隔符
            container = (LinearLayout) timePicker.getChildAt(0);
            // For the time picker the row is index 1 of its first child; child 1 of that row is
            // left untouched and each other child gets only a 10px right margin.
            child = (LinearLayout) container.getChildAt(1);
            for (int i = 0; i < child.getChildCount(); i++) {
                if (i != 1) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.leftMargin = 0;
                    param.rightMargin = 10;
                    child.getChildAt(i).setLayoutParams(param);
                }
            }

            // Copies the Builder listener into the field; a later setOkClickListener call replaces
            // it.
            setOkClickListener(params.getClickListener());
            // 设置标题
            if (!TextUtils.isEmpty(params.getTitle()))
                title.setText(params.getTitle());
            if (params.isShowTime()) {
                timePicker.setVisibility(View.VISIBLE);
            } else {
                timePicker.setVisibility(View.GONE);
            }
            // 最大时间的上限
            long maxDate = 2145805200000L;
            // 设置最大时间为今天以前
            if (params.isCantPickFuture()) {
                // cantPickFuture takes priority over any Builder maxDate; the bound is the moment
                // the dialog opens.
                datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
            } else if (params.getMaxDate() > 0) {
                // A Builder maxDate above the fixed ceiling is clamped to it; none of the public
                // constructors set maxDate, so they reach the last branch.
                datePicker.setMaxDate(params.getMaxDate() <= 2145805200000L ? params.getMaxDate() : maxDate);
            } else {
                datePicker.setMaxDate(2145805200000L);
            }
            // Any offset other than OFFSET_NONE, including the default 0, wins, so a Builder
            // minDate is used only when minDateOffset(-1) was also called.
            if (params.getMinDateOffset() != DialogParams.OFFSET_NONE) {
                // 减去1秒以包含当天
                datePicker.setMinDate(mindate(params.getMinDateOffset()) - 1000);
            } else if (params.getMinDate() > 0) {
                datePicker.setMinDate(params.getMinDate());
            }
            // Runs last, after the bounds and listener are in place, and is the step that wires
            // the OK button.
            initdate(params.getInitDateTimeStr(), params.isShowTime);
        }

    }

    /**
     * Builds the same dialog from loose arguments with different bound rules: cantPickFuture here
     * skips the offset minimum, an offset of -1 means none, and a positive minDate overrides any
     * offset minimum.
     */
    private void init(String dateStr, int minDateOffset, boolean cantPickFuture, boolean isShowTime,
                      long minDate) {

        dialog = new AlertDialog.Builder(context).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(context);
        dialog.getWindow().setAttributes(lp);


        Window window = dialog.getWindow();

        // 设置窗口的内容页面
        window.setContentView(R.layout.date_time_picker);
        datePicker = (DatePicker) window.findViewById(R.id.new_act_date_picker);
        timePicker = (TimePicker) window.findViewById(R.id.new_act_time_picker);
        title = (TextView) window.findViewById(R.id.picker_title);
        if (isShowTime) {
            timePicker.setVisibility(View.VISIBLE);
        } else {
            timePicker.setVisibility(View.GONE);
        }

        mBtn_ok = (Button) window.findViewById(R.id.btn_ok);


        // 设置最大时间为今天以前
        if (cantPickFuture) {
            datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        } else if (minDateOffset != -1) {
            // 减去1秒以包含当天
            datePicker.setMinDate(mindate(minDateOffset) - 1000);
        }

        if (minDate > 0) {
            datePicker.setMinDate(minDate);
        }


        // Same margin adjustments as in the DialogParams path.
        LinearLayout container = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout child = (LinearLayout) container.getChildAt(0);
        for (int i = 0; i < child.getChildCount(); i++) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            param.leftMargin = 10;
            param.rightMargin = 10;
            child.getChildAt(i).setLayoutParams(param);
        }
        // 设置时间选择器的间距,跳过中间的分隔符
        container = (LinearLayout) timePicker.getChildAt(0);
        child = (LinearLayout) container.getChildAt(1);
        for (int i = 0; i < child.getChildCount(); i++) {
            if (i != 1) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                param.leftMargin = 0;
                param.rightMargin = 10;
                child.getChildAt(i).setLayoutParams(param);
            }
        }

        initdate(dateStr, isShowTime);

    }


    /**
     * okClick gets the formatted text when no flag is set; okClickWithFlag also gets the flag.
     * Implementers must provide both methods.
     */
    public interface OkClickListener {
        public void okClick(View v, String time);

        public void okClickWithFlag(View v, String time, String flag);
    }

    public void setOkClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when the title view was never found, as when init received null params.
     */
    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(TextUtil.checkNull(title));
        }
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Read when OK is pressed, so it can be set after the dialog is already showing.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Holder filled by Builder and read once by init; changing it afterwards does not affect a
     * dialog already shown.
     */
    private static class DialogParams {

        static final int OFFSET_DEFAULT = 0;
        static final int OFFSET_NONE = -1;
        private Context context;
        private String title;
        private long minDate;
        /**
         * Zero or less means no Builder maximum, and init then uses its fixed ceiling.
         */
        private long maxDate;
        /**
         * Zero by default, which equals OFFSET_DEFAULT, so a Builder that never calls
         * minDateOffset limits the minimum to today.
         */
        private int minDateOffset;
        private boolean isShowTime;
        /**
         * Must match the pattern selected by isShowTime to be parsed.
         */
        private String initDateTimeStr;
        private OkClickListener clickListener;
        private boolean cantPickFuture;

        public OkClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(OkClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public boolean isCantPickFuture() {
            return cantPickFuture;
        }

        public void setCantPickFuture(boolean cantPickFuture) {
            this.cantPickFuture = cantPickFuture;
        }

        public int getMinDateOffset() {
            return minDateOffset;
        }

        public void setMinDateOffset(int minDateOffset) {
            this.minDateOffset = minDateOffset;
        }

        DialogParams(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getMinDate() {
            return minDate;
        }

        public void setMinDate(long minDate) {
            this.minDate = minDate;
        }

        public long getMaxDate() {
            return maxDate;
        }

        public void setMaxDate(long maxDate) {
            this.maxDate = maxDate;
        }

        public boolean isShowTime() {
            return isShowTime;
        }

        public void setShowTime(boolean showTime) {
            isShowTime = showTime;
        }

        public String getInitDateTimeStr() {
            return initDateTimeStr;
        }

        public void setInitDateTimeStr(String initDateTimeStr) {
            this.initDateTimeStr = initDateTimeStr;
        }
    }

    /**
     * Each setter writes into one DialogParams and returns the builder for chaining; create passes
     * that same params object to a new DateSelector, which shows the dialog.
     */
    public static class Builder {
        private DialogParams params;

        public Builder(Context context) {
            params = new DialogParams(context);
        }

        /**
         * 设置 标题
         * @param title
         * @return
         */
        public Builder setSelectorTitle(String title) {
            params.setTitle(title);
            return this;
        }

        public Builder isShowTime(boolean isShowTime) {
            params.setShowTime(isShowTime);
            return this;
        }

        /**
         * 设置初始化的时间
         * @param initDateStr
         * @return
         */
        public Builder setInitDateStr(String initDateStr) {
            params.setInitDateTimeStr(initDateStr);
            return this;
        }

        /**
         * 设置选择之后的监听器
         * @param clickListener
         * @return
         */
        public Builder setSelectorListener(OkClickListener clickListener) {
            params.setClickListener(clickListener);
            return this;
        }

        /**
         * 设置以后时间能不能选择
         * @param cantPickFuture
         * @return
         */
        public Builder cantPickFuture(boolean cantPickFuture) {
            params.setCantPickFuture(cantPickFuture);
            return this;
        }



        /**
         * 设置最小日期相对今天的天数偏移,为OFFSET_NONE(-1)时不使用偏移
         *
         * @param minDateOffset
         * @return
         */
        public Builder minDateOffset(int minDateOffset) {
            params.setMinDateOffset(minDateOffset);
            return this;
        }

        /**
         * 设置最小日期
         * @param minDate
         * @return
         */
        public Builder setMinDate(long minDate) {
            // Takes effect only when minDateOffset is OFFSET_NONE (-1), since init checks the
            // offset first.
            params.setMinDate(minDate);
            return this;
        }

        /**
         * 设置最大日期
         * @param maxDate
         * @return
         */
        public Builder setMaxDate(long maxDate) {
            // Ignored when cantPickFuture is true, and clamped to init's fixed ceiling otherwise.
            params.setMaxDate(maxDate);
            return this;

        }

        /**
         * Each call shows a new dialog; calling create twice on one builder opens two dialogs
         * sharing the same params.
         */
        public DateSelector create() {
            // Context has already been set in the constructor
            return new DateSelector(params);
        }
    }
}
