/*
 * Shows the endorsement amount to pay, read from the launching intent and formatted with the
 * stored user's currency, and registers the pay button's click handler through MyRxView.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

public class ActivityEndorsePay extends BaseActivity {

    /**
     * Read from the extras "adult" and "params"; without extras they stay 0 and null.
     */
    private long amount;
    private String policyCode;

    TextView tv_price;
    Button btn_pay;
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_price=getView(R.id.tv_new_price);
        btn_pay=getView(R.id.btn_paynow);
        if (intent!=null&&intent.getExtras()!=null){
            amount=intent.getExtras().getLong("adult");
            policyCode=intent.getExtras().getString("params");
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // The price label is filled only when a stored user exists, because the currency comes
        // from that user.
        Customer customer= SharePrefsUtil.getInstance().getUser();
        if (customer!=null){
            tv_price.setText(TextUtil.addCommaForAmount(customer.getCurrency(),String.valueOf(amount)));
        }
        MyRxView.getInstance().setRxViews(btn_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected int contentView() {
        return R.layout.activity_endordepay;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
