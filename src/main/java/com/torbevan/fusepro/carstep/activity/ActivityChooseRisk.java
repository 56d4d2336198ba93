/*
 * Android screen that shows the add-on insurance risks received in its intent, lets the user tick
 * them, change the insured amount or seat count, and hands the edited list back as its result.
 * initData reads the extras and views, and initView hands the list to an AdditionRiskAdapter whose
 * callbacks change Risk objects in addtionRisks in place. Amount and seat edits record the item in
 * mrisk, currentPos, mlimit and seatnum, then post a pricing request. onResponse writes the server
 * price back into mrisk at currentPos, so those fields must still name the edited item when the
 * reply arrives.
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.AdditionRiskAdapter;
import com.torbevan.fusepro.carstep.entity.EditPriceResult;
import com.torbevan.fusepro.carstep.entity.EditRiskPriceParam;
import com.torbevan.fusepro.common.adapter.ChooseContentAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 车险 险种列表
 */
public class ActivityChooseRisk extends BaseActivity implements AdditionRiskAdapter.ItemClickListener, OkHttpUtil.OnDownDataCompletedListener
{

    /**
     * View references, assigned in initData through getView, so they are null until initData has
     * run.
     */
    MytitleBar mytitleBar;
    RecyclerView lv_addrisk;
    Button  btn_confirm;

    /**
     * Renders addtionRisks and reports ticks, amount edits and seat changes back to this activity
     * through the listener methods.
     */
    private AdditionRiskAdapter additionRiskAdapter;
    /**传入的险种列表*/
    private List<Risk> addtionRisks;
    /**套餐附加险*/
    private List<Risk> packageRisks;
    /**报价明细id*/
    private String createCode;
    /**期限*/
    private int duration;
    /**是否不显示价格*/
    private boolean notshowPrice;

    /**
     * Product code from the "params" extra, sent unchanged in every pricing request.
     */
    private String productcode;

    /**
     * Binding list of the risk toggled last in onChooseCheck; hasBinded ignores risks whose own
     * code is in it, and it is always set before setBindChoose runs.
     */
    private String mParentBinding;

    /**
     * Insured-amount options for the item at currentPos; null forces onEditClick to rebuild them,
     * which onMinClick and onPlusClick rely on.
     */
    private ArrayList<Long> data;


    /** 子项的下标 */
    private int currentPos;
    /**
     * mlimit is the insured amount being priced; resultprice is the last parsed price, or -1 when
     * the server value could not be parsed.
     */
    private long mlimit, resultprice;

    /** 座位数 */
    private int seatnum = 1;
    /**
     * Risk currently being priced; onResponse writes seats, price and amount into it.
     */
    private Risk mrisk;

    @Override
    protected void initData(Intent intent)
    {
        super.initData(intent);
        mytitleBar = (MytitleBar) getView(R.id.choose_risk_title);
        lv_addrisk = (RecyclerView) getView(R.id.rcv_risklist);
        btn_confirm= (Button) getView(R.id.choose_risk_btn_confirm);

        // Missing extras leave addtionRisks null and the other fields at their defaults, so the
        // list starts empty.
        if(intent != null && intent.getExtras() != null)
        {
            addtionRisks = (List<Risk>) intent.getExtras().getSerializable("data");
            productcode = intent.getExtras().getString("params");
            /**报价明细id*/
            createCode = intent.getExtras().getString("code");
            duration = intent.getExtras().getInt("duration");
            notshowPrice = intent.getExtras().getBoolean("content");
        }
    }

    @Override
    protected void initView()
    {
        super.initView();
        // The title bar's right button acts as reset; its click reaches onClick under the id
        // title_fr_right.
        mytitleBar.setRightText(getString(R.string.car_sp3_choose_risk_reset));
        mytitleBar.setOnRightClickListener(this);

        additionRiskAdapter = new AdditionRiskAdapter(this,this, R.layout.item_addtionrisk);
        additionRiskAdapter.setDontShowPrice(notshowPrice);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lv_addrisk.setLayoutManager(linearLayoutManager);
        lv_addrisk.setAdapter(additionRiskAdapter);
        btn_confirm.setOnClickListener(this);

        if(addtionRisks != null)
        {
            additionRiskAdapter.setData(addtionRisks);
        }

    }

    @Override
    protected int contentView() { return R.layout.activity_shooseriskl;}

