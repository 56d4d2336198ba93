/*
 * Binds each travel insured person to an expandable card in a RecyclerView list, and hides any row
 * whose field code appears in the list passed to setCarFilds. bindHolder fills the labels from the
 * person and picks passport or KTP/ID wording from the area type. For the main insured it shows
 * the tracking and policy holder rows, and for everyone else it shows the relationship. When the
 * photo row is visible, it posts the picture id to the file endpoint, stores the resulting URL on
 * the person, and loads it with Glide only if the image view still belongs to that person. Title
 * and photo taps go to the onTitleClickLisener given at construction, which owns the expand state.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.TravelInsuredPersonInfo;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TravelInsuredPersonRcvAdapter extends BaseRcvAdapter<TravelInsuredPersonInfo> {
    private HashMap<String, Integer> viewHashMap;
    private onTitleClickLisener lisener;
    private List<FieldsEntity> carFilds;
    /**
     * Request callbacks with empty bodies, passed to the photo lookup so that starting, ending or
     * failing that request changes nothing in the UI.
     */
    private RequestUIHelper helper = new RequestUIHelper() {
        @Override
        public void onNetWorkException(int ne) {

        }

        @Override
        public void onUserLocked(boolean islocked, String loginOut) {

        }

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onRequestEnd() {

        }

        @Override
        public void onUserFailure(String content) {

        }
    };

    /**
     * Sets the field entities whose codes mark rows to hide. isShow reads the list on every bind,
     * so the change shows when items are next rebound; null or empty hides nothing.
     */
    public void setCarFilds(List<FieldsEntity> carFilds) {
        this.carFilds = carFilds;
    }

    /**
     * Callback for card taps: onTitleClick receives the adapter position and the item's current
     * isShow flag, and onPicClick receives the photo's local path.
     */
    public interface onTitleClickLisener {
        void onTitleClick(int pos, boolean show);

        void onPicClick(String path);
    }

    public TravelInsuredPersonRcvAdapter(Context context, onTitleClickLisener lisener) {
        // The adapter starts with an empty list.
        super(context, R.layout.item_expandinsinfo, new ArrayList<TravelInsuredPersonInfo>());
        this.lisener = lisener;
        initHolder();
    }

    private void initHolder() {
        viewHashMap = new HashMap<>();
    }

    /**
     * Rebinds every view on each call, setting both the visible and the hidden branch each time,
     * because recycled holders keep whatever the previous item left in them.
     */
    @Override
    public void bindHolder(BaseRcvAdapter<TravelInsuredPersonInfo>.ViewHolder holder, final TravelInsuredPersonInfo data,
                           final int position) {
        final View ll_title = holder.getview(R.id.ll_title);
        final View ll_content = holder.getview(R.id.ll_content);
        final View ll_addrow = holder.getview(R.id.ll_addrow);
        final TextView tvTitle = (TextView) holder.getview(R.id.fra_personinfo_tv_itemtitle);
        final View ll_name = holder.getview(R.id.ll_name);
        final View ll_mobile = holder.getview(R.id.ll_mobile);
        final View ll_email = holder.getview(R.id.ll_email);
        final View ll_address = holder.getview(R.id.ll_address);
        final View ll_ktp = holder.getview(R.id.ll_ktp);
        final View ll_img = holder.getview(R.id.ll_img);
        final View ll_relation = holder.getview(R.id.ll_relation);
        final TextView tv_ktp_photo_title = (TextView) holder.getview(R.id.addins_tv_ktpphototitle);
        final ImageView sdv_ins_photo = (ImageView) holder.getview(R.id.img_exphoto);
        final TextView name = (TextView) holder.getview(R.id.fra_personinfo_tv_name);
        final TextView ktp = (TextView) holder.getview(R.id.fra_personinfo_tv_ktp);
        final TextView familyktp = (TextView) holder.getview(R.id.fra_personinfo_tv_familyktp);
        final TextView insType = (TextView) holder.getview(R.id.fra_personinfo_tv_instype);
        final TextView gender = (TextView) holder.getview(R.id.fra_personinfo_tv_gender);
        final TextView birthday = (TextView) holder.getview(R.id.fra_personinfo_tv_birthday);
        final TextView mobile = (TextView) holder.getview(R.id.fra_personinfo_tv_mobile);
        final TextView email = (TextView) holder.getview(R.id.fra_personinfo_tv_email);
        final TextView address = (TextView) holder.getview(R.id.fra_personinfo_tv_address);
        final View ll_trackaddress = holder.getview(R.id.ll_track_address);
        final View ll_tracking = holder.getview(R.id.ll_tracking);
        final TextView tvTracking = (TextView) holder.getview(R.id.tv_tracking);
        final TextView tvTrackAddress = (TextView) holder.getview(R.id.tv_track_address);
        final TextView tvSet = (TextView) holder.getview(R.id.tv_ktp_title);
        final TextView tvRelation = (TextView) holder.getview(R.id.tv_relation);
        final View llphName = holder.getview(R.id.llph_name);
        final View llphMobile = holder.getview(R.id.ll_ph_mobile);
        final View llphAge = holder.getview(R.id.ll_ph_age);
        final TextView phName = (TextView) holder.getview(R.id.ph_name);
        final TextView phMobile = (TextView) holder.getview(R.id.ph_mobile);
        final TextView phAge = (TextView) holder.getview(R.id.ph_age);
        final View ll_phInfos = holder.getview(R.id.ll_ph_info);
        // Name and address are filtered only by field code, while mobile and email below also
        // require the main insured.
        if (isShow(GeneralFilter.NAME.getId())) {
            ll_name.setVisibility(View.VISIBLE);
        } else {
            ll_name.setVisibility(View.GONE);
        }

        if (isShow(GeneralFilter.MOBULE.getId()) && data.isMain()) {
            ll_mobile.setVisibility(View.VISIBLE);
        } else {
            ll_mobile.setVisibility(View.GONE);
        }

        if (isShow(GeneralFilter.EMAIL.getId()) && data.isMain()) {
            ll_email.setVisibility(View.VISIBLE);
        } else {
            ll_email.setVisibility(View.GONE);
        }

        if (isShow(GeneralFilter.ADDRESS.getId())) {
            ll_address.setVisibility(View.VISIBLE);
        } else {
            ll_address.setVisibility(View.GONE);
        }
        if (isShow(GeneralFilter.KTP_NO.getId())) {
            ll_ktp.setVisibility(View.VISIBLE);
        } else {
            ll_ktp.setVisibility(View.GONE);
        }
        // Holds the affixId of whichever document photo applies, passport or KTP/ID, and is used
        // for the lookup below.
        String picId;
        // area type 1 uses passport fields, otherwise KTP / ID fields
        if (data.getAreaType() == 1) {
            picId = data.getInsuredPassportPicture();
            tvSet.setText(mcontext.getString(R.string.general_polioy_passport_no));
            tv_ktp_photo_title.setText(mcontext.getString(R.string.general_polioy_passport_photo));
            ktp.setText(checkNull(data.getInsuredPassportNo()));
            if (isShow(GeneralFilter.PASSPORT_PHOTO.getId())) {
                ll_img.setVisibility(View.VISIBLE);
            } else {
                ll_img.setVisibility(View.GONE);
            }
        } else {
            // Outside area type 1, the isWNA flag switches only the labels to the generic ID
            // wording, and the number and picture still come from the KTP fields.
            if (data.isWNA()) {
                tvSet.setText(mcontext.getString(R.string.general_id));
                tv_ktp_photo_title.setText(mcontext.getString(R.string.general_id_photo));
            } else {
                tvSet.setText(mcontext.getString(R.string.general_polioy_ktp_no));
                tv_ktp_photo_title.setText(mcontext.getString(R.string.general_polioy_ktp_photo));
            }
            picId = data.getInsuredKtpPicture();
            ktp.setText(checkNull(data.getInsuredKtpNo()));
            if (isShow(GeneralFilter.KTP_PHOTO.getId())) {
                ll_img.setVisibility(View.VISIBLE);
            } else {
                ll_img.setVisibility(View.GONE);
            }
        }
        // The person is tagged onto the image view before the request starts, so the callback can
        // tell whether this view has since been rebound to another person.
        sdv_ins_photo.setTag(R.id.img_exphoto, data);
        // The lookup runs only when the photo row survived the field filter above.
        if (ll_img.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(picId)) {
                // The picture id is sent as the affixId query parameter with an empty JSON object
                // body, and it is also passed as the request tag.
                String pathurl = "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + picId;
                String body = "{}";
                FuseApplication.INS.getHttpInstance().postTextJSONBody(helper, pathurl, body, new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String tag, String json) {
                        BaseResponse response = JSON.parseObject(json, BaseResponse.class);
                        if (response != null) {
                            if (response.isSuccess()) {
                                // resultObj is serialised back to JSON and parsed again as
                                // FileInfoObj, which turns the generic result into the typed file
                                // info.
                                FileInfoObj infoObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileInfoObj.class);
                                if (infoObj != null) {
                                    List<FileInfoObj.FileInfo> fileInfo = infoObj.getFileInfo();
                                    if (fileInfo != null && fileInfo.size() > 0) {
                                        // The full URL is the response's picPath followed by the
                                        // affixPath of the first file entry. It is stored on the
                                        // person, so the value is kept even if the image is not
                                        // drawn.
                                        data.setPicPath(response.getPicPath() + fileInfo.get(0).getAffixPath()
                                        );
                                        // Draws only when the tag still equals this person. If the
                                        // holder was recycled while the request was in flight, the
                                        // image is not drawn over another person's card.
                                        if (sdv_ins_photo.getTag(R.id.img_exphoto) == data) {
                                            GlideHelper.getInstance().bindImage(sdv_ins_photo, checkNull(data.getPicPath()));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String tag, String msg) {

                    }
                }, picId);
            } else {
                // With no picture id, no request is made and an empty path is bound to the image
                // view.
                GlideHelper.getInstance().bindImage(sdv_ins_photo, "");
            }
        }
        name.setText(checkNull(data.getInsuredName()));
        familyktp.setText(checkNull(data.getFamilyCardNo()));
        // The click sends the current isShow flag rather than toggling it, and the listener
        // decides the new state and triggers the rebind.
        ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisener != null) {
                    lisener.onTitleClick(position, data.isShow());
                }
            }
        });
        sdv_ins_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap forwards the local photo path, not the downloaded URL, and does nothing
                // while that path is null.
                if (lisener != null && data.getPicLocalPath() != null) {
                    lisener.onPicClick(data.getPicLocalPath());
                }
            }
        });
        // The arrow animation is started on every bind of the item, rotating one way when expanded
        // and the other way when collapsed, so it replays each time the card is rebound.
        if (data.isShow()) {
            ll_content.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(mcontext, R.anim.rotate90);
            ll_addrow.clearAnimation();
            ll_addrow.startAnimation(animation);
        } else {
            ll_content.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mcontext, R.anim.rotate_90);
            ll_addrow.clearAnimation();
            ll_addrow.startAnimation(animation);
        }
        if (data.isMain()) {
            ll_relation.setVisibility(View.GONE);
            // The title is the main-insured label, a dash, then the name; an empty or "null" name
            // gives just the label followed by "-".
            tvTitle.setText(mcontext.getString(R.string.addins_mainins) + "-" + checkNameNull(data.getInsuredName()));
            ll_tracking.setVisibility(View.VISIBLE);
            // Policy holder details appear only when name, mobile and birthday are all non-empty;
            // if any one is missing, the whole block is hidden.
            if (!TextUtils.isEmpty(data.getPolicyHolder()) &&
                    !TextUtils.isEmpty(data.getPolicyHolderMobile()) &&
                    !TextUtils.isEmpty(data.getPolicyHolderBirthday())
                    ) {
                ll_phInfos.setVisibility(View.VISIBLE);
                phName.setText(checkNull(data.getPolicyHolder()));
                phMobile.setText(checkNull(data.getPolicyHolderMobile()));
                phAge.setText(checkNull(data.getPolicyHolderBirthday()));
            } else {
                ll_phInfos.setVisibility(View.GONE);
            }
            // Tracking value 1 shows the yes text and the tracking address, and any other value
            // shows the no text with the address row hidden.
            if (data.getTracking() == 1) {
                ll_trackaddress.setVisibility(View.VISIBLE);
                tvTracking.setText(mcontext.getString(R.string.pd_reviewby_ins_yes));
                tvTrackAddress.setText(TextUtil.checkNull(data.getTrackAddress()));
            } else {
                ll_trackaddress.setVisibility(View.GONE);
                tvTracking.setText(mcontext.getString(R.string.pd_reviewby_ins_no));
            }
        } else {
            ll_phInfos.setVisibility(View.GONE);
            ll_relation.setVisibility(View.VISIBLE);
            // 1 parents, 2 couple, 3 children. Other values show "-".
            int relationship = data.getRelationship();
            if (relationship == 1) {
                tvRelation.setText(mcontext.getString(R.string.general_parents));
            } else if (relationship == 2) {
                tvRelation.setText(mcontext.getString(R.string.general_couple));
            } else if (relationship == 3) {
                tvRelation.setText(mcontext.getString(R.string.general_children));
            } else {
                tvRelation.setText("-");
            }
            ll_tracking.setVisibility(View.GONE);
            ll_trackaddress.setVisibility(View.GONE);
            // Non-main titles number by adapter position plus one, so the item at position 2 is
            // labelled with 3.
            tvTitle.setText(mcontext.getString(R.string.addins_insno, position + 1) + "-" + checkNameNull(data.getInsuredName()));
        }
        // Insured person type 1 maps to the adult text, 2 to the child text, and anything else
        // shows "-".
        int insuredPersonType = data.getInsuredPersonType();
        if (insuredPersonType == 2) {
            insType.setText(mcontext.getString(R.string.addins_child));
        } else if (insuredPersonType == 1) {
            insType.setText(mcontext.getString(R.string.addins_adult));
        } else {
            insType.setText("-");
        }
        //1男2女
        int gendertype = data.getInsuredGender();
        if (gendertype == 2) {
            gender.setText(mcontext.getString(R.string.addins_female));
        } else if (gendertype == 1) {
            gender.setText(mcontext.getString(R.string.addins_male));
        } else {
            gender.setText("-");
        }
        birthday.setText(checkNull(data.getInsuredBirthday()));
        mobile.setText(checkNull(data.getInsuredMobile()));
        email.setText(checkNull(data.getInsuredEmail()));
        address.setText(checkNull(data.getInsuredAddress()));
    }

    /**
     * Used only for titles: returns an empty string for empty or literal "null" content, so the
     * title has no "-" placeholder after its separator.
     */
    private String checkNameNull(String content) {
        if (TextUtils.isEmpty(content) || content.equals("null")) {
            return "";
        } else {
            return content;
        }
    }

    /**
     * Returns false when any configured field entity has a code equal to the given id, and true
     * otherwise, including when no list was set. The list therefore names fields to hide, and a
     * null entity code never matches.
     */
    private boolean isShow(String filed) {
        if (carFilds != null && carFilds.size() > 0) {
            for (FieldsEntity entity : carFilds) {
                if (filed.equals(entity.getFields_code())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns "-" for null, empty or the literal text "null", so blank fields show a dash instead
     * of nothing or the word null.
     */
    @Override
    protected String checkNull(String content) {
        if (TextUtils.isEmpty(content) || content.equals("null")) {
            return "-";
        } else {
            return content;
        }
    }
}
