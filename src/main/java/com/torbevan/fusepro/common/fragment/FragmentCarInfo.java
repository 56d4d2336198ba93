/*
 * Shows a car's details in text views, hides rows whose field codes the server lists, and, in
 * change-car mode, lets the user edit the car value and the modification fee in dialogs.
 * setCarInfo with changeCar true stores the current value and original price and asks the server
 * for the allowed value range, which fills min and max later in a callback. Each dialog writes the
 * user's input into editedcarprice or editedmodprice through an input listener. On OK that value
 * is copied into carprice or modprice, and setprice redraws the amounts and posts them on the
 * "editPrice" event bus channel. initView must run before setCarInfo or hideView, since both use
 * the views and viewHolder it sets up.
 */
package com.torbevan.fusepro.common.fragment;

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
import java.util.Map;

/**
 * 车辆信息页面
 */
public class FragmentCarInfo extends BaseFragment {

    /**
     * Text views filled from CarInfo; tv_carprice, tv_modifyfee and tv_totalinsfee are also
     * rewritten by setprice after an edit.
     */
    TextView tv_brand, tv_year, tv_type, tv_series, tv_usage, tv_plateno, tv_color, tv_carprice, tv_modifyfee,
            tv_totalinsfee, tv_condition, tv_condition_des, tv_area, tv_autotype, tv_chassis, tv_engine,
            tv_carvaluetitle;

    /**
     * Rows that hideView can hide, keyed in viewHolder by CarFieldsEnum ids.
     */
    View ll_condition, ll_plate, ll_color, ll_car_autotype, ll_car_chassis, ll_car_engine;
    /**
     * Edit icon that opens the car value dialog; made visible when setCarInfo runs with changeCar
     * true.
     */
    View img_edit_carvalue;
    View img_edit_modifivalue;

    /**
     * Maps server field codes to the rows they control; it is null until initView runs, so
     * hideView must not be called before that.
     */
    private HashMap<String, View> viewHolder;
    /**
     * Original price shown in the car value dialog and sent to getValueLimit to get the allowed
     * range.
     */
    private long originalCarPrice;
    /**
     * Currency code passed to every amount formatting call; it comes from CarInfo, else from the
     * stored user, else it stays null.
     */
    private String type;
    /**
     * Lower bound for an edited car value, filled by the getValueLimit response; min and max both
     * stay 0 until a successful response, so until then only 0 passes the OK check.
     */
    private long min;
    /**
     * Last value reported by the car value input. Each dialog opening resets it to the current car
     * value, so pressing OK without typing keeps that value.
     */
    private long editedcarprice;
    /**
     * Upper bound, filled together with min.
     */
    private long max;
    /**
     * Current car value; set from CarInfo only in change-car mode, and replaced when OK in the car
     * value dialog accepts a new value.
     */
    private long carprice;
    /**
     * Working copy for the fee dialog, reset to modprice each time the dialog opens.
     */
    private long editedmodprice;
    /**
     * Current modification fee; set by the three-argument setCarInfo in every mode and by OK in
     * the fee dialog, and added to carprice to give the total.
     */
    private long modprice;


    @Override
    protected int contentView() {
        return R.layout.fragment_carinfo;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_brand = getView(R.id.frg_carinfo_tv_brand);
        tv_year = getView(R.id.frg_carinfo_tv_year);
        tv_type = getView(R.id.frg_carinfo_tv_type);
        tv_series = getView(R.id.frg_carinfo_tv_series);
        tv_usage = getView(R.id.frg_carinfo_tv_usage);
        tv_plateno = getView(R.id.frg_carinfo_tv_plateno);
        tv_color = getView(R.id.frg_carinfo_tv_color);
        tv_carprice = getView(R.id.frg_carinfo_tv_carprice);
        tv_modifyfee = getView(R.id.frg_carinfo_tv_mdifyfee);
        tv_totalinsfee = getView(R.id.frg_carinfo_tv_totalinsfee);
        tv_condition = getView(R.id.frg_carinfo_tv_condition);
        tv_condition_des = getView(R.id.frg_carinfo_tv_condition_des);
        tv_area = getView(R.id.frg_carinfo_tv_area);
        tv_autotype = getView(R.id.frg_carinfo_tv_autotype);
        ll_condition = getView(R.id.ll_car_conditiondes);
        ll_plate = getView(R.id.ll_car_plate);
        ll_color = getView(R.id.ll_car_color);
        ll_car_autotype = getView(R.id.ll_car_autotype);
        tv_carvaluetitle = getView(R.id.tv_carvalue_title);
        ll_car_chassis = getView(R.id.ll_car_chassis);
        ll_car_engine = getView(R.id.ll_car_engine);

        tv_chassis = getView(R.id.frg_carinfo_tv_chassis);
        tv_engine = getView(R.id.frg_carinfo_tv_engine);
        img_edit_carvalue = getView(R.id.img_edit_carvalue);
        img_edit_modifivalue = getView(R.id.img_edit_modifivalue);

        // Only these six rows can be hidden by hideView; any other field code is ignored.
        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.EXISTING_CONDITION.getId(), ll_condition);
        viewHolder.put(CarFieldsEnum.CAR_PLATE.getId(), ll_plate);
        viewHolder.put(CarFieldsEnum.COLOR.getId(), ll_color);
        viewHolder.put(CarFieldsEnum.CAR_AUTO_TYPE.getId(), ll_car_autotype);
        viewHolder.put(CarFieldsEnum.CHASSIS_NO.getId(), ll_car_chassis);
        viewHolder.put(CarFieldsEnum.ENGINE_NO.getId(), ll_car_engine);
        // Clicks on either edit icon open the matching dialog.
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
     * Fills the basic fields only: area, auto type, chassis and engine are left as they were, and
     * carprice, modprice and the edit icons are not touched.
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
     * Same as the three-argument form with editing turned off.
     */
    public void setCarInfo(CarInfo carInfo, int productType) {
        setCarInfo(carInfo, productType, false);
    }

