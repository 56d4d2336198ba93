/*
 * Keeps the item list, row layout and click listener. onCreateViewHolder inflates the layout and
 * wires a click listener that asks the holder for its current position, and onBindViewHolder
 * passes the item at a position to the subclass's bindHolder. Each holder caches looked-up views
 * by id. The one-argument constructor leaves layoutId at 0 until a subclass assigns it, and
 * onCreateViewHolder inflates whatever layoutId holds at that time.
 */
package com.example.baselibrary.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items that all use one row layout: a subclass fills a row
 * in bindHolder. A tap on a row goes to the OnItemClickListener with the row's position.
 */
public abstract class BaseRcvAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mcontext;
    protected int layoutId;
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public BaseRcvAdapter(Context context) {
        this.mcontext = context;
    }

    public BaseRcvAdapter(Context context, int layoutId) {
        this.mcontext = context;
        this.layoutId = layoutId;
    }

    /**
     * A null list keeps the empty default, so getItemCount and onBindViewHolder work on an empty
     * list.
     */
    public BaseRcvAdapter(Context context, int layoutId, List<T> data) {
        this(context, layoutId);
        if (data != null) {
            this.data = data;
        }
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items (null clears them) and redraws the list.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, since the
                // same holder is rebound to other items; NO_POSITION, for example while the row is
                // being removed, is skipped.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.OnItemClick(position, v);
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Guards a null list, which setData and the constructors never leave.
        return data == null ? 0 : data.size();
    }

    public abstract void bindHolder(ViewHolder holder, T t, int position);

    /**
     * null and the text "null" both show as "".
     */
    protected String checkNull(String str) {
        return (str == null || str.equals("null")) ? "" : str;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Alias of findview, sharing its cache.
         */
        public <V extends View> V getview(int id) {
            return findview(id);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findview(int id) {
            // A lookup that finds nothing stores null, and since get then returns null again the
            // next call searches the row once more.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, View view);
    }
}
