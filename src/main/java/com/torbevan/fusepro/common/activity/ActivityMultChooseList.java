/*
 * Shows a list of selectable items handed in through intent extras, lets the user pick among them
 * through MultChooseRcvAdapter, and returns the picks as an OK result. initData reads the title,
 * the item list and an optional pick limit, and initView uses those values to build the list, so
 * they must already be set when initView runs. Confirming sends back the same list object under
 * "data" and the adapter's summary text of the picks under "content", then closes the screen.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.MultChooseRcvAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MultChooseItem;

import java.io.Serializable;
import java.util.List;

public class ActivityMultChooseList extends BaseActivity {

    private MultChooseRcvAdapter adapter;
    MytitleBar mytitleBar;
    RecyclerView lv_addrisk;
    Button btn_confirm;

    /**
     * The list read from the "data" extra; the adapter is given this same reference and it is also
     * what gets returned on confirm.
     */
    private List<MultChooseItem> datas;

    /**
     * Holds -1 when the extra exists without "params", but stays at the int default 0 when there
     * are no extras at all.
     */
    private int maxChoosedNum;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mytitleBar =  (MytitleBar)getView(R.id.choose_risk_title);
        lv_addrisk = (RecyclerView)getView(R.id.rcv_risklist);
        btn_confirm = (Button)getView(R.id.choose_risk_btn_confirm);
        // Without extras the title keeps its layout text, datas stays null and maxChoosedNum stays
        // 0.
        if (intent!=null&&intent.getExtras()!=null){
            String title = intent.getExtras().getString("viewTitle","");
            mytitleBar.setTitleText(title);
            datas = (List<MultChooseItem>)intent.getExtras().getSerializable("data");
            maxChoosedNum = intent.getExtras().getInt("params",-1);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lv_addrisk.setLayoutManager(layoutManager);
        adapter = new MultChooseRcvAdapter(this,R.layout.item_multchoosed);
        // Only a positive limit reaches the adapter: "params" = 3 caps picks at 3, while 0 or -1
        // leaves the adapter's own default in place.
        if (maxChoosedNum>0){
            adapter.setMaxChoosedNum(maxChoosedNum);
        }
        lv_addrisk.setAdapter(adapter);
        adapter.setData(datas);
        MyRxView.getInstance().setRxViews(btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The cast succeeds only when the list handed in is a Serializable implementation;
                // otherwise it throws ClassCastException on confirm.
                bundle.putSerializable("data",(Serializable)datas);
                bundle.putString("content",adapter.getChoosedStr());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
