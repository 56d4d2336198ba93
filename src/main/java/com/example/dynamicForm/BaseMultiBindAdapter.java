/*
 * Abstract RecyclerView adapter that shows a list of mixed item types through data binding.
 * getItemViewType asks the subclass's itemType for each element. onCreateViewHolder inflates the
 * layout that itemLayout gives for that type and hands the binding to onCreateView.
 * onBindViewHolder passes the element to convert, then wires click and long-click to the optional
 * listener. All of this reads the single list mData, and every mutator except modifyDataNoNotify
 * notifies RecyclerView when it changes that list.
 */
package com.example.dynamicForm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.MyRxView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiBindAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context mContext;
    /**
     * Holds the binding from the latest onCreateViewHolder call and is overwritten on every
     * inflate.
     */
    ViewDataBinding binding;

    /**
     * Applied to each holder at bind time; false stops RecyclerView from recycling holders bound
     * after the change.
     */
    private boolean recyclAble = true;

    @Override
    public int getItemCount() {
        // Gives 0 for a null or empty list.
        if (mData != null && mData.size() > 0) {
            return mData.size();
        }
        return 0;
    }

    /**
     * While null, onBindViewHolder attaches no click or long-click handlers.
     */
    OnItemClickListener onItemClickListener;

    public BaseMultiBindAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
         // attachToParent is false because RecyclerView adds the item view to the parent itself.
         binding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext),itemLayout(type),viewGroup,false);
        return onCreateView(binding, type);
    }

    abstract public RecyclerView.ViewHolder onCreateView(ViewDataBinding binding, int type);

    abstract public int itemLayout(int type);

    abstract public int itemType(T data);

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, so every value itemType can return needs a layout in
        // itemLayout.
        return itemType(mData.get(position));
    }

    public void setRecyclAble(boolean recyclAble) {
        this.recyclAble = recyclAble;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Set on every bind, so a later setRecyclAble call reaches each holder at its next bind.
        holder.setIsRecyclable(recyclAble);
        convert(holder, mData.get(position), position);

        if (onItemClickListener != null) {
            //点击
            MyRxView.getInstance().setRxViews(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the position from this bind call, not one looked up at
                    // click time.
                    onItemClickListener.onItemClick(v, holder, position);
                }
            });
            //长按
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true marks the long click as consumed, so no normal click follows
                    // it.
                    return onItemClickListener.onItemLongClick(v, holder, position);
                }
            });
        }
    }

    abstract public void convert(final RecyclerView.ViewHolder holder, T data, int position);

    /**
     * Starts empty, so getItemCount and getItemViewType work before any data is set.
     */
    List<T> mData = new ArrayList<>();

    public void setData(List<T> datas) {
        // A null list is ignored and keeps the old data; the elements are copied, so later changes
        // to the caller's list do not reach the adapter.
        if (datas != null) {
            mData.clear();
            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addDatas(List<T> datas) {
        if (datas != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            }

            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces in range, overwrites item 0 for a negative position, and appends past the end; e.g.
     * with 3 items, position 5 appends at index 3 and reports an insert there. An empty list ends
     * up holding only img.
     */
    public void modifyData(T img, int position) {
        if (img == null) {

            return;
        }

        if (mData != null && mData.size() > 0) {
            if (position >= 0 && mData.size() > position) {
                mData.set(position, img);
                notifyItemChanged(position);
            } else if (position < 0) {
                mData.set(0, img);
                notifyItemChanged(0);
            } else if (position >= mData.size()) {
                mData.add(img);
                notifyItemInserted(mData.size() - 1);
            }

        } else {
            mData = new ArrayList<>();
            mData.add(img);
            notifyDataSetChanged();
        }
    }

    /**
     * Same placement rules as modifyData but sends no notification, so the caller must notify
     * before the list is redrawn.
     */
    public void modifyDataNoNotify(T img, int position) {
        if (img == null) {

            return;
        }

        if (mData != null && mData.size() > 0) {
            if (position >= 0 && mData.size() > position) {
                mData.set(position, img);
            } else if (position < 0) {
                mData.set(0, img);
            } else if (position >= mData.size()) {
                mData.add(img);
            }

        } else {
            mData = new ArrayList<>();
            mData.add(img);
        }
    }

    public void addData(T obj) {
        if (mData == null) {
            mData = new ArrayList<>();
        }

        // With 3 items, limit is 3: the new item's position.
        int limit = mData.size();
        mData.add(obj);
        notifyItemInserted(limit);
    }

    public void removed(int position) {
        if (mData == null) {
            return;
        }

        if (position < mData.size() && position >= 0) {
            mData.remove(position);
        }

        notifyItemRemoved(position);
        // The full refresh after the removal rebinds every row, so click listeners get positions
        // that match the shortened list.
        notifyDataSetChanged();
    }

    public void cleanAll() {
        if (mData == null) {
            return;
        }
        mData.clear();
        notifyDataSetChanged();
    }


    /**
     * Removes the last item and reports its removal, as addData reports its insert.
     */
    public void removedLast() {
        if (mData != null && mData.size() > 0) {
            mData.remove(mData.size() - 1);
            // After removal the size equals the old last index: with 4 items, index 3 is removed,
            // size becomes 3 and notifyItemRemoved(3) is sent.
            notifyItemRemoved(mData.size());
        }
    }

    public List<T> getData() {
        // Returns the live list, so changes made through it bypass all notifications.
        return mData;
    }


    public interface OnItemClickListener {
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
