/*
 * Shows customer birthday reminders in two lists, today's birthdays and the rest, with
 * pull-to-refresh and paged load-more, and lets the user send a greeting card. initViews builds
 * the adapters and the query; onResume starts a refresh, and the ViewModel's answer arrives in
 * onChanged, which fills both lists and decides whether more pages exist. Tapping send on a today
 * row stores that customer's numbers and id, then opens the card editor. The editor's result opens
 * a dialog offering SMS, WhatsApp or saving to the gallery. The fields mobiles, mobile,
 * birthRemindId, cardObj and sharePicUrl carry state between these steps, so the record that gets
 * saved describes whichever customer was tapped last.
 */
package com.quataro.customerlibrary.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.CardSaveObj;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.dialogFragment.CustomDialogFragment;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityBirthRemindBinding;
import com.quataro.customerlibrary.adapter.CustomerOthersAdapter;
import com.quataro.customerlibrary.adapter.CustomerTodayAdapter;
import com.quataro.customerlibrary.adapter.SingleChooseAdapter;
import com.quataro.customerlibrary.entity.BirthRemindQueryParam;
import com.quataro.customerlibrary.entity.BirthRemindResult;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.quataro.customerlibrary.widget.SendWishDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the observer for the ViewModel's data LiveData and as the listener for the refresh
 * layout, so results and paging all come back through this one instance.
 */
public class ActivityBirthRemind extends BaseActivity implements Observer<BaseResult>, OnRefreshListener, OnLoadMoreListener {

    /**
     * Page size for the other-customers list. It sets the query limit, the offset step and the
     * short-page test that ends paging.
     */
    static final int LIMIT = 10;
    ActivityBirthRemindBinding binding;
    CustomerViewMode viewMode;
    CustomerTodayAdapter customerTodayAdapter;
    CustomerOthersAdapter customerOthersAdapter;
    /**
     * The next page to request. It starts at 1, is reset by onRefresh, and goes up only when a
     * full page of LIMIT rows arrives.
     */
    int currentpage = 1;
    BirthRemindQueryParam queryParam = new BirthRemindQueryParam();
    BirthRemindResult result = new BirthRemindResult();
    List<BirthRemindResult.IntradayCustomers> listToday = new ArrayList<>();
    List<BirthRemindResult.OtherCustomersBean> listOther = new ArrayList<>();
    SendWishDialog dialog;
    /**
     * Phone numbers of the last today row whose send button was tapped. The send dialog decides
     * how to pick a recipient from its size.
     */
    List<String> mobiles = new ArrayList<>();
    /**
     * Id of the tapped today row, sent as "id" in the send record.
     */
    String birthRemindId;
    /**
     * Image path returned by the card editor. The SMS, WhatsApp and gallery options all read it.
     */
    String sharePicUrl = "";
    /**
     * Card text returned by the editor. saveCardModel reads its greeting and content.
     */
    CardSaveObj cardObj = new CardSaveObj();
    /**
     * Holds the last image Uri built by the send or save paths. Each path overwrites it before
     * use.
     */
    Uri uri = null;
    /**
     * The single number chosen for the current send. The picker dialog resets it to empty and sets
     * it when a row is tapped.
     */
    String mobile = "";

    @Override
    public void getLayoutId() {
        // Data binding inflates the layout and sets it as the content view. Every later view
        // access goes through binding.
        binding = DataBindingUtil.setContentView(ActivityBirthRemind.this, R.layout.activity_birth_remind);
    }

