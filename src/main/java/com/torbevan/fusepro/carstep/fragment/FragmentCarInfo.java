/*
 * Shows a car's details from a CarInfo and, when opened as editable, lets the user change the car
 * value and the modification fee through two dialogs. The three-argument setCarInfo fills the
 * rows, stores the numeric prices and, in editable mode, asks the server for the allowed car-value
 * range, which later fills min and max. The car-value dialog accepts a value only inside that
 * range, while the fee dialog accepts any value. Both dialogs end in setprice, which redraws the
 * amounts and posts an EditedPrice on the "editPrice" event channel. initView must run before
 * setCarInfo or hideView, because both use the views and the map it builds.
 */
package com.torbevan.fusepro.carstep.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.AutoPriceCover;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.renewal.entity.EditedPrice;

import java.util.HashMap;
import java.util.List;

public class FragmentCarInfo extends BaseFragment {
    TextView tv_brand, tv_plateno, tv_year, tv_type, tv_series, tv_usage, tv_color, tv_carprice, tv_modifyfee,
            tv_totalinsfee, tv_condition, tv_condition_des, tv_area;
    TextView tv_autotype,tv_chassis,tv_engine;
    /**
     * Currency code passed to every amount formatting call; it comes from the CarInfo, or from the
     * stored user when the car has none, and can stay null.
     */
    private String type;
    /**
     * Accepted car value and modification fee; setprice shows their sum as the total insured
     * amount.
     */
    private long carprice,modprice;
    /**
     * Allowed car-value range from the server, plus the original price shown in the dialog; min
     * and max stay 0 until the range response arrives, so until then only 0 passes the OK check.
     */
    private long min,max,originalCarPrice;
    View ll_condition,ll_plate,ll_color,img_edit_carvalue,img_edit_modifivalue,ll_car_autotype,ll_car_chassis,ll_car_engine;
    /**
     * Maps a field code from CarFieldsEnum to the row hidden when that code appears in hideView's
     * list.
     */
    private HashMap<String,View> viewHolder;
    TextView tv_carvaluetitle;

    /**
     * Updated as the user types. Each dialog opening resets it to the current value, so pressing
     * OK without typing keeps that value.
     */
    private long editedcarprice,editedmodprice;

