/*
 * Shows a list of columns as a grid in a RecyclerView, with flat positions running across each
 * row: position i reads column i % columnCount, row i / columnCount. setData pads each shorter
 * non-null column with empty items up to the longest length. getItemCount returns columns times
 * that length, so every position maps to a stored cell. Binding picks a layout per item type,
 * hides collapsed cells, stripes rows and forwards taps to the listener as FormItemClickOptions
 * codes: CHANGE_PLAN or SHOW_LIMIT_HINT from premium and plain cells, COLLAPSED from header cells.
 */
package com.torbevan.fusepro.smeReplacement.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.smeReplacement.entity.CompareColumnData;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class FormListAdapter extends RecyclerView.Adapter<FormListAdapter.MyViewHolder> {

    /**
     * The outer list holds columns, and each inner list holds one column's cells from top to
     * bottom. fillData appends to the inner lists, so any column shorter than the longest must be
     * mutable.
     */
    private List<List<CompareColumnData>> mData;
    private Context context;
    private static final int HEADER = 1;
    private static final int ITEM = 2;
    private static final int PREMIUM = 3;
    private static final int BLANK = 4;
    private OnItemOptionListener listener;


    public FormListAdapter(Context context) {
        this.context = context;
    }

    public void setItemOptionListener(OnItemOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        CompareColumnData positionData = getPositionData(position);
        if (positionData.getItemType() == CompareColumnData.HEADER) {
            return HEADER;
        } else if (positionData.getItemType() == CompareColumnData.PREMIUM) {
            return PREMIUM;
        }
        return ITEM;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == HEADER) {
            layoutId = R.layout.item_comapre_form_title;
        } else if (viewType == PREMIUM) {
            layoutId = R.layout.item_comapre_form_premium;
        } else {
            layoutId = R.layout.item_comapre_form;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        View itemView = holder.itemView;
        if (getItemViewType(position) == ITEM || getItemViewType(position) == PREMIUM) {
            final CompareColumnData positionData = getPositionData(position);
            // A collapsed cell is hidden and skips the rest of binding. The other branch restores
            // VISIBLE because a recycled view may have been hidden for an earlier cell.
            if (positionData.getCollapse()){
                itemView.setVisibility(View.GONE);
                return;
            }else {
                itemView.setVisibility(View.VISIBLE);
            }


            TextView tvItemName = itemView.findViewById(R.id.tvItemName);
            View llItem = itemView.findViewById(R.id.llItem);
            int count = mData.size();
            int remainder = position % count;
            // high is this cell's row, matching the split in getPositionData. For example, with 3
            // columns, position 7 gives remainder 1 and high 2.
            int high = (position - remainder) / count;
            // alternate background by row; blank cells stay transparent
            int color = R.color.base_white;

            // Blank padding cells get a transparent background. Other cells stripe by row, so rows
            // 0 and 2 use diver_line and rows 1 and 3 use base_white across every column.
            if (positionData.getBlank()){
                color = R.color.transparent;
            }else if (high % 2 == 0) {
                color = R.color.diver_line;
            } else {
                color = R.color.base_white;
            }


            llItem.setBackground(ContextCompat.getDrawable(context, color));
            llItem.setOnClickListener(view -> {
                Log.e("MyListAdapter", "item clicked:pos = "+position);
                // Blank cells never report CHANGE_PLAN or SHOW_LIMIT_HINT.
                if (listener != null && !positionData.getBlank()) {
                    if (positionData.getItemType() == CompareColumnData.PREMIUM) {
                        listener.onItemClick(position, FormItemClickOptions.CHANGE_PLAN);
                    } else {
                        if (positionData.getShowPopup() == 1) {
                            listener.onItemClick(position, FormItemClickOptions.SHOW_LIMIT_HINT);
                        }
                    }
                }

                if (listener != null){
                    if (positionData.getItemType() == CompareColumnData.HEADER){
                        listener.onItemClick(position, FormItemClickOptions.COLLAPSED);
                    }
                }


            });
            // A blank cell shows nothing, while a real cell with an empty value shows a dash, so
            // padding looks different from missing data.
            if (positionData.getBlank()){
                tvItemName.setText("");
            }else {
                if (positionData.getItemValue().isEmpty()){
                    tvItemName.setText("-");
                }else {
                    tvItemName.setText(positionData.getItemValue());
                }
            }


            if (getItemViewType(position) == ITEM) {
                ImageView imgHint = itemView.findViewById(R.id.imgHint);
                // The hint icon appears only on real cells flagged with showPopup 1; visibility is
                // set both ways for recycled views.
                if (positionData.getShowPopup() == 1 && !positionData.getBlank()) {
                    imgHint.setVisibility(View.VISIBLE);
                } else {
                    imgHint.setVisibility(View.GONE);
                }
            }

            if (getItemViewType(position) == PREMIUM) {
                TextView tvPlaceHolder = itemView.findViewById(R.id.tvPlaceHolder);
                TextView tvChangePlan = itemView.findViewById(R.id.tvChangePlan);
                // On a blank premium cell the placeholder text takes the place of the change-plan
                // control.
                if (positionData.getBlank()) {
                    tvPlaceHolder.setVisibility(View.VISIBLE);
                    tvChangePlan.setVisibility(View.GONE);
                } else {
                    tvPlaceHolder.setVisibility(View.GONE);
                    tvChangePlan.setVisibility(View.VISIBLE);
                }
            }
        } else if (getItemViewType(position) == HEADER) {
            // The adapter changes no collapse flag itself. The caller has to update the items'
            // collapse state and notify the adapter for the grid to change.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(position, FormItemClickOptions.COLLAPSED);
                }
            });
        }

    }

    /**
     * Splits a flat position into column (remainder) and row (high). For example, 3 columns of 4
     * cells give 12 positions, and position 10 gives remainder 1 and high 3, the last cell of the
     * second column. With no columns it returns a new empty item.
     */
    private CompareColumnData getPositionData(int i) {
        if (mData == null || mData.size() <= 0) {
            return CompareColumnData.Companion.createEmptyItem();
        }

        int count = mData.size();
        int remainder = i % count;
        int high = (i - remainder) / count;

        return mData.get(remainder).get(high);
    }

    @Override
    public int getItemCount() {
        // Columns times the longest length. For example, columns of lengths 4, 2 and 3 give 3 × 4
        // = 12 positions.
        return mData == null ? 0 : mData.size() * getMaxColumnLength();
    }

    /**
     * Null columns are skipped. Returns 0 when mData is null or every column is empty.
     */
    private int getMaxColumnLength() {
        int maxLength = 0;
        if (mData != null) {
            for (List<CompareColumnData> columnData : mData) {
                if (columnData != null && columnData.size() > maxLength) {
                    maxLength = columnData.size();
                }
            }
        }
        return maxLength;
    }

    /**
     * Pads in place. With column lengths 4, 2 and 3, the second column gains two empty items and
     * the third gains one, leaving all three at 4.
     */
    private void fillData(){
        if (mData != null){
            int maxColumnLength = getMaxColumnLength();
            for (List<CompareColumnData> columnList : mData){
                if (columnList != null && columnList.size() < maxColumnLength){
                    int itemCount = columnList.size();
                    for (int i = 0; i < (maxColumnLength - itemCount) ; i++){
                        columnList.add(CompareColumnData.Companion.createEmptyItem());
                    }
                }
            }
        }
    }

    /**
     * Padding runs before notifyDataSetChanged so the layout pass sees columns of equal length.
     * The caller's list is kept and modified, not copied.
     */
    public void setData(List<List<CompareColumnData>> list) {
        if (list == null) {
            return;
        }
        mData = list;
        fillData();
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemOptionListener {
        void onItemClick(int position, int index);
    }


    /**
     * The annotation is kept only in source, for lint checks; at runtime the codes are plain ints
     * passed to onItemClick.
     */
    @IntDef({FormItemClickOptions.CHANGE_PLAN, FormItemClickOptions.SHOW_LIMIT_HINT, FormItemClickOptions.COLLAPSED})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface FormItemClickOptions {
        int CHANGE_PLAN = 1;
        int SHOW_LIMIT_HINT = 2;
        int COLLAPSED = 3;
    }
}
