/*
 * Shows a bottom-sheet picker list whose content depends on the type argument: five types load
 * enum lists from the server through CBottomDialogViewMode, CURRENCY loads the currency list, and
 * YEARS is built locally. onCreateView reads the arguments and sets up the list and adapter, and
 * onStart wires the close button, re-observes the view model's data and error LiveData, and starts
 * the load. Results come back through myOnChanged, which picks a branch by the result code chosen
 * at request time and fills DialogDataAdapter. Tapping an item posts it on a LiveEventBus channel
 * and dismisses the sheet.
 */
package com.example.baselibrary.widget.dialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.R;
import com.example.baselibrary.databinding.BaseBottomDialogFragmentBinding;
import com.example.baselibrary.databinding.BaseBottomDialogItemBinding;
import com.example.baselibrary.httpsHelper.MyOKhttpClient;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class CBottomDialogFragment extends BottomSheetDialogFragment implements BaseBindAdapter.OnItemClickListener, CustomAdapt {
    /**
     * Values sent as enumType to the enum endpoint; getListData pairs each with a result code,
     * from 10001 for PROVINCE to 10005 for FLOOD_ZONE.
     */
    private static final int PROVINCE = 1;//省
    private static final int TOWN = 2;//城镇
    private static final int BUILDING_FUNCTIONS = 3;//建筑功能
    private static final int CONSTRUCTION = 4;//建筑结构
    private static final int FLOOD_ZONE = 5;//洪水区
    BaseBottomDialogFragmentBinding binding;
    CBottomDialogViewMode viewMode;
    DialogDataAdapter dialogDataAdapter;
    /**
     * Selector string from the arguments; it chooses the load path in getListData and the bus
     * channel in onItemClick.
     */
    String type;
    String mProvince = "";
    /**
     * Passed unchanged as the province field of every enum request.
     */
    String province;
    /**
     * Header text for YEARS and CURRENCY; enum results overwrite the header with a per-code
     * resource string.
     */
    String title;

    /**
     * @param type     不可为空，标记点击item时所使用的LiveDataBus
     * @param province 需要时传，Type不同的情况下，其含义也不同
     * @param title    dialog标题
     */
    public static CBottomDialogFragment getInstance(String type, String province, String title) {
        // Arguments go in a Bundle rather than in fields, so the framework restores them when it
        // recreates the fragment.
        CBottomDialogFragment cBottomDialogFragment = new CBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("province", province);
        bundle.putString("title", title);
        cBottomDialogFragment.setArguments(bundle);
        return cBottomDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, or the custom sheet theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes of this sheet.
        viewMode = ViewModelProviders.of(this).get(CBottomDialogViewMode.class);
        type = getArguments().getString("type");
        province = getArguments().getString("province");
        title = getArguments().getString("title");
        binding = DataBindingUtil.inflate(inflater, R.layout.base_bottom_dialog_fragment, container, false);
        // The list is a fixed set, so pull-to-refresh and load-more are turned off.
        binding.rvListData.prohibitRefresh();
        binding.rvListData.prohibitMore();
        dialogDataAdapter = new DialogDataAdapter(getContext(), R.layout.base_bottom_dialog_item);
        binding.rvListData.setAdapter(dialogDataAdapter);
        dialogDataAdapter.setOnItemClickListener(this);

        binding.tvTitle.setText(title);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // onStart runs every time the sheet becomes visible; removing the old observers first
        // keeps one observer per LiveData instead of adding a duplicate on each start.
        viewMode.getDatas().removeObservers(this);
        viewMode.getError().removeObservers(this);
        viewMode.getDatas().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // Marked SUCCESS first; myOnChanged may switch it to NO_DATA when the parsed list
                // is empty.
                binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
                myOnChanged(baseResult);
            }
        });
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable throwable) {
                binding.rvListData.setState(RecyclerViewLoding.NO_DATA);
            }
        });

        // Runs on each start, so returning to the sheet fetches the list again.
        getListData();
    }

    /**
     * Ignores results with a null payload or a failed status. Codes 10001 to 10005 are enum lists
     * and 10006 is the currency list; any other code leaves the list unchanged.
     */
    public void myOnChanged(BaseResult baseResult) {
        if (baseResult.getResultObj() != null) {
            if (baseResult.isSuccess()) {
                if (baseResult.getMyCode() == 10001 || baseResult.getMyCode() == 10002 || baseResult.getMyCode() == 10003 || baseResult.getMyCode() == 10004 || baseResult.getMyCode() == 10005) {
                    String tvTitle = "";
                    // The payload is round-tripped through JSON text to turn the generic object
                    // into typed beans.
                    List<PropertyFilterBean> propertyFilterList = JSON.parseArray(JSON.toJSONString(baseResult.getResultObj()), PropertyFilterBean.class);
                    switch (baseResult.getMyCode()) {
                        case 10001:
                            tvTitle = getString(R.string.life_ins_add_ins_province);
                            break;
                        case 10002:
                            tvTitle = getString(R.string.property_county);
                            break;
                        case 10003:
                            tvTitle = getString(R.string.property_building);
                            break;
                        case 10004:
                            tvTitle = getString(R.string.property_type);
                            break;
                        case 10005:
                            tvTitle = getString(R.string.property_zone);
                            break;
                    }
                    if (propertyFilterList != null && propertyFilterList.size() > 0) {
                        binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
                    } else {
                        binding.rvListData.setState(RecyclerViewLoding.NO_DATA);
                    }
                    binding.tvTitle.setText(tvTitle);

                    // The adapter receives a fresh copy of the parsed list.
                    dialogDataAdapter.setData(new ArrayList<>(propertyFilterList));
                } else if (baseResult.getMyCode() == 10006) {
                    // Currency entries are mapped onto PropertyFilterBean so one adapter serves
                    // every type; setting type here sends clicks to the type + "Dialog" channel.
                    List<CurrencyBean> currencyBeans = JSON.parseArray(JSON.toJSONString(baseResult.getResultObj()), CurrencyBean.class);
                    List<PropertyFilterBean> propertyFilterList = new ArrayList<>();
                    for (CurrencyBean beans : currencyBeans) {
                        PropertyFilterBean propertyFilterBean = new PropertyFilterBean();
                        propertyFilterBean.setCode(beans.getId());
                        propertyFilterBean.setName(beans.getCurrency());
                        propertyFilterBean.setType(type);

                        propertyFilterList.add(propertyFilterBean);
                    }
                    if (propertyFilterList.size() <= 0) {
                        binding.rvListData.setState(RecyclerViewLoding.NO_DATA);
                    } else {
                        binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
                    }
                    // This branch has no resource title, so the title from the arguments is shown.
                    binding.tvTitle.setText(title);
                    dialogDataAdapter.setData(new ArrayList<>(propertyFilterList));
                }
            }
        }
    }

    /**
     * A type matching none of these strings starts no load and leaves the list in its initial
     * state.
     */
    public void getListData() {
        if (type.equals("PROVINCE")) {
            getFilterContent(PROVINCE, 10001);
        } else if (type.equals("TOWN")) {
            getFilterContent(TOWN, 10002);
        } else if (type.equals("BUILDING_FUNCTIONS")) {
            getFilterContent(BUILDING_FUNCTIONS, 10003);
        } else if (type.equals("CONSTRUCTION")) {
            getFilterContent(CONSTRUCTION, 10004);
        } else if (type.equals("FLOOD_ZONE")) {
            getFilterContent(FLOOD_ZONE, 10005);
        } else if (type.equals("YEARS")) {
            List<PropertyFilterBean> yearsList = new ArrayList<>();
            // Builds four entries with no network call: i = 0..3 gives codes "2" to "5" and names
            // such as "2 " followed by the years string.
            for (int i = 0; i < 4; i++) {
                PropertyFilterBean propertyFilterBean = new PropertyFilterBean();
                propertyFilterBean.setType(type);
                propertyFilterBean.setCode(String.valueOf(i + 2));
                propertyFilterBean.setName(i + 2 + " " + getString(R.string.years));
                yearsList.add(propertyFilterBean);
            }
            dialogDataAdapter.setData(yearsList);
            binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
        } else if (type.equals("CURRENCY")) {
            otherCurrency(10006);
        }

    }

    /**
     * For example, TOWN sends enumType "2" with the province argument and the client's current
     * language as one JSON string; the LOAD state shows until the data or error observer replaces
     * it.
     */
    private void getFilterContent(int enumType, int myCode) {
        Map<String, String> params = new HashMap<>();
        params.put("enumType", String.valueOf(enumType));
        params.put("province", province);
        params.put("language", MyOKhttpClient.getInstance().getLocallauguage());
        String paramsJson = JSON.toJSONString(params);
        binding.rvListData.setState(RecyclerViewLoding.LOAD);
        viewMode.getEnum(paramsJson, myCode);
    }

    private void otherCurrency(int myCode) {
        binding.rvListData.setState(RecyclerViewLoding.LOAD);
        viewMode.otherCurrency(myCode);
    }

    /**
     * Items with a non-empty type go to the channel named type + "Dialog", e.g. "TOWNDialog";
     * items without one go to the shared PropertyFilterItem channel. The sheet is dismissed after
     * posting in both cases.
     */
    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {

        if (dialogDataAdapter.getData().get(position).getType() != null && dialogDataAdapter.getData().get(position).getType().length() > 0) {
            if ("CURRENCY".equals(type)) {//货币类型
                CurrencyBean currencyBean = new CurrencyBean();
                currencyBean.setId(dialogDataAdapter.getData().get(position).getCode());
                currencyBean.setCurrency(dialogDataAdapter.getData().get(position).getName());
                // A chosen currency is also stored in the AmountUnit singleton before it is
                // broadcast.
                AmountUnit.getInstance().setCurrencyBean(currencyBean);
            }
            LiveEventBus.get().with(type + "Dialog").post(dialogDataAdapter.getData().get(position));
        } else {
            LiveEventBus.get().with("PropertyFilterItem").post(dialogDataAdapter.getData().get(position));
        }
        dismiss();
    }

    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    /**
     * Binds each PropertyFilterBean to the item layout through its items variable.
     */
    class DialogDataAdapter extends BaseBindAdapter<PropertyFilterBean, BaseBottomDialogItemBinding> {

        public DialogDataAdapter(Context mContext, int itemLayoutId) {
            super(mContext, itemLayoutId);
        }

        @Override
        public void convert(BaseBottomDialogItemBinding binding, PropertyFilterBean propertyFilterBean, int position) {
            binding.setItems(propertyFilterBean);
            binding.getItems();
        }
    }

    /**
     * AutoSize design size: because isBaseOnWidth returns false this is a height in dp, fixed at
     * 1080 on tablets and taken from DisplayUtil.screenHightDip elsewhere.
     */
    @Override
    public float getSizeInDp() {
        if (DisplayUtil.isPad(getContext())) {
            return 1080.0F;
        } else {
            return DisplayUtil.screenHightDip;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
