/*
 * Runs the form for creating a vehicle claim, or editing one when a claim id is passed in.
 * initViews reads the intent extras and wires every view, then starts a detail fetch in edit mode.
 * One view-model callback handles both results: code 101 fills the form from the loaded claim, and
 * any other code is treated as the outcome of a submit. Photos follow their own path: spvOnClick
 * records which picker was tapped in stateId, the picker's path callback calls uploadPic, and
 * onResponse puts the returned server id into the view named by stateId. The fields typeCode and
 * eventDate tell the shared selection callbacks which form field a chosen value belongs to.
 */
package com.torbevan.fusepro.claim;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.FileInfoBean;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.dialogFragment.BottomDialogFragment;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;
import com.example.baselibrary.widget.photo.BasePictureAcquisition;
import com.example.baselibrary.widget.photo.FileInforBean;
import com.example.baselibrary.widget.photo.PhotoViewUrlBean;
import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityCreateClaimBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;
import com.torbevan.fusepro.claim.bean.CreateClaimBean;
import com.torbevan.fusepro.claim.bean.CreateClaimResultBean;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is itself the listener for clicks, upload responses, request UI events,
 * photo-picker taps and date confirmations, so the helpers below receive this instance as their
 * callback.
 */
public class ActivityCreateClaim extends BaseActivity implements MyOnClickListener,OkHttpUtil.OnDownDataCompletedListener,
        RequestUIHelper, SelectPhotoView.SelectPhotoViewOnClick, DateSelector.OkClickListener {


    /**
     * Assigned in getLayoutId; every other method reads views through it, so it must be set before
     * initViews touches any view.
     */
    ActivityCreateClaimBinding binding;
    /**
     * Request body built up during the session and sent to either editClaim or createAutoClaim; it
     * is also bound to the layout, so setters can show up on screen.
     */
    CreateClaimBean claimBean;
    CarClaimViewModel viewModel;
    /**
     * Holds the loaded claim in edit mode; the 101 branch of the view-model callback replaces it
     * with the parsed server result before setFileUrls reads it.
     */
    ClaimDetailsBean detailsBean;
    /**
     * These string defaults are overwritten in initViews; getStringExtra returns null for a
     * missing extra, which is why claimId is null-checked before use.
     */
    String fusePolicyCode ="";
    String productCode = "";
    String claimId = "";
    String claimCode = "";
    /**
     * Passed to the event-date selector; it stays 0 when the intent carries no such extra.
     */
    long takeEffect = 0;
    /**
     * Not used to build the request; it is only forwarded to the result screen after a submit.
     */
    boolean resubmit = false;
    DateSelector selector;
    protected OkHttpUtil okHttpUtil;
    String picPaths = "";
    /**
     * Filled from BasePictureAcquisition in edit mode; getUrlsPath searches it to map a server
     * affix id to a path.
     */
    List<FileInforBean> fielList = new ArrayList<>();
    /**
     * Chooses which field the "PropertyFilterItem" observer fills: 1 for province, 2 for city, set
     * just before the matching dialog opens.
     */
    int typeCode = 1;
    private int PROVINCE = 1;
    private int TOWN = 2;
    /**
     * Set to 1 for the event-date selector and 2 for the estimate-survey-date selector, so okClick
     * knows which field gets the chosen text; 0 means no selector was opened.
     */
    int eventDate = 0;
    /**
     * Queue read by onResponse: after each successful upload the head is removed and the next
     * path, if any, is uploaded.
     */
    List<String> urls = new ArrayList<>();
    /**
     * Local path of the upload in flight, kept so onResponse can pair the returned server id with
     * the file it came from.
     */
    String fileUrl = "";
    /**
     * View id of the photo picker tapped last; onResponse compares it with each picker id, so
     * while it is still 0 an uploaded photo is added to no view.
     */
    int stateId = 0;
    @Override
    public void getLayoutId() {
        // Inflates the layout through data binding, which is what creates the binding object used
        // everywhere else.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_claim);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        claimBean = new CreateClaimBean();
        viewModel = ViewModelProviders.of(this).get(CarClaimViewModel.class);
        claimCode = getIntent().getStringExtra("claimCode");
        fusePolicyCode = getIntent().getStringExtra("fusePolicyCode");
        productCode = getIntent().getStringExtra("pro");
        // Missing boolean and long extras fall back to false and 0.
        resubmit = getIntent().getBooleanExtra("resubmit",false);
        takeEffect = getIntent().getLongExtra("takeEffect",0);
        try {
            claimId = getIntent().getStringExtra("claimId");
            detailsBean = new ClaimDetailsBean();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(null!=claimCode){
            claimCode.length();
        }
        // The form starts with "No" selected and the ID-photo block hidden, which matches the "1"
        // set on the bean further down.
        binding.ftvNO.setSelected(true);
        binding.ftvYes.setSelected(false);
        binding.llPhotos.setVisibility(View.GONE);
        binding.setClaimBean(claimBean);
        MyRxView.getInstance().setMyRxViews(binding.mrlSubmit,"SUBMIT","20632",this);
        MyRxView.getInstance().setMyRxViews(binding.ftvNO,this);
        MyRxView.getInstance().setMyRxViews(binding.ftvYes,this);
        okHttpUtil = ((FuseApplication)this.getApplication()).getHttpInstance();
        // Damage photos are capped at six to match the six vehicle image fields filled at submit;
        // each ID picker holds one photo, which submit reads as element 0.
        binding.spvDamage.setOpenAlbum(this,this);
        binding.spvDamage.setPicNum(6);
        binding.spvPhotoID.setOpenAlbum(this,this);
        binding.spvPhotoID.setPicNum(1);
        binding.spvSIMID.setOpenAlbum(this,this);
        binding.spvSIMID.setPicNum(1);
        binding.spvSTNKID.setOpenAlbum(this,this);
        binding.spvSTNKID.setPicNum(1);
        MyRxView.getInstance().setMyRxViews(binding.fovEventDate,this);
        MyRxView.getInstance().setMyRxViews(binding.fovSelectProvince,this);
        MyRxView.getInstance().setMyRxViews(binding.fovSelectCity,this);
        MyRxView.getInstance().setMyRxViews(binding.fovEstimateSurveyDate,this);
        // Bound to this activity's lifecycle; a province choice (typeCode 1) also clears the city
        // text and value, so a city from the earlier province can't be submitted with the new one.
        LiveEventBus.get().with("PropertyFilterItem", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean s) {
                switch (typeCode){
                    case 1:
                        claimBean.setLocationIncident_TEXT(s.getName());
                        claimBean.setLocationIncident_VALUE(s.getCode());
                        binding.fovSelectProvince.setContents(s.getName());
                        claimBean.setLocationCity_TEXT("");
                        claimBean.setLocationCity_VALUE("");
                        binding.fovSelectCity.setContents("");

                        break;
                    case 2:
                        claimBean.setLocationCity_TEXT(s.getName());
                        claimBean.setLocationCity_VALUE(s.getCode());
                        binding.fovSelectCity.setContents(s.getName());
                        break;
                }
            }
        });
        // Keeps the bean's default in step with the "No" button selected above.
        claimBean.setTplIncident("1");
        claimBean.setFusePolicyCode(fusePolicyCode);
        // The same callback serves the detail fetch and the create/edit submit, and the result
        // code tells them apart.
        viewModel.setParameterCallback(new BaseViewMode.OnParameterCallback() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                dismissDialog();
                if(baseResult.getMyCode() == 101){//取数据
                    if(baseResult.getResultObj()!=null){
                        // Round-trips the generic result through JSON to turn it into a typed
                        // ClaimDetailsBean.
                        detailsBean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), ClaimDetailsBean.class);
                        claimBean.setLocationIncident_TEXT(detailsBean.getLocationIncidentText());
                        claimBean.setLocationIncident_VALUE(detailsBean.getLocationIncidentCode());
                        claimBean.setLocationCity_TEXT(detailsBean.getLocationCityText());
                        claimBean.setLocationCity_VALUE(detailsBean.getLocationCityCode());
                        showTplIncident(detailsBean.getTPLIncident());
                        // Six vehicle images and then the ID, SIM and STNK ids are passed in one
                        // list, so a single getPicUrl call resolves them all.
                        List<String> strings = new ArrayList<>();
                        strings.add(detailsBean.getVehicleImageOne());
                        strings.add(detailsBean.getVehicleImageTwo());
                        strings.add(detailsBean.getVehicleImageThree());
                        strings.add(detailsBean.getVehicleImageFour());
                        strings.add(detailsBean.getVehicleImageFive());
                        strings.add(detailsBean.getVehicleImageSix());
                        strings.add(detailsBean.getIdPhoto());
                        strings.add(detailsBean.getIdSim());
                        strings.add(detailsBean.getIdStnk());
                        BasePictureAcquisition acquisition = new BasePictureAcquisition(ActivityCreateClaim.this);
                        acquisition.getPicUrl(strings, new BasePictureAcquisition.OnPictureServerPath() {
                            @Override
                            public void serverPather(List<FileInforBean> beanList, String picPath) {
                                // setFileUrls runs only here, after paths are resolved, because
                                // getUrlsPath needs fielList to map ids to local paths.
                                picPaths = picPath;
                                fielList = beanList;
                                setFileUrls();
                            }
                        });
                    }
                }else {
                    // Any code other than 101 is treated as a submit result; getErrorCode must not
                    // be null here, since its length is read directly.
                    dismissDialog();
                    if(baseResult.getErrorCode().length()>0){
                        showMsg(baseResult.getErrorCode());
                    }
                    // On a result object the activity opens the result screen and finishes, so
                    // Back does not lead to the submitted form.
                    if(baseResult.getResultObj()!=null){
                        CreateClaimResultBean bean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), CreateClaimResultBean.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("result",bean);
                        bundle.putBoolean("resubmit",resubmit);
                        bundle.putString("pro",productCode);
                        ARouter.getInstance().build("/claim/ActivityClaimResult").with(bundle).navigation();
                        finish();
                    }
                }
            }

            @Override
            public void onError(MyThrowable myThrowable) {
                dismissDialog();
            }
        });
        // Edit mode is chosen only by a non-empty claimId, but the details are fetched by
        // claimCode; the progress dialog is closed in the callback.
        if(claimId!=null && claimId.length()>0){
            showDialog("");
            binding.myTitleBar.setTitleText(getString(R.string.EditClaim));
            viewModel.getClaimDetail(claimCode);
        }
        // The four picker callbacks are identical: each shows progress and uploads, and the target
        // view is picked later from stateId, not here.
        binding.spvPhotoID.setPicturePathCallback(new SelectPhotoView.PicturePathCallback() {
            @Override
            public void pathCallback(String filePath) {
                showDialog("");
                uploadPic(filePath);
            }
        });
        binding.spvSTNKID.setPicturePathCallback(new SelectPhotoView.PicturePathCallback() {
            @Override
            public void pathCallback(String filePath) {
                showDialog("");
                uploadPic(filePath);
            }
        });
        binding.spvSIMID.setPicturePathCallback(new SelectPhotoView.PicturePathCallback() {
            @Override
            public void pathCallback(String filePath) {
                showDialog("");
                uploadPic(filePath);
            }
        });
        binding.spvDamage.setPicturePathCallback(new SelectPhotoView.PicturePathCallback() {
            @Override
            public void pathCallback(String filePath) {
                showDialog("");
                uploadPic(filePath);
            }
        });
    }
    @Override
    protected BpPageInfor setThisPage() {         return new BpPageInfor("10613","Create Claim"); }

    /**
     * Linear search of fielList for an entry whose affix id equals url; the first match's path is
     * returned. For example, url "a1" with an entry {affixId "a1", path "/x.jpg"} gives "/x.jpg",
     * and with no match the input "a1" comes back unchanged.
     */
    public String getUrlsPath(String url){
        for (FileInforBean bean:fielList) {
            if(fileUrl!=null && bean.getAffixId().equals(url)){
                url = bean.getAffixPath();
                break;
            }
        }
        return url;
    }



    /**
     * Turns each non-empty image id of the loaded claim into a photo entry, with the server id as
     * net url and a resolved path as local url, so submit can read the ids back through getNetUrl.
     * The three ID pickers are filled only when the loaded TPL value is 2, when their block is
     * visible. Every getter used here must return a non-null string, because length() is called on
     * it directly.
     */
    public void setFileUrls(){
        if(detailsBean.getTPLIncident() == 2){
            if (detailsBean.getIdPhoto().length()>0){
                PhotoViewUrlBean bean =new PhotoViewUrlBean();
                bean.setLocalUrl(getUrlsPath(detailsBean.getIdPhoto()));
                bean.setNetUrl(detailsBean.getIdPhoto());
                binding.spvPhotoID.addPics(bean);
            }
            if (detailsBean.getIdSim().length()>0){
                PhotoViewUrlBean bean =new PhotoViewUrlBean();
                bean.setLocalUrl(getUrlsPath(detailsBean.getIdSim()));
                bean.setNetUrl(detailsBean.getIdSim());
                binding.spvSIMID.addPics(bean);
            }
            if (detailsBean.getIdStnk().length()>0){
                PhotoViewUrlBean bean =new PhotoViewUrlBean();
                bean.setLocalUrl(getUrlsPath(detailsBean.getIdStnk()));
                bean.setNetUrl(detailsBean.getIdStnk());
                binding.spvSTNKID.addPics(bean);
            }
        }


        if (detailsBean.getVehicleImageOne().length()>0){
            PhotoViewUrlBean bean =new PhotoViewUrlBean();
            bean.setLocalUrl(getUrlsPath(detailsBean.getVehicleImageOne()));
            bean.setNetUrl(detailsBean.getVehicleImageOne());
            binding.spvDamage.addPics(bean);
        }

        if (detailsBean.getVehicleImageTwo().length()>0){
            PhotoViewUrlBean bean =new PhotoViewUrlBean();
            bean.setLocalUrl(getUrlsPath(detailsBean.getVehicleImageTwo()));
            bean.setNetUrl(detailsBean.getVehicleImageTwo());
            binding.spvDamage.addPics(bean);
        }

        if (detailsBean.getVehicleImageThree().length()>0){
            PhotoViewUrlBean bean =new PhotoViewUrlBean();
            bean.setLocalUrl(getUrlsPath(detailsBean.getVehicleImageThree()));
            bean.setNetUrl(detailsBean.getVehicleImageThree());
            binding.spvDamage.addPics(bean);
        }

        if (detailsBean.getVehicleImageFour().length()>0){
            PhotoViewUrlBean bean =new PhotoViewUrlBean();
            bean.setLocalUrl(getUrlsPath(detailsBean.getVehicleImageFour()));
            bean.setNetUrl(detailsBean.getVehicleImageFour());
            binding.spvDamage.addPics(bean);
        }

        if (detailsBean.getVehicleImageFive().length()>0){
            PhotoViewUrlBean bean =new PhotoViewUrlBean();
            bean.setLocalUrl(getUrlsPath(detailsBean.getVehicleImageFive()));
            bean.setNetUrl(detailsBean.getVehicleImageFive());
            binding.spvDamage.addPics(bean);
        }

        if (detailsBean.getVehicleImageSix().length()>0){
            PhotoViewUrlBean bean =new PhotoViewUrlBean();
            bean.setLocalUrl(getUrlsPath(detailsBean.getVehicleImageSix()));
            bean.setNetUrl(detailsBean.getVehicleImageSix());
            binding.spvDamage.addPics(bean);
        }

        // Hands the loaded claim to the layout's data binding once all pictures are added.
        binding.setDetailsBean(detailsBean);
    }

    @Override
    public void myOnClick(View view) {
        if (view.getId() == binding.fovEstimateSurveyDate.getId()){
            // The value 2 sends the date confirmed in okClick to the estimate-survey-date field.
            eventDate = 2;
            selector = new DateSelector(this,binding.fovEventDate.tvContent,false);
            selector.setOkClickListener(this);
        }else if (view.getId() == binding.fovSelectProvince.getId()){
            // typeCode must be set before the dialog opens, because the LiveEventBus observer
            // reads it when the choice comes back.
            typeCode = PROVINCE;
            BottomDialogFragment.getInstance("PROVINCE","",binding.fovSelectProvince.getTitle()).show(getSupportFragmentManager(),"PROVINCE");
        }else if (view.getId() == binding.fovSelectCity.getId()){
            typeCode = TOWN;
            // The current province text is passed to the city dialog along with the field title.
            BottomDialogFragment.getInstance("TOWN",binding.fovSelectProvince.getText(),binding.fovSelectCity.getTitle()).show(getSupportFragmentManager(),"TOWN");
        }else if (view.getId() == binding.fovEventDate.getId()){
            eventDate = 1;
            // The event-date selector also receives takeEffect, which is 0 when the intent gave
            // none.
            selector = new DateSelector(this,binding.fovEventDate.tvContent,true,takeEffect);
            selector.setOkClickListener(this);
        }else if (view.getId() == binding.ftvNO.getId()){

            showTplIncident(1);

        }else if (view.getId() == binding.ftvYes.getId()){
            showTplIncident(2);
        }else if (view.getId() == R.id.mrlSubmit){
            // Validation stops at the first empty or invalid field and names it through its title,
            // so the user sees one message at a time, in form order.
            if (binding.fovReporterName.getText().length() <=0){
                showInputMsg(binding.fovReporterName.getTitle());
                return;
            }
            if (binding.fovReporterEmail.getText().length() <=0){
                showInputMsg(binding.fovReporterEmail.getTitle());
                return;
            }
            if (binding.fovReporterEmail.getText().length() <=0){
                showInputMsg(binding.fovReporterEmail.getTitle());
                return;
            }
            if(!TextUtil.complileEmail(binding.fovReporterEmail.getText())){
                showMsg(getString(R.string.inputEmail));
                return;
            }
            if (binding.fovReporterTelphone.getText().length() <=0){
                showInputMsg(binding.fovReporterTelphone.getTitle());
                return;
            }
            if (binding.fovSelectProvince.getText().length() <=0){
                showSelectMsg(binding.fovSelectProvince.getTitle());
                return;
            }
            if (binding.fovSelectCity.getText().length() <=0){
                showSelectMsg(binding.fovSelectCity.getTitle());
                return;
            }
            if (binding.fovChronologyIncident.getText().length() <=0){
                showInputMsg(binding.fovChronologyIncident.getTitle());
                return;
            }
            if (binding.fovEventDate.getText().length() <=0){
                showSelectMsg(binding.fovEventDate.getTitle());
                return;
            }
            if (binding.fovSurveyLocation.getText().length() <=0){
                showInputMsg(binding.fovSurveyLocation.getTitle());
                return;
            }
            // The three ID photos are required only when "Yes" is selected; the first net url of
            // each, the server affix id, goes into the bean.
            if (binding.ftvYes.isSelected()){
                if (binding.spvPhotoID.getNetUrl().size() <=0){
                    showSelectMsg(getString(R.string.PhotoID));
                    return;
                }else {
                    claimBean.setIdPhoto(binding.spvPhotoID.getNetUrl().get(0));
                }
                if (binding.spvSIMID.getNetUrl().size() <=0){
                    showSelectMsg(getString(R.string.SIMID));
                    return;
                }else {
                    claimBean.setIdSim(binding.spvSIMID.getNetUrl().get(0));
                }
                if (binding.spvSTNKID.getNetUrl().size() <=0){
                    showSelectMsg(getString(R.string.STNKID));
                    return;
                }else {
                    claimBean.setIdStnk(binding.spvSTNKID.getNetUrl().get(0));
                }
            }
            // The chosen day text gets " 12:00:00" appended and is parsed with "dd/MM/yyyy
            // HH:mm:ss" into epoch milliseconds, which the bean stores as a string.
            if (binding.fovEventDate.getText().length() >0){
                String date = binding.fovEventDate.getText()+" 12:00:00";
                claimBean.setEventDate(String.valueOf(FormatUtils.date2Millis(date,"dd/MM/yyyy HH:mm:ss")));
            }else {
                claimBean.setEventDate("0");
            }
            // The survey date is optional; when it is empty the bean keeps whatever value it held
            // before.
            if (binding.fovEstimateSurveyDate.getText().length() >0){
                String date = binding.fovEstimateSurveyDate.getText()+" 12:00:00";
                claimBean.setEstimateSurveyDate(String.valueOf(FormatUtils.date2Millis(date,"dd/MM/yyyy HH:mm:ss")));
            }
            claimBean.setReporterName(binding.fovReporterName.getText());
            claimBean.setReporterEmail(binding.fovReporterEmail.getText());
            claimBean.setReporterTelephone(binding.fovReporterTelphone.getText());
            claimBean.setSurveyLocation(binding.fovSurveyLocation.getText());
            claimBean.setChronologyIncident(binding.fovChronologyIncident.getText());
            claimBean.setReportVia("4");
            // At least one damage photo is required; net urls map by index to image one through
            // six, so with three photos only slots one to three are set and the rest keep their
            // earlier values.
            if(binding.spvDamage.getNetUrl().size() <=0){//必填，车辆损失照片
                showInputMsg(getString(R.string.PhotosVehicleDamage));
                return;
            }else {
                List<String> strings = binding.spvDamage.getNetUrl();
                for (int i=0;i<strings.size();i++){
                    switch (i){
                        case 0:
                            claimBean.setVehicleImageOne(strings.get(i));
                            break;
                        case 1:
                            claimBean.setVehicleImageTwo(strings.get(i));
                            break;
                        case 2:
                            claimBean.setVehicleImageThree(strings.get(i));
                            break;
                        case 3:
                            claimBean.setVehicleImageFour(strings.get(i));
                            break;
                        case 4:
                            claimBean.setVehicleImageFive(strings.get(i));
                            break;
                        case 5:
                            claimBean.setVehicleImageSix(strings.get(i));
                            break;
                    }
                }
            }

            // The progress dialog shown here is closed in the view-model callback, on both success
            // and error.
            showDialog("");
            // An edit also carries the claim id, the policy code and an app flag of "YES"; a new
            // claim sends the bean as built.
            if(claimId!=null && claimId.length()>0){
                claimBean.setFusePolicyCode(fusePolicyCode);
                claimBean.setClaimId(claimId);
                claimBean.setApp("YES");
                viewModel.editClaim(claimBean);
            }else {
                viewModel.createAutoClaim(claimBean);
            }

        }
    }

    /**
     * 事故对方的联动效应
     */
    public void showTplIncident(int type){
        // Type 1 hides the ID-photo block and selects "No"; type 2 shows it and selects "Yes"; any
        // other value changes nothing.
        if( 1 == type){
            claimBean.setTplIncident("1");
            binding.llPhotos.setVisibility(View.GONE);
            binding.ftvNO.setSelected(true);
            binding.ftvYes.setSelected(false);
            return;
        }
        if(2 == type){
            claimBean.setTplIncident("2");
            binding.llPhotos.setVisibility(View.VISIBLE);
            binding.ftvNO.setSelected(false);
            binding.ftvYes.setSelected(true);
            return;
        }
    }


    /**
     * Uploads one file, as a one-element array under the "files" part with category "Claim" and an
     * empty affixId; a request is sent only when the file exists on disk.
     */
    private void uploadPic(String path){
        fileUrl = path;
        File[] fileList = new File[1];
        fileList[0] = new File(path);
        if(fileList[0].exists()){

            HashMap<String,String> map = new HashMap<>();
            map.put("affixId","");
            map.put("fileCategory","Claim");
           // The activity is passed as the listener, so the outcome arrives in onResponse or
           // onFailure.
           okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload",map,"files",fileList,this);
        }

    }


    @Override
    public void onResponse(String url, String jsonBody) {
        // On success the result is converted to FileInfoBean, and its affix id plus the saved
        // local path become a photo entry for the picker named by stateId. Then the urls queue
        // moves on: the head is removed and the next path is uploaded, or the dialog is closed
        // once the queue is empty. Each failed or empty branch also closes the dialog.
        BaseResponse response = JSON.parseObject(jsonBody,BaseResponse.class);
        if(response !=null){
            if(response.isSuccess()){
                FileInfoBean bean = JSON.parseObject(JSON.toJSONString(response.getResultObj()),FileInfoBean.class);
                if(null!=bean){
                    String files = response.getPicPath();
                    String t  =bean.getAffixPath();
                    ////拿到返回的数据了
                    PhotoViewUrlBean urlBean = new PhotoViewUrlBean();
                    urlBean.setNetUrl(bean.getAffixId());
                    urlBean.setLocalUrl(fileUrl);
                    if(stateId == binding.spvPhotoID.getId()){
                        binding.spvPhotoID.addPics(urlBean);
                    }else if(stateId == binding.spvSTNKID.getId()){
                        binding.spvSTNKID.addPics(urlBean);
                    }else if(stateId == binding.spvSIMID.getId()){
                        binding.spvSIMID.addPics(urlBean);
                    }else if(stateId == binding.spvDamage.getId()){
                        binding.spvDamage.addPics(urlBean);
                    }
                    if(urls !=null && urls.size()>0){
                        urls.remove(0);
                        if(urls.size()>0){
                            uploadPic(urls.get(0));
                        }else {
                            dismissDialog();
                        }
                    }else {
                        dismissDialog();
                    }
                }else {
                    dismissDialog();
                }
            }else {
                dismissDialog();
            }
        }else {
            dismissDialog();
        }
    }

    @Override
    public void onFailure(String url, String exMessage) {
        dismissDialog();
        showMsg(exMessage);
    }

    @Override
    public void onNetWorkException(int code) {

    }



    @Override
    public void onUserFailure(String error) {

    }

    @Override
    public void onUserLocked(boolean isLocked, String message) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onRequestStart() {

    }


    @Override
    public void spvOnClick(View view) {
        if (view.getId() == binding.spvPhotoID.getId()){
            stateId = binding.spvPhotoID.getId();
        }else if (view.getId() == binding.spvSTNKID.getId()){
            stateId = binding.spvSTNKID.getId();
        }else if (view.getId() == binding.spvSIMID.getId()){
            stateId = binding.spvSIMID.getId();
        }else if (view.getId() == binding.spvDamage.getId()){
            stateId = binding.spvDamage.getId();
        }


    }

    @Override
    public void okClick(View view, String s) {
        if(eventDate == 1){
            binding.fovEventDate.setTextContent(s);
        }else  if(eventDate == 2){
            binding.fovEstimateSurveyDate.setTextContent(s);
        }
    }

    @Override
    public void okClickWithFlag(View view, String s, String flag) {

    }


}
