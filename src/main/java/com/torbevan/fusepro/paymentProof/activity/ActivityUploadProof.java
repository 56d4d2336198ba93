/*
 * Screen that shows, or lets the user submit, payment proof pictures for a policy or bill.
 * initData reads the launch extras, prefixes relative proof URLs, and switches to read-only when
 * editing is not allowed; initView then loads those proofs into the photo view. Confirm runs a
 * check and a confirmation dialog, then initUpload. initUpload keeps affix ids of pictures already
 * on the server and queues local files through posmap. uploadPic, onResponse and checkUpload then
 * upload the queued files one at a time, counting sum down, and gonext posts every collected affix
 * id with the payment fields. After a successful submit the screen turns read-only, and leaving
 * returns the picture list as the result.
 */
package com.torbevan.fusepro.paymentProof.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.payment.PaymentProofInfo;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.photo.PhotoViewUrlBean;
import com.example.baselibrary.widget.photo.SelectPhotoAdapter;
import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Description:上传图片
 */

public class ActivityUploadProof extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Sizes filepath and caps how many pictures the photo view accepts.
     */
    private static final int MAX_FILENUM = 20;//最大图片数量

    /**
     * Comes from the "data" extra; when false, setOnlyShow hides submission and confirm is
     * disabled.
     */
    private boolean canedit;//是否可以上传图片
    /**
     * Written by the delete listener and read later by the delete dialog's confirm, so it holds
     * the position between the two.
     */
    private int currentpos;//当前删除项
    private BitmapDataSubscriber.OnImageDownLoadCompleteListerer mlisterer = new BitmapDataSubscriber.OnImageDownLoadCompleteListerer() {
        @Override
        public void onDownLoadOver(int position, String size) {
            tv_size.setText(checkNull(size));
            if (size.equals("0 MB")) {
                filepath[0] = null;
                img_del.setVisibility(View.GONE);
            }
        }
    };
    Button btn_confirm;
    ImageView img_del;
    SimpleDraweeView sdv_proof;
    TextView tv_size;
    TextView tvTopDes;
    List<PhotoInfo> carphotoinfo;
    List<PhotoInfo> ktpinfo;
    MytitleBar mytitleBar;

    private List<View> imgholder;//存放图片的view集合
    private String[] filepath;//存放图片在本地的路径，可空。 因为filepath的长度为20，所以应该将本地图片的顺位情况映射到posmap中，映射到filepath中
    /**
     * After initUpload this is the count of local files to send; during upload it is counted down
     * and used as the posmap key of the next file.
     */
    private int sum;//图片数量
    /**
     * Maps queue keys 0..sum-1 to the filepath indexes that hold local paths, in ascending index
     * order. Example: local paths at indexes 1 and 3 give {0→1, 1→3} with sum 2.
     */
    private SparseIntArray posmap;
    private List<String> affixs;//图片在服务器的标志，用于上传图片最后发送给服务器
    private List<TextView> listSizeTvs;
    private String fusecode;//保单code
    /**
     * Set true only when the final submit succeeds; it decides whether leaving prompts the user
     * and whether picture data is returned.
     */
    private boolean hasSubmit;//用户是否提交过图片
    SelectPhotoView photoview;
    private ArrayList<PaymentProofInfo> proofInfos = new ArrayList<>();
    /**
     * Chooses the alternative endpoints used by gonext and uploadProof.
     */
    private boolean isOther = false;
    /**
     * Read from the "paymenytype" extra, default 0, and sent as a string in gonext.
     */
    private int isInstallment;
    private String paymentID;
    private String billNo;

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10612"
                , "Bank Transfer Proof");
    }

    @Override
    protected void initData(Intent savedInstanceState) {
        super.initData(savedInstanceState);
        sdv_proof = (SimpleDraweeView) getView(R.id.img_proof);
        tv_size = (TextView) getView(R.id.tv_size1);
        img_del = (ImageView) getView(R.id.proof_del);
        btn_confirm = (Button) getView(R.id.btn_confirm);
        photoview = (SelectPhotoView) getView(R.id.photoview);
        mytitleBar = (MytitleBar) getView(R.id.choose_risk_title);
        tvTopDes = (TextView) getView(R.id.tvTopDes);

        // The collections are created before the extras are read and before any upload can run, so
        // later steps never meet null lists.
        imgholder = new ArrayList<>();
        filepath = new String[MAX_FILENUM];
        posmap = new SparseIntArray();
        ktpinfo = new ArrayList<>();
        carphotoinfo = new ArrayList<>();
        listSizeTvs = new ArrayList<>();
        affixs = new ArrayList<>();


        // Same leave logic as the back key in onKeyDown.
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未提交、可编辑且已有图片时提示稍后提交
                if (!hasSubmit && canedit && photoview.getLocalFileUrl().size() > 1) {
                    // The threshold of more than one entry matches checkNullOk, where a single
                    // entry counts as having no pictures.
                    showSubmitLaterDialog();
                } else {
                    if (hasSubmit) {//已提交成功，返回图片数据
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        // The current picture list goes back under "params" on the same intent
                        // that launched this screen.
                        bundle.putSerializable("params", returnData());
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }


            }
        });
        btn_confirm.setOnClickListener(this);


        //设置界面
        if (savedInstanceState != null && savedInstanceState.getExtras() != null) {
            savedInstanceState.getExtras().getString("loadUrl");
            fusecode = savedInstanceState.getExtras().getString("policy");
            canedit = savedInstanceState.getExtras().getBoolean("data");
            isOther = savedInstanceState.getExtras().getBoolean("isOther", false);
            isInstallment = savedInstanceState.getExtras().getInt("paymenytype", 0);
            paymentID = savedInstanceState.getExtras().getString("paymenyID", "");
            billNo = savedInstanceState.getExtras().getString("paymeny_bill_no", "");//还款账单交易单号用于里财险上传支付凭证
            String picPath = savedInstanceState.getExtras().getString("pic_path", "");//图片路径前头地址
            // Confirm is enabled only when the caller allows editing.
            btn_confirm.setEnabled(canedit);

            // This may be null when the extra is absent; both uses below check for null.
            proofInfos = (ArrayList<PaymentProofInfo>) savedInstanceState.getExtras().getSerializable("params");
            //相对路径需要拼接图片路径前头地址
            if (proofInfos != null && proofInfos.size() > 0 && picPath.length() > 0) {
                // Only relative URLs get the prefix. Example: prefix "P/" and "img/1.jpg" become
                // "P/img/1.jpg", while values starting with "http" or "www" stay as they are.
                for (PaymentProofInfo paymentProofInfo : proofInfos) {
                    String fileAffixUrl = paymentProofInfo.getFileAffixUrl();
                    if (fileAffixUrl != null && !fileAffixUrl.startsWith("http") && !fileAffixUrl.startsWith("www")) {
                        paymentProofInfo.setFileAffixUrl(picPath + fileAffixUrl);
                    }
                }
            }

            if (!canedit) {
                setOnlyShow();//若进入该页面不可以提交，做出相应调整
            }
        }


    }


    @Override
    protected void initView() {
        super.initView();
        //设置最大能装在数量
        photoview.setPicNum(MAX_FILENUM);
        photoview.setOpenAlbum(this);
        photoview.setReverse(true);
        // Uses proofInfos as prepared in initData, relative URLs already prefixed.
        if (proofInfos != null && proofInfos.size() > 0) {
            photoview.addPaymentProofPics(proofInfos);
        }
        // Deletion is deferred: the position is stored here, and the item is removed only when the
        // dialog is confirmed.
        photoview.setDeleteListener(new SelectPhotoAdapter.DeleteListener() {
            @Override
            public void onDelete(int position) {
                currentpos = position;
                showDeleteDialog();
            }
        });
    }

    /**
     * 设置界面只可供查看
     */
    private void setOnlyShow() {
        // Used both on entry when editing is off and after a successful submit. It hides the
        // description and confirm button and turns off the photo view's exhibition and delete
        // flags.
        tvTopDes.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.GONE);
        photoview.exhibition(false);
        photoview.isDelete(false);
    }


    /**
     * 确认删除图片
     */
    private void showDeleteDialog() {
        GeneralFrameDialog generalDialogs = GeneralFrameDialog.getInstance(getString(R.string.pd_proof_delete), getString(R.string.tx_cancle), getString(R.string.btn_confirm));
        generalDialogs.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                // Removes the item whose position the delete listener stored in currentpos.
                photoview.deleteItem(currentpos);
            }

            @Override
            public void gdCancel() {

            }
        });
        generalDialogs.show(getSupportFragmentManager(), "GeneralFrameDialog");
    }

    /**
     * 确认稍后提交
     */

    private void showSubmitLaterDialog() {
        GeneralFrameDialog generalDialogs = GeneralFrameDialog.getInstance(getString(R.string.pd_proof_later), getString(R.string.tx_cancle), getString(R.string.btn_confirm));
        generalDialogs.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                // Finishes without setting a result, so nothing is returned to the caller.
                finish();
            }

            @Override
            public void gdCancel() {

            }
        });
        generalDialogs.show(getSupportFragmentManager(), "GeneralFrameDialog");
    }

    /**
     * 确认提交
     */
    private void showSubmitConfirmDialog() {
        GeneralFrameDialog generalDialogs = GeneralFrameDialog.getInstance(getString(R.string.pd_proof_submit_confirm), getString(R.string.tx_cancle), getString(R.string.btn_confirm));
        generalDialogs.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                // The upload chain starts only after this second confirmation.
                initUpload();
            }

            @Override
            public void gdCancel() {

            }
        });
        generalDialogs.show(getSupportFragmentManager(), "GeneralFrameDialog");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 上传第pos张本地图片，文件不存在时跳到下一张，全部处理完后正式提交
     */
    private void uploadPic(int pos) {
        // Turns the queue key into a filepath index, then wraps the single file in an array
        // because postFileUpload takes an array.
        File file[] = new File[]{new File(filepath[posmap.get(pos)])};
        // Its response arrives in this activity's onResponse, which calls checkUpload to move on
        // to the next key.
        if (file[0].exists()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("affixId", "");
            map.put("fileCategory", "paymentProof");
            okHttpUtil.postFileUpload(ActivityUploadProof.this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", map, "files", file, this);
        } else {
            // A missing file is skipped with the same countdown checkUpload uses, so the chain
            // still ends in gonext.
            sum--;
            if (sum >= 0) {
                uploadPic(sum);
            } else {
                gonext();
            }
        }


    }

    /**
     * 准备正式提交
     */
    private void gonext() {
        HashMap<String, String> map = new HashMap<>();
        // Joins ids with commas, for example ["a","b","c"] becomes "a,b,c". With no ids, the
        // affixId key is left out of the map.
        if (affixs != null && affixs.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < affixs.size(); i++) {
                builder.append(affixs.get(i));
                if (i == affixs.size() - 1) {
                    map.put("affixId", builder.toString());
                } else {
                    builder.append(",");
                }
            }
        }
        map.put("fusePolicyCode", fusecode);
        map.put("paymentId", paymentID);
        map.put("billNo", billNo);
        map.put("isInstallment", String.valueOf(isInstallment));
        String requestUrl = "/insurance-finance-vs-api/api/fuse/payment/uploadMultiProof";
        if (isOther) {
            requestUrl = "/insurance-finance-vs-api/api/fuse/policy/other/upload/paymentProofs";
        }
        // An inline listener is used, so this reply is handled here and not in the activity's
        // onResponse.
        okHttpUtil.postTextJSONBody(this, requestUrl, JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String s) {
                BaseResponse response = JSON.parseObject(s, BaseResponse.class);
                // If the body cannot be parsed, nothing happens and hasSubmit stays false.
                if (response == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // Marks the submission done, so leaving returns the data, then locks the
                    // screen.
                    hasSubmit = true;
                    showMsg(getString(R.string.pd_proof_dialog_title).toLowerCase());
                    setOnlyShow();
                } else {
                    showMsg(response.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String err) {
                showMsg(err);
            }
        });
    }


    /**
     * 检查还有没有图片在等待上传，有则继续上传图片，无则进行正式提交
     */
    private void checkUpload() {
        // The first call comes from initUpload with sum equal to the number of local files, so
        // this decrement gives the last key. Example: sum 2 uploads key 1, then key 0 after its
        // success, then sum becomes -1 and gonext runs. With no local files it reaches gonext at
        // once.
        sum--;
        if (sum >= 0) {
            uploadPic(sum);
        } else {
            gonext();
        }
    }

    /**
     * 启动上传
     */
    private void initUpload() {
        // Clears all state from an earlier attempt, so a retry after a failed upload starts from
        // scratch.
        sum = 0;
        posmap.clear();
        affixs.clear();
        Arrays.fill(filepath, null);
        List<PhotoViewUrlBean> list = photoview.getLocalFileUrl();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PhotoViewUrlBean photoViewBean = list.get(i);
                if (photoViewBean != null) {
                    if (photoViewBean.isLocalUrl()) {
                        // Index i keeps the picture's position in the photo view's list.
                        filepath[i] = photoViewBean.getLocalUrl();//添加本地图片
                    } else {
                        filepath[i] = null;
                        // Pictures already on the server are not uploaded again; their existing
                        // affix ids go straight into the submit list.
                        affixs.add(photoViewBean.getFileAffix());//保存服务器地址
                    }
                } else {
                    filepath[i] = null;
                }
            }
        }
        // Compacts the non-null paths into posmap keys 0..sum-1.
        for (int i = 0; i < filepath.length; i++) {
            if (filepath[i] != null) {
                posmap.put(sum, i);
                sum++;
            }
        }
        //开启上传
        checkUpload();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Records the click event with the tracking utility before validation runs.
                BuriedPointUtil.getInstance().onClick("20631",
                        "SUBMIT");
                if (checkNullOk()) {
                    showSubmitConfirmDialog();
                }
                break;
        }

    }

    /**
     * 退出界面调用返回数据
     */
    private ArrayList<PaymentProofInfo> returnData() {
        // Each picture becomes an entry holding its local path or network URL; null entries are
        // skipped, so the result can be shorter than the list.
        List<PhotoViewUrlBean> list = photoview.getLocalFileUrl();
        ArrayList<PaymentProofInfo> datas = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PhotoViewUrlBean photoViewBean = list.get(i);
                PaymentProofInfo proofInfo = new PaymentProofInfo();
                if (photoViewBean != null) {
                    if (photoViewBean.isLocalUrl()) {
                        proofInfo.setFileAffixUrl(photoViewBean.getLocalUrl());
                    } else {
                        proofInfo.setFileAffixUrl(photoViewBean.getNetUrl());
                    }
                    datas.add(proofInfo);
                }
            }

        }
        return datas;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the key is consumed and the base class does not also finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!hasSubmit && canedit && photoview.getLocalFileUrl().size() > 1) {
                showSubmitLaterDialog();
            } else {
                if (hasSubmit) {
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params", returnData());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检查是否可提交（只有一张图，则认为无图，不可提交）
     */
    private boolean checkNullOk() {
        // More than one entry is required; otherwise a hint is shown and false is returned.
        if (photoview.getLocalFileUrl() != null && photoview.getLocalFileUrl().size() > 1) {
            return true;
        } else {
            showMsg(getString(R.string.pd_proof_hint));
        }
        return false;
    }


    /**
     * 调用上传证明接口
     */
    private void uploadProof(String affixid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("affixId", affixid);
        map.put("fusePolicyCode", fusecode);
        String uploadUrl = "/insurance-finance-vs-api/api/fuse/payment/uploadProof";
        if (isOther) {
            uploadUrl = "/insurance-finance-vs-api/api//fuse/policy/other/upload/proof";
        }
        okHttpUtil.postTextJSONBody(ActivityUploadProof.this, uploadUrl, JSON.toJSONString(map), this);
    }

    //上传证明成功弹窗
    private void showSuccessDialog() {
        GeneralMsgDialog generalMsgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        generalMsgDialog.setCancelable(false);
        generalMsgDialog.setDialogIcon(R.mipmap.dialog_icon_success);
        generalMsgDialog.setTitie(getString(R.string.pd_proof_dialog_title));
        generalMsgDialog.setMsg(getString(R.string.pd_proof_dialog_content));
        generalMsgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalMsgDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected int contentView() {
        return R.layout.activity_upload_proof;
    }

    @Override
    public void onResponse(String url, String s) {
        // Handles replies for requests that passed this activity as listener, telling them apart
        // by URL substring.
        BaseResponse response = JSON.parseObject(s, BaseResponse.class);
        if (response != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (response.isSuccess()) {
                    // The result object is serialized and parsed again into FileUploadResultObj to
                    // read its affix id.
                    FileUploadResultObj dataObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileUploadResultObj.class);
                    if (dataObj != null) {
                        // A null result still counts as uploaded, so the chain continues without
                        // an id.
                        affixs.add(dataObj.getAffixId());
                    }
                    checkUpload();
                } else {
                    // An error reply stops the chain here; no further files are sent and gonext is
                    // not reached.
                    showMsg(response.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/payment/uploadProof") || url.contains("/insurance-finance-vs-api/api//fuse/policy/other/upload/proof")) {
                if (response.isSuccess()) {
                    if (!isFinishing()) {
                        showSuccessDialog();
                    }
                } else {
                    showMsg(response.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String err) {
        // Network failures also stop the upload chain; only the message is shown.
        showMsg(err);
    }


}
