/*
 * RecyclerView adapter that inflates the same data-binding layout for every item and passes the
 * binding, item and position to the subclass's convert. Items live in mData, and the mutator
 * methods change that list and then issue the matching notify call. An optional
 * OnItemClickListener is wired on each bind, receiving clicks through MyRxView and long clicks
 * directly.
 */
package com.example.baselibrary.mvvm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.MyRxView;

import java.util.ArrayList;
import java.util.List;

/**
 * @??????????????????????????????????????adapter
 */
public abstract class BaseBindAdapter<T, E extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    protected List<T> mData = new ArrayList<>();
    private boolean recyclAble = true;//重用设置默认可以重用
    int layoutId;
    /**
     * Overwritten on every create and bind, so it only ever holds the most recent binding.
     */
    E binding;

    public BaseBindAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero items.
        return (mData != null && mData.size() > 0) ? mData.size() : 0;
    }


    public abstract void convert(E binding, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new ViewHolderInfor(binding.getRoot());
    }

    public void setRecyclAble(boolean recyclAble) {
        this.recyclAble = recyclAble;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Fetches the binding that inflate stored on the root view in onCreateViewHolder.
        binding = DataBindingUtil.getBinding(holder.itemView);
        holder.setIsRecyclable(recyclAble);//可重用设置为false时，总是准备新的视图
        convert(binding, mData.get(position), position);
        // Listeners are set only if a listener exists at bind time; they capture the bind-time
        // position, not the holder's current adapter position.
        if (onItemClickListener != null) {
            MyRxView.getInstance().setRxViews(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, holder, position);

                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onItemClickListener.onItemLongClick(v, holder, position);
                }
            });
        }
    }

    class ViewHolderInfor extends RecyclerView.ViewHolder {
        public ViewHolderInfor(View itemView) {
            super(itemView);
        }
    }

    /**
     * 数据
     */
    public void setData(List<T> data) {
        // A null argument is ignored and the current items are kept; otherwise the elements are
        // copied into the existing list.
        if (data != null) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 数据????????
     */

    public void addDatas(List<T> data) {
        if (data != null) {
            int start = 0;
            if (mData == null)
                mData = new ArrayList<>();
            if (mData.size() == 0) {
                start = 0;
            } else {
                start = mData.size() - 1;
            }
            // Appends after the current items and refreshes the whole list.
            mData.addAll(data);
            notifyDataSetChanged();

        }
    }

    //更新单个????????????????
    public void modifyData(T newData, int position) {
        if (newData != null) {
            if (mData != null && mData.size() > 0) {
                // Example with 3 items: position 1 replaces index 1; -1 replaces index 0; 5
                // appends as index 3 with notifyItemInserted(3).
                if (position >= 0 && mData.size() > position) {
                    mData.set(position, newData);
                    notifyItemChanged(position);
                } else if (position < 0) {
                    mData.set(0, newData);
                    notifyItemChanged(0);
                } else if (position >= mData.size()) {
                    mData.add(newData);
                    notifyItemInserted(mData.size() - 1);
                }
            } else {
                // With a null or empty list, the new item becomes the only element, whatever
                // position was passed.
                mData = new ArrayList<>();
                mData.add(newData);
                notifyDataSetChanged();
            }
        }
    }

    //不刷新????????????????
    public void modifyDataNoNotify(T newData, int position) {
        // Same position rules as modifyData but with no notify call, so the caller must refresh
        // the view.
        if (newData != null) {
            if (mData != null && mData.size() > 0) {
                if (position >= 0 && mData.size() > position) {
                    mData.set(position, newData);
                } else if (position < 0) {
                    mData.set(0, newData);
                } else if (position >= mData.size()) {
                    mData.add(newData);

                }
            } else {
                mData = new ArrayList<>();
                mData.add(newData);
            }
        }
    }


    public void addData(T newData) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(newData);
        // The inserted position is the new last index.
        notifyItemInserted(mData.size() - 1);
    }


    public void removed(int position) {
        if (mData == null)
            return;
        // Only an in-range position removes an item; the notify calls below run either way.
        if (position < mData.size() && position >= 0) {
            mData.remove(position);
        }
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    public void cleanAll() {
        if (mData == null)
            return;
        mData.clear();
        notifyDataSetChanged();
    }

    public void removedLast() {
        if (mData != null && mData.size() > 0) {
            mData.remove(mData.size() - 1);
            // After the removal, the size equals the index that was removed; for example, with 4
            // items, index 3 is removed and 3 is notified.
            notifyItemRemoved(mData.size());
        }
    }

    public List<T> getData() {
        return mData;
    }

    OnItemClickListener onItemClickListener;

    /**
     * onItemLongClick's return value tells the view whether the long click was consumed.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
