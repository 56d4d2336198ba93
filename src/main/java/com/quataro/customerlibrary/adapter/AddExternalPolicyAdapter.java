/*
 * Binds each editable row of an external-policy list: product, insurer, policy number, expiry
 * date, category, and a delete button. Every text field writes its trimmed text back into the
 * row's ExternalPolicys item through a TextWatcher. That watcher is kept in the view's tag so it
 * can be detached when a recycled view is bound to another item. The expiry date and the category
 * are not typed: a date dialog and a popup list set the view's text, which fires the same watcher
 * to update the item. The product, date and category watchers also tell optional listeners whether
 * their field is filled. The category is stored as an int from 0 to 3 and shown as the matching
 * string resource.
 */
package com.quataro.customerlibrary.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.widget.CustomPopWindow;
import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemAddExternalPolicyBinding;
import com.quataro.customerlibrary.entity.ExternalPolicyBean;
import com.quataro.customerlibrary.utils.BasisTimesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddExternalPolicyAdapter extends BaseBindAdapter<ExternalPolicyBean.ExternalPolicys, ItemAddExternalPolicyBinding> {
    /**
     * The four callbacks are optional; each use is null-checked, so rows work without them.
     */
    OnProductInputListener onProductInputListener;
    OnDateInputListener onDateInputListener;
    OnCategoryChooseListener onCategoryChooseListener;
    OnDeleteClickListener onDeleteClickListener;

    public AddExternalPolicyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemAddExternalPolicyBinding binding, ExternalPolicyBean.ExternalPolicys item, int position) {
        // A recycled view still carries the watcher of the item it showed before. Removing it
        // first stops the setText below, and later edits, from writing into that old item and from
        // stacking watchers.
        if (binding.edtProduct.getTag() instanceof TextWatcher) {
            binding.edtProduct.removeTextChangedListener((TextWatcher) binding.edtProduct.getTag());
        }
        // The text is set before the new watcher is attached, so loading the item's value neither
        // writes back nor fires the listener.
        binding.edtProduct.setText(item.getProduct());
        TextWatcher productWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the trimmed text, then tells the listener whether the field is non-empty;
                // whitespace-only input counts as empty.
                item.setProduct(editable.toString().trim());
                if (onProductInputListener != null) {
                    if (TextUtils.isEmpty(editable.toString().trim())) {
                        onProductInputListener.onInputed(binding.edtProduct, position, false);
                    } else {
                        onProductInputListener.onInputed(binding.edtProduct, position, true);
                    }
                }
            }
        };
        binding.edtProduct.addTextChangedListener(productWatcher);
        binding.edtProduct.setTag(productWatcher);

        // Same detach, set and attach sequence as the product field; the insurer name has no
        // callback.
        if (binding.edtInsCompany.getTag() instanceof TextWatcher) {
            binding.edtInsCompany.removeTextChangedListener((TextWatcher) binding.edtInsCompany.getTag());
        }
        binding.edtInsCompany.setText(item.getInsuranceCompnay());
        TextWatcher insCompanyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setInsuranceCompnay(editable.toString().trim());
            }
        };
        binding.edtInsCompany.addTextChangedListener(insCompanyWatcher);
        binding.edtInsCompany.setTag(insCompanyWatcher);

        // Same sequence again for the policy number, also without a callback.
        if (binding.edtPolicyNumber.getTag() instanceof TextWatcher) {
            binding.edtPolicyNumber.removeTextChangedListener((TextWatcher) binding.edtPolicyNumber.getTag());
        }
        binding.edtPolicyNumber.setText(item.getPolicyNumber());
        TextWatcher policyNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setPolicyNumber(editable.toString().trim());
            }
        };
        binding.edtPolicyNumber.addTextChangedListener(policyNumberWatcher);
        binding.edtPolicyNumber.setTag(policyNumberWatcher);

        if (binding.tvExpiringDate.getTag() instanceof TextWatcher) {
            binding.tvExpiringDate.removeTextChangedListener((TextWatcher) binding.tvExpiringDate.getTag());
        }
        // The date text is only set by showDateDialog, whose setText fires this watcher to store
        // the date and report whether one is present.
        binding.tvExpiringDate.setText(item.getExpireDate());
        TextWatcher expireDateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setExpireDate(editable.toString().trim());
                if (onDateInputListener != null) {
                    if (TextUtils.isEmpty(editable.toString().trim())) {
                        onDateInputListener.onInputed(binding.tvExpiringDate, position, false);
                    } else {
                        onDateInputListener.onInputed(binding.tvExpiringDate, position, true);
                    }
                }

            }
        };
        binding.tvExpiringDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(binding.tvExpiringDate);
            }
        });
        binding.tvExpiringDate.addTextChangedListener(expireDateWatcher);
        binding.tvExpiringDate.setTag(expireDateWatcher);

        if (binding.tvCategory.getTag() instanceof TextWatcher) {
            binding.tvCategory.removeTextChangedListener((TextWatcher) binding.tvCategory.getTag());
        }
        // Shows the stored category index as its label; an index outside 0 to 3 shows an empty
        // text.
        binding.tvCategory.setText(getCategory(item.getCategory()));
        TextWatcher categoryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Converts the shown label back to an index. For example, the "other" label
                // becomes 3, while text matching none of the four labels is stored as 0.
                item.setCategory(setCategory(editable.toString().trim()));
                if (onCategoryChooseListener != null) {
                    if (TextUtils.isEmpty(editable.toString().trim())) {
                        onCategoryChooseListener.onChoosed(binding.tvCategory, position, false);
                    } else {
                        onCategoryChooseListener.onChoosed(binding.tvCategory, position, true);
                    }
                }
            }
        };
        binding.tvCategory.addTextChangedListener(categoryWatcher);
        binding.tvCategory.setTag(categoryWatcher);
        binding.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCategoryList(binding.tvCategory);
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the base adapter's removed with the position this row was bound at, then
                // passes the listener the adapter's list, that position and the item's id.
                removed(position);
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onClick(view, getData(), position, item.getId());
                }
            }
        });
    }

    /**
     * Reverse of getCategory: it compares against the same four string resources, in order 0 to 3,
     * and falls back to 0 when nothing matches.
     */
    private int setCategory(String categoryName) {
        if (categoryName.equals(mContext.getString(R.string.item_car))) {
            return 0;
        }
        if (categoryName.equals(mContext.getString(R.string.item_moto))) {
            return 1;
        }
        if (categoryName.equals(mContext.getString(R.string.item_property))) {
            return 2;
        }
        if (categoryName.equals(mContext.getString(R.string.item_other))) {
            return 3;
        }
        return 0;
    }

    /**
     * Maps the stored index 0 to 3 to its localized label; any other value gives an empty string,
     * which setCategory would map back to 0.
     */
    private String getCategory(int type) {
        switch (type) {
            case 0:
                return mContext.getString(R.string.item_car);
            case 1:
                return mContext.getString(R.string.item_moto);
            case 2:
                return mContext.getString(R.string.item_property);
            case 3:
                return mContext.getString(R.string.item_other);
            default:
                return "";
        }
    }

    private void showYearMonthDayPicker(FontTextView tvExpiringDate) {
        //默认的年月日信息
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(tvExpiringDate.getText().toString())) {
            defaultYear = calendar.get(Calendar.YEAR);
            defaultMonth = calendar.get(Calendar.WEEK_OF_YEAR);
            defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            try {
                // Expects the shown text in yyyy-MM-dd form; if parsing fails, the stack trace is
                // printed and the defaults keep whatever values they held before.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(tvExpiringDate.getText().toString());
                calendar.setTime(date);
                defaultYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
                defaultMonth = calendar.get(Calendar.MONTH) + 1;
                defaultDay = calendar.get(Calendar.DAY_OF_MONTH);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //展示年月日选择器
        BasisTimesUtils.showDatePickerDialog(mContext, BasisTimesUtils.THEME_HOLO_LIGHT,
                "", defaultYear, defaultMonth, defaultDay, new BasisTimesUtils.OnDatePickerListener() {
                    @Override
                    public void onConfirm(int selectedYear, int selectedMonthOfYear, int selectedDayOfMonth) {
                        defaultYear = selectedYear;
                        defaultMonth = selectedMonthOfYear;
                        defaultDay = selectedDayOfMonth;
                        chooseYear = String.valueOf(selectedYear);
                        if ((selectedMonthOfYear + 1) < 10) {
                            chooseMonth = "0" + selectedMonthOfYear;
                        } else {
                            chooseMonth = String.valueOf(selectedMonthOfYear);
                        }
                        if ((selectedDayOfMonth) < 10) {
                            chooseDay = "0" + selectedDayOfMonth;
                        } else {
                            chooseDay = String.valueOf(selectedDayOfMonth);
                        }
                        tvExpiringDate.setText(chooseYear + "-" + chooseMonth + "-" + chooseDay);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, BasisTimesUtils.MIN);
    }

    /**
     * These fields are shared by every row, so a dialog opened on a row with a date starts from
     * the last date picked in any row.
     */
    int defaultYear;
    int defaultMonth;
    int defaultDay;
    private String chooseYear;
    private String chooseMonth;
    private String chooseDay;


    private void showDateDialog(FontTextView tvExpiringDate) {
        //默认的年月日信息
        Calendar calendar = Calendar.getInstance();
        // Only an empty date starts the dialog at today. Otherwise the shared defaults from the
        // previous pick are used, and the row's own text is not parsed.
        if (TextUtils.isEmpty(tvExpiringDate.getText())) {
            defaultYear = calendar.get(Calendar.YEAR);
            defaultMonth = calendar.get(Calendar.MONTH);
            defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // The theme wrapper gives the dialog the Holo light style without an action bar.
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(mContext, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonthOfYear, int selectedDayOfMonth) {
                defaultYear = selectedYear;
                defaultMonth = selectedMonthOfYear;
                defaultDay = selectedDayOfMonth;
                chooseYear = String.valueOf(selectedYear);
                // The picker's month counts from 0, so 1 is added and the result padded to two
                // digits. For example, a month index of 2 becomes "03", and a day of 5 becomes
                // "05".
                if ((selectedMonthOfYear + 1) < 10) {
                    chooseMonth = "0" + (selectedMonthOfYear + 1);
                } else {
                    chooseMonth = String.valueOf(selectedMonthOfYear + 1);
                }
                if (selectedDayOfMonth < 10) {
                    chooseDay = "0" + selectedDayOfMonth;
                } else {
                    chooseDay = String.valueOf(selectedDayOfMonth);
                }
                // Setting the text fires expireDateWatcher, which stores the date in the item and
                // notifies the date listener.
                tvExpiringDate.setText(chooseYear + "-" + chooseMonth + "-" + chooseDay);
            }
        }, defaultYear, defaultMonth, defaultDay);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        //最早可选日期为当天
        try {
            datePicker.setMinDate(new Date().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is shown even if setting the minimum date threw, since that exception is only
        // printed.
        datePickerDialog.show();
    }


    /**
     * Lists the same four labels that getCategory and setCategory use, so any picked label maps to
     * its own index.
     */
    private void showCategoryList(FontTextView tvCategory) {
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.item_car));
        list.add(mContext.getString(R.string.item_moto));
        list.add(mContext.getString(R.string.item_property));
        list.add(mContext.getString(R.string.item_other));
        View contentView = View.inflate(mContext, R.layout.pop_list, null);

        // The popup is as wide as the category view and drops 10 pixels below it; it is built from
        // the measured width, so that view must already be laid out.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .enableBackgroundDark(false)
                .size(tvCategory.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.pop_animation)
                .create()
                .showAsDropDown(tvCategory, 0, 10);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        PopAdapter adapter = new PopAdapter(mContext, R.layout.item_pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Setting the label fires categoryWatcher, which stores the index and notifies the
                // category listener; the popup is then closed.
                tvCategory.setText(list.get(position));
                popWindow.disMiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public void setOnProductInputListener(OnProductInputListener onProductInputListener) {
        this.onProductInputListener = onProductInputListener;
    }

    public void setOnDateInputListener(OnDateInputListener onDateInputListener) {
        this.onDateInputListener = onDateInputListener;
    }

    public void setOnCategoryChooseListener(OnCategoryChooseListener onCategoryChooseListener) {
        this.onCategoryChooseListener = onCategoryChooseListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * hasInputed is true when the product text, trimmed, is non-empty.
     */
    public interface OnProductInputListener {
        void onInputed(View view, int position, boolean hasInputed);
    }

    /**
     * hasInputed is true when the expiry date text, trimmed, is non-empty.
     */
    public interface OnDateInputListener {
        void onInputed(View view, int position, boolean hasInputed);
    }

    /**
     * hasChoosed is true when the category text, trimmed, is non-empty.
     */
    public interface OnCategoryChooseListener {
        void onChoosed(View view, int position, boolean hasChoosed);
    }

    /**
     * Receives the adapter's list after removed has been called, the row's bound position and the
     * deleted item's id.
     */
    public interface OnDeleteClickListener {
        void onClick(View v, List<ExternalPolicyBean.ExternalPolicys> list, int position, int id);
    }
}