    @Override
    protected void initView() {
        super.initView();
        tv_brand = (TextView) getView(R.id.frg_carinfo_tv_brand);
        tv_year = (TextView) getView(R.id.frg_carinfo_tv_year);
        tv_type = (TextView) getView(R.id.frg_carinfo_tv_type);
        tv_series = (TextView) getView(R.id.frg_carinfo_tv_series);
        tv_usage = (TextView) getView(R.id.frg_carinfo_tv_usage);
        tv_plateno = (TextView) getView(R.id.frg_carinfo_tv_plateno);
        tv_color = (TextView) getView(R.id.frg_carinfo_tv_color);
        tv_carprice = (TextView) getView(R.id.frg_carinfo_tv_carprice);
        tv_modifyfee = (TextView) getView(R.id.frg_carinfo_tv_mdifyfee);
        tv_totalinsfee = (TextView) getView(R.id.frg_carinfo_tv_totalinsfee);
        tv_condition = (TextView) getView(R.id.frg_carinfo_tv_condition);
        tv_condition_des = (TextView) getView(R.id.frg_carinfo_tv_condition_des);
        tv_area = (TextView) getView(R.id.frg_carinfo_tv_area);
        tv_autotype = (TextView) getView(R.id.frg_carinfo_tv_autotype);
        ll_condition = getView(R.id.ll_car_conditiondes);
        ll_plate = getView(R.id.ll_car_plate);
        ll_color = getView(R.id.ll_car_color);
        ll_car_autotype = getView(R.id.ll_car_autotype);
        tv_carvaluetitle = (TextView) getView(R.id.tv_carvalue_title);
        ll_car_chassis = getView(R.id.ll_car_chassis);
        ll_car_engine = getView(R.id.ll_car_engine);
        tv_chassis = (TextView) getView(R.id.frg_carinfo_tv_chassis);
        tv_engine = (TextView) getView(R.id.frg_carinfo_tv_engine);
        img_edit_carvalue = getView(R.id.img_edit_carvalue);
        img_edit_modifivalue = getView(R.id.img_edit_modifivalue);
        // Only these six rows can be hidden by hideView; any other field code is ignored.
        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.EXISTING_CONDITION.getId(),ll_condition);
        viewHolder.put(CarFieldsEnum.CAR_PLATE.getId(),ll_plate);
        viewHolder.put(CarFieldsEnum.COLOR.getId(),ll_color);
        viewHolder.put(CarFieldsEnum.CAR_AUTO_TYPE.getId(),ll_car_autotype);
        viewHolder.put(CarFieldsEnum.CHASSIS_NO.getId(),ll_car_chassis);
        viewHolder.put(CarFieldsEnum.ENGINE_NO.getId(),ll_car_engine);
        // The pencil icons behind these listeners are made visible only in editable mode, so the
        // dialogs can only be reached from there.
        MyRxView.getInstance().setRxViews(img_edit_carvalue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog();
            }
        });
        MyRxView.getInstance().setRxViews(img_edit_modifivalue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showmodifiDilog();
            }
        });
    }

    /**
     * Fills only the common rows; area, auto type, chassis, engine, the numeric prices and the
     * currency are not touched, so amounts edited later would format with whatever currency an
     * earlier call left.
     */
    public void setCarInfo(CarInfo carInfo) {
        tv_brand.setText(check(carInfo.getBrand()));
        tv_year.setText(check(carInfo.getYear()));
        tv_type.setText(check(carInfo.getType()));
        tv_series.setText(check(carInfo.getSeries()));
        tv_usage.setText(check(carInfo.getUsage()));
        tv_plateno.setText(check(carInfo.getPlateNo()));
        tv_color.setText(check(carInfo.getColor()));
        tv_carprice.setText(check(carInfo.getCarPrice()));
        tv_modifyfee.setText(check(carInfo.getModifyfee()));
        tv_totalinsfee.setText(check(carInfo.getTotalSumInsuredFee()));
        tv_condition.setText(check(carInfo.getCarConditon()));
        tv_condition_des.setText(check(carInfo.getCarConditonDes()));

    }

    /**
     * Read-only variant: no edit icons, no range request.
     */
    public void setCarInfo(CarInfo carInfo, int type) {
        setCarInfo(carInfo, type, false);
    }


    /**
     * 设置车辆原始信息
     *
     * @param carInfo  车辆信息
     * @param type     保单类型 4：摩托车 其余为车
     * @param editable 　是否可编辑
     */
    public void setCarInfo(CarInfo carInfo, int type, boolean editable) {
        tv_brand.setText(check(carInfo.getBrand()));
        tv_year.setText(check(carInfo.getYear()));
        tv_type.setText(check(carInfo.getType()));
        tv_series.setText(check(carInfo.getSeries()));
        tv_usage.setText(check(carInfo.getUsage()));
        tv_plateno.setText(check(carInfo.getPlateNo()));
        tv_area.setText(TextUtil.checkNull(carInfo.getArea()));
        tv_color.setText(check(carInfo.getColor()));
        tv_carprice.setText(check(carInfo.getCarPrice()));
        tv_modifyfee.setText(check(carInfo.getModifyfee()));
        // The fee label uses the text value, but editing starts from this numeric value, and the
        // fee dialog copies it to open with the same figure.
        modprice = carInfo.getModificationFee();
        editedmodprice = modprice;
        tv_totalinsfee.setText(check(carInfo.getTotalSumInsuredFee()));
        tv_condition.setText(check(carInfo.getCarConditon()));
        tv_condition_des.setText(check(carInfo.getCarConditonDes()));
        tv_autotype.setText(check(carInfo.getAutoType()));
        tv_chassis.setText(check(carInfo.getChassisNumber()));
        tv_engine.setText(check(carInfo.getEngineNumber()));

        // getString needs the fragment to be attached to a context, so the motorcycle title is set
        // only when isAdded is true.
        if (type == 4 && isAdded()) {
            tv_carvaluetitle.setText(getString(R.string.car_sp2_item4_motor));
        }

        // Editing hides the auto type row, stores the editable car value and asks for the range
        // from the original price, not from the current value.
        if (editable) {
            ll_car_autotype.setVisibility(View.GONE);
            img_edit_carvalue.setVisibility(View.VISIBLE);
            img_edit_modifivalue.setVisibility(View.VISIBLE);
            carprice = carInfo.getCarvalue();
            originalCarPrice = carInfo.getOriginalCarPrice();
            getValueLimit(carInfo.getOriginalCarPrice());
        }

        // Currency falls back to the logged-in user's currency when the car has none.
        this.type = carInfo.getCurrency();
        if (this.type == null) {
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null) {
                this.type = customer.getCurrency();
            }

        }
    }

    /**
     * A null or empty list does nothing, and codes with no entry in the map are skipped.
     */
    public void hideView(List<FieldsEntity> entities) {
        if (entities != null && entities.size()>0){
            for (FieldsEntity fieldsEntity:entities){
                if (viewHolder.containsKey(fieldsEntity.getFields_code())){
                    viewHolder.get(fieldsEntity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_carinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    /**
     * 查询车价上下限
     *
     * @param autoPrice
     */
    private void getValueLimit(long autoPrice) {
        // The request body is a JSON object holding the original price as a string, for example
        // {"autoPrice":"150000"}.
        HashMap<String, String> requestHashmap = new HashMap<>();
        requestHashmap.put("autoPrice", String.valueOf(autoPrice));
        String jsonStr = JSON.toJSONString(requestHashmap);
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage", jsonStr, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                // The URL check makes sure this callback only acts on the range response.
                BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
                if (baseResponse != null && url.contains("/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage")) {
                    if (baseResponse.isSuccess()) {
                        // The result object is serialised again and parsed as AutoPriceCover
                        // because BaseResponse holds it untyped.
                        String dataStr = JSON.toJSONString(baseResponse.getResultObj());
                        AutoPriceCover autoPriceCover = JSON.parseObject(dataStr, AutoPriceCover.class);
                        if (autoPriceCover != null) {
                            // The limits are cast to long, so any fractional part is dropped, for
                            // example 99999.9 becomes 99999.
                            min = (long) autoPriceCover.getAutoPriceMin();
                            max = (long) autoPriceCover.getAutoPriceMax();
                        }
                    }
                    else {
                        // On a failed result the server's error code is shown and min and max keep
                        // their previous values.
                        showMsg(baseResponse.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String msg) {

            }
        });

    }

    /**
     * Builds the car-value dialog each time it opens; the layout follows the application-wide type
     * (4 for motorcycle), not the type passed to setCarInfo.
     */
    private void showEditDialog(){
            final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            if (FuseApplication.INS.getType() == 4) {
                dialog.setContentView(R.layout.dialog_editmotor);
            } else
                dialog.setContentView(R.layout.dialog_editcar);
            Window window = dialog.getWindow();
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no text field at
            // creation; clearing it lets the soft keyboard open for the custom EditText.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            TextView tvOriginalCarprice = (TextView) window.findViewById(R.id.tv_original);
            TextView tvCarpriceRange = (TextView) window.findViewById(R.id.tv_range);

            TextView tv_title = (TextView) window.findViewById(R.id.choose_tv_title);
            TextView tv_name = (TextView) window.findViewById(R.id.tv_valuename);
            TextView tv_hint = (TextView) window.findViewById(R.id.tv_hinttext);
            EditText etCarValue = (EditText) window.findViewById(R.id.edcar_ed_price);
            // Each completed input overwrites editedcarprice, so OK checks the last number typed.
            etCarValue.addTextChangedListener(new AmountTextWhatcher(etCarValue).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
                @Override
                public void onInputDone(long result) {
                    editedcarprice = result;
                }
            }));
            final TextView tv_errorlog = (TextView) window.findViewById(R.id.tv_errorlog);
            Button btNo = (Button) window.findViewById(R.id.btn_no);
            Button btOk = (Button) window.findViewById(R.id.btn_ok);

            FuseApplication.INS.getParamHolder().getSeries().getPrice();
            editedcarprice = carprice;

            // The dialog shows the original price and the server range, formatted with the current
            // currency.
            tvOriginalCarprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(originalCarPrice)));
            tvCarpriceRange.setText(TextUtil.addCommaForAmount(type, String.valueOf(min)) + " - " + TextUtil.addCommaForAmount(type, String.valueOf(max)));


            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.btn_no:
                            dialog.dismiss();
                            break;
                        case R.id.btn_ok:
                            // Values outside the inclusive range keep the dialog open and show the
                            // error line; for example, with a range of 100000 to 200000, entering
                            // 250000 is rejected and carprice is unchanged, while 200000 is
                            // accepted.
                            if (editedcarprice< min || editedcarprice > max){
                                tv_errorlog.setVisibility(View.VISIBLE);
                            }else {
                                carprice = editedcarprice;
                                setprice();
                                dialog.dismiss();
                            }
                            break;
                    }
                }
            };

            btNo.setOnClickListener(onClickListener);
            btOk.setOnClickListener(onClickListener);
    }


    /**
     * Unlike the car-value dialog, there is no range check and no motorcycle layout, and OK always
     * applies the typed fee.
     */
    private void showmodifiDilog() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_editmodvalue);
        editedmodprice = modprice;

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText etModifiPrice = (EditText) window.findViewById(R.id.edcar_ed_price);
        etModifiPrice.addTextChangedListener(new AmountTextWhatcher(etModifiPrice).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long result) {
                editedmodprice = result;
            }
        }));
        Button btNo = (Button) window.findViewById(R.id.btn_no);
        Button btOk = (Button) window.findViewById(R.id.btn_ok);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_no:
                        dialog.dismiss();
                        break;
                    case R.id.btn_ok:
                        // The dialog is dismissed only after setprice has redrawn the amounts and
                        // posted the event.
                        modprice = editedmodprice;
                        setprice();
                        dialog.dismiss();
                        break;

                }
            }

        };
        btNo.setOnClickListener(onClickListener);
        btOk.setOnClickListener(onClickListener);

    }

    /**
     * Redraws the three amounts and posts the accepted pair on "editPrice"; for example, a car
     * value of 150000 and a fee of 20000 show a total of 170000.
     */
    private void setprice() {
        tv_carprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));
        tv_totalinsfee.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
        tv_modifyfee.setText(TextUtil.addCommaForAmount(type, String.valueOf(modprice)));
        EditedPrice editedPrice = new EditedPrice();
        editedPrice.setCarvalue(carprice);
        editedPrice.setModifiFee(modprice);
        // Listeners on the "editPrice" channel receive both values together, even when only one of
        // them changed.
        LiveEventBus.get().with("editPrice").post(editedPrice);
    }

}
