/*
 * Shows contacts with a checkbox each and keeps a map from position to selected (Maps). Callers
 * read the map through getMap and change it with All, invertAll and MultiSelection. An entry is
 * added as false the first time its position is bound, or for every position by initMap. Each bind
 * shows the name, the first available phone number and a divider on every row but the last, and
 * checkbox changes are reported with position and state to OnCheckClickListener.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemContactsListBinding;
import com.quataro.customerlibrary.entity.ContactBeanInfor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ContactsListAdapter extends BaseBindAdapter<ContactBeanInfor, ItemContactsListBinding> {

    OnCheckClickListener onCheckClickListener;

    public ContactsListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Keyed by adapter position; a position has an entry only once it has been bound or initMap
     * has run.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();

    private void initMap() {
        for (int i = 0; i < getData().size(); i++) {
            Maps.put(i, false);
        }
    }

    /**
     * If any entry is false, every entry becomes true; if all are already true, or the map is
     * empty, every entry becomes false. E.g. {0:true,1:false} becomes {0:true,1:true}, and a
     * second call gives {0:false,1:false}.
     */
    public void All() {
        Set<Map.Entry<Integer, Boolean>> entries = Maps.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> iterator = entries.iterator();
        boolean isOneUnchecked = false;
        while (iterator.hasNext()) {
            Map.Entry<Integer, Boolean> entry = iterator.next();
            if (entry.getValue() == false) {
                isOneUnchecked = true;
                break;
            }
        }
        //此处change一定要与上面的不同，这样整个map集合所对应的checkbox才能保持一致
        boolean change = isOneUnchecked;
        for (Map.Entry<Integer, Boolean> m : entries) {

            m.setValue(change);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips each entry on its own, e.g. {0:true,1:false} becomes {0:false,1:true}, then redraws
     * the whole list.
     */
    public void invertAll() {
        Set<Map.Entry<Integer, Boolean>> entries = Maps.entrySet();
        for (Map.Entry<Integer, Boolean> m : entries) {
            boolean IschecklistNow = !m.getValue();
            m.setValue(IschecklistNow);

        }
        notifyDataSetChanged();
    }

    /**
     * Toggles one entry and redraws only that row; pos must already have an entry in the map.
     */
    public void MultiSelection(int pos) {
        if (Maps.get(pos) == true) {
            Maps.put(pos, false);
        } else {
            Maps.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /**
     * Returns the adapter's own map rather than a copy, so changes by the caller act on the
     * adapter's selection state.
     */
    public Map<Integer, Boolean> getMap() {
        return this.Maps;
    }


    @Override
    public void convert(ItemContactsListBinding binding, ContactBeanInfor beanInfor, int position) {

        binding.tvName.setText(checkNull(beanInfor.getDisplayName()));
        if (position == getItemCount() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }

        // The listener is attached before setChecked below, so that call reports to
        // onCheckClickListener whenever it changes the recycled checkbox's state.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckClickListener.onClick(buttonView, position, isChecked);
            }
        });

        if (Maps.get(position) == null)
            Maps.put(position, false);

        // The checkbox shows the bean's own isChecked flag, not the entry in Maps.
        binding.checkbox.setChecked(beanInfor.isChecked());

        // Uses the first non-empty value among mobile, home and job numbers, formatted with
        // item_mobile; if all three are empty the text is not set on this bind.
        if (!TextUtils.isEmpty(beanInfor.getMobile())) {
            binding.tvMobile.setText(mContext.getResources().getString(R.string.item_mobile, checkNull(beanInfor.getMobile())));
        } else if (!TextUtils.isEmpty(beanInfor.getHomeNum())) {
            binding.tvMobile.setText(mContext.getResources().getString(R.string.item_mobile, checkNull(beanInfor.getHomeNum())));
        } else if (!TextUtils.isEmpty(beanInfor.getJobMobile())) {
            binding.tvMobile.setText(mContext.getResources().getString(R.string.item_mobile, checkNull(beanInfor.getJobMobile())));
        }

    }

    public interface OnCheckClickListener {
        void onClick(View view, int pos, boolean isChecked);

    }

    private String checkNull(String s) {
        return s == null ? "" : s.equals("null") ? "" : s;
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

}
