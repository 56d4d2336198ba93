/*
 * Shows a list of TabData rows and, when a row's tip is tapped, a dialog of additional risks with
 * their summed fee. The fragment is its own adapter's tip listener, so onTipsClick leads to
 * showAddrisk. setShowRisks and setCurrency have to be called before a tip is tapped for the
 * dialog to list risks and format amounts. setData needs initView to have run first, since that is
 * where the adapter is built.
 */
package com.torbevan.fusepro.backdoorPolicy.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baselibrary.adapter.AdditionRiskShowAdapter;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.TabDataRcvAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.List;

public class FragmentTabData extends BaseFragment implements TabDataRcvAdapter.onTipsClickListener {
    ScrollRcvList lv_data_list;
    private List<Risk> showRisks;
    private String currency;
    private TabDataRcvAdapter adapter;

    @Override
    protected int contentView() {
        return R.layout.fragment_photoinfo;
    }

    @Override
    protected void initView() {
        super.initView();
        lv_data_list = getView(R.id.car_photo_grid);
        lv_data_list.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        adapter = new TabDataRcvAdapter(getContext(), this, R.layout.item_tab_data);
        lv_data_list.setAdapter(adapter);
    }

    /**
     * There is no null or isAdded check here; the list goes straight to the adapter created in
     * initView.
     */
    public void setData(List<TabData> data) {
        adapter.setData(data);
    }

    @Override
    public void onTipsClick() {
        showAddrisk();
    }

    public void setShowRisks(List<Risk> showRisks) {
        this.showRisks = showRisks;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 显示附加险
     */
    private void showAddrisk() {
        // With no risks set, tapping a tip opens nothing.
        if (showRisks == null)
            return;
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is set after show(), when the dialog window exists, and the views are then
        // looked up from that window.
        dialog.show();
        dialog.setContentView(R.layout.dialog_addtionrisk);
        Window window = dialog.getWindow();
        TextView car_price_info_tv_total_riskfee = (TextView) window.findViewById(R.id.car_price_info_tv_total_riskfee);
        ListView additional_risk_list_show = (ListView) window.findViewById(R.id.car_price_info_lv_addrisk);
        Button show_dis_btn_cancel = (Button) window.findViewById(R.id.show_dis_btn_cancel);
        FrameLayout error_layout = (FrameLayout) window.findViewById(R.id.fl_nodata);
        // The total adds getAdditionalAmount over all risks, so 1200 and 300 give 1500, and it is
        // formatted from its string form. An empty list leaves 0 and shows the fl_nodata layout in
        // place of the list.
        long total = 0;
        List<Risk> additional_risk_list = showRisks;
        AdditionRiskShowAdapter additional_risk_adapter = new AdditionRiskShowAdapter(getContext(), currency, R.layout.item_showaddtionrisk);
        additional_risk_list_show.setAdapter(additional_risk_adapter);
        if (additional_risk_list != null && additional_risk_list.size() > 0) {
            for (Risk r : additional_risk_list) {
                total = total + r.getAdditionalAmount();
            }
            additional_risk_adapter.setData(additional_risk_list);
            error_layout.setVisibility(View.GONE);
            additional_risk_list_show.setVisibility(View.VISIBLE);
        } else {
            error_layout.setVisibility(View.VISIBLE);
            additional_risk_list_show.setVisibility(View.GONE);
        }
        car_price_info_tv_total_riskfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(total)));
        show_dis_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
