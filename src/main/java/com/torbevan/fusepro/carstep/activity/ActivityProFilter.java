/*
 * Lets the user choose one premium sort order, rate ascending or rate descending, from a two-row
 * list and returns it to the caller. The previously chosen position arrives in the position extra
 * and is marked in the adapter. Tapping rows toggles the choice, and the confirm button returns
 * the chosen filter and its position with RESULT_OK.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.ProFilterAdapter;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.ProFilterItem;
import com.torbevan.fusepro.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保费筛选条件
 */
public class ActivityProFilter extends BaseActivity {
    ListView lv_filter;
    Button btn_confirm;

    private List<ProFilterItem> datas;
    private ProFilterAdapter adapter;
    /**
     * -1 means nothing is chosen. It stays -1 only when the intent has no extras, because a
     * missing position key in extras that do exist reads as 0.
     */
    private int pos = -1;

    @Override
    protected int contentView() {
        return R.layout.activty_pro_filter;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        lv_filter = (ListView) getView(R.id.lv_filter);
        btn_confirm = (Button) getView(R.id.btn_filter_confirm);
        if (intent != null && intent.getExtras() != null)
            pos = intent.getExtras().getInt("position");
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new ProFilterAdapter(this, R.layout.item_pro_filter);
        lv_filter.setAdapter(adapter);
        datas = new ArrayList<>();
        datas.add(new ProFilterItem(getString(R.string.car_pro_filter_1), CarProParam.Filter.RATE_ASC));
        datas.add(new ProFilterItem(getString(R.string.car_pro_filter_2), CarProParam.Filter.RATE_DESC));

        adapter.setChoosedPos(pos);
        adapter.setData(datas);
        lv_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the chosen row again clears the choice back to -1, and tapping another
                // row moves the choice there, so at most one row is ever chosen.
                if (position == adapter.getChoosedPos())
                    adapter.setChoosedPos(-1);
                else
                    adapter.setChoosedPos(position);
                adapter.notifyDataSetChanged();
            }
        });
        MyRxView.getInstance().setRxViews(btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProFilterItem item = adapter.getChoosedFilter();
                // If nothing is chosen, no result is set and the screen closes with Android's
                // default RESULT_CANCELED, so a cleared choice is never returned as a filter.
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", item.getFilter());
                    bundle.putInt("position", adapter.getChoosedPos());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
    }
}
