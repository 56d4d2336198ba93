/*
 * Shows one CarEarProparam record: its address, contractor, insurer and formatted amount, one
 * time-schedule image, and up to four other document images. newInstance stores the record in the
 * arguments under "data". getData binds the views by id and reads the record back. initView fills
 * the views through setDatas and registers the ten view and download buttons. A click in onClick
 * picks a path from the same record and either opens it in PictureBrowsing or starts a download. A
 * download keeps the path in flieUrl, asks for storage write permission when needed, and continues
 * in onRequestPermissionsResult. Because of that, flieUrl and datas are the state shared across
 * these calls.
 */
package com.torbevan.fusepro.otherIns.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.esafirm.rxdownloader.RxDownloader;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.photo.PictureBrowsing;
import com.example.buriedPoint.BpPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.otherIns.entity.CarEarProparam;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FragmentCarEarInfo extends BaseFragment {

    /**
     * na1 is shown when the time schedule has no path. na2 to na5 are shown when document 1 to 4
     * is missing or empty.
     */
    TextView tv_address;
    TextView na1;
    TextView na2;
    TextView na3;
    TextView na4;
    TextView na5;
    TextView tv_contact_name;
    TextView tv_ins_cmp;
    TextView tv_tcv;

    View ll_doc1;
    View ll_doc2;
    View ll_doc3;
    View ll_doc4;

    SimpleDraweeView img_doc1;
    SimpleDraweeView img_doc2;
    SimpleDraweeView img_doc3;
    SimpleDraweeView img_doc4;
    SimpleDraweeView img_time_schedule;

    TextView tv_doc1_title;
    TextView tv_doc2_title;
    TextView tv_doc3_title;
    TextView tv_doc4_title;
    RelativeLayout rlSchedule;
    FontTextView ftvScheduleView;
    FontTextView ftvScheduleDownload;

    RelativeLayout rlDoc1;
    FontTextView ftvDoc1View;
    FontTextView ftvDoc1Download;

    RelativeLayout rlDoc2;
    FontTextView ftvDoc2View;
    FontTextView ftvDoc2Download;

    RelativeLayout rlDoc3;
    FontTextView ftvDoc3View;
    FontTextView ftvDoc3Download;

    RelativeLayout rlDoc4;
    FontTextView ftvDoc4View;
    FontTextView ftvDoc4Download;

    /**
     * Set in getData, then read by setDatas and by every onClick case. All of them use it without
     * a null check, so the record must be present before initView runs.
     */
    private CarEarProparam datas;

    /**
     * The key "data" must match the key getData reads. Otherwise the record is not found when the
     * fragment builds its views.
     */
    public static FragmentCarEarInfo newInstance(CarEarProparam data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        FragmentCarEarInfo fragmentItem1 = new FragmentCarEarInfo();
        fragmentItem1.setArguments(args);
        return fragmentItem1;
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        tv_address = (TextView) getView(R.id.tv_address);
        tv_contact_name = (TextView) getView(R.id.tv_contact_name);
        tv_ins_cmp = (TextView) getView(R.id.tv_ins_cmp);
        tv_tcv = (TextView) getView(R.id.tv_tcv);

        ll_doc1 = getView(R.id.ll_doc1);
        ll_doc2 = getView(R.id.ll_doc2);
        ll_doc3 = getView(R.id.ll_doc3);
        ll_doc4 = getView(R.id.ll_doc4);

        img_doc1 = (SimpleDraweeView) getView(R.id.img_doc1);
        img_doc2 = (SimpleDraweeView) getView(R.id.img_doc2);
        img_doc3 = (SimpleDraweeView) getView(R.id.img_doc3);
        img_doc4 = (SimpleDraweeView) getView(R.id.img_doc4);

        tv_doc1_title = (TextView) getView(R.id.tv_doc1_title);
        tv_doc2_title = (TextView) getView(R.id.tv_doc2_title);
        tv_doc3_title = (TextView) getView(R.id.tv_doc3_title);
        tv_doc4_title = (TextView) getView(R.id.tv_doc4_title);

        img_time_schedule = (SimpleDraweeView) getView(R.id.img_time_schedule);

        na1 = (TextView) getView(R.id.tv_na1);
        na2 = (TextView) getView(R.id.tv_na2);
        na3 = (TextView) getView(R.id.tv_na3);
        na4 = (TextView) getView(R.id.tv_na4);
        na5 = (TextView) getView(R.id.tv_na5);

        rlSchedule = (RelativeLayout) getView(R.id.rlSchedule);
        ftvScheduleView = (FontTextView) getView(R.id.ftvScheduleView);
        ftvScheduleDownload = (FontTextView) getView(R.id.ftvScheduleDownload);

        rlDoc1 = (RelativeLayout) getView(R.id.rlDoc1);
        ftvDoc1View = (FontTextView) getView(R.id.ftvDoc1View);
        ftvDoc1Download = (FontTextView) getView(R.id.ftvDoc1Download);

        rlDoc2 = (RelativeLayout) getView(R.id.rlDoc2);
        ftvDoc2View = (FontTextView) getView(R.id.ftvDoc2View);
        ftvDoc2Download = (FontTextView) getView(R.id.ftvDoc2Download);

        rlDoc3 = (RelativeLayout) getView(R.id.rlDoc3);
        ftvDoc3View = (FontTextView) getView(R.id.ftvDoc3View);
        ftvDoc3Download = (FontTextView) getView(R.id.ftvDoc3Download);

        rlDoc4 = (RelativeLayout) getView(R.id.rlDoc4);
        ftvDoc4View = (FontTextView) getView(R.id.ftvDoc4View);
        ftvDoc4Download = (FontTextView) getView(R.id.ftvDoc4Download);

        // This reads the record from the Bundle passed in, under the same "data" key that
        // newInstance writes. The bundle must not be null and must hold a CarEarProparam.
        datas = (CarEarProparam) savedInstanceState.getSerializable("data");
    }


    @Override
    protected String checkNull(String str) {
        // Turns null, "" and the literal text "null" into "-" and returns any other text
        // unchanged. For example, checkNull("null") gives "-" and checkNull("Ali") gives "Ali".
        return TextUtils.isEmpty(str) || str.equals("null") ? "-" : str;
    }

    @Override
    protected void initView() {
        // setDatas must run after getData, because it writes into the views bound there and reads
        // datas.
        super.initView();
        setDatas(datas);

        // Each of the ten buttons is registered with this fragment. These are exactly the ten ids
        // that onClick handles.
        MyRxView.getInstance().setRxViews(ftvScheduleView, this);
        MyRxView.getInstance().setRxViews(ftvScheduleDownload, this);
        MyRxView.getInstance().setRxViews(ftvDoc1View, this);
        MyRxView.getInstance().setRxViews(ftvDoc1Download, this);
        MyRxView.getInstance().setRxViews(ftvDoc2View, this);
        MyRxView.getInstance().setRxViews(ftvDoc2Download, this);
        MyRxView.getInstance().setRxViews(ftvDoc3View, this);
        MyRxView.getInstance().setRxViews(ftvDoc3Download, this);
        MyRxView.getInstance().setRxViews(ftvDoc4View, this);
        MyRxView.getInstance().setRxViews(ftvDoc4Download, this);
    }

    private void setDatas(CarEarProparam datas) {
        tv_address.setText(checkNull(datas.getInsuredAddress()));
        tv_contact_name.setText(checkNull(datas.getContractorName()));

        tv_ins_cmp.setText(checkNull(datas.getInsuranceCompany()));
        // checkNull runs first, so a missing amount reaches addCommaForAmount as "-" along with
        // the record's currency.
        tv_tcv.setText(TextUtil.addCommaForAmount(datas.getCurrency(), checkNull(datas.getTcvTsi())));

        // With no schedule path, the placeholder na1 is shown and the image and its buttons are
        // hidden. Otherwise the image is loaded and the buttons are shown, and na1 and the image
        // keep the visibility set in the layout.
        if (TextUtils.isEmpty(datas.getTimeScheduleAffixIdPath())) {
            na1.setVisibility(View.VISIBLE);
            img_time_schedule.setVisibility(View.GONE);
            rlSchedule.setVisibility(View.GONE);
        } else {
            Glide.with(getContext())
                    .asBitmap()
                    .load(Uri.parse(checkNull(datas.getTimeScheduleAffixIdPath())))
                    .into(new SizeLimitTarget(img_time_schedule));
            rlSchedule.setVisibility(View.VISIBLE);
        }

        // Each title is the same string resource with the slot number 1 to 4 appended.
        tv_doc1_title.setText(getString(R.string.str_other_doc) + " 1");
        tv_doc2_title.setText(getString(R.string.str_other_doc) + " 2");
        tv_doc3_title.setText(getString(R.string.str_other_doc) + " 3");
        tv_doc4_title.setText(getString(R.string.str_other_doc) + " 4");

        // List index i feeds document i+1 and placeholder na(i+2). A slot past the list's end is
        // treated the same as an empty entry. For example, ["a", ""] loads document 1 and shows
        // na3, na4 and na5. If the list is null, none of the four blocks runs and every document
        // view keeps its layout visibility.
        List<String> list = datas.getOtherDocumentAffixIdPath();
        if (list != null) {
            if (list.size() > 0) {
                if (TextUtils.isEmpty(list.get(0))) {
                    na2.setVisibility(View.VISIBLE);
                    img_doc1.setVisibility(View.GONE);
                    rlDoc1.setVisibility(View.GONE);
                } else {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(Uri.parse(checkNull(list.get(0))))
                            .into(new SizeLimitTarget(img_doc1));
                    rlDoc1.setVisibility(View.VISIBLE);
                }
            } else {
                na2.setVisibility(View.VISIBLE);
                img_doc1.setVisibility(View.GONE);
                rlDoc1.setVisibility(View.GONE);
            }

            if (list.size() > 1) {
                if (TextUtils.isEmpty(list.get(1))) {
                    na3.setVisibility(View.VISIBLE);
                    img_doc2.setVisibility(View.GONE);
                    rlDoc2.setVisibility(View.GONE);
                } else {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(Uri.parse(checkNull(list.get(1))))
                            .into(new SizeLimitTarget(img_doc2));
                    rlDoc2.setVisibility(View.VISIBLE);
                }
            } else {
                na3.setVisibility(View.VISIBLE);
                rlDoc2.setVisibility(View.GONE);
                img_doc2.setVisibility(View.GONE);
            }

            if (list.size() > 2) {
                if (TextUtils.isEmpty(list.get(2))) {
                    na4.setVisibility(View.VISIBLE);
                    img_doc3.setVisibility(View.GONE);
                    rlDoc3.setVisibility(View.GONE);
                } else {
                    rlDoc3.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .asBitmap()
                            .load(Uri.parse(checkNull(list.get(2))))
                            .into(new SizeLimitTarget(img_doc3));
                }
            } else {
                na4.setVisibility(View.VISIBLE);
                rlDoc3.setVisibility(View.GONE);
                img_doc3.setVisibility(View.GONE);
            }

            if (list.size() > 3) {
                if (TextUtils.isEmpty(list.get(3))) {
                    na5.setVisibility(View.VISIBLE);
                    img_doc4.setVisibility(View.GONE);
                    rlDoc4.setVisibility(View.GONE);
                } else {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(Uri.parse(checkNull(list.get(3))))
                            .into(new SizeLimitTarget(img_doc4));
                    rlDoc4.setVisibility(View.VISIBLE);
                }
            } else {
                na5.setVisibility(View.VISIBLE);
                img_doc4.setVisibility(View.GONE);
                rlDoc4.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_car_ear;
    }

    /**
     * Each case reads the path again from datas. The document cases call get(i) directly, so the
     * list must hold index i. setDatas shows rlDoc(i+1) only when that entry exists and is
     * non-empty.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ftvScheduleView: //view
                viewsImg(datas.getTimeScheduleAffixIdPath());
                break;
            case R.id.ftvScheduleDownload: //下载
                DownloadImg(datas.getTimeScheduleAffixIdPath());
                break;
            case R.id.ftvDoc1View: //view doc1
                viewsImg(datas.getOtherDocumentAffixIdPath().get(0));
                break;
            case R.id.ftvDoc1Download: //下载
                DownloadImg(datas.getOtherDocumentAffixIdPath().get(0));
                break;
            case R.id.ftvDoc2View: //view doc2
                viewsImg(datas.getOtherDocumentAffixIdPath().get(1));
                break;
            case R.id.ftvDoc2Download: //下载
                DownloadImg(datas.getOtherDocumentAffixIdPath().get(1));
                break;
            case R.id.ftvDoc3View: //view doc3
                viewsImg(datas.getOtherDocumentAffixIdPath().get(2));
                break;
            case R.id.ftvDoc3Download: //下载
                DownloadImg(datas.getOtherDocumentAffixIdPath().get(2));
                break;

            case R.id.ftvDoc4View: //view doc4
                viewsImg(datas.getOtherDocumentAffixIdPath().get(3));
                break;
            case R.id.ftvDoc4Download: //下载
                DownloadImg(datas.getOtherDocumentAffixIdPath().get(3));
                break;

            default:
                break;
        }
    }

    /**
     * view
     */
    public void viewsImg(String s) {
        // Opens the given path in the shared PictureBrowsing viewer, using the fragment's
        // mContext.
        PictureBrowsing.getInstance().setUrl(s, mContext);
    }


    /**
     * Holds the path between DownloadImg and downLoad, because a permission request returns later,
     * in onRequestPermissionsResult. A second tap before that result replaces the path.
     */
    String flieUrl = "";

    /**
     * 下载
     */
    public void DownloadImg(String s) {
        // The field is set before checkPermission because downLoad may run right away and reads
        // flieUrl rather than a parameter.
        flieUrl = s;
        checkPermission();
    }

    /*
     * 文件存储权限
     */
    public void checkPermission() {
        // readPhoneState holds the result of the WRITE_EXTERNAL_STORAGE check. When the permission
        // is granted, the download starts at once with no prompt.
        int readPhoneState = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 must match case 0 in onRequestPermissionsResult. Calling the
            // fragment's own requestPermissions sends the answer to this fragment.
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            downLoad();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Only the first result is checked because one permission is asked for. A denial
                // or an empty result, as when the prompt is cancelled, ends here with no download
                // and no message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    downLoad();
                }
                break;
        }
    }

    public void downLoad() {
        // The dialog opened here is closed only in onError or onComplete.
        showDialog("");
        String[] split = flieUrl.split("/");
        // If the Uri has no path segments, getLastPathSegment returns null, and String.valueOf
        // turns that into "null". The extension then becomes "null".
        String[] split1 = String.valueOf(Uri.parse(flieUrl).getLastPathSegment()).split("\\.");
        // The saved name is the current millis plus that extension, for example "a/b/scan.jpg"
        // becomes "<millis>.jpg". A last path segment with no dot becomes the extension whole.
        new RxDownloader(getContext())
                .download(flieUrl, System.currentTimeMillis() + "." + split1[split1.length - 1], getMinType(split1[split1.length - 1]), true)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                // Closes the dialog first, then shows the R.string.failure text as a short toast.
                dismissDialog();
                Toast.makeText(getActivity(), getString(R.string.failure), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                // Closes the dialog, then shows the R.string.bonus_des_title text as a short
                // toast.
                dismissDialog();
                Toast.makeText(getActivity(), getString(R.string.bonus_des_title), Toast.LENGTH_SHORT).show();
            }
        });
    }

    String getMinType(String s) {
        return "image/*";
    }

}