    /**
     * Fills every field and stores modprice; with changeCar true it also hides the auto type row,
     * shows both edit icons, stores the value and original price, and starts the range request.
     */
    public void setCarInfo(CarInfo carInfo, int productType, boolean changeCar) {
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
        modprice = carInfo.getModificationFee();
        tv_totalinsfee.setText(check(carInfo.getTotalSumInsuredFee()));
        tv_condition.setText(check(carInfo.getCarConditon()));
        tv_condition_des.setText(check(carInfo.getCarConditonDes()));
        tv_autotype.setText(check(carInfo.getAutoType()));

        tv_chassis.setText(check(carInfo.getChassisNumber()));
        tv_engine.setText(check(carInfo.getEngineNumber()));
        // isAdded guards getString, which throws if the fragment is not attached to a context.
        if (productType == 4 && isAdded()) {
            tv_carvaluetitle.setText(getString(R.string.car_sp2_item4_motor));
        }
        if (changeCar) {
            ll_car_autotype.setVisibility(View.GONE);
            img_edit_carvalue.setVisibility(View.VISIBLE);
            img_edit_modifivalue.setVisibility(View.VISIBLE);
            carprice = carInfo.getCarvalue();
            originalCarPrice = carInfo.getOriginalCarPrice();
            // The call returns at once; min and max keep their old values until the response is
            // handled, so a dialog opened right away shows and checks the old range.
            getValueLimit(carInfo.getOriginalCarPrice());
        }
        type = carInfo.getCurrency();
        // Fallback when CarInfo carries no currency; if no user is stored either, type stays null.
        if (type == null) {
            Customer user = SharePrefsUtil.getInstance().getUser();
            if (user != null) {
                type = user.getCurrency();
            }
        }
    }


