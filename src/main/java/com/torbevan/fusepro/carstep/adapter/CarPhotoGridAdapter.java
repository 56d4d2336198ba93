/*
 * Shows a grid of car photos, each labelled with its item name and filled from a local path, a
 * cached file named by affix id, a remote URL, or a file-info request that turns an affix id into
 * a URL. Tapping an item with an upload path opens ActivityPhotoview on that path. Network calls
 * go through the RequestUIHelper given to the constructor, or a do-nothing helper in the
 * one-argument form. Binding also writes back into the PhotoInfo: the upload path and file length
 * when a cached file is found, and the pic path after a file-info lookup.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.SdvTool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.List;

public class CarPhotoGridAdapter extends BaseRcvAdapter<PhotoInfo> {
    private Context context;
    private RequestUIHelper helper;

    public CarPhotoGridAdapter(Context context, RequestUIHelper helper, int layoutId) {
        super(context, layoutId);
        this.helper = helper;


        // listener is a field initializer, which runs after super() and before this body, so it is
        // already set when registered; context goes only to the base class.
        setOnItemClickListener(listener);
    }

    public CarPhotoGridAdapter(Context context) {
        super(context, R.layout.item_grid_carphoto);
        // Do-nothing helper for callers that want no loading or error feedback.
        this.helper = new RequestUIHelper() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onNetWorkException(int resId) {
            }

            @Override
            public void onRequestEnd() {
            }

            @Override
            public void onUserFailure(String errorMsg) {
            }

            @Override
            public void onUserLocked(boolean isExc, String errorMsg) {
            }
        };
        setOnItemClickListener(listener);
    }

    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void OnItemClick(int pos, View view) {
            // Ignores positions past the list and items with an empty upload path; the path
            // travels to the viewer under the key viewTitle.
            if (pos < data.size()) {
                PhotoInfo photo = data.get(pos);
                if (!TextUtils.isEmpty(photo.getUpLoadPath())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("viewTitle", photo.getUpLoadPath());
                    Intent intent = new Intent(mcontext, ActivityPhotoview.class);
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }
            }

        }
    };


    @Override
    public void bindHolder(ViewHolder holder, PhotoInfo data, final int pos) {
        TextView tvName = (TextView) holder.getview(R.id.item_photo_tv_name);
        final SimpleDraweeView sdv_photo = (SimpleDraweeView) holder.getview(R.id.item_photo_sdv);
        tvName.setText(data.getItemName());
        // Reset to the placeholder first because the view may be recycled from another row and the
        // load below may finish late or not at all.
        sdv_photo.setImageResource(com.example.yesdoc.R.drawable.icon_product_default);
        final PhotoInfo photo = data;
        // Tags the view with this row's PhotoInfo so the async callback can tell whether the view
        // still belongs to it.
        sdv_photo.setTag(R.id.item_photo_sdv, photo);
        // Type 1 reads the local file at getPicPath; types 2, 3 and 4 try the cache, then the URL,
        // then the affix lookup; other types keep the placeholder.
        if (data.getPictype() == 1) {
            if (!TextUtils.isEmpty(data.getPicPath())) {
                sdv_photo.setImageBitmap(BitMapUtils.createImageThumbnail(TextUtil.checkNull(data.getPicPath()), 150, 150));
            }

        } else if (data.getPictype() == 2 || data.getPictype() == 3 || data.getPictype() == 4) {
            // The cached file wins unless the item is group data, and it also sets the upload path
            // and length so a tap can open the local copy.
            if (FileUtils.isFileExist(data.getAffixId()) && !data.isGroupData()) {//已存在本地
                sdv_photo.setImageBitmap(BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(data.getAffixId()), 150, 150));
                data.setUpLoadPath(FileUtils.getBasePicPath(data.getAffixId()));
                data.setFileLength(FileUtils.getFileLength(data.getUpLoadPath()));
            } else if (!TextUtils.isEmpty(data.getPicPath())) {
                Uri uri = Uri.parse(checkNull(data.getPicPath()));
                // Shows the remote image and saves it under the file name taken from its path.
                SdvTool.showAndSave(uri, new BitmapDataSubscriber(sdv_photo, FileUtils.getFileName(data.getPicPath()), data));
            } else if (!TextUtils.isEmpty(data.getAffixId())) {
                OkHttpUtil http = FuseApplication.INS.getHttpInstance();
                Logger.d("adapter", "pos=" + pos + "-----affixId=" + data.getAffixId());
                // The response carries a base picPath that is joined with the first file's
                // affixPath to form the full URL.
                http.postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + data.getAffixId(), "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String jsonString) {

                        BaseResponse response = JSON.parseObject(jsonString, BaseResponse.class);
                        // Failed or unparseable responses leave the placeholder in place.
                        if (response == null || !response.isSuccess()) {
                            return;
                        }
                        FileInfoObj infoObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileInfoObj.class);
                        if (infoObj != null) {
                            List<FileInfoObj.FileInfo> fileInfoList = infoObj.getFileInfo();
                            if (fileInfoList != null && fileInfoList.size() > 0) {
                                FileInfoObj.FileInfo fileInfo = fileInfoList.get(0);
                                // Stored even if the view has moved on, so the next bind of this
                                // item takes the URL branch instead of asking again.
                                photo.setPicPath(response.getPicPath() + fileInfo.getAffixPath());
                                // If the view was rebound to another item while waiting, stop here
                                // so the image doesn't land in the wrong cell.
                                if (sdv_photo.getTag(R.id.item_photo_sdv) != photo) {
                                    return;
                                }
                                Uri uri = Uri.parse(checkNull(photo.getPicPath()));
                                // Saved under the affix id, the same key the cache check above
                                // passes to FileUtils.
                                SdvTool.showAndSave(uri, new BitmapDataSubscriber(sdv_photo, photo.getAffixId(), photo));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String errMsg) {

                    }
                }, data.getAffixId());
            }
        }
    }

    /**
     * Returns null for a null path, otherwise a 150 by 150 thumbnail.
     */
    private Bitmap getbitmap(String path) {
        if (path == null) {
            return null;
        } else {
            return BitMapUtils.createImageThumbnail(path, 150, 150);

        }
    }
}
