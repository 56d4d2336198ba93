/*
 * Collects contact details and up to six photos for a fleet-type insurance request, then either
 * emails those details or submits an external-policy order. initViews copies the product name and
 * policy type from the launching intent into one OtherInsParam, which the layout binds to and
 * later steps fill in. Each picked photo is uploaded through okHttpUtil, and onResponse adds the
 * returned file record to that param and shows the picture. Button clicks call OtherInsViewMode,
 * whose results come back through onChanged. On a successful order, the success dialog's button
 * broadcasts events that close the product list and then finishes this screen.
 */
package com.torbevan.fusepro.otherIns.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.FileInfoBean;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.idflutter.databinding.ActivityOtherInsuranceBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherIns.entity.OtherInsParam;
import com.torbevan.fusepro.otherIns.viewMode.OtherInsViewMode;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.GeneralMsgNewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own listener: it observes ViewModel results, receives photo removals from
 * the picker, and receives upload results from okHttpUtil.
 */
public class ActivityOtherInsurance extends BaseActivity implements Observer<BaseResult>, SelectPhotoView.RemovedPicItem, OkHttpUtil.OnDownDataCompletedListener, RequestUIHelper {
    ActivityOtherInsuranceBinding binding;
    OtherInsViewMode viewMode;
    protected OkHttpUtil okHttpUtil;
    OtherInsParam otherInsParam;
    String insurance;
    /**
     * Non-null only while an email countdown runs; onFinish and onDestroy both reset it to null.
     */
    CountDownTimer timer;
    List<String> urls = new ArrayList<>();
    /**
     * Remaining countdown in milliseconds. The running timer updates it each second, and it
     * returns to 0 when the countdown ends.
     */
    long millis = 0;//倒计时
    /**
     * Checked before submitting; onChanged sets it to true whenever a result with code 10001
     * arrives.
     */
    boolean sendEmail = true;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_insurance);

    }



    @Override
    public void initViews(Bundle savedInstanceState) {
        // Created before binding.setOtherBean so the layout binds to this exact instance; the text
        // fields and uploaded file records both end up in it.
        otherInsParam = new OtherInsParam();
        viewMode = ViewModelProviders.of(this).get(OtherInsViewMode.class);
        // These are the same extra keys that ActivityOtherList puts when it routes a fleet product
        // here.
        insurance = getIntent().getStringExtra("Insurance");
        String type = getIntent().getStringExtra("type");
        StartPageInfor.getInstance().setType(type);
        binding.mytitle.setTitleText(insurance);
        otherInsParam.setPolicyType(type);
        otherInsParam.setProductName(insurance);
        binding.spvPic.setOpenAlbum(this);
        binding.setOtherBean(otherInsParam);
        MyRxView.getInstance().setRxViews(binding.tvFleetSendEmail, this);
        MyRxView.getInstance().setRxViews(binding.tvSubmit, this);
        binding.spvPic.setRemovedPicItem(this);
        // Caps the picker at six pictures.
        binding.spvPic.setPicNum(6);
        binding.spvPic.setPicturePathCallback(new SelectPhotoView.PicturePathCallback() {
            @Override
            public void pathCallback(String path) {
                // Shows the loading dialog before uploading; onResponse and onFailure are what
                // close it.
                showDialog("");
                uploadPic(path);
            }
        });
        okHttpUtil = ((FuseApplication) getApplication()).getHttpInstance();
        setMustInput(binding.tvPhotoTitle, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses viewMode, which is created in initViews, so initViews must already have run when
        // onStart is called.
        viewMode.getDatas().observe(this, this);
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                // Every error closes the loading dialog; the switch takes no action for any code.
                dismissDialog();
                switch (myThrowable.getCode()) {
                    case 10001:

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Returns true only when email, name and mobile are all non-empty and the email passes
     * TextUtil.complileEmail; otherwise the click that called it is dropped.
     */
    public boolean judgeContent() {
        if (otherInsParam.getPicEmail().length() > 0) {
            if (TextUtil.complileEmail(otherInsParam.getPicEmail())) {
                if (otherInsParam.getPicName().length() > 0) {
                    if (otherInsParam.getPicMobile().length() > 0) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                // Only an invalid email gets a message; an empty email, name or mobile returns
                // false with no feedback.
                GeneralMsgNewDialog.getInstance().showDialog(mActivity, false, getString(R.string.inputEmail));
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvFleetSendEmail) {
                if(!judgeContent()){
                    return;
                }
            // Throttles resending: a second tap during the countdown only shows the time left. For
            // example, a tap 12 s after the first shows about 18000 and sends nothing.
            if (timer != null) {
                GeneralMsgNewDialog.getInstance().showDialog(mActivity, false, Long.toString(millis), millis);
                return;
            }
            // A new countdown always runs a full 30000 ms, because onFinish puts millis back to 0.
            if (millis == 0) {
                millis = 30000;
            }
            // Ticks every 1000 ms, storing the remaining time in millis for the throttle message
            // above.
            timer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long l) {
                    millis = l;
                }
                @Override
                public void onFinish() {
                    timer = null;
                    millis = 0;
                }
            }.start();
            // The request goes out after the countdown has started, so a failed send still blocks
            // a retry until the 30 s run out.
            showDialog("");
            viewMode.fleetSendEmail(otherInsParam);
        } else if (v.getId() == R.id.tvSubmit) {
            if (!sendEmail) {
                GeneralMsgNewDialog.getInstance().showDialog(mActivity, false, getString(R.string.inputEmail));
                return;
            }
            if(!judgeContent()){
                return;
            }
            showDialog("");
            // The order uses the contact name as the insured name, so it is copied over before the
            // request.
            otherInsParam.setInsuredName(otherInsParam.getPicName());
            viewMode.orderExternalPolicy(otherInsParam);
        }
    }

    private void showDialogOk() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setDialogIcon(R.mipmap.icon_thankyou);
        msgDialog.setMsg(getString(R.string.hint_general_order, binding.fetPicName));
        msgDialog.setBottomClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgDialog.dismiss();
                        LiveEventBus.get().with("CarstInsuranceFinish").post("");
                        PolicySearch policySearch = new PolicySearch();
                        policySearch.setStatus("");
                        policySearch.setType("other");
                        EventBusUtils.post(new EventMessage(EventCode.POLICY_TYPE_STATUS, policySearch));
                        finish();
                    }
                }
        );
    }

    /**
     * Built when an order succeeds. Its button posts "CarstInsuranceFinish" (which
     * ActivityOtherList finishes on) and a POLICY_TYPE_STATUS event with type "other" and an empty
     * status, then closes this screen.
     */
    private void showHintDialog() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setOutsideCancelable(false);
        msgDialog.setDialogIcon(R.mipmap.icon_thankyou);
        msgDialog.setTitie(getString(R.string.pd_dialog_report_title));
        msgDialog.setMsg(getString(R.string.hint_general_order, binding.fetPicName.getText().toString()));
        msgDialog.setBottomClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgDialog.dismiss();
                        LiveEventBus.get().with("CarstInsuranceFinish").post("");
                        PolicySearch policySearch = new PolicySearch();
                        policySearch.setStatus("");
                        policySearch.setType("other");
                        EventBusUtils.post(new EventMessage(EventCode.POLICY_TYPE_STATUS, policySearch));
                        finish();
                    }
                }
        );
    }

    @Override
    public void onChanged(BaseResult baseResult) {
        // Every result closes the loading dialog first, whatever its outcome.
        dismissDialog();
        if (baseResult.getMyCode() == 10001) {
            sendEmail = true;
        }
        // Counts as success only when errorCode is empty and successCode is non-empty, and only
        // code 10002 opens the dialog; any other failure shows errorCode as a toast.
        if (baseResult.getErrorCode().length() <= 0 && baseResult.getSuccessCode().length() > 0) {
            if (baseResult.getMyCode() == 10002) {
                //成功出对话框
                showHintDialog();
            }
        } else {
            Toast.makeText(mActivity, baseResult.getErrorCode(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public void removed(int position) {
        // A valid index removes one record, and -1 clears them all; any other position is ignored.
        if (otherInsParam.getPhotoList().size() > position && position >= 0) {
            otherInsParam.getPhotoList().remove(position);
        } else if (position == -1) {
            otherInsParam.getPhotoList().clear();
        }
    }

    /**
     * Stores the path in fileUrl before uploading, because onResponse reads it back. Only a file
     * that exists on disk is sent.
     */
    private void uploadPic(String path) {
        fileUrl = path;
        File[] files = new File[1];
        files[0] = new File(path);
        if (files[0].exists()) {
            HashMap<String, String> paramsText = new HashMap<>();
            paramsText.put("fileCategory", "OtherInsurance");
            paramsText.put("affixId", "");
            // The result arrives in this activity's onResponse or onFailure.
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", paramsText, "files", files, this);
        }
    }

    /**
     * Local path of the upload in progress. onResponse pairs it with the server's record, so it
     * must not change before that response arrives.
     */
    String fileUrl = "";

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponse(String url, String data) {
        BaseResponse response = JSON.parseObject(data, BaseResponse.class);
        if (response != null) {
            if (response.isSuccess()) {
                FileInfoBean fileInfoBean = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileInfoBean.class);
                if (fileInfoBean != null) {
                    String picPath = response.getPicPath();
                    String affixPath = fileInfoBean.getAffixPath();
                    FileInfoBean fileCopy = new FileInfoBean();
                    fileCopy.setAffixId(fileInfoBean.affixId);
                    fileCopy.setAffixName(fileInfoBean.getAffixName());
                    // Falls back to the local path when the server returns an empty affixPath.
                    if (fileInfoBean.getAffixPath().length() > 0) {
                        fileCopy.setAffixPath(fileInfoBean.getAffixPath());
                    } else {
                        fileCopy.setAffixPath(fileUrl);
                    }
                    otherInsParam.addBean(fileCopy);
                    // The picker shows the local file, not the server path.
                    binding.spvPic.addPics(fileUrl);
                    if (urls != null && urls.size() > 0) {
                        urls.remove(0);
                        if (urls.size() > 0) {
                            uploadPic(urls.get(0));
                        } else {
                            dismissDialog();
                        }
                    } else {
                        dismissDialog();
                    }
                } else {
                    dismissDialog();
                }
            } else {
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onFailure(String reqContent, String msg) {
        // A failed upload only closes the loading dialog; nothing is added to the param.
        dismissDialog();
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onUserFailure(String msg) {

    }

    @Override
    public void onUserLocked(boolean isLocked, String message) {

    }

    @Override
    public void onNetWorkException(int errCode) {

    }

}
