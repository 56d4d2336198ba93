/*
 * A bottom-anchored window lets the user change an add-on risk's insured amount and, for
 * additional type 6, its seat count, then returns the edited Risk to the caller. initView reads
 * the Risk and product code from the intent extras, builds the list of selectable amounts and
 * shows the current premium and limit. Each change of amount or seat count calls getprice, which
 * posts a price request, and onResponse parses the returned premium into resultprice. Confirming
 * writes seatnum, resultprice and limit back into the Risk and returns it as the RESULT_OK extra
 * "content".
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.YWLoadingDialog;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.EditPriceResult;
import com.torbevan.fusepro.carstep.entity.EditRiskPriceParam;
import com.torbevan.fusepro.common.activity.ActivityLogin;
import com.torbevan.fusepro.common.adapter.ChooseContentAdapter;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

//价格选择编辑界面
public class ActivityEditPrice extends Activity implements View.OnClickListener, OkHttpUtil.OnDownDataCompletedListener, RequestUIHelper {

	private View rl_close, ll_ednum, btn_confirm, imgmin, imgplus;
	private TextView tv_limit, tv_premi, tv_num, tv_title;
	/**
	 * resultprice is the premium shown and returned, and it is set to -1 when the server value
	 * cannot be parsed. limit is the insured amount currently selected.
	 */
	private long resultprice = -1, limit;
	private ChooseContentAdapter adapter;
	private Risk mrisk;
	private ArrayList<Long> data;
	protected YWLoadingDialog dialog;
	private String productcode, currency;
	private OkHttpUtil okHttpUtil;
	/**
	 * seatnum stays -1 until a Risk is loaded. requestNum counts requests that have started but
	 * not yet ended, so that the loading dialog is dismissed only after the last one.
	 */
	private int seatnum = -1, requestNum;
	private MyToast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chooseprice);
		int screenHight = ScreenUtil.getScreenHeight(this);
		// The window is two thirds of the screen height, so a 1800 px screen gives a 1200 px
		// window.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, screenHight * 2 / 3);
		getWindow().setGravity(Gravity.BOTTOM);
		dialog = new YWLoadingDialog(this, getString(R.string.http_dialog_title));

		requestNum = 0;
		initView();
	}

	private void initView() {
		rl_close = findViewById(R.id.edprice_rl_close);
		btn_confirm = findViewById(R.id.edprice_rl_done);
		tv_limit = findViewById(R.id.choose_tv_limit);
		tv_premi = findViewById(R.id.choose_tv_prerm);
		ll_ednum = findViewById(R.id.ll_ednum);
		imgmin = findViewById(R.id.chosenum_img_min);
		imgplus = findViewById(R.id.chosnum_img_plus);
		tv_num = findViewById(R.id.chosnum_tv_num);
		tv_title = findViewById(R.id.choose_tv_title);
		MyRxView.getInstance().setRxViews(rl_close, this);
		MyRxView.getInstance().setRxViews(btn_confirm, this);
		MyRxView.getInstance().setRxViews(tv_limit, this);

		adapter = new ChooseContentAdapter(this);
		toast = new MyToast(this);
		okHttpUtil = FuseApplication.INS.getHttpInstance();
		data = new ArrayList<>();
		// 币种
		Customer customer = SharePrefsUtil.getInstance().getUser();
		if (customer != null)
			currency = customer.getCurrency();
		if (getIntent() != null && getIntent().getExtras() != null) {
			mrisk = (Risk) getIntent().getExtras().getSerializable("content");
			productcode = getIntent().getExtras().getString("data");
			if (mrisk != null) {
				// 按步长填充可选保额，最多50项
				long min = mrisk.getLowInsuredAmount();
				// Amounts run from the low to the high insured amount in step increments. For
				// example, low 1000, high 5000 and step 1000 give five items. The list is empty
				// when low is above high, and the 50-item cap ends the loop when the step would
				// otherwise produce more.
				while (min <= mrisk.getHighInsuredAmount() && data.size() < 50) {
					data.add(min);
					min += mrisk.getStepInsuredAmount();
				}
				// A current amount of 0 counts as nothing chosen yet, so the risk's default
				// additional insured amount is shown instead.
				if (mrisk.getCurrentAdditionalInsuredAmount() == 0) {
					limit = mrisk.getAdditionalInsuredAmount();
				} else {
					limit = mrisk.getCurrentAdditionalInsuredAmount();
				}

				resultprice = mrisk.getAdditionalAmount();
				// A stored seat count of 0 starts the stepper at 1, which is also the floor the
				// minus button keeps.
				seatnum = mrisk.getCurrentSeatNum() == 0 ? 1 : mrisk.getCurrentSeatNum();
				String title = mrisk.getAdditionalName();
				if (title != null) {
					tv_title.setText(title);
				}
				tv_premi.setText(TextUtil.addCommaForAmount(currency, String.valueOf(resultprice)));
				tv_limit.setText(TextUtil.addCommaForAmount(currency, String.valueOf(limit)));
				// The seat stepper is shown, and its buttons are wired, only for additional type
				// 6.
				if (mrisk.getAdditionalType() == 6) {
					ll_ednum.setVisibility(View.VISIBLE);
					MyRxView.getInstance().setRxViews(imgmin, this);
					MyRxView.getInstance().setRxViews(imgplus, this);
					tv_num.setText(String.valueOf(seatnum));
				} else {
					ll_ednum.setVisibility(View.GONE);
				}
			}
		}
	}

	// 格式化数据
	private List<String> format(List<Long> data) {
		// Order is kept, so a list position in the chooser indexes the same amount in data.
		List<String> result = new ArrayList<>();
		for (Long aLong : data) {
			result.add(TextUtil.addCommaForAmount(String.valueOf(aLong)));
		}
		return result;
	}

	// 获取价格
	private void getprice(long residualValueRate) {
		// Callers pass the selected insured amount here. seatnum must already hold the new count,
		// because it is read at call time. The request combines the risk id, the amount, the seat
		// count, the product code and the app-wide series category, usage and coverage. The reply
		// arrives in onResponse.
		EditRiskPriceParam param = new EditRiskPriceParam();
		param.setId(String.valueOf(mrisk.getId()));
		param.setAdditionalAmount(String.valueOf(residualValueRate));
		// 座位数
		param.setSeatNumber(String.valueOf(seatnum));

		param.setProductCode(productcode);

		param.setApplicableType(FuseApplication.INS.getParamHolder().getSeries().getCategory());
		param.setCarUsage(FuseApplication.INS.getParamHolder().getUseNature());
		param.setInsuranceCoverage(FuseApplication.INS.getParamHolder().getCoverage());

		Logger.d("editpriceparam----->", JSON.toJSONString(param));
		// 再次调用接口，获取新的附加险价格
		okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productAuto/calcTPLPrice", JSON.toJSONString(param), this);

	}

	private void showselect() {
		// A bottom dialog lists the formatted amounts. Tapping one sets limit, updates its label,
		// requests a new price and closes the dialog.
		final AlertDialog dialog = new AlertDialog.Builder(ActivityEditPrice.this).create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.activity_choose);
		Window chooseWin = dialog.getWindow();
		chooseWin.setGravity(Gravity.BOTTOM);
		chooseWin.setWindowAnimations(R.style.AnimBottom);
		ListView listView = chooseWin.findViewById(R.id.choose_lv_content);
		TextView tv_title = chooseWin.findViewById(R.id.choose_tv_title);
		tv_title.setText(getString(R.string.cp_numtitle));
		View rl_close = chooseWin.findViewById(R.id.choose_rl_close);
		View rl_done = chooseWin.findViewById(R.id.choose_rl_done);
		rl_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		rl_done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		listView.setAdapter(adapter);
		List<String> result = format(data);
		adapter.setData(result);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				limit = data.get(position);
				tv_limit.setText(TextUtil.addCommaForAmount(currency, String.valueOf(limit)));
				getprice(limit);
				dialog.dismiss();

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edprice_rl_close:
			finish();
			break;
		case R.id.edprice_rl_done:
			Intent intent = new Intent();
			// 需要将选择的信息回传
			Bundle bundle = new Bundle();
			// The Risk is updated in place with the current seats, premium and limit, and sent
			// back whole under the same "content" key it arrived with.
			mrisk.setCurrentSeatNum(seatnum);
			mrisk.setAdditionalAmount(resultprice);
			mrisk.setCurrentAdditionalInsuredAmount(limit);
			bundle.putSerializable("content", mrisk);
			intent.putExtras(bundle);
			ActivityEditPrice.this.setResult(RESULT_OK, intent);
			ActivityEditPrice.this.finish();

			break;
		case R.id.choose_tv_limit:
			// 展示数据
			showselect();
			break;
		case R.id.chosenum_img_min:
			// The count never drops below 1. The label is refreshed even when the count is
			// unchanged.
			if (seatnum > 1) {
				seatnum = seatnum - 1;
				getprice(limit);
			}
			tv_num.setText(String.valueOf(seatnum));
			break;
		case R.id.chosnum_img_plus:
			// The upper bound is the risk's seat number. With 5 seats and seatnum at 5, nothing
			// changes and no request is sent.
			if (mrisk != null && seatnum < mrisk.getSeatsNum()) {
				seatnum = seatnum + 1;
				getprice(limit);
			}

			tv_num.setText(String.valueOf(seatnum));
			break;

		default:
			break;
		}

	}

	@Override
	public void onResponse(String url, String response) {
		BaseResponse resp = JSON.parseObject(response, BaseResponse.class);
		if (resp != null) {
			if (resp.isSuccess()) {
				// 拿到相应的数
				EditPriceResult result = JSON.parseObject(JSON.toJSONString(resp.getResultObj()), EditPriceResult.class);
				// This stays "0" when the result body is empty, which parses to a premium of 0.
				String value = "0";
				if (result != null) {
					value = result.getAdditionalAmount();
					// The base insured amount from the server is stored on the Risk so that it
					// goes back to the caller on confirm.
					mrisk.setAdditionalBaseInsureAmount(result.getAdditionalBaseInsureAmount());
				}

				// Decimals are truncated, not rounded: "1234.99" becomes 1234.
				if (value.contains(".")) {
					value = value.substring(0, value.indexOf("."));
				}
				try {
					resultprice = Long.parseLong(value);
				} catch (Exception e) {
					resultprice = -1;
				}
				tv_premi.setText(TextUtil.addCommaForAmount(currency, String.valueOf(resultprice)));
			} else {
				// 报错提示
				toast.show(resp.getErrorCode(), 10);
			}
		}
	}

	@Override
	public void onFailure(String url, String errorCode) {

		toast.show(errorCode, 10);

	}

	@Override
	public void onRequestStart() {
		// With two overlapping requests, requestNum reaches 2 and the dialog closes only when the
		// second ends. The clamp in onRequestEnd keeps extra end calls from driving the count
		// negative.
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		requestNum++;

	}

	@Override
	public void onRequestEnd() {
		requestNum--;

		if (dialog != null && dialog.isShowing() && requestNum <= 0) {
			dialog.dismiss();
		}

		if (requestNum <= 0) {
			requestNum = 0;
		}

	}

	@Override
	public void onUserFailure(String errorCode) {
		toast.show(errorCode, 10);
		// On a user failure, the stored login flag is cleared, the app's shown flag is reset, and
		// the login screen opens while this one closes.
		SharePrefsUtil.getInstance().setLogin(false);
		FuseApplication.INS.setShowed(false);
		Intent intent = new Intent(this, ActivityLogin.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onUserLocked(boolean locked, String reason) {
		// The lock state and reason are handed to the login screen, and this screen stays open.
		Bundle bundle = new Bundle();
		bundle.putBoolean("lockedKey", locked);
		bundle.putString("lockedReason", reason);
		startActivity(new Intent(this, ActivityLogin.class).putExtras(bundle));
	}

	@Override
	public void onNetWorkException(int msgId) {
		toast.show(getString(msgId), 10);
	}
}
