/*
 * Builds a vertical form from a list of beans, one child view per bean, through an inner adapter.
 * setData stores the list, drops cached holders and calls notifyDataSetChanged. That call rebuilds
 * every child via initChildView and then pushes each bean into its holder with notifyItemChanged.
 * A bean's itemType picks both the layout that getItemBinding inflates and the holder class that
 * initChildView creates. Its uniqueId keys a holder cache that lets a later rebuild reuse views,
 * and a holder's position in mItemViews must match its bean's index in the data list.
 */
package com.example.dynamicForm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.dynamicForm.ArithmeticBoxView;
import com.example.dynamicForm.BaseMultiBean;
import com.example.dynamicForm.BaseViewHolder;
import com.example.dynamicForm.CheckboxView;
import com.example.dynamicForm.DateSelectionView;
import com.example.dynamicForm.InputBoxView;
import com.example.dynamicForm.MultilineInputBoxView;
import com.example.dynamicForm.PictureSelectView;
import com.example.dynamicForm.PopSelectionBoxView;
import com.example.dynamicForm.RadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItemViewGroup extends LinearLayout {
    /**
     * Only stored and returned; setting it adds no views, because the adapter fills the group it
     * was created from.
     */
    private GroupViewAdapter adapter;

    public ItemViewGroup(Context context) {
        super(context);
        init();
    }

    public ItemViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ItemViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Vertical orientation stacks the form fields top to bottom in data order.
        setOrientation(VERTICAL);
    }

    public GroupViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(GroupViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * As an inner class it is created from a group instance, as group.new
     * GroupViewAdapter(context), and it adds views to that enclosing group whichever group
     * setAdapter is later called on.
     */
    public class GroupViewAdapter {

        /**
         * Listeners are handed to a holder only when that holder is built, so they must be set
         * before setData; a cached holder keeps the listener it was built with.
         */
        public CheckableItemChangedListener checkListener;
        public DropSelectItemClickListener droplistener;
        public FileSelectItemListener fileListener;
        LayoutInflater inflater;
        private List<BaseMultiBean> data;

        public List<BaseMultiBean> getData() {
            return data;
        }

        /**
         * Holders in the same order as data, so index i here serves data.get(i) in
         * notifyItemChanged.
         */
        private List<BaseViewHolder<BaseMultiBean>> mItemViews;

        /**
         * Cache from bean uniqueId to holder; setData empties it, while a direct
         * notifyDataSetChanged reuses matching entries.
         */
        private HashMap<String, BaseViewHolder<BaseMultiBean>> holderContainer;

        public GroupViewAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            mItemViews=new ArrayList<>();
            holderContainer = new HashMap<>();
        }

        /**
         * Types 1 and 3 share the input box layout, and types 5 and 10 to 13 share the pop
         * selection layout. Any type not listed, for example 14, falls back to default_view.
         * Inflating against the group with attachToRoot false gives the root view this
         * LinearLayout's layout params without adding it; initChildView adds it afterwards.
         */
        private ViewDataBinding getItemBinding(int itemType) {
            ViewDataBinding binding;
            switch (itemType) {
                case 1:
                case 3:
                    binding = DataBindingUtil.inflate(inflater, R.layout.input_box_view, ItemViewGroup.this, false);
                    break;
                case 2:
                    binding = DataBindingUtil.inflate(inflater, R.layout.multiline_input_box_view, ItemViewGroup.this, false);
                    break;
                case 4:
                    binding = DataBindingUtil.inflate(inflater, R.layout.date_selection_view, ItemViewGroup.this, false);
                    break;
                case 6:
                    binding = DataBindingUtil.inflate(inflater, R.layout.radio_button_view, ItemViewGroup.this, false);
                    break;
                case 7:
                    binding = DataBindingUtil.inflate(inflater, R.layout.check_box_view, ItemViewGroup.this, false);
                    break;
                case 8:
                    binding = DataBindingUtil.inflate(inflater, R.layout.arithmetic_box_view, ItemViewGroup.this, false);
                    break;
                case 9:
                    binding = DataBindingUtil.inflate(inflater, R.layout.picture_select_view, ItemViewGroup.this, false);
                    break;
                case 5:
                case 10:
                case 11:
                case 12:
                case 13:
                    binding = DataBindingUtil.inflate(inflater, R.layout.pop_selection_box_view, ItemViewGroup.this, false);
                    break;
                case 16:
                    binding = DataBindingUtil.inflate(inflater, R.layout.file_choose_view, ItemViewGroup.this, false);
                    break;
                default:
                    binding = DataBindingUtil.inflate(inflater, R.layout.default_view, ItemViewGroup.this, false);
                    break;
            }
            return binding;
        }

        private void initChildView() {
            // Clearing views and holders first keeps both aligned with data; a null or empty list
            // leaves the group empty.
            ItemViewGroup.this.removeAllViews();
            mItemViews.clear();
            if (data != null && data.size() > 0) {
                BaseViewHolder<BaseMultiBean> holder = null;
                for (BaseMultiBean bean : data) {
                    holder = null;
                    if (holderContainer.containsKey(bean.uniqueId()))
                        holder = holderContainer.get(bean.uniqueId());
                    if (null == holder) {
                        // Must stay in step with getItemBinding, since each holder class receives
                        // the binding of its own layout. Example: types 1, 5 and 99 give an
                        // InputBoxView over input_box_view, a PopSelectionBoxView over
                        // pop_selection_box_view and a DefaultView over default_view.
                        switch (bean.itemType()) {
                            case 1:
                            case 3:
                                holder = new InputBoxView(getItemBinding(bean.itemType()), bean.itemType());
                                break;
                            case 2:
                                holder = new MultilineInputBoxView(getItemBinding(bean.itemType()), bean.itemType());
                                break;
                            case 4:
                                holder = new DateSelectionView(getItemBinding(bean.itemType()), bean.itemType(), droplistener);
                                break;
                            case 6:
                                holder = new RadioButtonView(getItemBinding(bean.itemType()), bean.itemType(), checkListener);
                                break;
                            case 7:
                                holder = new CheckboxView(getItemBinding(bean.itemType()), bean.itemType(), checkListener);
                                break;
                            case 8:
                                holder = new ArithmeticBoxView(getItemBinding(bean.itemType()), bean.itemType());
                                break;
                            case 9:
                                holder = new PictureSelectView(getItemBinding(bean.itemType()), bean.itemType());
                                break;
                            case 5:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                holder = new PopSelectionBoxView(getItemBinding(bean.itemType()), bean.itemType(), droplistener);
                                break;
                            case 16:
                                holder = new UploadFileView(getItemBinding(bean.itemType()), bean.itemType(),fileListener);
                                break;
                            default:
                                holder = new DefaultView(getItemBinding(bean.itemType()), bean.itemType());
                                break;
                        }
                        // Two beans with the same uniqueId in one list get the same holder, and
                        // adding its itemView a second time throws because that view already has a
                        // parent.
                        holderContainer.put(bean.uniqueId(), holder);
                    }
                    mItemViews.add(holder);
                    ItemViewGroup.this.addView(holder.itemView);
                }
            }
        }

        public void setData(List<BaseMultiBean> data) {
            // A null list is ignored, so the previous data and views stay as they are.
            if (data == null)
                return;
            this.data = data;
            // Clearing before the rebuild forces a fresh holder for every bean, so the holders
            // pick up the current listeners.
            holderContainer.clear();
            notifyDataSetChanged();
        }

        public void notifyItemChanged(int position) {
            // position must lie in 0 to data.size() - 1, and mItemViews must have been rebuilt for
            // the current list, or get throws IndexOutOfBoundsException.
            if (data != null && data.size() > 0) {
                mItemViews.get(position).setItemData(data.get(position));
            }
        }

        public void notifyDataSetChanged() {
            // Needs a non-null data list, since data.size() is read without a check; the rebuild
            // runs first so that every holder exists before its bean is bound.
            initChildView();
            for (int i = 0; i < data.size(); i++) {
                notifyItemChanged(i);
            }
        }

    }
}
