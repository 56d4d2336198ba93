/*
 * Shows a title-less currency picker dialog whose list comes from BottomDialogViewMode.
 * onCreateView gets the view model and inflates the layout. onStart builds the adapter, registers
 * this fragment as the view model's callback and starts the request, so the answer arrives in
 * onSuccess or onError. onSuccess turns the result into CurrencyBean items, flags the one matching
 * AmountUnit's current unit, and hands the list to the adapter. A click stores the picked bean in
 * AmountUnit, posts a PropertyFilterBean on the "CURRENCYDialog" LiveEventBus channel and
 * dismisses the dialog.
 */
package com.example.baselibrary.widget.dialogFragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.R;
import com.example.baselibrary.databinding.DialogListFragmentBinding;
import com.example.baselibrary.databinding.DialogUnitListItemBinding;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DialogUnitListFragment extends DialogFragment implements BaseViewMode.OnParameterCallback, BaseBindAdapter.OnItemClickListener {
    DialogListFragmentBinding binding;
    DialogUnitListAdapter unitListAdapter;
    BottomDialogViewMode viewMode;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null but holds no values.
     */
    public static DialogUnitListFragment getInstance() {
        DialogUnitListFragment fragment = new DialogUnitListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewMode = ViewModelProviders.of(this).get(BottomDialogViewMode.class);
        // The no-title feature must be requested before the dialog receives its content view, and
        // getDialog() is non-null only while the fragment is shown as a dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Load-more and pull-to-refresh are turned off because the whole list comes from one
        // request.
        binding.rlList.prohibitMore();
        binding.rlList.prohibitRefresh();

        // onStart runs each time the fragment becomes visible, so each time a new adapter and a
        // new request replace the previous list.
        unitListAdapter = new DialogUnitListAdapter(getContext(), R.layout.dialog_unit_list_item);
        binding.rlList.setAdapter(unitListAdapter);
        // The callback is registered before the request starts, so the result has somewhere to go.
        viewMode.setParameterCallback(this);
        binding.rlList.setState(RecyclerViewLoding.SUCCESS);
        viewMode.otherCurrency(10000);
        unitListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onSuccess(BaseResult result) {
        binding.rlList.setState(RecyclerViewLoding.SUCCESS);

        if (result.getResultObj() != null) {
            // Round-trips resultObj through a JSON string, so whatever object it holds is mapped
            // to CurrencyBean by field names; a null or empty list skips the marking but is still
            // passed to setData.
            List<CurrencyBean> list = JSON.parseArray(JSON.toJSONString(result.getResultObj()), CurrencyBean.class);
            if (list != null && list.size() > 0) {

                // Mark the currently chosen currency and clear the state of it and the item above it
                for (int i = 0; i < list.size(); i++) {


                    // A substring test on the unit string; because of the break, only the first
                    // matching entry is marked.
                    if (AmountUnit.getInstance().getUnit().contains(list.get(i).getCurrency())) {
                        list.get(i).setSelect(true);
                        list.get(i).setState(false);
                        if (i > 0) {
                            list.get(i - 1).setState(false);
                        }

                        break;
                    }
                }

            }

            unitListAdapter.setData(list);

        } else {
            // Only a null resultObj shows NO_DATA; an empty list keeps SUCCESS with an empty
            // adapter.
            binding.rlList.setState(RecyclerViewLoding.NO_DATA);

        }
    }

    @Override
    public void onError(MyThrowable throwable) {
        binding.rlList.setState(RecyclerViewLoding.ERROR);


    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The bean is stored in AmountUnit before the event is posted, so the new choice is
        // already set when the post happens.
        AmountUnit.getInstance().setCurrencyBean(unitListAdapter.getData().get(position));

        PropertyFilterBean filterBean = new PropertyFilterBean();
        filterBean.setType("CURRENCYD");
        filterBean.setName(unitListAdapter.getData().get(position).currency);
        filterBean.setCode(unitListAdapter.getData().get(position).id);
        // Receivers get type "CURRENCYD", the currency name as name and its id as code.
        LiveEventBus.get().with("CURRENCYDialog").post(filterBean);
        dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    // 数据适配器
    class DialogUnitListAdapter extends BaseBindAdapter<CurrencyBean, DialogUnitListItemBinding> {
        public DialogUnitListAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void convert(DialogUnitListItemBinding binding, CurrencyBean data, int position) {
            // select sets the selected look and the top and bottom markers; the state check below
            // runs afterward and overrides the background. Example: the marked item (select true,
            // state false) shows markers on white; an unmarked item with state true gets
            // select_dialog_item_bg2.
            binding.tvItems.setSelected(data.select);

            if (data.select){
                binding.ivBottom.setVisibility(View.VISIBLE);
                binding.ivTop.setVisibility(View.VISIBLE);
                binding.tvItems.setBackgroundColor(Color.parseColor("#ffffff"));
            }else{

                binding.ivBottom.setVisibility(View.GONE);
                binding.ivTop.setVisibility(View.GONE);
                binding.tvItems.setBackgroundResource(R.drawable.select_dialog_item_bg2);
            }

            if (data.isState()){
                binding.tvItems.setBackgroundResource(R.drawable.select_dialog_item_bg2);
            }else{
                binding.tvItems.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // Binding the bean last fills the row's bound views after the visual flags are
            // applied.
            binding.setBean(data);
        }
    }
}
