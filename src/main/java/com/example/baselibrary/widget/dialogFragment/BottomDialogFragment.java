/*
 * A bottom-sheet picker that fetches a list of choices for a type string, shows them in a list,
 * and posts the tapped item on a LiveEventBus channel before closing. getInstance packs type,
 * province and title into arguments, and onCreateView reads them and wires the adapter. onStart
 * registers observers on the view model's data and error streams, then calls getListData. That
 * method either asks the view model for a list, tagging the request with a result code, or builds
 * the list locally for "YEARS". myOnChanged uses the returned code to choose the title and the
 * bean type, and onItemClick broadcasts the choice on a channel derived from the type.
 */
package com.example.baselibrary.widget.dialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class BottomDialogFragment extends BottomSheetDialogFragment implements BaseBindAdapter.OnItemClickListener, CustomAdapt {

    /**
     * Enum-type numbers sent as "enumType" in the request; PROVINCE and TOWN also decide which
     * view-model call getFilterContent makes.
     */
    private static final int PROVINCE = 1;
    private static final int TOWN = 2;
    private static final int BUILDING_FUNCTIONS = 3;
    private static final int CONSTRUCTION = 4;
    private static final int FLOOD_ZONE = 5;
    /**
     * Type key from the arguments; it picks the data source in getListData and forms the
     * "<type>Dialog" bus channel name in onItemClick.
     */
    String type;
    String title;
    String province;
    String mProvince = "";
    BaseBottomDialogFragmentBinding binding;
    BottomDialogViewMode viewMode;
    DialogDataAdapter dialogDataAdapter;

    /**
     * Values travel in a Bundle so a fragment recreated by the system keeps them; onCreateView
     * reads them back under the same three keys.
     */
    public static BottomDialogFragment getInstance(String type, String province, String title) {
        BottomDialogFragment dialogFragment = new BottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("province", province);
        bundle.putString("title", title);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so the bottom-sheet theme is applied
        // here rather than in onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its streams are returned each time
        // the view is rebuilt.
        viewMode = ViewModelProviders.of(this).get(BottomDialogViewMode.class);
        // Arguments are expected to come from getInstance; a fragment built without them fails
        // here.
        type = getArguments().getString("type");
        province = getArguments().getString("province");
        title = getArguments().getString("title");
        binding = DataBindingUtil.inflate(inflater, R.layout.base_bottom_dialog_fragment, container, false);
        // The list is a fixed set of choices, so pull-to-refresh and load-more are both turned
        // off.
        binding.rvListData.prohibitRefresh();
        binding.rvListData.prohibitMore();
        dialogDataAdapter = new DialogDataAdapter(getContext() , R.layout.base_bottom_dialog_item);
        binding.rvListData.setAdapter(dialogDataAdapter);
        dialogDataAdapter.setOnItemClickListener(this);
        binding.tvTitle.setText(title);
        return binding.getRoot();
    }

    /**
     * Binds each PropertyFilterBean into the item layout through its generated "items" variable.
     */
    class DialogDataAdapter extends BaseBindAdapter<PropertyFilterBean, BaseBottomDialogItemBinding> {

        public DialogDataAdapter(Context context, int layoutRes) {
            super(context, layoutRes);
        }

        @Override
        public void convert(BaseBottomDialogItemBinding dataBinding, PropertyFilterBean item, int position) {
            dataBinding.setItems(item);
            dataBinding.getItems();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // onStart can run more than once, so earlier observers are removed first to avoid
        // duplicate callbacks; each run also requests the list again.
        viewMode.getDatas().removeObservers(this);
        viewMode.getError().removeObservers(this);
        viewMode.getDatas().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                // Set before myOnChanged, which may switch it to NO_DATA for an empty list; an
                // error result shows NO_DATA instead.
                binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
                myOnChanged(baseResult);
            }
        });
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                binding.rvListData.setState(RecyclerViewLoding.NO_DATA);
            }
        });
        getListData();
    }

    /**
     * Acts only when the result has a payload and is marked successful. Codes 10001 to 10005 carry
     * PropertyFilterBean lists and pick a title per code, so 10002, requested for "TOWN", shows
     * the county title. Code 10006 carries CurrencyBean items that are converted and keep the
     * original title. Any other code leaves the view unchanged.
     */
    public void myOnChanged(BaseResult baseBean) {
        if (baseBean.getResultObj() != null) {
            if (baseBean.isSuccess()) {
                if (baseBean.getMyCode() == 10001
                        || baseBean.getMyCode() == 10002
                        || baseBean.getMyCode() == 10003
                        || baseBean.getMyCode() == 10004
                        || baseBean.getMyCode() == 10005) {
                    String titName = "";
                    // Round-trips the generic payload through JSON text so fastjson can rebuild it
                    // as typed beans.
                    List<PropertyFilterBean> list = JSON.parseArray(JSON.toJSONString(baseBean.getResultObj()), PropertyFilterBean.class);
                    switch (baseBean.getMyCode()) {
                        case 10001:
                            titName = getString(R.string.life_ins_add_ins_province);
                            break;
                        case 10002:
                            titName = getString(R.string.property_county);
                            break;
                        case 10003:
                            titName = getString(R.string.property_building);
                            break;
                        case 10004:
                            titName = getString(R.string.property_type);
                            break;
                        case 10005:
                            titName = getString(R.string.property_zone);
                            break;
                        default:
                            break;
                    }
                    if (list != null && list.size() > 0) {
                        binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
                    } else {
                        binding.rvListData.setState(RecyclerViewLoding.NO_DATA);
                    }
                    binding.tvTitle.setText(titName);
                    dialogDataAdapter.setData(new ArrayList<>(list));
                } else if (baseBean.getMyCode() == 10006) {
                    List<CurrencyBean> list = JSON.parseArray(JSON.toJSONString(baseBean.getResultObj()), CurrencyBean.class);
                    List<PropertyFilterBean> propertyFilterList = new ArrayList<>();
                    // Each currency becomes a filter bean stamped with this dialog's type, so
                    // onItemClick takes its typed branch and posts on "CURRENCYDialog".
                    for (CurrencyBean item : list) {
                        PropertyFilterBean propertyFilterBean = new PropertyFilterBean();
                        propertyFilterBean.setCode(item.getId());
                        propertyFilterBean.setName(item.getCurrency());
                        propertyFilterBean.setType(type);
                        propertyFilterList.add(propertyFilterBean);
                    }
                    if (propertyFilterList == null || propertyFilterList.size() <= 0) {
                        binding.rvListData.setState(RecyclerViewLoding.NO_DATA);
                    } else {
                        binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
                    }
                    binding.tvTitle.setText(title);
                    dialogDataAdapter.setData(new ArrayList<>(propertyFilterList));
                }
            }
        }
    }

    /**
     * Maps the type string to a request and its result code. An unrecognised type requests nothing
     * and leaves the list as it is.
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
            // No request for "YEARS": four entries are built with codes "2" to "5". For example, i
            // = 0 gives code "2" and the name "2 " followed by the years string.
            List<PropertyFilterBean> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                PropertyFilterBean w = new PropertyFilterBean();
                w.setType(type);
                w.setCode(String.valueOf(i + 2));
                w.setName((i + 2) + " " + getString(R.string.years));
                list.add(w);
            }
            dialogDataAdapter.setData(list);
            binding.rvListData.setState(RecyclerViewLoding.SUCCESS);
        } else if (type.equals("CURRENCY")) {
            otherCurrency(10006);
        }
    }

    /**
     * The int parameter shadows the String field. The province argument and the client language
     * are sent as one JSON string, and code is passed along so myOnChanged can tell the replies
     * apart. The list shows its loading state until a result or error arrives.
     */
    private void getFilterContent(int type, int code) {
        Map<String, String> map = new HashMap<>();
        map.put("enumType", String.valueOf(type));
        map.put("province", province);
        map.put("language", MyOKhttpClient.getInstance().getLocallauguage());
        String json = JSON.toJSONString(map);
        binding.rvListData.setState(RecyclerViewLoding.LOAD);
        // PROVINCE goes to getProvince, TOWN to getCity and every other number to getEnum; for
        // example, CONSTRUCTION sends enumType "4" with code 10004.
        if (type == PROVINCE) {
            viewMode.getProvince(json, code);
        } else if (type == TOWN) {
            viewMode.getCity(json, code);
        } else {
            viewMode.getEnum(json, code);
        }
    }

    private void otherCurrency(int code) {
        binding.rvListData.setState(RecyclerViewLoding.LOAD);
        viewMode.otherCurrency(code);
    }

    /**
     * Items whose type is null or empty are posted on the shared "PropertyFilterItem" channel. The
     * rest go to "<type>Dialog", for example "YEARSDialog" for the local year list. A currency
     * choice is also stored in the AmountUnit instance before it is posted. The dialog closes in
     * every case.
     */
    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        if (dialogDataAdapter.getData().get(position).getType() == null || dialogDataAdapter.getData().get(position).getType().length() <= 0) {
            LiveEventBus.get().with("PropertyFilterItem").post(dialogDataAdapter.getData().get(position));
        } else {
            if ("CURRENCY".equals(type)) {
                CurrencyBean currencyBean = new CurrencyBean();
                currencyBean.setId(dialogDataAdapter.getData().get(position).getCode());
                currencyBean.setCurrency(dialogDataAdapter.getData().get(position).getName());
                AmountUnit.getInstance().setCurrencyBean(currencyBean);
            }
            LiveEventBus.get().with(type + "Dialog").post(dialogDataAdapter.getData().get(position));
        }
        dismiss();
    }

    @Override
    public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Returning false makes AutoSize scale by height, and getSizeInDp supplies the design height:
     * 1080 on a tablet, otherwise DisplayUtil.screenHightDip.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        if (DisplayUtil.isPad(getContext())) {
            return 1080;
        } else {
            return DisplayUtil.screenHightDip;
        }
    }
}
