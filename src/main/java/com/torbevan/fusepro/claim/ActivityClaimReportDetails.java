/*
 * Shows one claim, loaded by the claim code passed in the intent, as a status header, action
 * buttons and four tabs of detail. initViews wires the binding, the title options menu, the click
 * handlers and the view model callback. onStart, also called by pull-to-refresh, asks the view
 * model for the claim. onSuccess parses the result, sets the status labels and buttons, and
 * resolves image ids to server paths before setViewPage rebuilds the tabs and their fragments.
 * detailsBean and statusInt are written on each response and read later by the click handlers and
 * the share action.
 */
package com.torbevan.fusepro.claim;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.mvvm.BaseViewMode;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.widget.NewFontTabItem;
import com.example.baselibrary.widget.photo.BasePictureAcquisition;
import com.example.baselibrary.widget.photo.FileInforBean;
import com.example.baselibrary.widget.titleOption.TitleOptionWindow;
import com.example.baselibrary.widget.titleOption.TitleOptionsItem;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityClaimReportDetailsBinding;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;
import com.torbevan.fusepro.claim.bean.ClaimStatusBean;
import com.torbevan.fusepro.claim.details.FragmentRepairNewsDetals;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;
import com.torbevan.fusepro.otherIns.entity.MultiyearBean;
import com.torbevan.fusepro.otherIns.entity.PicsInforBean;
import com.torbevan.fusepro.otherIns.fragment.FragmentMultiyear;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives view model results through onSuccess/onError, debounced clicks through myOnClick, and
 * pull-to-refresh through onRefresh.
 */
public class ActivityClaimReportDetails extends BaseActivity implements BaseViewMode.OnParameterCallback, MyOnClickListener, OnRefreshListener {

