/*
 * Holds the item list and the row layout id. getView inflates a row once, tags it with a
 * ViewHolder and reuses that holder when the list view recycles the row, then calls the subclass's
 * initview with the item at that position. The holder caches views by id so repeated binds skip
 * findViewById, and setData swaps the whole list and redraws.
 */
package com.example.baselibrary.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / GridView adapter over a list of items that all use one row layout: a subclass
 * fills a row in initview.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mcontext;
    protected int layoutId;
    /**
     * Starts empty, and setData turns null into an empty list; getData returns the live list, so
     * changes made through it show only after notifyDataSetChanged.
     */
    protected List<T> data = new ArrayList<>();

    public BaseListAdapter(Context context, int layoutId) {
        this.mcontext = context;
        this.layoutId = layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries the holder set in its tag when it was first inflated;
        // inflating with attachToRoot false leaves attaching the row to the list view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        initview(holder, data.get(position), position);
        return convertView;
    }

    public abstract void initview(ViewHolder holder, T data, int position);

    protected String checkNull(String str) {
        return (str == null || str.equals("null")) ? "" : str;
    }

    public class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findview(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
