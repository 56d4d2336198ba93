/*
 * Shows a photographed business card, sends it to a cloud name-card recognition client on a worker
 * thread, and fills an editable customer form with the result. The worker posts the raw JSON to a
 * main-thread Handler, which sorts the recognized fields by label into per-field lists and pushes
 * them into five CustomAddAdapter row lists plus the name box. Saving is a two-step chain through
 * CustomerViewMode: first the image is uploaded, and the upload result observed in onChanged
 * triggers saveCustomerByCard. That method rebuilds the request from the adapters' rows, and a
 * successful save result closes the screen.
 */
package com.quataro.customerlibrary.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.widget.photo.PictureBrowsing;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityCardOrcBinding;
import com.quataro.customerlibrary.adapter.CustomAddAdapter;
import com.quataro.customerlibrary.entity.FileInfoBean;
import com.quataro.customerlibrary.entity.InputTextBean;
import com.quataro.customerlibrary.entity.OcrObj;
import com.quataro.customerlibrary.entity.SaveCusByCardObj;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.qcloud.image.ImageClient;
import com.qcloud.image.exception.AbstractImageException;
import com.qcloud.image.request.NamecardDetectRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityCardOcr extends BaseActivity implements Observer<BaseResult> {

    /**
     * Bound in getLayoutId; every view access below goes through it.
     */
    ActivityCardOrcBinding binding;
    /**
     * Created in initViews. onStart observes its LiveData, so it must exist before onStart runs.
     */
    CustomerViewMode viewMode;

    /**
     * Local path of the card image taken from the intent extras. It is used for the preview, the
     * recognition request, the full-screen viewer and the upload; it stays empty when no extras
     * arrive.
     */
    String img_path = "";
    
    CustomAddAdapter companyAdater;
    CustomAddAdapter mobileAdapter;
    CustomAddAdapter emailAdapter;
    CustomAddAdapter addressAdapter;
    CustomAddAdapter titleAdapter;
    /**
     * Raw response of the last recognition call, written on the worker thread; the Handler reads
     * its own copy from the message bundle instead.
     */
    String ret = "";
    List<InputTextBean> titleList = new ArrayList<>();
    List<InputTextBean> companyList = new ArrayList<>();
    List<InputTextBean> mobileList = new ArrayList<>();
    /**
     * Names are plain strings because they are joined into the single name field rather than shown
     * as rows.
     */
    List<String> nameList = new ArrayList<>();
    List<InputTextBean> emailList = new ArrayList<>();
    List<InputTextBean> addressList = new ArrayList<>();
    SaveCusByCardObj saveCusByCardObj = new SaveCusByCardObj();

    /**
     * Together with isInputMobile this decides whether the save button is enabled.
     */
    boolean isInputName = false;
    /**
     * Starts true, so save is enabled before anything is typed; the mobile adapter's text callback
     * and its delete callback update it.
     */
    boolean isInputMobile = true;

    /**
     * Recognized label/value pairs from the first result entry of the last response.
     */
    private List<OcrObj.ResultList.Data> data = new ArrayList<>();

    @Override
    public void getLayoutId() {
        // The binding must exist before initViews, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_orc);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This activity is the observer for every BaseResult; onChanged tells upload results from
        // save results by their code.
        viewMode.getDatas().observe(this, this);
        // Errors are observed but ignored, so a failed request leaves any progress dialog showing.
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {

            }
        });

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must come before onStart, which observes this view model's LiveData.
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        MyRxView.getInstance().setRxViews(binding.ivCard, this);
        MyRxView.getInstance().setRxViews(binding.btnAddTitle, this);
        MyRxView.getInstance().setRxViews(binding.btnAddCompany, this);
        MyRxView.getInstance().setRxViews(binding.btnAddMobile, this);
        MyRxView.getInstance().setRxViews(binding.btnAddEmail, this);
        MyRxView.getInstance().setRxViews(binding.btnAddAddress, this);
        MyRxView.getInstance().setRxViews(binding.btnReShot, this);
        MyRxView.getInstance().setRxViews(binding.btnSave, this);
        initAdapter();
        // Created before ocrNameCard below, whose worker thread uses this client. The host comes
        // from a system property and falls back to the given default.
        imageClient = new ImageClient("YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", System.getProperty("app.ocrHost", "recognition.image.myqcloud.com"));
        // A missing extras bundle yields an empty path, which skips the preview and recognition.
        img_path = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("img_path");
        if (!TextUtils.isEmpty(img_path)) {
            // Loads at original size with 10px rounded corners; the dialog shown next is dismissed
            // by the Handler when recognition finishes or fails.
            Glide.with(this).load(img_path).apply(new RequestOptions().override(Target.SIZE_ORIGINAL).transform(new RoundedCorners(10))).into(binding.ivCard);
            showDialog("");
            ocrNameCard();
        }
    }

    /**
     * Wires the name watcher and one adapter per field. The third constructor argument is 2 only
     * for mobiles, which is also the only adapter with a text-change callback. Each setData guard
     * only matters if a list already has rows, since the lists start empty.
     */
    private void initAdapter() {
        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty name counts as input, even spaces.
                if (!TextUtils.isEmpty(s.toString())) {
                    isInputName = true;
                } else {
                    isInputName = false;
                }
                setBtnSaveClickable();
            }
        });
        titleAdapter = new CustomAddAdapter(ActivityCardOcr.this, R.layout.item_add_customer, 1);
        binding.recyclerTitle.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTitle.setAdapter(titleAdapter);
        titleAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, List<InputTextBean> adapterData, int position) {
                // Keeps the field pointing at the adapter's list after a delete; the save re-reads
                // the adapters anyway.
                titleList = adapterData;
            }
        });
        if (titleList.size() > 0) {
            titleAdapter.setData(titleList);
        }

        companyAdater = new CustomAddAdapter(ActivityCardOcr.this, R.layout.item_add_customer, 1);
        binding.recyclerCompany.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCompany.setAdapter(companyAdater);
        companyAdater.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, List<InputTextBean> adapterData, int position) {
                companyList = adapterData;
            }
        });
        if (companyList.size() > 0) {
            companyAdater.setData(companyList);
        }

        mobileAdapter = new CustomAddAdapter(ActivityCardOcr.this, R.layout.item_add_customer, 2);
        binding.recyclerMobile.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMobile.setAdapter(mobileAdapter);
        mobileAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, List<InputTextBean> adapterData, int position) {
                // After a delete the mobile flag is forced back to true rather than recomputed
                // from the remaining rows.
                isInputMobile = true;
                setBtnSaveClickable();

            }
        });
        // The adapter reports whether its rows hold input; this drives the save button the same
        // way the name watcher does.
        mobileAdapter.setOnTextChangeListener(new CustomAddAdapter.OnTextChangeListener() {
            @Override
            public void onChanged(boolean isInput) {
                if (isInput) {
                    isInputMobile = true;
                } else {
                    isInputMobile = false;
                }
                setBtnSaveClickable();
            }
        });
        if (mobileList.size() > 0) {
            mobileAdapter.setData(mobileList);
        }


        emailAdapter = new CustomAddAdapter(ActivityCardOcr.this, R.layout.item_add_customer, 1);
        binding.recyclerEmail.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerEmail.setAdapter(emailAdapter);
        emailAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, List<InputTextBean> adapterData, int position) {
                emailList = adapterData;

            }
        });
        if (emailList.size() > 0) {
            emailAdapter.setData(emailList);
        }


        addressAdapter = new CustomAddAdapter(ActivityCardOcr.this, R.layout.item_add_customer, 1);
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAddress.setAdapter(addressAdapter);
        addressAdapter.setOnDeleteClickListener(new CustomAddAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View v, List<InputTextBean> adapterData, int position) {
                addressList = adapterData;
            }
        });
        if (addressList.size() > 0) {
            addressAdapter.setData(addressList);
        }


    }

    /**
     * Enabled when either a name or a mobile is present. Example: name empty and isInputMobile
     * false gives a non-clickable button with the grey background.
     */
    private void setBtnSaveClickable() {
        if (isInputName || isInputMobile) {
            binding.btnSave.setClickable(true);
            binding.btnSave.setBackgroundResource(R.drawable.selector_0dp_red);
        } else {
            binding.btnSave.setClickable(false);
            binding.btnSave.setBackgroundColor(this.getResources().getColor(R.color.btn_grey_bg));
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so it runs on the
     * main thread. It is the only path from the recognition thread back to the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs for both outcomes: what 1 carries a response, and what 0 is sent after a
            // recognition exception.
            dismissDialog();
            if (msg.what == 1) {
                Bundle b = msg.getData();
                String ret = b.getString("ret");

                OcrObj ocrObj = JSON.parseObject(ret, OcrObj.class);
                // Any null or empty layer leaves the form unchanged apart from the dismissed
                // dialog.
                if (ocrObj != null && ocrObj.getResult_list() != null && ocrObj.getResult_list().size() > 0) {
                    List<OcrObj.ResultList> resultLists = ocrObj.getResult_list();
                    // Only the first result entry is used, and only when its code is the string
                    // "0".
                    if (resultLists.get(0).getCode().equals("0")) {
                        data = ocrObj.getResult_list().get(0).getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                // The first matching keyword wins, tried in order: name, company,
                                // phone, address, email, title. Labels matching none are dropped.
                                // Values are appended, so earlier entries stay.
                                if (data.get(i).getItem().contains("姓名")) {
                                    nameList.add(data.get(i).getValue());
                                } else if (data.get(i).getItem().contains("公司")) {
                                    companyList.add(new InputTextBean(data.get(i).getValue()));
                                } else if (data.get(i).getItem().contains("电话")) {
                                    mobileList.add(new InputTextBean(data.get(i).getValue()));
                                } else if (data.get(i).getItem().contains("地址")) {
                                    addressList.add(new InputTextBean(data.get(i).getValue()));
                                } else if (data.get(i).getItem().contains("邮箱")) {
                                    emailList.add(new InputTextBean(data.get(i).getValue()));
                                } else if (data.get(i).getItem().contains("职位")) {
                                    titleList.add(new InputTextBean(data.get(i).getValue()));
                                }

                            }
                            try {
                                if (nameList != null && nameList.size() > 0) {
                                    // Several recognized names become one comma-joined string,
                                    // e.g. "A" and "B" become "A,B".
                                    binding.edtName.setText(listToString(nameList, ','));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // Recognized rows replace whatever each adapter held.
                            companyAdater.setData(companyList);
                            mobileAdapter.setData(mobileList);
                            emailAdapter.setData(emailList);
                            titleAdapter.setData(titleList);
                            addressAdapter.setData(addressList);
                        }
                    }
                }


            }
        }
    };

    /**
     * Appends every element followed by the separator and then drops the final character. Example:
     * ["A","B"] with ',' builds "A,B," and returns "A,B". An empty list makes substring(0, -1)
     * throw StringIndexOutOfBoundsException, which callers catch.
     */
    public String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Set in initViews and used only on the recognition thread.
     */
    ImageClient imageClient;

    /**
     * The network call is blocking, so it runs on a new thread; results reach the UI only through
     * the Handler.
     */
    private void ocrNameCard() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File[] files = {new File(img_path)};
                Log.e("img_path", img_path);
                // One file per request.
                NamecardDetectRequest req = new NamecardDetectRequest("bucketName", files, 0);

                try {
                    // Also stored in the ret field, though only the bundled copy is read.
                    ret = imageClient.namecardDetect(req);
                    Log.e("ret", ret);
                    Bundle b = new Bundle();
                    b.putString("ret", ret);
                    Message m = new Message();
                    m.what = 1;
                    m.setData(b);
                    // The message carries the response under the key "ret", which handleMessage
                    // reads back.
                    handler.sendMessage(m);
                } catch (AbstractImageException e) {
                    // Sending what 0 lets the Handler dismiss the progress dialog without touching
                    // the form.
                    e.printStackTrace();
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }


    /**
     * One listener for all views registered through MyRxView in initViews.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnReShot) {
            StartPageInfor.getInstance().setType("SCAN");
            // Opens the camera route with TYPE 2 and closes this screen, so a retake starts a
            // fresh form.
            ARouter.getInstance().build("/customerlibrary/ActivityCamera").withInt("TYPE",2).navigation(mActivity);
            finish();
        } else if (id == R.id.btnSave) {
            // 名片点击保存
            BuriedPointUtil.getInstance().onClick("20049", "AppClick", "1009", "AppClick", this);
            // Only uploads here; the save itself waits for the upload result in onChanged.
            getPicUrl();
        } else if (id == R.id.ivCard) {
            // Opens the local image in the full-screen viewer.
            PictureBrowsing.getInstance().setUrl(img_path, this);
        } else if (id == R.id.btnAddTitle) {
            if (titleList != null && titleList.size() != 0) {
                // A non-empty list gets a blank row through the adapter alone; an empty one is
                // replaced by a new list that the adapter copies. The save reads the adapters.
                titleAdapter.addData(new InputTextBean(""));
            } else {
                // The new list replaces the field, so later non-empty checks see the added row.
                titleList = new ArrayList<>();
                titleList.add(new InputTextBean(""));
                titleAdapter.setData(titleList);
            }
        } else if (id == R.id.btnAddMobile) {
            if (mobileList != null && mobileList.size() != 0) {
                mobileAdapter.addData(new InputTextBean(""));
            } else {
                mobileList = new ArrayList<>();
                mobileList.add(new InputTextBean(""));
                mobileAdapter.setData(mobileList);
            }
        } else if (id == R.id.btnAddAddress) {
            if (addressList != null && addressList.size() != 0) {
                addressAdapter.addData(new InputTextBean(""));
            } else {
                addressList = new ArrayList<>();
                addressList.add(new InputTextBean(""));
                addressAdapter.setData(addressList);
            }
        } else if (id == R.id.btnAddCompany) {
            if (companyList != null && companyList.size() != 0) {
                companyAdater.addData(new InputTextBean(""));
            } else {
                companyList = new ArrayList<>();
                companyList.add(new InputTextBean(""));
                companyAdater.setData(companyList);
            }
        } else if (id == R.id.btnAddEmail) {
            if (emailList != null && emailList.size() != 0) {
                emailAdapter.addData(new InputTextBean(""));
            } else {
                emailList = new ArrayList<>();
                emailList.add(new InputTextBean(""));
                emailAdapter.setData(emailList);
            }
        }
    }

    /**
     * 上传图片
     */
    private void getPicUrl() {
        // Dismissed by onChanged, which receives the upload result.
        showDialog("");
        // With an empty path no upload is made.
        if (!TextUtils.isEmpty(img_path)) {
            viewMode.upLoad(img_path, "BusinessCard");
        }
    }

    /**
     * Called only after a successful upload, with the server path of the image. Each field is
     * built in its own try block, so one failure does not stop the others or the final request.
     */
    private void saveCustomerByCard(String imgUrl) {
        try {
            // A failure reading the agent mobile is logged, and the save goes on without it.
            saveCusByCardObj.setAgentMobile(LanguageUtil.getInstance().get("mobile"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Blank rows are skipped in every field below, and a field whose adapter has no rows is
        // never set.
        saveCusByCardObj.setImgUrl(imgUrl);
        // The rows the form shows are the adapters' own.
        titleList = titleAdapter.getData();
        companyList = companyAdater.getData();
        mobileList = mobileAdapter.getData();
        emailList = emailAdapter.getData();
        addressList = addressAdapter.getData();
        // The name is sent as typed, even when empty.
        saveCusByCardObj.setName(binding.edtName.getText().toString());

        // 职位信息
        try {
            List<String> titles = new ArrayList<>();
            if (titleList != null && titleList.size() > 0) {
                for (int i = 0; i < titleList.size(); i++) {
                    if (!TextUtils.isEmpty(titleList.get(i).getString()))
                        titles.add(titleList.get(i).getString());
                }
                // If every title entry is blank, titles is empty and listToString throws; the catch
                // below skips setting the title rather than aborting the save.
                String titleString = listToString(titles, ',');
                saveCusByCardObj.setTitle(titleString);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 公司信息
        try {
            List<String> companys = new ArrayList<>();
            if (companyList != null && companyList.size() > 0) {
                for (int i = 0; i < companyList.size(); i++) {
                    if (!TextUtils.isEmpty(companyList.get(i).getString()))
                        companys.add(companyList.get(i).getString());
                }
                // Same empty-list rule as titles: all-blank rows leave the company unset.
                String companysString = listToString(companys, ',');
                saveCusByCardObj.setCompany(companysString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 电话
        try {
            List<String> mobiles = new ArrayList<>();
            if (mobileList != null && mobileList.size() > 0) {
                for (int i = 0; i < mobileList.size(); i++) {
                    if (!TextUtils.isEmpty(mobileList.get(i).getString()))
                        mobiles.add(mobileList.get(i).getString());
                }
                // Same rule here: all-blank mobile rows leave mobiles unset.
                String mobilesString = listToString(mobiles, ',');
                saveCusByCardObj.setMobiles(mobilesString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 邮件
        try {
            List<String> emails = new ArrayList<>();
            if (emailList != null && emailList.size() > 0) {
                for (int i = 0; i < emailList.size(); i++) {
                    if (!TextUtils.isEmpty(emailList.get(i).getString()))
                        emails.add(emailList.get(i).getString());
                }
                // All-blank email rows leave emails unset in the same way.
                String emailsString = listToString(emails, ',');
                saveCusByCardObj.setEmails(emailsString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 地址
        try {
            List<String> address = new ArrayList<>();
            if (addressList != null && addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    if (!TextUtils.isEmpty(addressList.get(i).getString()))
                        address.add(addressList.get(i).getString());
                }
                // Addresses are joined with '#' instead of ',', e.g. "X" and "Y" become "X#Y".
                String addressString = listToString(address, '#');
                saveCusByCardObj.setAddresss(addressString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A second dialog for the save request; onChanged dismisses it when the save result
        // arrives.
        showDialog("");
        viewMode.saveCustomerByCard(saveCusByCardObj);
    }


    /**
     * Every result dismisses the dialog first. Code 10015 carries the upload's file info and code
     * 10025 the save outcome; other codes are ignored.
     */
    @Override
    public void onChanged(BaseResult baseResult) {
        dismissDialog();
        if (baseResult != null && baseResult.getMyCode() == 10015) {
            if (baseResult.isSuccess()) {
                // The result object is serialized and parsed again to turn its generic shape into
                // a FileInfoBean.
                FileInfoBean fileInfoBean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), FileInfoBean.class);
                if (fileInfoBean != null) {
                    if (!TextUtils.isEmpty(fileInfoBean.getImgPath())) {
                        saveCustomerByCard(fileInfoBean.getImgPath());
                    }
                }
            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10025) {
            if (baseResult.isSuccess()) {
                // A successful save closes the screen only when the returned string is "0"; any
                // other value keeps the form open.
                String com = (String) baseResult.getResultObj();
                if (com.equals("0")) {
                    finish();
                }
            } else {
                showMsg(baseResult.getErrorCode());
            }
        }
    }

    /**
     * Returns no page info for this screen.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
