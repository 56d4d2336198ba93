/*
 * Displays one read-only record of insured-company details that arrives as a serializable
 * argument, together with an optional preview of an existing-policy image. getData looks up the
 * views and reads the record, and initView then fills them in through setDatas and registers the
 * preview click; initView depends on the fields getData has set. A single PhotoInfo slot keeps the
 * image's remote path and, once known, its local file path. Tapping the preview opens a
 * full-screen viewer only when that local path is set.
 */
package com.torbevan.fusepro.otherIns.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.SdvTool;
import com.example.buriedPoint.BpPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.otherIns.entity.PAProparam;

public class FragmentPAInfo extends BaseFragment {
	/**
	 * Sets the size of photoInfos; the code below only ever uses index 0.
	 */
	private final static int MAX_PIC_NUM = 1;
	private PhotoInfo[] photoInfos;

	public static FragmentPAInfo newInstance(PAProparam pAProparam) {
		Bundle args = new Bundle();
		args.putSerializable("data", pAProparam);
		FragmentPAInfo fragment = new FragmentPAInfo();
		fragment.setArguments(args);
		return fragment;
	}

	TextView tv_address;
	TextView tv_cmp_name;
	TextView tv_line_of_bus;
	TextView tv_exi_cmp_name;
	TextView tv_bene_plan;
	TextView tv_part_quantity;
	TextView tv_max_bene;
	TextView tv_ins_cmp;
	SimpleDraweeView img_preview;
	View ll_preview;
	private PAProparam datas;

	@Override
	protected void getData(Bundle bundle) {
		tv_address = getView(R.id.tv_address);
		tv_cmp_name = getView(R.id.tv_cmp_name);
		tv_line_of_bus = getView(R.id.tv_line_of_bus);
		ll_preview = getView(R.id.ll_preview);
		img_preview = getView(R.id.img_preview);
		tv_exi_cmp_name = getView(R.id.tv_exi_cmp_name);
		tv_bene_plan = getView(R.id.tv_bene_plan);
		tv_part_quantity = getView(R.id.tv_part_quantity);
		tv_max_bene = getView(R.id.tv_max_bene);
		tv_ins_cmp = getView(R.id.tv_ins_cmp);
		datas = (PAProparam) bundle.getSerializable("data");
	}

	@Override
	protected void initView() {
		super.initView();
		setDatas(datas);
		MyRxView.getInstance().setRxViews(img_preview, this);
	}

	private void setDatas(PAProparam datas) {
		// Reallocated on every call, so any previous remote or local path is discarded.
		photoInfos = new PhotoInfo[MAX_PIC_NUM];
		for (int i = 0, len = photoInfos.length; i < len; i++) {
			photoInfos[i] = new PhotoInfo();
		}
		tv_address.setText(checkNull(datas.getInsuredAddress()));
		tv_cmp_name.setText(checkNull(datas.getInsuredName()));
		tv_line_of_bus.setText(checkNull(datas.getLineOfBusiness()));
		tv_exi_cmp_name.setText(checkNull(datas.getExistingInsurancePolicy()));
		String currency = datas.getCurrency();
		// The maximum participant count is formatted with the record's own currency and thousands
		// separators.
		tv_max_bene.setText(TextUtil.addCommaForAmount(currency,String.valueOf(datas.getMaximumParticipant())));
		// With no existing-policy image the whole preview block is hidden, and photoInfos[0] keeps
		// empty paths, so taps do nothing.
		if (TextUtils.isEmpty(datas.getExistingInsurance())) {
			ll_preview.setVisibility(View.GONE);
		} else {
			photoInfos[0].setPicPath(checkNull(datas.getExistingInsurance()));
			// If the file named after the remote path is already stored locally, a 150x150
			// thumbnail is built from it and the local path is recorded right away. Otherwise the
			// image is downloaded through SdvTool, and the subscriber receives the same PhotoInfo
			// slot.
			if (FileUtils.isFileExist(FileUtils.getFileName(checkNull(datas.getExistingInsurance())))) {
				Bitmap bitmap = BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(datas.getExistingInsurance()))),150,150);
				img_preview.setImageBitmap(bitmap);
				photoInfos[0].setUpLoadPath(FileUtils.getBasePicPath(FileUtils.getFileName(checkNull(datas.getExistingInsurance()))));
			} else {
				SdvTool.showAndSave(Uri.parse(photoInfos[0].getPicPath()),new BitmapDataSubscriber(img_preview, FileUtils.getFileName(checkNull(datas.getExistingInsurance())),photoInfos[0]));
			}

		}
		tv_bene_plan.setText(checkNull(datas.getBenefitPlan()));
		tv_part_quantity.setText(checkNull(String.valueOf(datas.getParticipantQuantity())));
		tv_ins_cmp.setText(checkNull(datas.getInsuranceCompany()));
	}

	@Override
	protected String checkNull(String str) {
		// Treats the literal text "null" the same as an empty value, so both display as "-".
		if (TextUtils.isEmpty(str) || str.equals("null")) {
			return "-";
		}
		return str;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Bundle bundle = new Bundle();
		if (v.getId() == R.id.img_preview) {
			// The viewer opens only once a local path has been recorded, and that path is passed
			// under the key "viewTitle".
			if(!TextUtils.isEmpty(photoInfos[0].getUpLoadPath())){
				bundle.putString("viewTitle", photoInfos[0].getUpLoadPath());
				startActivity(ActivityPhotoview.class, false, bundle);
			}
		}
	}

	@Override
	protected int contentView() {
		return R.layout.fragment_pa_ins;
	}

	@Override
	protected BpPageInfor setThisPage() {
		return null;
	}
}