    /**
     * Assigned in getLayoutId and used by every other method, so getLayoutId must run before
     * initViews.
     */
    ActivityClaimReportDetailsBinding binding;
    CarClaimViewModel model;
    /**
     * Starts as an empty bean so the layout has an object to bind before the first response. It is
     * replaced by each parsed response and can become null if parsing yields nothing.
     */
    ClaimDetailsBean detailsBean;
    /**
     * Read from the intent in initViews; onStart turns a missing extra into "" before the request.
     */
    String claimCode = "";
    private FragmentManager mFragmentManagers;
    /**
     * Fragment for the third tab (tag "3"); it gets the whole detailsBean rather than a row list.
     */
    FragmentRepairNewsDetals repairNewsDetals;
    /**
     * Fragments for tabs with tags "1", "2" and "4", each built from a list of label/value rows.
     */
    FragmentMultiyear multiyear1, multiyear2, multiyear4;
    /**
     * Entries of the title options window; initViews adds exactly one.
     */
    private List<TitleOptionsItem> items = new ArrayList<>();
    /**
     * Holds the transaction currently being built; it is replaced in setViewPage and on each tab
     * selection, because a committed transaction cannot be reused.
     */
    private FragmentTransaction transactions;
    /**
     * Share status from 0 to 5, written by onSuccess and read by shareToWhatsApp to choose the
     * share text; 0 means no share text.
     */
    private int statusInt=0;
    /**
     * Inflates the layout through data binding and keeps the generated binding for all later view
     * access.
     */
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_report_details);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isBackHome = true;
        // A blank bean is bound first so layout expressions have an object to read before data
        // arrives.
        detailsBean = new ClaimDetailsBean();
        binding.setDetailsBean(detailsBean);
        binding.mytitle.setRightRes(R.mipmap.icon_title_options);
        // The only options menu entry; the click callback below does not check which item was
        // picked.
        items.add(new TitleOptionsItem(this, 9));
        binding.mytitle.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new window is built on each tap, anchored to the title bar and filled from
                // items.
                new TitleOptionWindow(mActivity, binding.mytitle, items, new TitleOptionWindow.onOptionsClickListerer() {
                    @Override
                    public void onOptionsClick(TitleOptionsItem item) {
                        // detailsBean can be null after a response that parsed to nothing, so
                        // navigation is skipped then.
                        if (detailsBean != null) {
                            BuriedPointUtil.getInstance().onClick("20346", "Policy Detail");
                            // Opens policy detail with the fuse policy code as "data", the product
                            // code as "params" and the policy type as "style".
                            ARouter.getInstance().build("/carstep/ActivityCarPolivyDetail")
                                    .withString("data", detailsBean.getFusePolicyCode())
                                    .withString("params", detailsBean.getProductCode())
                                    .withInt("style", detailsBean.getPolicyType())
                                    .navigation();
                        }
                    }
                });

            }
        });
        // Each of these views routes its taps to myOnClick, which tells them apart by view id.
        MyRxView.getInstance().setMyRxViews(binding.llCopyPolicycode, this);
        MyRxView.getInstance().setMyRxViews(binding.tvCopyPolicyNumber, this);
        MyRxView.getInstance().setMyRxViews(binding.ftvClaimNumberCopy, this);
        // The pay button also passes a tracking label and id along with the listener.
        MyRxView.getInstance().setMyRxViews(binding.carPolicyDetailBtnPay, "PAY NOW", "20347", this);
        MyRxView.getInstance().setMyRxViews(binding.carPolicyDetailBtnEdit, this);

        // May be null when the extra is absent; onStart handles that case.
        claimCode = getIntent().getStringExtra("claimCode");

        model = ViewModelProviders.of(this).get(CarClaimViewModel.class);
        // Registered before any request so results reach onSuccess and onError.
        model.setParameterCallback(this);
        // The loading dialog is shown once here. onSuccess dismisses it on every path and onError
        // dismisses it too; a refresh does not show it again.
        showDialog("");
        binding.refreshLayout.setOnRefreshListener(this);
        // The share control in the status view sends the current status text to WhatsApp.
        binding.claimStatusView.setOnShareListener(new ClaimStatusView.OnShareClickListener() {
            @Override
            public void onShareClick() {
                shareToWhatsApp();
            }
        });
    }

    @Override
    protected void onStart() {
        // Runs on every start, including return from the resubmit, acceptance or payment screens,
        // so the claim is reloaded each time the page becomes visible.
        super.onStart();
        if (claimCode == null)
            claimCode = "";
        model.getClaimDetail(claimCode);
    }

    @Override
    protected BpPageInfor setThisPage() {
        // Page id and name used by the tracking library for this screen.
        return new BpPageInfor("10326", "Claim Report Details");
    }

    /**
     * BaseViewMode.callback
     *
     * @param data
     */
    @Override
    public void onSuccess(BaseResult data) {
        // The refresh spinner is stopped first so it ends whatever the response holds.
        binding.refreshLayout.finishRefresh();
        // A non-empty error code is shown as a message, but the result is still processed if it
        // carries an object.
        if (data.getErrorCode().length() > 0) {
            showMsg(data.getErrorCode());
        }
        if (data.getResultObj() != null) {
            // The generic result object is serialised to JSON and parsed back to turn it into a
            // ClaimDetailsBean.
            detailsBean = JSON.parseObject(JSON.toJSONString(data.getResultObj()), ClaimDetailsBean.class);
            if (detailsBean != null) {
                binding.setDetailsBean(detailsBean);
                String statue = "";
                // Empty claimStatus maps to 0, which matches no case, so statue stays "" and
                // statusInt stays 0. Only 101, 102, 108, 105 and 110
                // set statusInt, to 1, 2, 3, 4 and 5, so its order is not the order of the codes:
                // 108 gives 3 and 105 gives 4.
                statusInt = 0;
                // A non-empty status that is not an integer makes Integer.valueOf throw
                // NumberFormatException. Codes 103, 104, 106, 107 and 109 set a label but leave
                // statusInt at 0, so sharing from those states sends empty text.
                switch (detailsBean.getClaimStatus().isEmpty() ? 0 : Integer.valueOf(detailsBean.getClaimStatus())) {
                    case 101:
                        statue = getString(R.string.po_102);
                        statusInt =1;
                        break;
                    case 102:
                        statue = getString(R.string.claim_Survey);
                        statusInt =2;
                        break;
                    case 103:
                        statue = getString(R.string.Resubmit);
                        break;
                    case 104:
                        statue = getString(R.string.claim_Rejected);
                        break;
                    case 105:
                        statue = getString(R.string.claim_piw);
                        statusInt =4;
                        break;
                    case 106:
                        statue = getString(R.string.claim_icr);
                        break;
                    case 107:
                        statue = getString(R.string.claim_wfa);
                        break;
                    case 108:
                        statue = getString(R.string.claim_aa);
                        statusInt =3;
                        break;
                    case 109:
                        statue = getString(R.string.claim_ar);
                        break;
                    case 110:
                        statue = getString(R.string.claim_cic);
                        statusInt =5;
                        break;
                }
                //状态区分
                if (!detailsBean.getClaimStatus().isEmpty()) {
                    binding.claimStatusView.setVisibility(View.VISIBLE);
                    ClaimStatusBean claimStatus = new ClaimStatusBean();
                    int status = statusInt;
                    claimStatus.setStatus(status);
                    claimStatus.setStatusStr(statue);
                    binding.claimStatusView.setClaimStatus(claimStatus);
                }else {
                    binding.claimStatusView.setVisibility(View.GONE);
                }

                // The same label is also written to the plain status text, so an unmatched code
                // leaves it blank.
                binding.ftvStatus.setText(statue);
                // The pay button is shown only when payStatus is 101 and policyStatus is 102, 103
                // or 104. Otherwise it is hidden.
                if ((detailsBean.getPayStatus() == 101) && (
                        detailsBean.getPolicyStatus() == 103 || detailsBean.getPolicyStatus() == 104
                                || detailsBean.getPolicyStatus() == 102)) {
                    binding.carPolicyDetailBtnPay.setVisibility(View.VISIBLE);
                } else {
                    binding.carPolicyDetailBtnPay.setVisibility(View.GONE);
                }
                // Only codes 103 and 107 show the edit button, and myOnClick uses the same two
                // codes to choose where it leads.
                if (detailsBean.getClaimStatus().equals("103")) {
                    binding.carPolicyDetailBtnEdit.setVisibility(View.VISIBLE);
                    binding.carPolicyDetailBtnEdit.setText( getString(R.string.Resubmit));
                } else if (detailsBean.getClaimStatus().equals("107")) {
                    binding.carPolicyDetailBtnEdit.setVisibility(View.VISIBLE);
                    binding.carPolicyDetailBtnEdit.setText(getString(R.string.claim_wfa));
                } else {
                    binding.carPolicyDetailBtnEdit.setVisibility(View.GONE);
                }


                // Converts the repair stage code into its label; unknown codes give an empty
                // string.
                String stageLabel = getPrevLatestNews(detailsBean.getPrevLatestNews());
                binding.ftvPayStatus.setText(stageLabel);
                // Collects every non-empty image id, up to nine: six vehicle photos, then the ID
                // photo, SIM and STNK, so that one request can resolve them all.
                List<String> pics = new ArrayList<>();
                if (detailsBean.getVehicleImageOne().length() > 0) {
                    pics.add(detailsBean.getVehicleImageOne());
                }
                if (detailsBean.getVehicleImageTwo().length() > 0) {
                    pics.add(detailsBean.getVehicleImageTwo());
                }
                if (detailsBean.getVehicleImageThree().length() > 0) {
                    pics.add(detailsBean.getVehicleImageThree());
                }
                if (detailsBean.getVehicleImageFour().length() > 0) {
                    pics.add(detailsBean.getVehicleImageFour());
                }
                if (detailsBean.getVehicleImageFive().length() > 0) {
                    pics.add(detailsBean.getVehicleImageFive());
                }
                if (detailsBean.getVehicleImageSix().length() > 0) {
                    pics.add(detailsBean.getVehicleImageSix());
                }
                if (detailsBean.getIdPhoto().length() > 0) {
                    pics.add(detailsBean.getIdPhoto());
                }
                if (detailsBean.getIdSim().length() > 0) {
                    pics.add(detailsBean.getIdSim());
                }
                if (detailsBean.getIdStnk().length() > 0) {
                    pics.add(detailsBean.getIdStnk());
                }
                if (pics.size() > 0) {
                    // Resolution runs through a callback, so the dialog stays up and the tabs are
                    // built only once the server paths return.
                    BasePictureAcquisition acquisition = new BasePictureAcquisition(this);
                    acquisition.getPicUrl(pics, new BasePictureAcquisition.OnPictureServerPath() {
                        @Override
                        public void serverPather(List<FileInforBean> serverPaths, String str) {
                            // Keeps the string the resolver returns alongside the list of resolved
                            // files.
                            picPaths = str;
                            dismissDialog();
                            setViewPage(serverPaths);
                        }
                    });
                } else {
                    // With no images there is nothing to resolve, so the tabs are built at once
                    // with a null list.
                    dismissDialog();
                    setViewPage(null);
                }

            } else {
                // A null parse only closes the dialog; the tabs and labels from any earlier
                // response stay as they were.
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
    }
    /**
     * Builds a status message that includes the claim code and opens a WhatsApp send link with
     * ACTION_VIEW. For example, claim status 108 sets statusInt 3 and selects
     * share_text_claims_status3. Status 0 sends an empty text.
     */
    private void shareToWhatsApp() {
        String text = "";
        // Falls back to an empty claim code when no bean is held.
        String share = detailsBean == null ? "" : detailsBean.getClaimCode();
        switch (statusInt) {
            case 1:
                text = getString(R.string.share_text_claims_status1, share);
                break;
            case 2:
                text = getString(R.string.share_text_claims_status2, share);
                break;
            case 3:
                text = getString(R.string.share_text_claims_status3, share);
                break;
            case 4:
                text = getString(R.string.share_text_claims_status4, share);
                break;
            case 5:
                text = getString(R.string.share_text_claims_status5, share);
                break;
            default:
                text = "";
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_VIEW);
        Uri uri = null;
        try {
            // The text is URL-encoded so spaces and symbols survive in the query. Every Java
            // runtime must support UTF-8, so the catch branch leaving uri null is not expected to
            // run.
            uri = Uri.parse("https://api.whatsapp.com/send?text=" + URLEncoder.encode(text, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        shareIntent.setData(uri);
        startActivity(shareIntent);
    }



    /**
     * Holds the string from the last picture resolution callback.
     */
    String picPaths = "";

    /**
     * Returns the server path whose affixId equals id, or id itself when no entry matches. For
     * example, with id "A1" and an entry with affixId "A1" and path "p", it returns "p"; with no
     * "A1" entry it returns "A1". Null entries are skipped, but the list itself must be non-null.
     */
    public String getPicUrl(String id, List<FileInforBean> picPaths) {
        String path = id;
        for (FileInforBean bean : picPaths) {
            if (bean != null) {
                if (bean.getAffixId().equals(id)) {
                    path = bean.getAffixPath();
                    break;
                }
            }
        }
        return path;
    }

    /**
     * Maps repair stage codes 101 to 107 to stage labels, in order from unloading through final
     * QC; for example, 105 gives the painting phase label. Any other code returns "".
     */
    public String getPrevLatestNews(int status) {
        String label = "";
        switch (status) {
            case 101:
                label = getString(R.string.Unloading_stage);
                break;
            case 102:
                label = getString(R.string.Install_Part);
                break;
            case 103:
                label = getString(R.string.Putty_Stage);
                break;
            case 104:
                label = getString(R.string.Epoxy_stage);
                break;
            case 105:
                label = getString(R.string.Painting_Phase);
                break;
            case 106:
                label = getString(R.string.Stage_Finishing_Polishing);
                break;
            case 107:
                label = getString(R.string.Final_QC_Stage);
                break;
        }
        return label;
    }

    @Override
    public void onError(MyThrowable throwable) {
        // Clears the dialog and the refresh spinner but keeps whatever the screen already shows.
        dismissDialog();
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Builds the row lists for tabs 1, 2 and 4, then rebuilds the four tabs and replaces their
     * fragments in one transaction. picPaths is null when the claim had no images, and picture
     * rows that need it are then skipped.
     */
    public void setViewPage(List<FileInforBean> picPaths) {
        List<MultiyearBean> mDatas1 = new ArrayList<>();
        List<MultiyearBean> mDatas2 = new ArrayList<>();
        List<MultiyearBean> mDatas4 = new ArrayList<>();
        //claim details
        mDatas1.add(new MultiyearBean(getString(R.string.ReporterName), detailsBean.getReporterName())); //  Reporter Name
        mDatas1.add(new MultiyearBean(getString(R.string.ReporterEmail), detailsBean.getReporterEmail()));//   Reporter Email
        mDatas1.add(new MultiyearBean(getString(R.string.ReporterTelphone), detailsBean.getReporterTelephone()));//   Reporter Telephone
        mDatas1.add(new MultiyearBean(getString(R.string.select_province), detailsBean.getLocationIncidentText()));//   Province
        mDatas1.add(new MultiyearBean(getString(R.string.select_city), detailsBean.getLocationCityText()));//   City
        mDatas1.add(new MultiyearBean(getString(R.string.ChronologyIncident), detailsBean.getChronologyIncident()));//   Chronology of Incident
        // The event date is stored in milliseconds and shown as day/month/year.
        mDatas1.add(new MultiyearBean(getString(R.string.EventDate), FormatUtils.millis2Str(detailsBean.getEventDate(), "dd/MM/yyyy")));//  Event Date
        List<PicsInforBean> muLPics = new ArrayList<>();
        // Here a vehicle image id must be longer than one character, while onSuccess collects ids
        // of any non-zero length. Each id is swapped for its resolved path through getPicUrl.
        if (detailsBean.getVehicleImageOne().length() > 1) {
            PicsInforBean pb = new PicsInforBean();
            pb.setPics(getPicUrl(detailsBean.getVehicleImageOne(), picPaths));
            muLPics.add(pb);
        }
        if (detailsBean.getVehicleImageTwo().length() > 1 && picPaths != null) {
            PicsInforBean pb = new PicsInforBean();
            pb.setPics(getPicUrl(detailsBean.getVehicleImageTwo(), picPaths));
            muLPics.add(pb);
        }
        if (detailsBean.getVehicleImageThree().length() > 1 && picPaths != null) {
            PicsInforBean pb = new PicsInforBean();
            pb.setPics(getPicUrl(detailsBean.getVehicleImageThree(), picPaths));
            muLPics.add(pb);
        }
        if (detailsBean.getVehicleImageFour().length() > 1 && picPaths != null) {
            PicsInforBean pb = new PicsInforBean();
            pb.setPics(getPicUrl(detailsBean.getVehicleImageFour(), picPaths));
            muLPics.add(pb);
        }
        if (detailsBean.getVehicleImageFive().length() > 1 && picPaths != null) {
            PicsInforBean pb = new PicsInforBean();
            pb.setPics(getPicUrl(detailsBean.getVehicleImageFive(), picPaths));
            muLPics.add(pb);
        }
        if (detailsBean.getVehicleImageSix().length() > 1 && picPaths != null) {
            PicsInforBean pb = new PicsInforBean();
            pb.setPics(getPicUrl(detailsBean.getVehicleImageSix(), picPaths));
            muLPics.add(pb);
        }
        // Without a vehicle picture the row shows "-" instead of an image strip.
        if (muLPics.size() > 0) {
            mDatas1.add(new MultiyearBean(getString(R.string.PhotosVehicleDamage), "", muLPics, true));
        } else {
            mDatas1.add(new MultiyearBean(getString(R.string.PhotosVehicleDamage), "-"));
        }
        // TPLIncident 1 adds a "no" row and 2 adds a "yes" row plus a picture row; any other value
        // adds no TPL row.
        if (detailsBean.getTPLIncident() == 1) {
            mDatas1.add(new MultiyearBean(getString(R.string.IncidentTPL), getString(R.string.pd_reviewby_ins_no)));
        } else if (detailsBean.getTPLIncident() == 2) {
            mDatas1.add(new MultiyearBean(getString(R.string.IncidentTPL), getString(R.string.pd_reviewby_ins_yes)));
            List<PicsInforBean> IncidentPics = new ArrayList<>();
            // ID, SIM and STNK pictures each carry their own title, because the row holding them
            // has an empty label.
            if (detailsBean.getIdPhoto().length() > 0 && picPaths != null) {
                PicsInforBean picsInforBean = new PicsInforBean();
                picsInforBean.setPics(getPicUrl(detailsBean.getIdPhoto(), picPaths));
                picsInforBean.setTitle(getString(R.string.PhotoID));
                IncidentPics.add(picsInforBean);
            }
            if (detailsBean.getIdSim().length() > 0 && picPaths != null) {
                PicsInforBean picsInforBean = new PicsInforBean();
                picsInforBean.setPics(getPicUrl(detailsBean.getIdSim(), picPaths));
                picsInforBean.setTitle(getString(R.string.SIMID));
                IncidentPics.add(picsInforBean);
            }
            if (detailsBean.getIdStnk().length() > 0 && picPaths != null) {
                PicsInforBean picsInforBean = new PicsInforBean();
                picsInforBean.setPics(getPicUrl(detailsBean.getIdStnk(), picPaths));
                picsInforBean.setTitle(getString(R.string.STNKID));
                IncidentPics.add(picsInforBean);
            }
            // This picture row is added even when all three ids are empty, so it can be empty.
            mDatas1.add(new MultiyearBean("", "", IncidentPics, true));
        }
        // Report channel codes "1" to "4" each map to a label; any other value adds no row.
        if (detailsBean.getReprotVia().equals("1")) {
            mDatas1.add(new MultiyearBean(getString(R.string.reprot_via), getString(R.string.car_sp4_item3)));
        } else if (detailsBean.getReprotVia().equals("2")) {
            mDatas1.add(new MultiyearBean(getString(R.string.reprot_via), getString(R.string.claim_inbound)));
        } else if (detailsBean.getReprotVia().equals("3")) {
            mDatas1.add(new MultiyearBean(getString(R.string.reprot_via), getString(R.string.whats_app)));
        } else if (detailsBean.getReprotVia().equals("4")) {
            mDatas1.add(new MultiyearBean(getString(R.string.reprot_via), getString(R.string.fuse_pro)));
        }
        // Zero means no estimated survey date, which shows as an empty value rather than a
        // formatted epoch date.
        if (detailsBean.getEstimateSurveyDate() != 0) {
            mDatas1.add(new MultiyearBean(getString(R.string.EstimateSurveyDate), FormatUtils.millis2Str(detailsBean.getEstimateSurveyDate(), "dd/MM/yyyy"))); //  Estimate Survey Date
        } else {
            mDatas1.add(new MultiyearBean(getString(R.string.EstimateSurveyDate), ""));//  Estimate Survey Date
        }
        mDatas1.add(new MultiyearBean(getString(R.string.SurveyLocation), detailsBean.getSurveyLocation()));//  Survey Location
        mDatas1.add(new MultiyearBean(getString(R.string.claim_onRisk), detailsBean.getOnRisk()));
        //spk  workshop
        mDatas2.add(new MultiyearBean(getString(R.string.spk_number), detailsBean.getSpkNumber()));//  SPK Number
        mDatas2.add(new MultiyearBean(getString(R.string.work_shop_name), detailsBean.getWorkShopName()));//  Work Shop Name
        mDatas2.add(new MultiyearBean(getString(R.string.work_shop_telphone), detailsBean.getWorkShopTelephone()));//  Work Shop Telephone
        mDatas2.add(new MultiyearBean(getString(R.string.work_shop_address), detailsBean.getWorkShopAddress()));//  Work Shop Address
        mDatas2.add(new MultiyearBean(getString(R.string.work_shop_details), detailsBean.getWorkShopDetails()));//  Work Shop details
        // The survey date is already a string and is shown as received; both branches add the row,
        // so the tab layout stays fixed.
        if (detailsBean.getSurveyDate().length() > 0) {
            mDatas2.add(new MultiyearBean(getString(R.string.survry_date), detailsBean.getSurveyDate()));// Survey Date
        } else {
            mDatas2.add(new MultiyearBean(getString(R.string.survry_date), ""));// Survey Date
        }
        List<PicsInforBean> SPKPics = new ArrayList<>();

        // SPK image paths are used as given, without going through getPicUrl. The photo row is
        // added even if none exist.
        if (detailsBean.getSpkImageOnePath().length() > 0) {
            SPKPics.add(new PicsInforBean(detailsBean.getSpkImageOnePath()));
        }
        if (detailsBean.getSpkImageTwoPath().length() > 0) {
            SPKPics.add(new PicsInforBean(detailsBean.getSpkImageTwoPath()));
        }
        if (detailsBean.getSpkImageThreePath().length() > 0) {
            SPKPics.add(new PicsInforBean(detailsBean.getSpkImageThreePath()));
        }
        mDatas2.add(new MultiyearBean(getString(R.string.SPK_photo), "", SPKPics, true));//  SPK Photo
        List<PicsInforBean> SPKFileDateils = new ArrayList<>();
        // SPK files carry their display names along with their paths, and the file row is always
        // added.
        if (detailsBean.getSpkFileOnePath().length() > 0) {
            SPKFileDateils.add(new PicsInforBean(detailsBean.getSpkFileOnePath(), detailsBean.getSpkFileNameOne(), 2));
        }
        if (detailsBean.getSpkFileTwoPath().length() > 0) {
            SPKFileDateils.add(new PicsInforBean(detailsBean.getSpkFileTwoPath(), detailsBean.getSpkFileNameTwo(), 2));
        }
        if (detailsBean.getSpkFileThreePath().length() > 0) {
            SPKFileDateils.add(new PicsInforBean(detailsBean.getSpkFileThreePath(), detailsBean.getSpkFileNameThree(), 2));
        }
        mDatas2.add(new MultiyearBean(getString(R.string.Spk_file), "", SPKFileDateils, true));//  SPK File
        // Only the first remark row carries the remarks label, so later rows read as one labelled
        // block. An empty list leaves tab 4 with no rows.
        for (int i = 0; i < detailsBean.getRemarksList().size(); i++) {
            if (i == 0) {
                mDatas4.add(new MultiyearBean(getString(R.string.claim_remarks), detailsBean.getRemarksList().get(i).getRemarks()));
            } else {
                mDatas4.add(new MultiyearBean("", detailsBean.getRemarksList().get(i).getRemarks()));
            }
        }

        //init tab
        binding.tabNav.removeAllTabs();
        // Tabs are cleared first so a refresh does not stack duplicates. Tab tags "1" to "4" match
        // the fragment tags used below, which is how a selected tab finds its fragment.
        binding.tabNav.addTab(binding.tabNav.newTab().setCustomView(
                new NewFontTabItem(ActivityClaimReportDetails.this, getString(R.string.claim_details)).checked()).setTag("1"));//  claim_details
        binding.tabNav.addTab(binding.tabNav.newTab().setCustomView(
                new NewFontTabItem(ActivityClaimReportDetails.this, getString(R.string.spk_and_workshop)).unCheck()).setTag("2"));//  spk_and_workshop=SPK and Workshop
        binding.tabNav.addTab(binding.tabNav.newTab().setCustomView(
                new NewFontTabItem(ActivityClaimReportDetails.this, getString(R.string.repaip_news_details)).unCheck()).setTag("3"));//  Repair Progress
        binding.tabNav.addTab(binding.tabNav.newTab().setCustomView(
                new NewFontTabItem(ActivityClaimReportDetails.this, getString(R.string.claim_remarks)).unCheck()).setTag("4"));//  claim remarks
        mFragmentManagers = getSupportFragmentManager();
        // One transaction gathers every remove, add and hide below, and is committed once after
        // the first tab is shown.
        transactions = mFragmentManagers.beginTransaction();

        if (mFragmentManagers != null) {
            // A fragment already present under a tag is removed and rebuilt from the lists
            // built above, so on a pull-to-refresh every tab shows the new rows.
            multiyear1 = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("1");
            if (multiyear1 != null) {
                transactions.remove(multiyear1);
            }
            multiyear1 = FragmentMultiyear.getInstance(mDatas1);
            transactions.add(R.id.flNavcontent, multiyear1, "1");
            multiyear2 = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("2");
            if (multiyear2 != null) {
                transactions.remove(multiyear2);
            }
            multiyear2 = FragmentMultiyear.getInstance(mDatas2);
            transactions.add(R.id.flNavcontent, multiyear2, "2");
            // Only the first tab's fragment stays visible when added; the others are
            // added hidden.
            transactions.hide(multiyear2);
            repairNewsDetals = (FragmentRepairNewsDetals) mFragmentManagers.findFragmentByTag("3");
            if (repairNewsDetals != null) {
                transactions.remove(repairNewsDetals);
            }
            repairNewsDetals = FragmentRepairNewsDetals.getInstance(detailsBean);
            transactions.add(R.id.flNavcontent, repairNewsDetals, "3");
            transactions.hide(repairNewsDetals);
            multiyear4 = (FragmentMultiyear) mFragmentManagers.findFragmentByTag("4");
            if (multiyear4 != null) {
                transactions.remove(multiyear4);
            }
            multiyear4 = FragmentMultiyear.getInstance(mDatas4);
            transactions.add(R.id.flNavcontent, multiyear4, "4");
            transactions.hide(multiyear4);
        }
        // The first tab is selected with its item checked, so its fragment is the one shown.
        transactions.show(multiyear1);
        // commitAllowingStateLoss lets the commit go through even if it comes after the activity
        // saved its state, as the picture callback may, at the cost of not restoring it.
        transactions.commitAllowingStateLoss();
        // On selection every fragment is hidden and only the one whose tag matches the tab tag is
        // shown; the tab items swap between checked and unchecked styles.
        binding.tabNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                NewFontTabItem v = (NewFontTabItem) tab.getCustomView();
                if (v != null) {
                    v.checked();
                }
                // A fresh transaction is needed because the earlier one was already committed.
                transactions = mFragmentManagers.beginTransaction();
                hidefragment(transactions);
                // A tab without a tag, or a tag with no fragment, leaves all fragments hidden.
                String tag = (String) tab.getTag();
                if (tag != null) {
                    Fragment fragment = mFragmentManagers.findFragmentByTag(tag);
                    if (fragment != null) {
                        transactions.show(fragment);
                    }
                }
                transactions.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the old tab's item to the unchecked style, which pairs with checked() in
                // onTabSelected.
                NewFontTabItem v = (NewFontTabItem) tab.getCustomView();
                if (v != null) {
                    v.unCheck();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // 隐藏
    private void hidefragment(FragmentTransaction transaction) {
        // Hides every fragment the manager holds, not only the four tab fragments, so that exactly
        // one is visible after the next show.
        List<Fragment> fragments = mFragmentManagers.getFragments();
        for (Fragment f : fragments) {
            if (f != null) {
                transaction.hide(f);
            }
        }
    }

    /**
     * MyOnClick
     *
     * @param v
     */
    @Override
    public void myOnClick(View v) {
        // The edit button leads to resubmission for status 103, passing the remarks and effective
        // time, or to acceptance for 107. Other statuses do nothing, and onSuccess hides the
        // button for them anyway.
        if (v.getId() == binding.carPolicyDetailBtnEdit.getId()) {
            if (detailsBean.getClaimStatus().equals("103")) {
                ARouter.getInstance().build("/claim/ActivityClaimResubmit")
                        .withString("claimCode", detailsBean.getClaimCode())
                        .withString("claimId", String.valueOf(detailsBean.getId()))
                        .withString("fusePolicyCode", detailsBean.getFusePolicyCode())
                        .withString("pro", detailsBean.getProductCode())
                        .withString("remarks", detailsBean.getRemarks())
                        .withLong("takeEffect", detailsBean.getEffectiveTime())
                        .navigation();
            } else if (detailsBean.getClaimStatus().equals("107")) {
                ARouter.getInstance().build("/claim/ActivityClaimAcceptance")
                        .withString("claimCode", detailsBean.getClaimCode())
                        .withString("claimId", String.valueOf(detailsBean.getId()))
                        .withString("fusePolicyCode", detailsBean.getFusePolicyCode())
                        .withString("pro", detailsBean.getProductCode())
                        .navigation();// 查看索赔详情跳索赔受理页面

            }
        } else if (v.getId() == binding.carPolicyDetailBtnPay.getId()) {
            // Sets the application-wide type before opening the payment list with the main policy
            // code as "params" and the fuse policy code as "child_fuse_code".
            FuseApplication.INS.setType(3);
            ARouter.getInstance().build("/fragment/ActivityPaymentList")
                    .withString("tag", "from_policy_detail")
                    .withString("params", detailsBean.getMainPolicyCode())
                    .withString("child_fuse_code", detailsBean.getFusePolicyCode())
                    .withString("pro", detailsBean.getProductCode())
                    .navigation();
        } else if (v.getId() == binding.llCopyPolicycode.getId()) { // fuse code
            // Copies the text currently shown in the view, not a field of the bean, trimmed; empty
            // text gives the copy_null message instead.
            String str = binding.carPolicyDetailTvPocode.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {

                try {
                    // Any exception while copying is printed and swallowed, so no success message
                    // appears then.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("link", str);
                    if (cmb != null) {
                        cmb.setPrimaryClip(clipData);
                        showMsg(getString(R.string.pd_copy_fusecode_suc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                showMsg(getString(R.string.copy_null));
            }
        } else if (v.getId() == binding.tvCopyPolicyNumber.getId()) { // policy number
            // The same copy flow is used for the policy number, with its own success message.
            String str = binding.carPolicyDetailTvPolicynum.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("link", str);
                    if (cmb != null) {
                        cmb.setPrimaryClip(clipData);
                        showMsg(getString(R.string.pd_copy_policycode_suc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showMsg(getString(R.string.copy_null));
            }
        } else if (v.getId() == binding.ftvClaimNumberCopy.getId()) {
            // The same copy flow is used for the claim number, with its own success message.
            String str = binding.fvtClaimNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("link", str);
                    if (cmb != null) {
                        cmb.setPrimaryClip(clipData);
                        showMsg(getString(R.string.claim_copy_policycode_suc));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showMsg(getString(R.string.copy_null));
            }
        }
    }

    /**
     * OnRefreshListener
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reuses onStart to issue the request again. Both onSuccess and onError stop the spinner,
        // and the loading dialog is not shown again.
        onStart();
    }
}
