/*
 * Binds a flat list of comparison cells to a RecyclerView, one row per item. It picks one of three
 * row layouts from each item's type and fills in only the non-header rows. setData replaces the
 * whole list and triggers a full rebind, while a null list is ignored and the previous data stays.
 * Taps are sent to the registered listener using the option codes declared in FormListAdapter, so
 * this adapter and that one give callers the same values.
 */
package com.torbevan.fusepro.smeReplacement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.smeReplacement.entity.CompareColumnData;

import java.util.List;

public class FixColumnAdapter extends RecyclerView.Adapter<FixColumnAdapter.MyViewHolder> {

    private List<CompareColumnData> mData;
    private Context context;
    /**
     * These are adapter view-type codes, separate from the item-type constants on
     * CompareColumnData. getItemViewType maps one onto the other, and any item type other than
     * HEADER or PREMIUM falls through to ITEM.
     */
    private static final int HEADER = 1;
    private static final int ITEM = 2;
    private static final int PREMIUM = 3;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemOptionListener listener;


    public FixColumnAdapter(Context context) {
        this.context = context;
    }

    public void setItemOptionListener(OnItemOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With no data this gets an empty placeholder item, so the method still returns a code
        // instead of failing.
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
    public void onBindViewHolder(final MyViewHolder holder, int pos) {
        View itemView = holder.itemView;
        // Header rows are not bound here; they show only what the title layout inflates.
        if (getItemViewType(pos) == ITEM || getItemViewType(pos) == PREMIUM) {
            TextView tvItemName = itemView.findViewById(R.id.tvItemName);
            View llItem = itemView.findViewById(R.id.llItem);
            int count = mData.size();
            int remainder = pos % count;
            int high = (pos - remainder) / count;
            // alternate row background
            int color = R.color.base_white;
            // Stripes by adapter position: even positions such as 0 and 2 use diver_line, and odd
            // ones use base_white. The background is set on every bind because a recycled view
            // keeps the one from its last item.
            if (pos % 2 == 0) {
                color = R.color.diver_line;
            } else {
                color = R.color.base_white;
            }

            final CompareColumnData positionData = getPositionData(pos);
            llItem.setBackground(ContextCompat.getDrawable(context, color));
            // Each bind attaches a new listener that replaces the one left on a recycled view. It
            // captures this bind's position and item.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        if (positionData.getItemType() == CompareColumnData.PREMIUM) {
                            listener.onItemClick(pos, FormListAdapter.FormItemClickOptions.CHANGE_PLAN);
                        } else {
                            // A plain item reports a tap only when getShowPopup() is 1; any other
                            // value makes the tap do nothing.
                            if (positionData.getShowPopup() == 1) {
                                listener.onItemClick(pos, FormListAdapter.FormItemClickOptions.SHOW_LIMIT_HINT);
                            }
                        }
                    }
                }
            });
            // An empty value is shown as a dash so the cell never looks blank.
            if (positionData.getItemValue().isEmpty()){
                tvItemName.setText("-");
            }else {
                tvItemName.setText(positionData.getItemValue());
            }


            // imgHint is looked up only in the plain item layout. Both branches set its visibility
            // so a recycled row does not keep the icon from an earlier item.
            if (getItemViewType(pos) == ITEM) {
                ImageView imgHint = itemView.findViewById(R.id.imgHint);
                if (positionData.getShowPopup() == 1) {
                    imgHint.setVisibility(View.VISIBLE);
                } else {
                    imgHint.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Returns a new empty item when there is no data. Otherwise it indexes the list directly, so i
     * must be below the list size.
     */
    private CompareColumnData getPositionData(int i) {
        if (mData == null || mData.size() <= 0) {
            return CompareColumnData.Companion.createEmptyItem();
        }
        return mData.get(i);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setData(List<CompareColumnData> list) {
        if (list == null) {
            return;
        }
        mData = list;
        notifyDataSetChanged();
    }


    /**
     * index receives one of the FormListAdapter.FormItemClickOptions codes.
     */
    public interface OnItemOptionListener {
        void onItemClick(int position, int index);
    }
}
