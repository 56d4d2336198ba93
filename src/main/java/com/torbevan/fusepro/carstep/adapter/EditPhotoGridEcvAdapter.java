/*
 * Binds the rows of a photo upload form. Each PhotoInfo is either a top-level field or a child in
 * a repeatable group, and its row shows a title, the name with a red star or an optional suffix, a
 * thumbnail, the file size, and add and delete controls. Local pictures (pictype 1) load from
 * their path. Attachments (pictype 2) try a cached local file first, then a stored URL, then a
 * request that resolves the affixId to a URL. Adding or removing a child edits the shared data
 * list in place and renumbers the group before notifyDataSetChanged redraws every row.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.SdvTool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.io.File;
import java.util.List;

public class EditPhotoGridEcvAdapter extends BaseRcvAdapter<PhotoInfo> {

    /**
     * Receives edit and delete taps for single photos; when null, those taps do nothing.
     */
    private OnEditListener listener;
    /**
     * Passed back unchanged with every listener call.
     */
    private String tag;
    /**
     * Request helper handed to the HTTP client when an attachment URL has to be fetched.
     */
    private RequestUIHelper helper;
    /**
     * Only getExampleRes reads this; there the value 4 selects the alternate example images.
     */
    private int policytype;
    private BitmapDataSubscriber.OnImageDownLoadCompleteListerer mlisterer;

    public EditPhotoGridEcvAdapter(Context context, List<PhotoInfo> datas, OnEditListener listener,
                                   RequestUIHelper helper, String tag, int policytype, int layoutId) {
        super(context, layoutId, datas);
        this.listener = listener;
        this.tag = tag;
        this.helper = helper;
        this.policytype = policytype;
    }

    /**
     * Stores the listener and returns this adapter, so the call can be chained.
     */
    public EditPhotoGridEcvAdapter setMlisterer(BitmapDataSubscriber.OnImageDownLoadCompleteListerer mlisterer) {
        this.mlisterer = mlisterer;
        return this;
    }

    @Override
    public void bindHolder(ViewHolder viewHolder, PhotoInfo carPhoto, final int position) {
        final TextView tv_name = (TextView) viewHolder.getview(R.id.item_photo_tv_name);
        SimpleDraweeView sdv_photo = viewHolder.getview(R.id.item_photo_sdv);
        // Tagging the photo view with its PhotoInfo lets the async download callbacks check that a
        // recycled view still shows the same item before they draw into it.
        sdv_photo.setTag(R.id.item_photo_sdv, carPhoto);
        ImageView img_del = (ImageView) viewHolder.getview(R.id.car_sp5_img_del11);
        final TextView tv_size = (TextView) viewHolder.getview(R.id.tv_size1);
        TextView tv_title = viewHolder.getview(R.id.item_title);
        View lv_add = viewHolder.getview(R.id.lv_add_photo);
        View img_del_list = viewHolder.getview(R.id.img_del_list);
        ImageView img_add = viewHolder.getview(R.id.img_add);
        TextView tv_add = viewHolder.getview(R.id.tv_add);
        View topDiver = viewHolder.getview(R.id.topDiver);


        // A row with an item title starts a section and hides the top divider; untitled top-level
        // rows show the divider and untitled child rows hide it.
        if (!TextUtils.isEmpty(carPhoto.getItemTitle())) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(carPhoto.getItemTitle());
            topDiver.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.GONE);
            if (!carPhoto.isChildItem()) {
                topDiver.setVisibility(View.VISIBLE);
            } else {
                topDiver.setVisibility(View.GONE);
            }
        }

        // Per-row listener tied to this row's size text; downloads report their size string here.
        BitmapDataSubscriber.OnImageDownLoadCompleteListerer mlisterer = new BitmapDataSubscriber.OnImageDownLoadCompleteListerer() {
            @Override
            public void onDownLoadOver(int num, String sizeStr) {
                tv_size.setText(sizeStr);
            }
        };

        boolean isShow = false;
        boolean isOver = true;
        boolean isShowDelete = false;
        // A top-level field that allows children but has none yet shows the add button itself, for
        // example maxChildNum 3 with currentChildNum 0.
        if (!carPhoto.isChildItem() && carPhoto.getMaxChildNum() > 0 && carPhoto.getCurrentChildNum() == 0) {
            isShow = true;
        }
        // child items can always be removed; only the last child of a group offers the add button
        if (carPhoto.isChildItem()) {
            isShowDelete = true;
            if (carPhoto.getChildID() < carPhoto.getCurrentChildNum()) {
                isShow = false;
            }
            // The child whose childID equals currentChildNum is the last one, and only it offers
            // add; once the group is full the button turns disabled, for example child 3 of a
            // maximum of 3.
            if (carPhoto.getChildID() == carPhoto.getCurrentChildNum()) {
                isShow = true;
                if (carPhoto.getCurrentChildNum() == carPhoto.getMaxChildNum()) {
                    isOver = false;
                } else {
                    isOver = true;
                }
            }
        }
        // isCanNotEdit hides both the add and the remove controls, whatever the row's place in the
        // group.
        if (isShow && !carPhoto.isCanNotEdit()) {
            lv_add.setVisibility(View.VISIBLE);
            // A full group keeps the add view visible but disabled, with the disabled icon and
            // text colour.
            lv_add.setEnabled(isOver);
            if (isOver) {
                img_add.setImageResource(R.mipmap.add_photo_ic);
                tv_add.setTextColor(ContextCompat.getColor(mcontext, R.color.scan_result_black));
            } else {
                img_add.setImageResource(R.mipmap.add_photo_disabled_ic);
                tv_add.setTextColor(ContextCompat.getColor(mcontext, R.color.text_not_enable));
            }
        } else {
            lv_add.setVisibility(View.GONE);
        }
        if (isShowDelete && !carPhoto.isCanNotEdit()) {
            img_del_list.setVisibility(View.VISIBLE);
        } else {
            img_del_list.setVisibility(View.GONE);
        }
        tv_name.setText(checkNull(carPhoto.getItemName()));
        // Reads back the name just set and appends the required or optional marker.
        setMustInput(tv_name, carPhoto.isMustInput());
        // pictype 1 is a local file path; an empty path clears the image and shows "0 MB".
        if (carPhoto.getPictype() == 1) {
            if (!TextUtils.isEmpty(carPhoto.getPicPath())) {
                File mPhoto = new File(carPhoto.getPicPath());
                sdv_photo.setImageURI(Uri.fromFile(mPhoto));
                tv_size.setText(FileUtils.getFileLength(mPhoto));
            } else {
                sdv_photo.setImageBitmap(null);
                tv_size.setText("0 MB");
            }
        } else if (carPhoto.getPictype() == 2) {
            /**
             * 查看附件本地是否存在
             */
            if (FileUtils.isFileExist(carPhoto.getAffixId()) && carPhoto.getMaxChildNum() == 0) {
                // When the attachment is cached locally and the field has no child slots, a
                // 150x150 thumbnail is drawn from the cache, and the upload path, file length and
                // picPath are all set to the cached file.
                sdv_photo.setImageBitmap(BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(carPhoto.getAffixId()), 150, 150));
                carPhoto.setUpLoadPath(FileUtils.getBasePicPath(carPhoto.getAffixId()));
                carPhoto.setFileLength(FileUtils.getFileLength(carPhoto.getUpLoadPath()));
                carPhoto.setPicPath(FileUtils.getBasePicPath(carPhoto.getAffixId()));
                tv_size.setText(FileUtils.getFileLength(carPhoto.getUpLoadPath()));
            } else if (!TextUtils.isEmpty(carPhoto.getPicPath())) {
                // Otherwise a stored picPath is shown and saved through BitmapDataSubscriber under
                // the file name taken from the path, and the size is reported through the row
                // listener.
                SdvTool.showAndSave(Uri.parse(carPhoto.getPicPath()), new BitmapDataSubscriber(sdv_photo, FileUtils.getFileName(carPhoto.getPicPath()), carPhoto, mlisterer));
            } else if (!TextUtils.isEmpty(carPhoto.getAffixId())) {
                // With only an affixId, the file info is requested; the response's picPath plus
                // the first file's affixPath becomes this item's picPath, so the next bind takes
                // the stored-URL branch instead of requesting again.
                String url = "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + carPhoto.getAffixId();
                FuseApplication.INS.getHttpInstance().postTextJSONBody(helper, url, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String path, String msgBody) {
                        // 解析实体类
                        BaseResponse obj = JSON.parseObject(msgBody, BaseResponse.class);
                        if (obj != null && obj.isSuccess()) {
                            // resultObj is turned back into JSON text and parsed again to map it
                            // onto FileInfoObj.
                            FileInfoObj carobj = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), FileInfoObj.class);
                            if (carobj != null) {
                                List<FileInfoObj.FileInfo> fileList = carobj.getFileInfo();
                                if (fileList != null && fileList.size() > 0) {
                                    carPhoto.setPicPath(obj.getPicPath() + fileList.get(0).getAffixPath());
                                    // Draws only if the view was not rebound to another PhotoInfo
                                    // while the request ran; the picPath is kept either way.
                                    if (sdv_photo.getTag(R.id.item_photo_sdv) == carPhoto) {
                                        SdvTool.showAndSave(Uri.parse(carPhoto.getPicPath()), new BitmapDataSubscriber(sdv_photo, carPhoto.getAffixId(), carPhoto, mlisterer));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String path, String msg) {
                        if (sdv_photo.getTag(R.id.item_photo_sdv) == carPhoto) {
                            // On failure the size reads "0 MB"; the position is passed, but this
                            // row's listener ignores it.
                            mlisterer.onDownLoadOver(position, "0 MB");
                        }
                    }
                }, carPhoto.getAffixId());
            } else {
                sdv_photo.setImageBitmap(null);
                tv_size.setText("0 MB");
            }
        }
        // The single-photo delete icon appears only on editable rows that hold a picture: a local
        // path for type 1 or an affixId for type 2.
        if (!carPhoto.isCanNotEdit() && ((carPhoto.getPictype() == 1 && !TextUtils.isEmpty(carPhoto.getPicPath())) || (carPhoto.getPictype() == 2 && !TextUtils.isEmpty(carPhoto.getAffixId())))) {
            img_del.setVisibility(View.VISIBLE);
        } else {
            img_del.setVisibility(View.GONE);
        }

        // One listener serves all four controls and dispatches by view id; it is rebuilt on each
        // bind so it holds this row's item and position.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_photo_sdv:
                        if (listener != null) {
                            listener.OnEditClick(position, tag);
                        }
                        break;
                    case R.id.car_sp5_img_del11:
                        if (listener != null) {
                            listener.OnDeleteClick(position, tag);
                        }
                        break;
                    case R.id.lv_add_photo:
                        // Add inserts a fresh child right after the tapped row and sets every row
                        // of the same field to the new count; tapping add on child 1 of 1 inserts
                        // child 2 and sets currentChildNum to 2 across the field.
                        PhotoInfo car = newChild(carPhoto);
                        data.add(position + 1, car);
                        int currentChildNum = car.getCurrentChildNum();
                        updateChildNumber(carPhoto, currentChildNum, false);
                        notifyDataSetChanged();
                        break;
                    case R.id.img_del_list:
                        // Remove drops this row, lowers the field's count by one and moves later
                        // children down; deleting child 2 of 3 leaves children 1 and 2 with a
                        // count of 2. The guard never removes row 0.
                        currentChildNum = carPhoto.getCurrentChildNum() - 1;
                        if (position > 0 && position <= data.size()) {
                            data.remove(position);
                            updateChildNumber(carPhoto, currentChildNum, true);
                            notifyDataSetChanged();
                        }
                        break;
                }
            }
        };

        // The shared listener is attached again to each control on every bind.
        MyRxView.getInstance().setRxViews(img_del, onClickListener);
        MyRxView.getInstance().setRxViews(sdv_photo, onClickListener);
        MyRxView.getInstance().setRxViews(lv_add, onClickListener);
        MyRxView.getInstance().setRxViews(img_del_list, onClickListener);
    }

    /**
     * Builds an empty, optional child with no picture that copies the group fields of the tapped
     * row and is one higher in both count and childID.
     */
    private PhotoInfo newChild(PhotoInfo old) {
        PhotoInfo car = new PhotoInfo();
        car.setChildItem(true);
        car.setFieldId(old.getFieldId());
        car.setItemName(old.getItemName());
        car.setItemHint(old.getItemHint());
        car.setItemtag(old.getItemtag());
        car.setMustInput(false);
        car.setPictype(old.getPictype());
        car.setPicPath(null);
        car.setAffixId(null);
        car.setMaxChildNum(old.getMaxChildNum());
        car.setCurrentChildNum(old.getCurrentChildNum() + 1);
        car.setChildID(old.getChildID() + 1);
        return car;
    }

    /**
     * Matches rows by fieldId, so every row of the group, the parent included, gets the new count;
     * on delete, only children numbered after the removed one shift down by one. Each row's
     * fieldId must be non-null, since equals is called on it.
     */
    private void updateChildNumber(PhotoInfo carPhoto, int currentChildNum, boolean isDelete) {
        for (PhotoInfo car : data) {
            if (car.getFieldId().equals(carPhoto.getFieldId())) {
                car.setCurrentChildNum(currentChildNum);
                if (isDelete && car.getChildID() > carPhoto.getChildID()) {
                    car.setChildID(car.getChildID() - 1);
                }
            }
        }
    }

    /**
     * The position given is the adapter row index at bind time.
     */
    public interface OnEditListener {
        void OnDeleteClick(int position, String tag);

        void OnEditClick(int position, String tag);
    }

    /**
     * Maps a field to its example image resource; policytype 4 picks the alternate images for the
     * vehicle fields, and null or unlisted fields give 0.
     */
    private int getExampleRes(CarFieldsEnum fieldId, int policytype) {
        if (fieldId != null) {
            switch (fieldId) {
                case KTO_PHOTO:
                case PA_KTP_PHOTO:
                    return R.mipmap.idcard;
                case STNK_PHOTO:
                    return R.mipmap.stnk;
                case CAR_FRONT:
                    return policytype == 4 ? R.mipmap.front_motor : R.mipmap.front;
                case CAR_BACK:
                    return policytype == 4 ? R.mipmap.back_motor : R.mipmap.back;
                case CAR_LEFT:
                    return policytype == 4 ? R.mipmap.left_motor : R.mipmap.left;
                case CAR_RIGHT:
                    return policytype == 4 ? R.mipmap.right_motor : R.mipmap.right;
                case CAR_DASHBOARD:
                    return policytype == 4 ? R.mipmap.chassis_number : R.mipmap.dashboard;
                case CAR_ENGINE:
                    return policytype == 4 ? R.mipmap.machine_number : R.mipmap.carplate;
                case CAR_PRE_EXISTING:
                    return policytype == 4 ? R.mipmap.motor_baret : R.mipmap.auto_baret;
                case CAR_NONSTANDARD:
                    return policytype == 4 ? R.mipmap.motor_modify : R.mipmap.auto_modify;
                case CAR_BSTK:
                    return R.mipmap.bstk;
                case CAR_OLD_POLICY:
                    return R.mipmap.preview_policy;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * Shorthand that marks the text as required.
     */
    protected void setMustInput(TextView text) {
        setMustInput(text, true);
    }

    protected void setMustInput(TextView text, boolean isMustInput) {
        if (isMustInput) {
            String oldText = getTextStr(text);
            String must = "*";
            // The spans split at the original length: "Name" is black over 0 to 4 and the star is
            // red over 4 to 5.
            SpannableStringBuilder nameBuilder = new SpannableStringBuilder(oldText + must);
            ForegroundColorSpan oldSpan = new ForegroundColorSpan(mcontext.getResources().getColor(R.color.base_black));
            ForegroundColorSpan mustSpan = new ForegroundColorSpan(mcontext.getResources().getColor(R.color.background_red));
            nameBuilder.setSpan(oldSpan, 0, oldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameBuilder.setSpan(mustSpan, oldText.length(), nameBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(nameBuilder);
        } else {
            String oldText = getTextStr(text);
            // Optional fields get a plain, unstyled suffix built from the localized string.
            String optional = "(" + mcontext.getString(R.string.str_optional) + ")";
            text.setText(oldText + optional);
        }
    }

    public String getTextStr(TextView text) {
        // Trimmed, so trailing spaces do not end up between the name and the appended marker.
        return text.getText().toString().trim();
    }

    private Bitmap getbitmap(String path) {
        // A null path gives null instead of calling the thumbnail helper.
        if (path == null) return null;
        return BitMapUtils.createImageThumbnail(path, 150, 150);
    }
}