    @Override
    protected void onStart() {
        // Observers are registered here rather than in initViews, so they are added each time the
        // activity becomes visible.
        super.onStart();
        //注册livedata
        viewMode.getDatas().observe(this, this);
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable throwable) {
                // On any error, both the refresh and the load-more spinners are stopped as failed,
                // since the error does not say which request failed.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The ViewModel is created here. onStart depends on it, so initViews has to run before the
        // first onStart.
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        // Routes the edit-template button's clicks to this activity's onClick.
        MyRxView.getInstance().setRxViews(binding.btnEditTemplate, this);
        //今日生日
        customerTodayAdapter = new CustomerTodayAdapter(this, R.layout.item_birth_remind);
        binding.recyclerToday.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerToday.setAdapter(customerTodayAdapter);
        customerTodayAdapter.setOnBtnSendClickListener(new CustomerTodayAdapter.onBtnSendClickListener() {
            @Override
            public void onClick(View v, int i) {
                // The picked row's mobiles replace the list. An empty string gives an empty list.
                if (listToday != null && listToday.size() > 0) {

                    // The row's mobiles field is one comma-separated string. For example,
                    // "111,222" becomes two numbers, and the send dialog will then show the
                    // picker.
                    String str = listToday.get(i).getMobiles();
                    if (!TextUtils.isEmpty(str)) {
                        mobiles = stringToArray(str);
                    } else {
                        mobiles = new ArrayList<>();
                    }
                    birthRemindId = String.valueOf(listToday.get(i).getId());
                    // Tags the page info as a send before the editor opens. The editor is started
                    // with request code 1000 so that its result comes back to onActivityResult.
                    StartPageInfor.getInstance().setType("SEND");
                    ARouter.getInstance().build("/common/ActivityEditCard").withBoolean("isSend", true).navigation(ActivityBirthRemind.this, 1000);
                }
            }
        });
        //其他生日
        customerOthersAdapter = new CustomerOthersAdapter(this, R.layout.item_birth_remind);
        binding.recyclerCustomers.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCustomers.setAdapter(customerOthersAdapter);

        binding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first page comes back full.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        customerOthersAdapter.setOnCheckboxClickListener(new CustomerOthersAdapter.OnCheckboxClickListener() {
            @Override
            public void onClick(View view, int i, boolean isChecked) {
                HashMap<String, Integer> map = new HashMap<>();
                // The id comes from the adapter's own data at that position, not from listOther.
                map.put("id", customerOthersAdapter.getData().get(i).getId());
                map.put("reminderStatus", getStatus(isChecked));
                // Shows a loading dialog. onChanged dismisses it when any result arrives.
                showDialog("");
                viewMode.updateReminderStatus(map);
            }
        });
        try {
            // Language and agent mobile come from LanguageUtil. If reading them throws, the
            // exception is printed and the query goes out without them.
            LanguageUtil util = LanguageUtil.getInstance();
            Log.e("lanuage", util.get("language"));
            queryParam.setLanguage(util.get("language"));
            queryParam.setAgentMobile(util.get("mobile"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        queryParam.setLimit(LIMIT);
        // Offset is left out here because initData sets it before every request.
        queryParam.setQueryCotFlag(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A result of 1000 with a non-empty "url" extra opens the
        // send dialog. Without a url, nothing is shown, but cardObj is still replaced.
        if (resultCode == 1000 && data != null) {
            if (data.getExtras() != null) {
                cardObj = (CardSaveObj) data.getExtras().getSerializable("CardSaveObj");
                sharePicUrl = data.getExtras().getString("url");
                if (!TextUtils.isEmpty(sharePicUrl)) {
                    showSendWishDialog();
                }
            }
        }
    }

    /**
     * Sends the record only when cardObj is set. mo is the number used and type is the channel:
     * "1" for SMS, "2" for WhatsApp.
     */
    private void saveCardModel(String mo, String type) {
        if (cardObj != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("agentMobile", LanguageUtil.getInstance().get("mobile"));
            map.put("callTheFirst", cardObj.getCallTheFirst());
            map.put("content", cardObj.getContent());
            map.put("id", birthRemindId);
            map.put("mobiles", mo);
            map.put("sendMethod", type);
            viewMode.sendBirthdayCradRecord(map);
        }
    }

    private List<String> stringToArray(String mobile) {
        // Returns null for empty input. The one caller checks for emptiness first, so it always
        // gets a list back.
        if (TextUtils.isEmpty(mobile)) return null;
        // Arrays.asList gives a fixed-size list backed by the split array.
        return Arrays.asList(mobile.split(","));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh starts the refresh animation and calls onRefresh, so the first page is
        // reloaded each time the activity resumes, including after the card editor closes.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Maps the checkbox to the reminder status sent to the server: checked is 1, unchecked is 0.
     */
    private Integer getStatus(boolean isCheck) {
        if (isCheck) return 1;
        else return 0;
    }

    private void initData(int currentpage) {
        // Turns the page number into an offset. For example, page 3 with LIMIT 10 gives offset 20.
        queryParam.setOffset((currentpage - 1) * LIMIT);
        viewMode.getBirthdayCustomer(queryParam);
    }

    private void sendSMS(String sharePicUrl) {

        // On API 24 and later, each call inserts a MediaStore row whose DATA column is the image
        // path, and the content Uri that comes back is shared. On earlier versions, a file Uri is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0以上通过MediaStore获取content Uri
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, sharePicUrl);
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = Uri.fromFile(new File(sharePicUrl));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("subject", "");
        intent.putExtra("sms_body", "");
        // When mobile is empty, the address extra is sent empty and the composer opens without a
        // recipient.
        if (!TextUtils.isEmpty(mobile)) {
            intent.putExtra("address", mobile);
        } else {
            intent.putExtra("address", "");
        }
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        // Targets the com.android.mms compose screen by explicit class name. startActivity throws
        // if that activity does not exist on the device.
        intent.setClassName("com.android.mms", "com.android.mms.ui.ComposeMessageActivity");
        startActivity(intent);
    }

    private void showSendWishDialog() {
        // A new dialog is made on each call and stored in the field, so the listener always
        // dismisses the one it belongs to.
        dialog = new SendWishDialog(ActivityBirthRemind.this);
        dialog.show();
        dialog.setOnBtnClicklistener(new SendWishDialog.onBtnClicklistener() {
            @Override
            public void onClick(View view, int choice) {
                dialog.dismiss();
                switch (choice) {
                    case 1://短信
                        // SMS with no numbers opens the composer without saving a send record.
                        // With one number it sends and then records. With several it defers to the
                        // picker.
                        if (mobiles != null) {
                            if (mobiles.size() == 0) {
                                mobile = "";
                                sendSMS(sharePicUrl);
                            } else if (mobiles.size() > 1) {
                                showPhoneListDialog(mobiles, 1);
                            } else {
                                mobile = mobiles.get(0);
                                sendSMS(sharePicUrl);
                                saveCardModel(mobile, "1");

                            }
                        }

                        break;
                    // With several numbers, the user picks one first. Otherwise the record uses
                    // the single number, or an empty one.
                    case 2://WhatsApp
                        if (isAPPInstalled(ActivityBirthRemind.this, "com.whatsapp")) {
                            if (mobiles != null && mobiles.size() > 1) {
                                showPhoneListDialog(mobiles, 2);
                            } else {
                                mobile = (mobiles != null && mobiles.size() == 1) ? mobiles.get(0) : "";
                                saveCardModel(mobile, "2");
                                shareImageToWhatsapp(ActivityBirthRemind.this, sharePicUrl, "1", "2");
                            }
                        } else {
                            showMsg("WhatsApp not Installed");
                        }
                        break;
                    case 3://保存相册
                        // Saving to the gallery needs a path. Any failure in resolving, decoding
                        // or saving is only printed, and "save success" is not shown.
                        if (!TextUtils.isEmpty(sharePicUrl)) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0以上通过MediaStore获取content Uri
                                    ContentValues contentValues = new ContentValues(1);
                                    contentValues.put(MediaStore.Images.Media.DATA, sharePicUrl);
                                    uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                } else {
                                    uri = Uri.fromFile(new File(sharePicUrl));
                                }
                                // Reads the image back through the content resolver and writes a
                                // copy named with the current time. Try-with-resources closes the
                                // stream.
                                try (InputStream image_stream = getContentResolver().openInputStream(uri)) {
                                    Bitmap bitMap = BitmapFactory.decodeStream(image_stream);
                                    FileUtils.saveBitmap(bitMap, "birthRemind" + System.currentTimeMillis());
                                }
                                showMsg("save success");
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the image Uri the same way as sendSMS, then sends it to WhatsApp through a chooser
     * titled with the activity's title. The subject and text parameters are passed as the share's
     * subject and text extras.
     */
    public void shareImageToWhatsapp(Activity context, String url, String subject_content, String to_directed_number) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0以上通过MediaStore获取content Uri
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, url);
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uri = Uri.fromFile(new File(url));
        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // setPackage limits the chooser to WhatsApp's own targets.
        share.setPackage("com.whatsapp");
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, subject_content);
        share.putExtra(Intent.EXTRA_TEXT, to_directed_number);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(share, context.getTitle()));
    }

    /**
     * Checks for an exact package-name match against every installed package returned by
     * getInstalledPackages.
     */
    public static boolean isAPPInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pi = pm.getInstalledPackages(0);
        for (int i = 0; i < pi.size(); i++) {
            if (pi.get(i).packageName.equals(uri))
                return true;
        }
        return false;
    }

    @Override
    public void onChanged(BaseResult baseResult) {
        // Every emission, whatever its code, closes the loading dialog and ends the refresh as
        // successful, before the null check.
        dismissDialog();
        binding.refreshLayout.finishRefresh(true);
        if (baseResult == null) return;
        // Code 10002 carries the birthday query. Its payload is turned into JSON and parsed back
        // as a BirthRemindResult.
        if (baseResult.getMyCode() == 10002) {
            if (baseResult.isSuccess()) {
                result = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), BirthRemindResult.class);
                if (result != null) {
                    // The today list is replaced on every page, not only on the first, so the
                    // send-tap handler always indexes the latest list.
                    listToday = result.getIntradayCustomers();
                    if (listToday == null) {
                        listToday = new ArrayList<>();
                    }
                    customerTodayAdapter.setData(listToday);
                    List<BirthRemindResult.OtherCustomersBean> list = result.getOtherCustomers();
                    // First page: fewer than LIMIT rows means no more pages. A full page turns
                    // load-more on and advances currentpage. For example, 10 rows sets currentpage
                    // to 2.
                    if (currentpage == 1) {
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() == 0) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            if (list.size() < LIMIT) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                currentpage++;
                                binding.refreshLayout.setEnableLoadMore(true);
                            }
                        }
                        listOther = list;
                        customerOthersAdapter.setData(list);
                    } else {
                        // Later pages: a short page ends paging. A full page advances currentpage,
                        // and in either case the rows are appended. For example, page 2 returning
                        // 4 rows shows no more data and leaves currentpage at 2.
                        if (list != null) {
                            if (list.size() < LIMIT) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore(true);
                                currentpage++;
                            }

                            customerOthersAdapter.addDatas(list);
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                }
            } else {
                // A failed query stops the load-more spinner as failed and shows the error code.
                binding.refreshLayout.finishLoadMore(false);
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult.getMyCode() == 10003) {
            if (baseResult.isSuccess()) {
                String result = (String) baseResult.getResultObj();
                if (result.equals("0")) {
                }
            } else {
                showMsg(baseResult.getErrorCode());
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Opens the editor in template mode. No request code is passed, so no result comes back to
        // onActivityResult.
        if (v.getId() == R.id.btnEditTemplate) {
            ARouter.getInstance().build("/common/ActivityEditCard")
                    .withBoolean("operation", true).navigation(this);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and disables load-more until the first page's size is known.
        currentpage = 1;
        binding.refreshLayout.setEnableLoadMore(false);
        initData(currentpage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page currentpage has been advanced to by the last full page.
        initData(currentpage);
    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    /**
     * Shows a picker of numbers. type decides what Save does: 1 for SMS, 2 for WhatsApp.
     */
    private void showPhoneListDialog(List<String> list, int type) {
        SingleChooseAdapter adapter = new SingleChooseAdapter(this, R.layout.item_single_choose);
        // Clears the earlier choice so that Save needs a fresh tap in this dialog.
        mobile = "";
        // The dialog is 19/20 of the screen width. For example, 1080 px gives 1026.
        int wdith = ScreenUtil.getScreenWidth(this);
        CustomDialogFragment.Builder.getInstance()
                .setResId(R.layout.dialog_phone_list)
                .setWidth(wdith * 19 / 20)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnRootViewReadyListener(new CustomDialogFragment.Builder.OnRootViewReadyListener() {
                    @Override
                    public void rootView(View v, Bundle bundle, DialogFragment dialog) {
                        TextView btnSave = v.findViewById(R.id.btnSave);
                        btnSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(mobile)) return;
                                dialog.dismiss();
                                // Save uses mobile as set by the last row tapped. If no row was
                                // tapped, Save does nothing. For SMS, the send is
                                // recorded before the composer opens.
                                switch (type) {
                                    case 1:
                                        saveCardModel(mobile, "1");
                                        sendSMS(sharePicUrl);
                                        break;
                                    case 2:
                                        if (isAPPInstalled(ActivityBirthRemind.this, "com.whatsapp")) {
                                            saveCardModel(mobile, "2");
                                            shareImageToWhatsapp(ActivityBirthRemind.this, sharePicUrl, "1", "2");
                                        } else {
                                            showMsg("WhatsApp not Installed");
                                        }
                                        break;
                                }
                            }
                        });
                        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        recyclerView.setAdapter(adapter);
                        adapter.setData(list);
                        adapter.setOnCheckboxClickListener(new SingleChooseAdapter.OnCheckboxClickListener() {
                            @Override
                            public void onClick(View view, int pos) {
                                // Marks the tapped row as selected in the adapter and keeps its
                                // number as the recipient.
                                adapter.setSelection(pos);
                                mobile = list.get(pos);
                            }
                        });
                        v.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close dismisses without sending or recording, and mobile keeps
                                // the last tapped number.
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .show(getSupportFragmentManager());
    }
}
