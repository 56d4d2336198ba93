/*
 * Binds TabData rows either as a name with text or as a name with a photo thumbnail, and opens the
 * full photo on tap. For picture rows the source depends on picType. Type 1 uses a local picture
 * path. Types 2, 3 and 4 first try a locally cached file named by affixId, then download from
 * picPath, and if there is no picPath they ask the server for the file path by affixId and then
 * download. Downloads go through SdvTool.showAndSave with a BitmapDataSubscriber tied to the view
 * and the PhotoInfo. The click listener opens the viewer only when upLoadPath is set, which the
 * local-cache branch sets here.
 */
package com.torbevan.fusepro.healthIns.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.SdvTool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.List;

/**
 * 健康保险详情适配器
 */
public class HealthInsInfoAdapter extends BaseRcvAdapter<TabData> {


    private Context context;

    public HealthInsInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
        // Field initializers run before the constructor body, so the listener field declared below
        // is already assigned when it is registered here.
        setOnItemClickListener(listener);
    }

    @Override
    public void bindHolder(ViewHolder holder, TabData tabData, final int position) {

        FontTextView tv_item_name = (FontTextView) holder.getview(R.id.tv_item_name);
        FontTextView tv_item_content = (FontTextView) holder.getview(R.id.tv_item_content);
        SimpleDraweeView item_photo_sdv = (SimpleDraweeView) holder.getview(R.id.item_photo_sdv);
        // Marks which row the view currently shows, so a late lookup response can tell whether
        // the view still belongs to its row.
        item_photo_sdv.setTag(R.id.item_photo_sdv, tabData);

        tv_item_name.setText(tabData.getItemName());

        if (tabData.getShowType() == TabData.PICTURE) {
            PhotoInfo photoInfo = tabData.getPhotoInfo();
            tv_item_content.setVisibility(View.GONE);
            item_photo_sdv.setVisibility(View.VISIBLE);
            // The placeholder is set first so that a recycled view never keeps the previous row's
            // image while a download is pending or when no source is found.
            item_photo_sdv.setImageResource(com.example.yesdoc.R.drawable.icon_product_default);
            if (photoInfo.getPictype() == 1) {
                if (!TextUtils.isEmpty(photoInfo.getPicPath())) {//如果有拍照的地址的话就直接显示
                    // The thumbnail is decoded at 150 by 150 straight from the stored path, and
                    // nothing is shown beyond the placeholder when the path is empty.
                    item_photo_sdv.setImageBitmap(BitMapUtils.createImageThumbnail(TextUtil.checkNull(photoInfo.getPicPath()), 150, 150));
                }
            } else if (photoInfo.getPictype() == 2 || photoInfo.getPictype() == 3 || photoInfo.getPictype() == 4) {
                if (FileUtils.isFileExist(photoInfo.getAffixId())) {
                    item_photo_sdv.setImageBitmap(BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(photoInfo.getAffixId()), 150, 150));
                    // Storing the cached file's path and size on PhotoInfo is what lets the click
                    // listener open this photo.
                    photoInfo.setUpLoadPath(FileUtils.getBasePicPath(photoInfo.getAffixId()));
                    photoInfo.setFileLength(FileUtils.getFileLength(photoInfo.getUpLoadPath()));
                } else if (!TextUtils.isEmpty(photoInfo.getPicPath())) {
                    //本地没有该图片时，按图片地址下载显示并保存
                    SdvTool.showAndSave(Uri.parse(checkNull(photoInfo.getPicPath())), new BitmapDataSubscriber(item_photo_sdv, photoInfo.getAffixId(), photoInfo));
                } else if (!TextUtils.isEmpty(photoInfo.getAffixId())) {
                    //没有图片地址时，先按affixId获取文件地址，再下载显示并保存
                    Logger.d("adapter", "pos=" + position + "-----affixId=" + photoInfo.getAffixId());
                    // The body is an empty JSON object and affixId travels in the query string.
                    // The shared helper ignores every request event and onFailure does nothing, so
                    // a failed lookup leaves the placeholder showing.
                    FuseApplication.INS.getHttpInstance().postTextJSONBody(helper, DownFilePath + "affixId=" + photoInfo.getAffixId(), "{}", new OkHttpUtil.OnDownDataCompletedListener() {

                        @Override
                        public void onResponse(String methodPath, String result) {
                            BaseResponse res = JSON.parseObject(result,
                                    BaseResponse.class);
                            if (res != null) {
                                if (res.isSuccess()) {
                                    // resultObj is turned back into JSON and parsed again to
                                    // obtain a typed FileInfoObj.
                                    FileInfoObj fileInfoObj = JSON.parseObject(JSON.toJSONString(res.getResultObj()),FileInfoObj.class);
                                    if(fileInfoObj!=null){

                                        List<FileInfoObj.FileInfo> fileInfo = fileInfoObj.getFileInfo();
                                        if(fileInfo!=null && fileInfo.size()>0){

                                            // Only the first file entry is used, and the address
                                            // is the response's picPath prefix followed by that
                                            // entry's affixPath. It is stored even if the view has
                                            // moved on, so a later bind of this row takes the
                                            // picPath branch and downloads directly.
                                            photoInfo.setPicPath(res.getPicPath() + fileInfo.get(0).getAffixPath());
                                            if (item_photo_sdv.getTag(R.id.item_photo_sdv) == tabData) {
                                                SdvTool.showAndSave(Uri.parse(checkNull(photoInfo.getPicPath())), new BitmapDataSubscriber(item_photo_sdv, photoInfo.getAffixId(), photoInfo));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String methodPath, String result) {}
                    }, photoInfo.getAffixId());
                }
            }
        } else {
            tv_item_content.setVisibility(View.VISIBLE);
            item_photo_sdv.setVisibility(View.GONE);
            tv_item_content.setText(tabData.getItemContent());
        }

    }


    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void OnItemClick(int pos, View view) {
            // Positions at or beyond the current data size are ignored.
            if (pos < data.size()) {
                TabData bean = data.get(pos);
                if (bean.getShowType() == TabData.PICTURE) {
                    PhotoInfo photoInfo = bean.getPhotoInfo();
                    if (photoInfo != null && !TextUtils.isEmpty(photoInfo.getUpLoadPath())) {
                        // Only photos with an upload path open in the viewer; picture rows without
                        // one do nothing on tap.
                        ActivityPhotoview.launch(mcontext, photoInfo.getUpLoadPath());
                    }
                }
            }
        }
    };

    /**
     * 下载文件
     */
    private final static String DownFilePath = "/insurance-finance-vs-api/api/fuse/file/oper/file/get?";

    /**
     * Every request callback is empty, so the affixId lookup shows no progress or error UI.
     */
    private RequestUIHelper helper = new RequestUIHelper() {

        @Override
        public void onRequestStart() {

        }

        @Override
        public void onRequestEnd() {

        }

        @Override
        public void onUserFailure(String result) {

        }

        @Override
        public void onNetWorkException(int errorcode) {

        }

        @Override
        public void onUserLocked(boolean success, String result) {

        }
    };
}
