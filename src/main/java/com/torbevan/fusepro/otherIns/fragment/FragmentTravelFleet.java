/*
 * Shows a travel or fleet request from a serialized TravelFleetParam through data binding. Its
 * photos go into a read-only picture view, and there are two optional rows: one downloads the
 * first quotation file, the other opens the spread file in a web viewer. The download runs as a
 * chain: the click stores the file address in flieUrl, checkPermission asks for storage access or
 * calls downLoad directly, and onRequestPermissionsResult resumes with downLoad after a grant.
 * downLoad fetches the file with RxDownloader, and each path it emits is passed to
 * openAssignFolder, which hands the file to another app. flieUrl is the state these steps share,
 * so it must be set before downLoad or openAssignFolder run.
 */
package com.torbevan.fusepro.otherIns.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.esafirm.rxdownloader.RxDownloader;
import com.example.baselibrary.mvvm.BaseFragment;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.FragmentTravelFleetBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.entity.OherProParam;
import com.torbevan.fusepro.otherIns.entity.TravelFleetParam;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class FragmentTravelFleet extends BaseFragment {

    FragmentTravelFleetBinding binding;
    TravelFleetParam travelFleetParam;
    /**
     * Empty until the download row is clicked; downLoad and openAssignFolder both derive the file
     * name and extension from it.
     */
    String flieUrl = "";

    /**
     * The key "travelFleetParam" must match the one initViews reads.
     */
    public static FragmentTravelFleet getInstance(TravelFleetParam travelFleetParam) {
        FragmentTravelFleet fragment = new FragmentTravelFleet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("travelFleetParam", travelFleetParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public View getLayoutResView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initViews and the click handlers all reach views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_fleet, container, false);
        binding.spvPic.setOpenAlbum(mActivity);
        binding.spvPic.exhibition(false);
        binding.spvPic.isDelete(false);
        return binding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            travelFleetParam = (TravelFleetParam) getArguments().getSerializable("travelFleetParam");
            binding.setBean(travelFleetParam);
            ArrayList<String> sr = new ArrayList<>();
            // Photo paths keep the list's order; getPhotoList must not be null, or the for-each
            // loop throws.
            for (TravelFleetParam.PhotoListBean photoListBean : travelFleetParam.getPhotoList()) {
                sr.add(photoListBean.getAffixPath());
            }
            binding.spvPic.addPics(sr);
            // The download row is shown only when there is at least one quotation entry.
            if (travelFleetParam.getQsList() != null && travelFleetParam.getQsList().size() > 0) {//报价
                binding.llvDownload.setVisibility(View.VISIBLE);
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time and always from the first entry, so later quotation
                        // entries are never downloaded.
                        flieUrl = travelFleetParam.getQsList().get(0).getAffixId();
                        checkPermission();
                    }
                });
            } else {
                binding.llvDownload.setVisibility(View.GONE);
            }
        } else {
            binding.llvDownload.setVisibility(View.GONE);
        }

        // A non-empty spread path shows the view row; its tap opens the path in a web document
        // viewer.
        if (travelFleetParam.getSpreadPath().length() > 0) {
            binding.llvViews.setVisibility(View.VISIBLE);
            MyRxView.getInstance().setRxViews(binding.ftvView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The path is URL-encoded as a query value, e.g. "a b/c.pdf" becomes
                        // "a+b%2Fc.pdf"; UTF-8 is a standard charset, so the catch is only there
                        // because the exception is checked.
                        Uri uri = Uri.parse("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(travelFleetParam.getSpreadPath(), "UTF-8"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            binding.llvViews.setVisibility(View.GONE);
        }
    }


    @Override
    public void lazyLoad() {

    }

    /**
     * Request code 0 must match the case in onRequestPermissionsResult, or the download never
     * resumes after a grant.
     */
    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        } else {
            downLoad();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0://上面请求回调的
                // If the user denies or the result array is empty, nothing happens and no message
                // is shown.
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {//点击允许时
                    downLoad();  //逻辑操作
                }
                break;
            default:
                break;
        }

    }

    public void downLoad() {
        // The progress dialog stays up until onError or onComplete dismisses it.
        showDialog("");
        // Example: "a/b/quote.pdf" gives name "quote.pdf" and type "pdf"; an address with no dot
        // yields the whole string as type, and an empty flieUrl gives name "".
        String[] temp = flieUrl.split("/");
        String flieName = temp[temp.length - 1];
        String[] temp2 = flieUrl.split("\\.");
        String flieType = temp2[temp2.length - 1];
        new RxDownloader(getContext())
                .download(flieUrl, flieName, flieType, true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Each path the downloader emits is handed straight to the viewer intent.
                        openAssignFolder(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mActivity, getString(R.string.failure), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The success toast comes only on completion, after any onNext has already
                        // tried to open the file.
                        Toast.makeText(mActivity, getString(R.string.bonus_des_title), Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }
                });
    }

    /**
     * Returns without any message if the downloaded path does not exist.
     */
    private void openAssignFolder(String path) {
        File file = new File(path);
        if (!file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the external viewer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String[] temp2 = flieUrl.split("\\.");
        String flieType = temp2[temp2.length - 1];
        String type = getMinType(flieType);
        // From Android 7 a file: Uri may not leave the app, so the viewer gets a content Uri it may
        // read.
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(getContext(), "com.torbevan.fusepro.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        if (type.length() > 0) {
            intent.setDataAndType(uri, type);
        } else {
            intent.setDataAndType(uri, "file/*");
        }
        try {
            // If no app can handle the intent, the exception is only printed and the user sees
            // nothing.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // 目前不区分扩展名，统一按图片类型打开
    String getMinType(String type) {
        return "image/*";
    }
}
