/*
 * Lists VIP services received from the caller and returns the user's pick. initData takes the
 * service list and the previously chosen position from the extras. initView sets that position on
 * the adapter, flags the adapter if any service is marked as a default selection, and then
 * supplies the list. The confirm button returns whatever the adapter reports as chosen, with its
 * position, under RESULT_OK and closes the screen.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.VipServiceDetailAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP服务列表
 */
public class ActivityVipServiceList extends BaseActivity {

    MytitleBar mytitleBar;
    RecyclerView lv_addrisk;
    Button btn_confirm;

    private VipServiceDetailAdapter additionRiskAdapter;
    private List<VipServiceInfo> vipServiceInfos;
    /**
     * The previous choice, from the position extra. It is 0 when the key is missing from existing
     * extras, and 0 by field default when there are no extras.
     */
    private int pos;

    @Override
    protected int contentView() {
        return R.layout.activity_shooseriskl;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        mytitleBar = (MytitleBar) getView(R.id.choose_risk_title);
        lv_addrisk = (RecyclerView) getView(R.id.rcv_risklist);
        btn_confirm = (Button) getView(R.id.choose_risk_btn_confirm);
        if (data != null && data.getExtras() != null) {
            vipServiceInfos = (List<VipServiceInfo>) data.getExtras().getSerializable("data");
            pos = data.getExtras().getInt("position");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setTitleText(getString(R.string.car_sp3_prodetail_vip_title));
        btn_confirm.setText(getString(R.string.addins_add));
        additionRiskAdapter = new VipServiceDetailAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_addrisk.setLayoutManager(layoutManager);
        lv_addrisk.setAdapter(additionRiskAdapter);
        // A result is always set here with whatever getChoosed returns, so the caller receives
        // RESULT_OK on every confirm.
        MyRxView.getInstance().setRxViews(btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", additionRiskAdapter.getChoosed());
                bundle.putInt("position", additionRiskAdapter.getChoosedPos());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The position and the default flag are set before setData, so the adapter already holds
        // both when it receives the list.
        additionRiskAdapter.setChoosedPos(pos);
        // Only whether any default exists is passed on, and the loop stops at the first one it
        // finds.
        for(int i = 0;i < vipServiceInfos.size();i++){
            if(vipServiceInfos.get(i).isDefaultSelect()){
                additionRiskAdapter.setHasDefault(true);
                break;
            }
        }
        additionRiskAdapter.setData(vipServiceInfos);
    }

    private void setTestData() {
        List<VipServiceInfo> datas = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            VipServiceInfo additionRisk = new VipServiceInfo();
            datas.add(additionRisk);
        }
        vipServiceInfos = datas;
        additionRiskAdapter.setData(datas);
    }
}
