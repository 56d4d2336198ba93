/*
 * Runs a photo step of a property policy flow. It builds a list of picture slots (ID card,
 * building outside and inside, and for renewal type 2 an existing-policy picture). The user fills
 * each slot from a picker or from a compressed camera or gallery file. The filled slots are then
 * uploaded one at a time, and the server's affix ids are stored in the shared policy parameter
 * before ActivityPropertySix opens. Whether a slot exists and its must-input flag come from the
 * notshow and notEnter field lists in the application's parameter holder. Uploads form a chain:
 * onClick counts the slots, checkUpload sends the next one, and each successful onResponse records
 * its id and calls checkUpload again until the count runs out.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.PropertyFields;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter;
import com.torbevan.fusepro.carstep.adapter.ExampleShowAdapter;
import com.torbevan.fusepro.carstep.entity.CarExample;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.propertyIns.adapter.PropertyPicAdapter;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as its own edit listener for the picture adapter and as the completion listener for
 * OkHttpUtil uploads, so both row taps and server replies arrive in this class.
 */
public class ActivityPropertyFive extends BaseActivity implements
    EditPhotoGridEcvAdapter.OnEditListener, OkHttpUtil.OnDownDataCompletedListener {

  MytitleBar mytitleBar;
  ScrollRcvList rv_pic_list;
  Button btn_next;
  /**
   * Set only in initView's non-copy branch; the activity-level OnDeleteClick notifies this
   * instance.
   */
  private PropertyPicAdapter adapter;
  TextView tv_sub_title;
  /**
   * Ordered picture slots shown by the list; the positions the adapters and listeners report are
   * indexes into this list.
   */
  private List<PhotoInfo> photoInfos;

  /**
   * Slot whose picture is being picked; launchPic and the compress callback write their result
   * into this index, so it must be set before the picker opens.
   */
  private int currentpos;
  /**
   * Field entries from the parameter holder; a slot whose code appears here gets its must-input
   * flag set to true through shouldEnter.
   */
  private List<FieldsEntity> notEnter;
  /**
   * Field entries whose codes remove a slot entirely, checked through notHide.
   */
  private List<FieldsEntity> notshow;
  /**
   * Maps upload index to slot position, filled in onClick so only slots holding a local picture
   * are uploaded.
   */
  private SparseIntArray posmap;
  private int renewalType;
  /**
   * Remaining-upload counter; after checkUpload decrements it, it also names the posmap key of the
   * upload in flight, which onResponse reads.
   */
  private int sum;
  /**
   * Maps a slot's field id to the affix id the server returned; setAffixIdToParam copies these
   * into the policy parameter.
   */
  private HashMap<String, String> affixIdHolder;
  private List<CarExample> examples;
  /**
   * Read from the stored policy parameter and written back when the user accepts, so later upload
   * rounds skip the agreement dialog.
   */
  private boolean hasShowedAgreeDialog;//是否展示过

  @Override
  protected void initView() {
    // Relies on initData having already bound the views and built photoInfos, since both are used
    // here.
    super.initView();
    // Fills the step label with 5 and 6 as the step numbers.
    tv_sub_title.setText(
        getString(R.string.carsetp_spnum, new Object[]{Integer.valueOf(5), Integer.valueOf(6)}));
    mytitleBar.setTitleText(getPageTitle());
    mytitleBar.setRightRes(R.mipmap.icon_exam_hint);
    mytitleBar.setOnRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showExample(examples);
      }
    });

    // Registers the next button with MyRxView under "NEXT" and a tracking code chosen by renewal
    // type: types 1 and 2 use "22307", any other type uses "21907".
    MyRxView.getInstance().setRxViews(btn_next, "NEXT", renewalType==1 || renewalType==2 ? "22307" :  "21907", this);
    NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(ActivityPropertyFive.this);
    rv_pic_list.setLayoutManager(manager);
    int type = FuseApplication.INS.getParamHolder().getRenewalType();

    // Renewal types 1, 3 and 4 rebuild the slots from a stored policy detail; if that detail is
    // null, no adapter is attached.
    if(type==3 || type==1 || type==4){
      PropertyInfoResult infoResult = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
      if(infoResult!=null){
        setCopyData(infoResult);
      }
    }else{
      // Both listener arguments are this activity, so edits come back through OnDeleteClick and
      // OnEditClick below.
      adapter = new PropertyPicAdapter(this, this);
      rv_pic_list.setAdapter(adapter);
      adapter.setData(photoInfos);
    }
  }

  /**
   * Replaces the slots built in initData with the same visible slots, each prefilled with the
   * matching picture value from the policy info and given pictype 2. Hidden slots are skipped, and
   * the existing-policy slot is not recreated. The list is shown through an
   * EditPhotoGridEcvAdapter with its own inline listener rather than the PropertyPicAdapter field.
   */
  private void setCopyData(PropertyInfoResult info){
    if(info==null) return;
    PropertyInfoResult.PolicyInfo policyInfo = info.getPolicyInfo();
    if(policyInfo !=null){
      photoInfos.clear();

      if (notHide(PropertyFields.KTP.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_ktp_photos), policyInfo.getiDCardPic(),   2)
                .withTitle(getString(R.string.property_ktp_photos)).setFieldId(PropertyFields.KTP.getId())
                .setMustInput(shouldEnter(PropertyFields.KTP.getId())));
      }
      if (notHide(PropertyFields.FRONT.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_building_front),
            policyInfo.getFrontHousePicture(),   2)
            .setFieldId(PropertyFields.FRONT.getId()).setMustInput(shouldEnter(PropertyFields.FRONT.getId())));
      }
      if (notHide(PropertyFields.LEFT.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_building_left),
            policyInfo.getLeftNeighbourPicture(),   2)
            .setFieldId(PropertyFields.LEFT.getId()).setMustInput(shouldEnter(PropertyFields.LEFT.getId())));
      }

      if (notHide(PropertyFields.RIGHT.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_building_right),
            policyInfo.getRightNeighbourPicture(),   2)
            .setFieldId(PropertyFields.RIGHT.getId()).setMustInput(shouldEnter(PropertyFields.RIGHT.getId())));
      }

      if (notHide(PropertyFields.YOUR_BUILDING.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_building_your),
            policyInfo.getBuildingPicture(),   2)
            .setFieldId(PropertyFields.YOUR_BUILDING.getId()).setMustInput(shouldEnter(PropertyFields.YOUR_BUILDING.getId())));
      }

      if (notHide(PropertyFields.INSIDE1.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_building_inside, new Object[]{1}),
            policyInfo.getInsidePicture1(),   2)
            .setFieldId(PropertyFields.INSIDE1.getId()).setMustInput(shouldEnter(PropertyFields.INSIDE1.getId())));
      }
      if (notHide(PropertyFields.INSIDE2.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_building_inside, new Object[]{2}),
            policyInfo.getInsidePicture2(),   2)
            .setFieldId(PropertyFields.INSIDE2.getId()).setMustInput(shouldEnter(PropertyFields.INSIDE2.getId())));
      }
      if (notHide(PropertyFields.INSIDE3.getId())) {
        photoInfos.add(new PhotoInfo(getString(R.string.property_building_inside, new Object[]{3}),
            policyInfo.getInsidePicture3(),   2)
            .setFieldId(PropertyFields.INSIDE3.getId()).setMustInput(shouldEnter(PropertyFields.INSIDE3.getId())));
      }

      // The section heading goes on whatever slot sits at index 1; with the ID card slot hidden,
      // the front slot is index 0 with no heading and the left slot takes it.
      if(photoInfos.size()>1){
        photoInfos.get(1).withTitle(getString(R.string.property_building_photos));
      }

      // Does the same as the activity's OnDeleteClick and OnEditClick, but notifies through the
      // list's current adapter, because the adapter field is not set on this path.
      EditPhotoGridEcvAdapter.OnEditListener onEditListener = new  EditPhotoGridEcvAdapter.OnEditListener(){
        @Override
        public void OnDeleteClick(int position, String tag) {
          photoInfos.get(position).setPicPath(null);
          photoInfos.get(position).setPictype(1);
          if(rv_pic_list.getAdapter()!=null){
            rv_pic_list.getAdapter().notifyItemChanged(position);
          }

        }

        @Override
        public void OnEditClick(int position, String tag) {
          currentpos = position;
          String path = photoInfos.get(position).getPicPath();
          if(path != null){
            Bundle b = new Bundle();
            b.putString("viewTitle", path);
            startActivity(ActivityPhotoview.class, false, b);
          }else{
            ActivityPropertyFive.this.showPicDialog();
          }
        }
      };

      EditPhotoGridEcvAdapter adapter = new EditPhotoGridEcvAdapter(ActivityPropertyFive.this, photoInfos, onEditListener, this, null, 0, R.layout.item_editphoto);
      rv_pic_list.setAdapter(adapter);
      adapter.setData(photoInfos);
    }

  }
  /**
   * Shows the example pictures built in initData in a two-column grid, inside a transparent
   * full-width dialog that takes two thirds of the screen height.
   */
  private void showExample(List<CarExample> examples){
    AlertDialog exDialog = new AlertDialog.Builder(ActivityPropertyFive.this, R.style.MyDialog).create();
    exDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    exDialog.show();
    // Content is set after show so it replaces the layout AlertDialog installs when first shown;
    // the views below are looked up in that window.
    exDialog.setContentView(R.layout.dialog_carexhint);
    Window dilaogwindow = exDialog.getWindow();
    dilaogwindow.setBackgroundDrawableResource(android.R.color.transparent);
    // -1 is MATCH_PARENT for the width; the height is in pixels, so a 1800-pixel screen gives
    // 1200.
    dilaogwindow.setLayout(-1, ScreenUtil.getScreenHeight(ActivityPropertyFive.this)*2/3);
    TextView titloTv = (TextView) dilaogwindow.findViewById(R.id.tv_extitle);
    titloTv.setText(getString(R.string.property_building_example_title));
    RecyclerView exlist = (RecyclerView) dilaogwindow.findViewById(R.id.rv_exlist);
    ExampleShowAdapter adapter = new ExampleShowAdapter(ActivityPropertyFive.this, examples, R.layout.item_showexample);
    GridLayoutManager manager=new GridLayoutManager(this,2);
    exlist.setLayoutManager(manager);
    exlist.setAdapter(adapter);
    View closeBtn = dilaogwindow.findViewById(R.id.fl_close);
    closeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        exDialog.dismiss();
      }
    });
  }

  @Override
  protected void initData(Intent intent) {
    // Sets up what the rest of the page depends on: view binding, empty collections, the field
    // lists and the agreement flag, then the example list and the default slots.
    super.initData(intent);
    renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
    rv_pic_list = (ScrollRcvList) this.getView(R.id.rv_pic_list);
    btn_next = (Button) this.getView(R.id.bs5_btn_next);
    tv_sub_title = (TextView) this.getView(R.id.buysp_sub_title);
    mytitleBar = (MytitleBar) this.getView(R.id.mytitle);
    photoInfos = new ArrayList<PhotoInfo>();
    posmap = new SparseIntArray();
    affixIdHolder = new HashMap<String, String>();
    notEnter = FuseApplication.INS.getParamHolder().getNotenter();
    notshow = FuseApplication.INS.getParamHolder().getNotshow();
    examples = new ArrayList<CarExample>();
    PropertyMakPolicyParam param = FuseApplication.INS.getParamHolder()
        .getPropertyMakPolicyParam();
    // Without a stored policy parameter the flag keeps its default of false, so the agreement
    // dialog comes up on the first upload.
    if(param!=null){
      hasShowedAgreeDialog = param.isHasShowedAgreeDialog();
    }
    // Eight examples in the same order as the slots, listed even for slots that notHide removes.
    examples
        .add(new CarExample(R.mipmap.idcard, getString(R.string.car_sp5_item2)));
    examples
        .add(new CarExample(R.drawable.front_building, getString(R.string.property_building_front)));
    examples
        .add(new CarExample(R.drawable.left_building, getString(R.string.property_building_left)));
    examples
        .add(new CarExample(R.drawable.right_building, getString(R.string.property_building_right)));
    examples
        .add(new CarExample(R.drawable.your_building, getString(R.string.property_building_your)));
    examples
        .add(new CarExample(R.drawable.inside1_building,
            getString(R.string.property_building_inside, new Object[]{Integer.valueOf(1)})));
    examples
        .add(new CarExample(R.drawable.inside2_building,
            getString(R.string.property_building_inside, new Object[]{Integer.valueOf(2)})));
    examples
        .add(new CarExample(R.drawable.inside3_building,
            getString(R.string.property_building_inside, new Object[]{Integer.valueOf(3)})));
    // Default slots start with no picture; notHide decides whether a slot exists and shouldEnter
    // sets its must-input flag.
    if (notHide(PropertyFields.KTP.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_ktp_photos), shouldEnter(PropertyFields.KTP.getId()))
          .withTitle(getString(R.string.property_ktp_photos)).setFieldId(PropertyFields.KTP.getId()));
    }

    if (notHide(PropertyFields.FRONT.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_building_front), shouldEnter(PropertyFields.FRONT.getId()))
          .setFieldId(PropertyFields.FRONT.getId()));
    }
    if (notHide(PropertyFields.LEFT.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_building_left), shouldEnter(PropertyFields.LEFT.getId()))
          .setFieldId(PropertyFields.LEFT.getId()));
    }

    if (notHide(PropertyFields.RIGHT.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_building_right), shouldEnter(PropertyFields.RIGHT.getId()))
          .setFieldId(PropertyFields.RIGHT.getId()));
    }

    if (notHide(PropertyFields.YOUR_BUILDING.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_building_your), shouldEnter(PropertyFields.YOUR_BUILDING.getId()))
          .setFieldId(PropertyFields.YOUR_BUILDING.getId()));
    }

    if (notHide(PropertyFields.INSIDE1.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_building_inside, new Object[]{1}), shouldEnter(PropertyFields.INSIDE1.getId()))
          .setFieldId(PropertyFields.INSIDE1.getId()));
    }
    if (notHide(PropertyFields.INSIDE2.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_building_inside, new Object[]{2}), shouldEnter(PropertyFields.INSIDE2.getId()))
          .setFieldId(PropertyFields.INSIDE2.getId()));
    }
    if (notHide(PropertyFields.INSIDE3.getId())) {
      photoInfos.add(new PhotoInfo(getString(R.string.property_building_inside, new Object[]{3}), shouldEnter(PropertyFields.INSIDE3.getId()))
          .setFieldId(PropertyFields.INSIDE3.getId()));
    }

    if(photoInfos.size()>1){
      photoInfos.get(1).withTitle(getString(R.string.property_building_photos));
    }

    // Renewal type 2 appends one more slot for the existing policy, always marked must-input, so
    // checkDataOk blocks until it has a picture.
    if(FuseApplication.INS.getParamHolder().getRenewalType()==2){
      photoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_preview), true)
              .withTitle(getString(R.string.car_sp5_preview))  .setFieldId(PropertyFields.EXISTING_POLICY.getId()));
    }

  }

  /**
   * Page identity for tracking, chosen by the same renewal-type rule as the next button.
   */
  @Override
  protected BpPageInfor setThisPage() {
    if(renewalType==1 || renewalType==2){
      return new BpPageInfor("12306", "Information");
    }else{
      return new BpPageInfor("11906", "Information");
    }
  }

  /**
   * Returns true when the code matches any entry in notEnter; a null or empty list gives false, so
   * no slot is required.
   */
  private boolean shouldEnter(String code){
    if(notEnter!=null && notEnter.size()>0){
      for(FieldsEntity fieldsEntity:notEnter){
        if(fieldsEntity.getFields_code().equals(code)){
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns false when the code matches any entry in notshow; a null or empty list keeps every
   * slot.
   */
  private boolean notHide(String code){
    if(notshow!=null && notshow.size()>0){
      for(FieldsEntity fieldsEntity:notshow){
        if(fieldsEntity.getFields_code().equals(code)){
          return false;
        }
      }
    }
    return true;
  }
  /**
   * Each tap on the next button starts a fresh upload round, resetting the counter, the position
   * map and any affix ids from an earlier round.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.bs5_btn_next) {
      if (checkDataOk()) {
        sum = 0;
        posmap.clear();
        affixIdHolder.clear();
        for (int i = 0; i < photoInfos.size(); i++) {
          // Slots with no path or with the path "default" are skipped; pictures at positions 0, 2
          // and 5 give posmap {0:0, 1:2, 2:5} and sum 3.
          if (photoInfos.get(i).getPicPath() != null && ! photoInfos.get(i).getPicPath().equals("default")) {
            posmap.put(sum, i);
            sum = sum + 1;
          }
        }
        checkUpload();
      }
    }
  }

  /**
   * Decrements sum first, so with sum 3 the first upload is index 2 (position 5 in the example),
   * then 1, then 0; at -1 every slot is done and the page moves on.
   */
  private void checkUpload() {
    sum = sum - 1;
    if (sum >= 0) {
      // The agreement dialog takes the place of the first upload; its accept button calls
      // uploadPic with the already-decremented sum.
      if(!hasShowedAgreeDialog){
        showUploadAgreementDialog();
      }else{
        uploadPic(sum);
      }
    } else {
      goNext();
    }
  }

  /**
   * Accepting sets the flag both on this activity and on the stored policy parameter before the
   * upload starts.
   */
  private void showUploadAgreementDialog(){
    GeneralMsgDialog messageDialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
    messageDialog.setOkText(getString(R.string.dialog_accept));
    messageDialog.setCancelText(getString(R.string.norsp3_dialog_cancel));
    messageDialog.setMsg(getString(R.string.dialog_upload_hint));
    messageDialog.setTitie(getString(R.string.inbox_title));
    messageDialog.setOkButtonOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hasShowedAgreeDialog = true;
        PropertyMakPolicyParam param = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        if(param!=null){
          param.setHasShowedAgreeDialog(true);
        }
        messageDialog.dismiss();
        uploadPic(sum);
      }
    });
  }
  /**
   * Sends one picture, found through posmap, with a file category derived from the slot's field
   * id; the reply arrives in onResponse or onFailure.
   */
  private void uploadPic(int index) {
    File[] files = new File[1];
    files[0] = new File(photoInfos.get(posmap.get(index)).getPicPath());
    if (files[0].exists()) {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("affixId", "");
         params.put("fileCategory",PhotoInfo.getFileCategoryByFields4Property(
                 photoInfos.get(posmap.get(index)).getFieldId()));
      okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", params, "files", files, this);
    } else {
      // A path with no file behind it is skipped and the next lower index is tried, moving to
      // goNext once none remain.
      sum = sum - 1;
      if (sum >= 0) {
        uploadPic(sum);
      } else {
        goNext();
      }
    }
  }

  private void goNext() {
    // Affix ids are written to the policy parameter before the next page starts, so that page sees
    // this round's uploads.
    setAffixIdToParam();
    FuseApplication.INS.getParamHolder().setKtpphotoinfo(photoInfos);//给6页面留作备份
    startActivity(ActivityPropertySix.class, false);
  }

  /**
   * A null or empty slot list passes. Otherwise the first must-input slot with an empty path shows
   * a message naming it and fails the check. A path of "default" counts as filled here, although
   * onClick does not upload it.
   */
  private boolean checkDataOk() {
    if (photoInfos == null || photoInfos.size() <= 0)
      return true;
    for (PhotoInfo photoInfo : photoInfos) {
      if(photoInfo.isMustInput() && TextUtils.isEmpty(photoInfo.getPicPath())){
        showMsg(getString(R.string.hint_common_upload_hint, photoInfo.getItemName()));
        return false;
      }
    }
    return true;
  }

  @Override
  protected int contentView() {
    return R.layout.activity_property_sp5;
  }


  /**
   * Clears the tapped slot's path, sets pictype 1 and refreshes the row through the
   * PropertyPicAdapter field.
   */
  @Override
  public void OnDeleteClick(int position, String tag) {
    photoInfos.get(position).setPicPath(null);
    photoInfos.get(position).setPictype(1);
    adapter.notifyItemChanged(position);
  }

  /**
   * Records the slot before opening the picker so the result lands in it; a slot that already has
   * a picture opens the viewer with its path under "viewTitle" instead.
   */
  @Override
  public void OnEditClick(int position, String tag) {
    currentpos = position;
    String path = photoInfos.get(position).getPicPath();
    if(path != null){
      Bundle b = new Bundle();
      b.putString("viewTitle", path);
      startActivity(ActivityPhotoview.class, false, b);
    }else{
      showPicDialog();
    }

  }
  /**
   * The picker fragment hands back a path, and launchPic applies it to the slot at currentpos.
   */
  private void showPicDialog() {
     TakePhotosFragment fragment = TakePhotosFragment.getInstance();
     fragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
       @Override
       public void fileUrls(String fileUrl) {
         launchPic(fileUrl);
       }
     });
     fragment.show(getSupportFragmentManager(), "");
  }
  /**
   * On Android Q and later the returned path is stored as it is; older versions compress the file
   * first and store the compressed copy. A null path leaves the slot unchanged.
   */
  private void launchPic(String path) {
    if(path!=null){
      if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
        photoInfos.get(currentpos).setPicPath( path);
        photoInfos.get(currentpos).setPictype(1);
        if(rv_pic_list.getAdapter()!=null){
          rv_pic_list.getAdapter().notifyItemChanged(currentpos);
        }
      }else{
        launchFile(new File(path));
      }
    }
  }
  /**
   * onActivityResult handles request code 23 by resolving the returned Uri to a path.
   */
  public void openGallery() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    startActivityForResult(intent, 23);
  }
  /**
   * Asks the camera to write into a fixed cache file; onActivityResult handles request code 21 by
   * compressing that same file.
   */
  private void photo() {
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    File temp = new File(FileUtils.SDPATH + FileUtils.CACHER);
    if (!temp.exists()) {
      temp.getParentFile().mkdir();
    }

    Uri uri = null;
    // From Android N on, a file Uri cannot be handed to another app, so the file is shared through
    // the FileProvider authority with read permission granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      uri = FileProvider.getUriForFile(this
          , "com.torbevan.fusepro.fileprovider", temp);
    } else {
      uri = Uri.fromFile(temp);
    }
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    startActivityForResult(intent, 21);
  }
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }
  /**
   * Compresses with Luban into FileUtils.SDPATH. On success the compressed file's path replaces
   * the slot at currentpos; on error a wrong-picture message is shown and the slot keeps its old
   * value.
   */
  private void launchFile(final File oldFile) {
    Luban.with(this).load(oldFile).setTargetDir(FileUtils.SDPATH).setCompressListener(new OnCompressListener() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(File file) {
        photoInfos.get(currentpos).setPicPath(file.getPath());
        photoInfos.get(currentpos).setPictype(1);
        if(rv_pic_list.getAdapter()!=null){
          rv_pic_list.getAdapter().notifyItemChanged(currentpos);
        }

      }

      @Override
      public void onError(Throwable e) {
        showMsg(getString(R.string.hint_wrongpic));

      }
    }).launch();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 21:
        if (resultCode == RESULT_OK) {
          launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
        }
        break;
      case 23:
        if(resultCode==RESULT_OK){
          Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
          String picturePath = "";
          try {
            // A Uri that cannot be resolved to a path shows the wrong-picture message and stops
            // before compression.
            picturePath = getPath(selectedImage);
          }catch (Exception e){
            showMsg(getString(R.string.hint_wrongpic));
            return;
          }
          launchFile(new File(picturePath));
        }
        break;
    }
  }

  /**
   * Acts only when at least one upload succeeded this round. All nine picture fields are then
   * cleared and refilled from the holder, so a slot not uploaded this round ends up null. Field
   * ids outside the nine known ones are ignored.
   */
  private void setAffixIdToParam() {
    if (affixIdHolder != null && ! affixIdHolder.isEmpty()) {
      PropertyMakPolicyParam param = FuseApplication.INS.getParamHolder()
          .getPropertyMakPolicyParam();
      param.setKtpPicture(null);
      param.setFrontHousePicture(null);
      param.setLeftNeighbourPicture(null);
      param.setRightNeighbourPicture(null);
      param.setBuildingPicture(null);
      param.setInsidePicture1(null);
      param.setInsidePicture2(null);
      param.setInsidePicture3(null);
      param.setOldPolicyPicture(null);
      for(String key:affixIdHolder.keySet()){
        if(key==null || param==null){
          continue;
        }
        String value = affixIdHolder.get(key);
        if(key.equals(PropertyFields.KTP.getId())){
          param.setKtpPicture(value);
        }else if(key.equals(PropertyFields.FRONT.getId())){
          param.setFrontHousePicture(value);
        }else if(key.equals(PropertyFields.LEFT.getId())){
          param.setLeftNeighbourPicture(value);
        }else if(key.equals(PropertyFields.RIGHT.getId())){
          param.setRightNeighbourPicture(value);
        }else if(key.equals(PropertyFields.YOUR_BUILDING.getId())){
          param.setBuildingPicture(value);
        }else if(key.equals(PropertyFields.INSIDE1.getId())){
          param.setInsidePicture1(value);
        }else if(key.equals(PropertyFields.INSIDE2.getId())){
          param.setInsidePicture2(value);
        }else if(key.equals(PropertyFields.INSIDE3.getId())){
          param.setInsidePicture3(value);
        }else if(key.equals(PropertyFields.EXISTING_POLICY.getId())){
          param.setOldPolicyPicture(value);
        }
      }
      // Puts the updated parameter back into the holder.
      FuseApplication.INS.getParamHolder().setPropertyMakPolicyParam(param);

    }
  }
  private void setAffixIdByPos(String key, String value){
    if(affixIdHolder!=null){
      affixIdHolder.put(key, value);
    }
  }

  /**
   * A successful reply carries a generic result object, so it is serialized again and parsed as
   * FileUploadResultObj. sum still holds the index of the upload just sent, so posmap gives the
   * slot whose field id keys the new affix id before checkUpload moves to the next one.
   */
  @Override
  public void onResponse(String url, String result) {
    BaseResponse response = JSON.parseObject(result, BaseResponse.class);
    if (response.isSuccess()) {
      FileUploadResultObj uploadResultObj = JSON.parseObject(
          JSON.toJSONString(response.getResultObj()),
          FileUploadResultObj.class);
      if (uploadResultObj != null) {
        int pos = posmap.get(sum);
        setAffixIdByPos(photoInfos.get(pos).getFieldId(),
            uploadResultObj.getAffixId());
        checkUpload();
      }
    } else {
      // A failed reply only shows the error code; the chain stops, and the next tap on the button
      // starts a new round.
      showMsg(response.getErrorCode());
    }

  }

  /**
   * A network failure shows the message and also ends the round.
   */
  @Override
  public void onFailure(String url, String msg) {
    showMsg(msg);
  }
}