    /**
     * hide的key如果匹配上，就将对应的view隐藏
     *
     * @param data
     */
    public void hideView(List<FieldsEntity> data) {
        // A null or empty list does nothing, and codes not in viewHolder are skipped; rows are
        // only hidden here, never shown again.
        if (data != null && data.size() > 0) {
            for (FieldsEntity field : data) {
                if (viewHolder.containsKey(field.getFields_code())) {
                    View view = viewHolder.get(field.getFields_code());
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    //车辆估值上下限计算
    private void getValueLimit(long cPrice) {
        // The body is a JSON object such as {"autoPrice":"200000"}, with the price sent as a
        // string.
        Map<String, String> params = new HashMap<String, String>();
        params.put("autoPrice", String.valueOf(cPrice));
        okHttpUtil.postTextJSONBody(mhelper, "/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
                if (baseResponse != null) {
                    // Only a response for this endpoint path is handled.
                    if (url.contains("/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage")) {
                        if (baseResponse.isSuccess()) {
                            // resultObj is serialized and parsed again so it maps onto
                            // AutoPriceCover.
                            AutoPriceCover obj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AutoPriceCover.class);
                            if (obj != null) {
                                // The casts drop any fractional part; for example, a bound of
                                // 95000.9 becomes 95000.
                                min = (long) obj.getAutoPriceMin();
                                max = (long) obj.getAutoPriceMax();
                            }
                        } else {
                            // On an error response the error code is shown, and min and max keep
                            // their previous values.
                            showMsg(baseResponse.getErrorCode());
                        }
                    }

                }
            }

            @Override
            public void onFailure(String url, String result) {
            }
        });
    }

    /**
     * Opens the car value editor; the entered amount is applied only on OK, and only if it lies
     * within min and max.
     */
    private void showEditDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is shown before setContentView, so the custom layout replaces the content
        // AlertDialog builds when it is shown.
        dialog.show();
        // Type 4 uses the dialog_editmotor layout; every other type uses dialog_editcar.
        if (FuseApplication.INS.getType() == 4) {
            dialog.setContentView(R.layout.dialog_editmotor);
        } else {
            dialog.setContentView(R.layout.dialog_editcar);
        }
        Window window = dialog.getWindow();
        // AlertDialog windows keep the soft keyboard from opening by default; clearing this flag
        // lets it open for the amount field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tv_original = window.findViewById(R.id.tv_original);
        TextView tv_range = window.findViewById(R.id.tv_range);
        TextView tv_title = window.findViewById(R.id.choose_tv_title);
        TextView tv_carnamne = window.findViewById(R.id.tv_valuename);
        TextView tv_hinttext = window.findViewById(R.id.tv_hinttext);
        final EditText ed_carprice = window.findViewById(R.id.edcar_ed_price);
        // The watcher's callback stores each amount it reports in editedcarprice, which OK reads
        // later.
        ed_carprice.addTextChangedListener(new AmountTextWhatcher(ed_carprice).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long value) {
                editedcarprice = value;
            }
        }));
        final TextView tv_errorlog = (TextView) window.findViewById(R.id.tv_errorlog);
        Button btnno = (Button) window.findViewById(R.id.btn_no);
        Button btnok = (Button) window.findViewById(R.id.btn_ok);
        FuseApplication.INS.getParamHolder().getSeries().getPrice();
        // If the current value lies outside the present range, pressing OK without typing shows
        // the error.
        editedcarprice = carprice;
        tv_original.setText(TextUtil.addCommaForAmount(type, String.valueOf(originalCarPrice)));
        // The range text shows whatever min and max hold now, which is 0 - 0 if no range response
        // has arrived.
        tv_range.setText(TextUtil.addCommaForAmount(type, String.valueOf(min)) + " - " + TextUtil.addCommaForAmount(type, String.valueOf(max)));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_ok:
                        // Both bounds are inclusive: with min 100000 and max 150000, 150000 is
                        // accepted and 150001 shows the error row.
                        if (editedcarprice >= min && editedcarprice <= max) {
                            carprice = editedcarprice;
                            setprice();
                            dialog.dismiss();
                        } else {
                            // The dialog stays open, and the error row stays visible until the
                            // dialog closes, even after a valid entry.
                            tv_errorlog.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.btn_no:
                        dialog.dismiss();
                        break;
                }
            }
        };
        btnno.setOnClickListener(listener);
        btnok.setOnClickListener(listener);

    }

    /**
     * Opens the modification fee editor; unlike the car value, OK accepts any amount, with no
     * range check.
     */
    private void showmodifiDilog() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_editmodvalue);
        // Reset on each opening, so pressing OK without typing keeps the current fee.
        editedmodprice = modprice;
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final EditText ed_carprice = window.findViewById(R.id.edcar_ed_price);
        ed_carprice.addTextChangedListener(new AmountTextWhatcher(ed_carprice).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long value) {
                editedmodprice = value;
            }
        }));
        Button btnno = (Button) window.findViewById(R.id.btn_no);
        Button btnok = (Button) window.findViewById(R.id.btn_ok);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_ok:
                        modprice = editedmodprice;
                        setprice();
                        dialog.dismiss();
                        break;
                    case R.id.btn_no:
                        dialog.dismiss();
                        break;
                }
            }
        };
        btnno.setOnClickListener(listener);
        btnok.setOnClickListener(listener);
    }

    /**
     * Redraws the three amounts and posts an EditedPrice with the car value and fee on the
     * "editPrice" channel for other observers.
     */
    private void setprice() {
        tv_carprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));
        // The total insured is the car value plus the fee; for example, 120000 + 5000 gives
        // 125000, formatted for the currency.
        tv_totalinsfee.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
        tv_modifyfee.setText(TextUtil.addCommaForAmount(type, String.valueOf(modprice)));
        EditedPrice editedPrice = new EditedPrice();
        editedPrice.setCarvalue(carprice);
        editedPrice.setModifiFee(modprice);
        LiveEventBus.get().with("editPrice").post(editedPrice);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
