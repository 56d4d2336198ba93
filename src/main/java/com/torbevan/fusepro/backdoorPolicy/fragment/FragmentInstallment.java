/*
 * Shows an installment summary table and a selectable installment list with a running payment
 * total. initView reads the stored user's currency, builds both lists and registers the
 * InstallmentListAdapter listener. setInstallmentInfo and setInstallmentList fill the lists
 * afterwards. When the selection changes, the listener rewrites the total text and posts a
 * BIllPayment on the LiveEventBus channel "paymentChange". Tapping a payment detail opens
 * ShowInstallmentDialog with that row's TabData.
 */
package com.torbevan.fusepro.backdoorPolicy.fragment;

import android.widget.TextView;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.adapter.InstallmentListAdapter;
import com.torbevan.fusepro.backdoorPolicy.entity.BIllPayment;
import com.torbevan.fusepro.backdoorPolicy.entity.InstallmentInfo;
import com.torbevan.fusepro.common.adapter.TabDataRcvAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.List;

public class FragmentInstallment extends BaseFragment {
    ScrollRcvList rvInstallmentInfo;
    ScrollRcvList rvInstallmentList;
    TextView tvPaymentAmount;
    /**
     * Stays null when SharePrefsUtil holds no user. It is given to the list adapter and used in
     * every amount format call here.
     */
    private String currency;
    private TabDataRcvAdapter adapter;
    private InstallmentListAdapter installmentAdapter;

    @Override
    protected int contentView() {
        return R.layout.fragment_installment;
    }

    @Override
    protected void initView() {
        super.initView();
        rvInstallmentInfo = getView(R.id.rvInstallmentInfo);
        rvInstallmentList = getView(R.id.rvInstallmentList);
        tvPaymentAmount = getView(R.id.tvPaymentAmount);
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null)
            currency = user.getCurrency();

        rvInstallmentInfo.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        rvInstallmentList.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        // The summary list gets no tips listener, unlike FragmentTabData, which passes itself.
        adapter = new TabDataRcvAdapter(getContext(), null, R.layout.item_tab_data);
        rvInstallmentInfo.setAdapter(adapter);
        installmentAdapter = new InstallmentListAdapter(getContext());
        installmentAdapter.setCurrency(currency);
        rvInstallmentList.setAdapter(installmentAdapter);
        installmentAdapter.setListener(new InstallmentListAdapter.PaymentDetailListener() {
            @Override
            public void onPaymentDetailClick(List<TabData> list) {
                ShowInstallmentDialog.newInstance(list).show(getFragmentManager(), "showInstallment");
            }

            @Override
            public void onPaymentChange(long total, String code) {
                tvPaymentAmount.setText(getString(R.string.back_total_amount, TextUtil.addCommaForAmount(currency, total)));
                BIllPayment billPayment = new BIllPayment();
                billPayment.setAmount(total);
                billPayment.setCode(code);
                LiveEventBus.get().with("paymentChange").post(billPayment);
            }
        });
    }

    public void setInstallmentInfo(List<TabData> list) {
        if (list == null || !isAdded())
            return;
        adapter.setData(list);
    }

    /**
     * Returns early on a null list or when the fragment is not attached. hasPaid both locks the
     * list through setCantOp and decides the starting total, which stays 0 when paid.
     */
    public void setInstallmentList(List<InstallmentInfo> list, boolean hasPaid) {
        if (list == null || !isAdded())
            return;
        installmentAdapter.setData(list);
        installmentAdapter.setCantOp(hasPaid);
        long total = 0;
        if (!hasPaid)
            //只有在未支付状态下 默认选择逾期分期以及已经选择的分期
            for (InstallmentInfo info : list) {
                // For example, an overdue unpaid entry of 500, a chosen entry of 300 and an
                // untouched entry of 200 give 800. An entry that is both overdue-unpaid and chosen
                // is counted once because of the single OR test.
                if ((info.isOverDate() && info.isUnPaid()) || info.isChoosed())
                    total += info.getAmount();
            }
        tvPaymentAmount.setText(getString(R.string.back_total_amount, TextUtil.addCommaForAmount(currency, total)));
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
