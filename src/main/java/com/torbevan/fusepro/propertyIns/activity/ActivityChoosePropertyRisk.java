/*
 * Screen for ticking property insurance add-on risks. The list arrives under the "data" extra and
 * is shown by PropertyAdditionRiskAdapter. The user's checks modify those same risk objects in
 * place, and confirming returns the same list under "data" with RESULT_OK. Each risk's binding
 * field holds comma-separated add-on codes. Checking a risk forces the bound risks checked and
 * locked. Unchecking releases a bound risk only if no other checked risk outside the current
 * binding still binds it. The mParentBinding field carries the binding being processed from
 * onChooseCheck into hasBinded.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.property.PropertyAdditionRisk;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.AdditionRiskAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.propertyIns.adapter.PropertyAdditionRiskAdapter;
import com.torbevan.fusepro.utils.PadJudge;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.util.List;

/**
 *  @Desc :财产险附加险选择界面
 */
public class ActivityChoosePropertyRisk extends BaseActivity implements AdditionRiskAdapter.ItemClickListener {

    private List<PropertyAdditionRisk> packageRisks;
    /**
     * This is the list handed to the adapter and returned on confirm. Adapter positions index into
     * it.
     */
    private List<PropertyAdditionRisk> addtionRisks;
    private  PropertyAdditionRiskAdapter additionRiskAdapter;
    MytitleBar mytitleBar;
    RecyclerView lv_addrisk;
    Button btn_confirm;
    private String productcode;
    private boolean notshowPrice;
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mytitleBar = (MytitleBar) getView(R.id.choose_risk_title);
        lv_addrisk = (RecyclerView) getView(R.id.rcv_risklist);
        btn_confirm = (Button) getView(R.id.choose_risk_btn_confirm);
        if (intent != null ) {
            if (intent.getExtras() != null) {
                // If there are no extras, addtionRisks stays null and the adapter is given no
                // data.
                addtionRisks = (List<PropertyAdditionRisk>) intent.getExtras().getSerializable("data");
                productcode = intent.getExtras().getString("params");
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setRightText(getString(R.string.car_sp3_choose_risk_reset));
        mytitleBar.setOnRightClickListener(this);
        int resID = PadJudge.isPad(this) ? R.layout.item_addtionrisk_pad : R.layout.item_addtionrisk;
        // The activity is both the click handler and the item listener. The pad or phone row
        // layout is chosen by PadJudge.
        additionRiskAdapter = new PropertyAdditionRiskAdapter(this, this,resID);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lv_addrisk.setLayoutManager(linearLayoutManager);
        lv_addrisk.setAdapter(additionRiskAdapter);
        // The confirm button is handed to MyRxView along with this activity. onClick below handles
        // its id.
        MyRxView.getInstance().setRxViews(btn_confirm,this);

        if (addtionRisks != null) {
            additionRiskAdapter.setData(addtionRisks);
        }
    }


    @Override
    protected int contentView() {
        return R.layout.activity_shooseriskl;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            // The title bar's right button is labelled as reset and clears the choices through the
            // adapter.
            case R.id.title_fr_right:
                additionRiskAdapter.reset();
                break;
            case R.id.choose_risk_btn_confirm:
                showConfirmDialog();
                break;
        }
    }

    /**
     * 显示确认框
     */
    public void showConfirmDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setDialogIcon(R.mipmap.icon_confirm_dialog);
        dialog.setTitie(getString(R.string.car_sp3_choose_risk_confirm_dialog_title));
        // The message is filled with the adapter's count of chosen risks.
        dialog.setMsg(getString(R.string.car_sp3_choose_risk_confirm_dialog_msg, additionRiskAdapter.getChoosedNum()));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list already holds the user's changes because the check handlers mutate its
                // elements directly.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) addtionRisks);

                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                // 销毁activity
                finish();
            }
        });

    }

    @Override
    public void onEditClick(int position, Risk risk) {

    }

    /**
     * 附加险只能全部勾选或全部取关不能单独选择其中一个
     */
    @Override
    public void onChooseCheck(int position, boolean isChecked) {

        // The tapped risk is updated first, then every code in its binding is updated the same
        // way, and finally the whole list is redrawn.
        PropertyAdditionRisk risk = addtionRisks.get(position);
        risk.setChoosed(isChecked);
        if(!TextUtils.isEmpty(risk.getBinding())){
          String  mBinding =risk.getBinding();// 依赖关系字段
            // Stored before setBindChoose runs, because hasBinded reads it to skip risks that
            // belong to the same binding.
            mParentBinding =mBinding;
            if(mBinding.contains(",")){
                String arr[] = mBinding.split(",");
                for (String bind:arr) {
                    setBindChoose(bind,isChecked);
                }
            }else{
                setBindChoose(mBinding,isChecked);
            }
        }
        additionRiskAdapter.notifyDataSetChanged();

    }
    private String mParentBinding ;
    /**
     * Matches risks by the text form of their additional code. A checked bound risk is disabled so
     * the user cannot untick it alone. Unchecking re-enables it unless hasBinded reports another
     * holder.
     */
    private void setBindChoose(String binding,boolean isChecked){
        if(addtionRisks!=null&&addtionRisks.size()>0){
            for (PropertyAdditionRisk r :addtionRisks) {
                if(String.valueOf(r.getAdditionalCode()).equals(binding)){
                    // Example: risk A has binding "101,102" and risk B, which is checked, has
                    // binding "102". Unchecking A frees 101. It leaves 102 checked and disabled,
                    // because B binds 102 and B's code is not listed in "101,102".
                    if(isChecked||!hasBinded(String.valueOf(r.getAdditionalCode()))){
                        r.setChoosed(isChecked);
                        r.setEnabled(!isChecked);
                    }
                }
            }}
    }
    /***
     * 判断是否被其他附加险绑定
     * @param bingId
     * @return
     */
    private boolean hasBinded(String bingId){
        if(addtionRisks!=null&&addtionRisks.size()>0){
            for (PropertyAdditionRisk rb :addtionRisks) {
                String binding =rb.getBinding();
                // Both checks compare whole codes of the comma-separated text. Risks named in the
                // current parent binding are ignored.
                if(!TextUtils.isEmpty(binding)&&containsCode(binding,bingId)&&rb.isChoosed()&&!containsCode(mParentBinding,String.valueOf(rb.getAdditionalCode()))){
                    // A single qualifying risk is enough to keep the code locked.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Splits on commas with no trimming and compares exact strings. "101,1021" does not contain
     * "102", and the token " 102" does not equal "102".
     */
    private boolean containsCode(String codes, String code){
        if(codes==null){
            return false;
        }
        for (String c : codes.split(",")) {
            if(c.equals(code)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPlusClick(int position, int seat) {

    }

    @Override
    public void onMinClick(int position, int seat) {

    }

    /**
     * This page supplies no buried-point page info.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

}