    @Override
    protected BpPageInfor setThisPage() { return null; }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Confirm opens the confirmation dialog; reset lets the adapter restore its own item
        // states.
        switch (v.getId()){

            //确定按钮
            case R.id.choose_risk_btn_confirm:
                showConfirmDialog();
                break;

            //重置按钮
            case R.id.title_fr_right://重置
                additionRiskAdapter.reset();
                break;

            default:
                break;
        }
    }

    /**
     * 显示确认的弹窗
     */
    public void showConfirmDialog()
    {
        GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setDialogIcon(R.mipmap.icon_confirm_dialog);
        generalMsgDialog.setTitie( getString(R.string.car_sp3_choose_risk_confirm_dialog_title));
        // The message is filled with the adapter's count of chosen risks.
        generalMsgDialog.setMsg(getString(R.string.car_sp3_choose_risk_confirm_dialog_msg,additionRiskAdapter.getChoosedNum()));
        generalMsgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Bundle mBundle = new Bundle();
                // The same list whose Risk objects were changed in place is returned under "data",
                // so the caller gets every tick, amount and price edit.
                mBundle.putSerializable("data", (Serializable) addtionRisks);
                Intent intent = new Intent();
                intent.putExtras(mBundle);
                // 设置结果，并进行传送
                setResult(RESULT_OK, intent);
                ActivityChooseRisk.this.finish();
            }
        });
    }

    /**
     * 附加险的绑定关系
     * if choosed==true:
     *          1、获取绑定列表；
     *               2、判断是否有attrCode===bindcode,如果有，选中该item
     * else:
     *      1、判断attrCode==bindingCode的atrr是否有互选，如果没有，不选中，enble=true
     *      如果有，选中，enble=false；
     *
     * @param code 绑定的附加险代码
     * @param choosed 是否选中
     */
    private void setBindChoose(String code,boolean choosed)
    {
            // For each risk whose code equals code: choosing selects it and disables it, so a
            // bound risk cannot be unticked by hand. Unchoosing clears and re-enables it only when
            // hasBinded finds no other chosen risk still binding it. Example: A binds "B,C" and D
            // binds "C", with D chosen; unticking A clears B, but C stays chosen and disabled
            // because D still binds it.
            if(addtionRisks != null && addtionRisks.size() > 0)
            {
                for (Risk attr : addtionRisks)
                {
                    //选中或者没选中但是没有被其他选中的item绑定过
                    if(String.valueOf(attr.getAdditionalCode()).equals(code)  && (choosed || !hasBinded(String.valueOf(attr.getAdditionalCode()))))
                    {
                        attr.setChoosed(choosed);
                        attr.setEnabled(!choosed);
                    }
                }
            }
    }

    /**
     * 判断该险种是否有其他险种绑定
     * @param code 附加险代码
     * @return 是否被其他选中的险种绑定
     */
    private boolean hasBinded(String code)
    {
        // A match needs a non-empty binding list containing code, the binder to be chosen, and the
        // binder's code to be absent from mParentBinding; the risk just unticked fails the chosen
        // test because onChooseCheck clears it first.
        if(addtionRisks != null && addtionRisks.size() > 0)
        {
            for (Risk attr : addtionRisks)
            {
                String bindingCode = attr.getBinding();
                //绑定关系列表中包含当前code  &被选中(选中的险种才能勾选其他险种)  &父类中不包含 【如果父险种已经选中】
                if(!TextUtils.isEmpty(bindingCode)  && Arrays.asList(bindingCode.split(",")).contains(code) && attr.isChoosed() && !Arrays.asList(mParentBinding.split(",")).contains(attr.getAdditionalCode()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * choosed =false : 当前险种取消选中
     *   1、获取绑定code：
     *       1.1、没有 恢复所有选中状态
     *       1.2、有
     *         if：有，选中；else：未选中
     *
     * @param position item点击项
     * @param choosed 是否被选中
     */
    @Override
    public void onChooseCheck(int position, boolean choosed)
    {
        // The tapped risk's state is set before bindings are followed, so hasBinded no longer
        // counts it as a binder while its bindings are cleared.
        Risk attr = addtionRisks.get(position);
        attr.setChoosed(choosed);

        if(!TextUtils.isEmpty(attr.getBinding()))
        {
            mParentBinding = attr.getBinding();
            // Both branches end in setBindChoose per code; the split is needed only when several
            // codes are listed.
            if(mParentBinding.contains(","))
            {
                String[] bindList = mParentBinding.split(",");
                for (String codes : bindList)
                {
                    setBindChoose(codes,choosed);
                }
            }
            else
            {
                setBindChoose(mParentBinding,choosed);
            }
        }

        // A full refresh is needed because bound risks at other positions may have changed.
        additionRiskAdapter.notifyDataSetChanged();
    }

    /**
     * 显示对话框修改保额
     */
    @Override
    public void onEditClick(int pos, Risk currentRisk)
    {

        mrisk = currentRisk;
        if (mrisk != null)
        {
            // A stored seat count of zero or less falls back to 1.
            seatnum = mrisk.getCurrentSeatNum() > 0 ? mrisk.getCurrentSeatNum() : 1;
        }
        // Options are rebuilt only for a different position or after data was cleared; reopening
        // the same item reuses both the list and mlimit.
        if (pos != currentPos || data == null)
        {
            currentPos = pos;
            // 初始化数据
            data = new ArrayList<>();
            if (mrisk != null)
            {

                // Amounts run from low to high in step increments, capped at 50 entries. Example:
                // low 100000, high 1000000, step 100000 gives 10 options ending at 1000000; step
                // 10000 over the same range would give 91 and is cut to 50. With a step of 0 the
                // loop ends only at the cap.
                long mmincompensation = mrisk.getLowInsuredAmount();
                while (mmincompensation <= mrisk.getHighInsuredAmount())
                {
                    if (data.size() >= 50)
                    {
                        break;
                    }
                    data.add(mmincompensation);
                    mmincompensation += mrisk.getStepInsuredAmount();
                }

                // The amount already picked wins; zero means none yet, so the risk's default
                // amount is used.
                mlimit = (mrisk.getCurrentAdditionalInsuredAmount() == 0) ? mrisk.getAdditionalInsuredAmount()
                        : mrisk.getCurrentAdditionalInsuredAmount();
            }
        }
        showselect();
    }


    /**
     * 手动修改座位数后 计算价格
     * @param pos 子项的下标
     * @param seatnum 座位数
     */
    @Override
    public void onMinClick(int pos, int seatnum) {
        // A seat change prices at once with the item's current or default amount, keeping its
        // insured amount unchanged.
        mrisk = addtionRisks.get(pos);
        data = null;
        currentPos = pos;
        this.seatnum=seatnum;
        mlimit = (mrisk.getCurrentAdditionalInsuredAmount() == 0) ? mrisk.getAdditionalInsuredAmount()
                : mrisk.getCurrentAdditionalInsuredAmount();
        // data is cleared so the next onEditClick rebuilds options for this position.
        getprice(mlimit);
    }

    @Override
    public void onPlusClick(int pos, int seatnum) {
        mrisk = addtionRisks.get(pos);
        data = null;
        currentPos = pos;
        this.seatnum=seatnum;
        mlimit = (mrisk.getCurrentAdditionalInsuredAmount() == 0) ? mrisk.getAdditionalInsuredAmount()
                : mrisk.getCurrentAdditionalInsuredAmount();
        getprice(mlimit);
    }

    /**
     * 显示条目选择
     */
    private void showselect() {
        final AlertDialog dialog = new AlertDialog.Builder(ActivityChooseRisk.this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show() comes before setContentView so the custom layout replaces the content AlertDialog
        // installs when it is first shown.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(R.layout.activity_choose);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom sheet spanning the full width and two thirds of the screen height.
        params.height = ScreenUtil.getScreenHeight(this) * 2 / 3;
        window.setLayout(params.width, params.height);
        final ListView lv_content = (ListView) window.findViewById(R.id.choose_lv_content);

        TextView title = (TextView) window.findViewById(R.id.choose_tv_title);
        title.setText(getString(R.string.cp_numtitle));

        View rl_close = window.findViewById(R.id.choose_rl_close);
        View rl_done = window.findViewById(R.id.choose_rl_done);
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rl_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });

        ChooseContentAdapter ca = new ChooseContentAdapter(this);
        lv_content.setAdapter(ca);
        // format keeps the order of data, so a list position maps straight back to the amount in
        // data.
        List<String> formatData = format(data);
        ca.setData(formatData);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an amount prices it right away; mlimit is only stored into the risk once
                // the reply succeeds.
                mlimit = data.get(position);
                getprice(mlimit);
                dialog.dismiss();
            }
        });

    }

    private List<String> format(List<Long> data) {
        List<String> datalist = new ArrayList<>();
        // Each amount becomes one display string with separators added by
        // TextUtil.addCommaForAmount.
        for (Long aLong : data) {
            String s = String.valueOf(aLong);
            s= TextUtil.addCommaForAmount(s);
            datalist.add(s);
        }

        return datalist;
    }

    /**
     * 获取保额对应的金额
     */
    private void getprice(long mlimit) {
        // The request joins the risk's id and code, the chosen amount, seatnum, product code,
        // duration and quote id with the vehicle category, usage and coverage kept in the
        // application's parameter holder.
        EditRiskPriceParam editRiskPriceParam = new EditRiskPriceParam();
        editRiskPriceParam.setId(String.valueOf(mrisk.getId()));
        editRiskPriceParam.setAdditionalAmount(String.valueOf(mlimit));
        editRiskPriceParam.setSeatNumber(String.valueOf(seatnum));
        editRiskPriceParam.setProductCode(productcode);
        editRiskPriceParam.setApplicableType(FuseApplication.INS.getParamHolder().getSeries().getCategory());
        editRiskPriceParam.setCarUsage(FuseApplication.INS.getParamHolder().getUseNature());

        editRiskPriceParam.setInsuranceCoverage(FuseApplication.INS.getParamHolder().getCoverage());
        editRiskPriceParam.setDuration(duration);
        editRiskPriceParam.setCreatePolicyPriceDetailId(createCode);
        editRiskPriceParam.setAdditionalCode(mrisk.getAdditionalCode());
        Logger.d("editpriceparam----->",JSON.toJSONString(editRiskPriceParam));
        String url = "/insurance-finance-vs-api/api/fuse/productAuto/calcTPLPrice";
        // This activity is the listener, so the reply arrives in onResponse or onFailure.
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(editRiskPriceParam), this);
    }

    /**
     * 回调 更新对应下标的险种
     * @param requestCode 险种下标
     * @param resultCode 结果码
     * @param data 返回的险种
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode carries the list index of the risk to replace; an index beyond the list is
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data!=null && data.getExtras() != null)
        {
          Risk attr = (Risk) data.getExtras().getSerializable("content");
          if(attr!=null && requestCode < addtionRisks.size())
          {
              addtionRisks.set(requestCode,attr);
              additionRiskAdapter.notifyItemChanged(requestCode);
          }
        }

    }

    @Override
    public void onResponse(String url, String json) {
        // The whole reply is parsed first, and only success replies update the risk.
        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
        if(response!=null){
            if (response.isSuccess()) {

                // resultObj is serialised back to JSON and parsed again to read it as an
                // EditPriceResult.
                EditPriceResult resultObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), EditPriceResult.class);
                String resultprice_s="0";
                if (resultObj!=null) {
                    resultprice_s = resultObj.getAdditionalAmount();
                    mrisk.setAdditionalBaseInsureAmount(resultObj.getAdditionalBaseInsureAmount());
                    mrisk.setAdditionalBasicLoadingRate(resultObj.getAdditionalBasicLoadingRate());

                }

                // 只取整数部分
                String number = resultprice_s.contains(".")?resultprice_s.substring(0,resultprice_s.indexOf(".")):resultprice_s;

                try {
                    // A value that does not parse as a long stores -1 as the price.
                    resultprice = Long.parseLong(number);
                } catch (Exception e) {
                    resultprice = -1;
                }

                // Seats, price and amount are written only after a successful reply, so a failed
                // request leaves the risk's previous values.
                mrisk.setCurrentSeatNum(seatnum);
                mrisk.setAdditionalAmount(resultprice);
                mrisk.setCurrentAdditionalInsuredAmount(mlimit);
                //保存选择的附加产品
                addtionRisks.set(currentPos,mrisk);
                additionRiskAdapter.notifyDataSetChanged();
            }
            else{
                // Failure replies show the server error code as a toast.
                toast.show(response.getErrorCode(), 10);
            }
        }
    }

    @Override
    public void onFailure(String url, String failure) {
      // Transport failures only show the message, leaving the risk unchanged.
      showMsg(failure);
    }
}
