/*
 * Binds numbered report options, each with a checkbox. Options that allow it also get a free-text
 * box, shown only while the option is checked. Checkbox and text changes are written straight back
 * into the bound ReportItem, so the list's data holds the user's answers. Listeners left on a
 * recycled view are detached before new values are set.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.ReportItem;

public class ReportRcvAdapter extends BaseRcvAdapter<ReportItem> {

    public ReportRcvAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void bindHolder(BaseRcvAdapter<ReportItem>.ViewHolder holder, final ReportItem reportItem, final int position) {
        TextView tv_index = (TextView) holder.getview(R.id.tv_index);
        TextView tv_item_name = (TextView) holder.getview(R.id.tv_item_name);
        CheckBox cb_choosed = (CheckBox) holder.getview(R.id.cb_choosed);
        final EditText ed_other = (EditText) holder.getview(R.id.ed_other);
        // Numbering starts at 1, so position 0 shows "1.".
        tv_index.setText((position + 1) + ".");
        tv_item_name.setText(checkNull(reportItem.getTitle()));
        // Cleared first so that setChecked below cannot fire the listener of the item this view
        // was previously bound to.
        cb_choosed.setOnCheckedChangeListener(null);
        cb_choosed.setChecked(reportItem.isChecked());
        ed_other.setVisibility(reportItem.isEdit() && reportItem.isChecked() ? View.VISIBLE : View.GONE);
        // The watcher is kept in the view's tag so it can be removed here. Without that, setText
        // below would run the old watcher and overwrite the previous item's content.
        TextWatcher oldWatcher = (TextWatcher) ed_other.getTag(R.id.ed_other);
        if (oldWatcher != null) {
            ed_other.removeTextChangedListener(oldWatcher);
        }
        ed_other.setText(checkNull(reportItem.getContent()));
        cb_choosed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The item stores the checked state as 1 or 0.
                reportItem.setIschecked(isChecked ? 1 : 0);
                if (reportItem.isEdit()) {
                    if (isChecked) {
                        ed_other.setVisibility(View.VISIBLE);
                    } else {
                        ed_other.setVisibility(View.GONE);
                    }
                }
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed before storing, so " a " is saved as "a".
                reportItem.setContent(s.toString().trim());
            }
        };
        ed_other.addTextChangedListener(watcher);
        ed_other.setTag(R.id.ed_other, watcher);
    }
}
