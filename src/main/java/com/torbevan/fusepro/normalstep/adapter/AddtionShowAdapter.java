/*
 * Binds AddtionShowInfo rows for display: a name plus either text content or an image found
 * through up to three sources. For image types 3, 4 and 5 it first uses a local file named by the
 * content. Failing that, it loads and saves a stored picture URL through SdvTool. Otherwise it
 * posts the content as an affixId, builds the picture URL from the reply, stores it on the item
 * and loads it. The image view is tagged with its bound item, so a late reply only draws into a
 * view still showing that item. Tapping a row opens the photo viewer when the item has an upload
 * path, which only the local-file branch sets.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.policy.AddtionShowInfo;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.widget.SdvTool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增附加险展示的adapter
 */
public class AddtionShowAdapter extends BaseRcvAdapter<AddtionShowInfo> {

    private Context context;

    /**
     * Starts with an empty list. The helper is handed to each file-info request made while binding
     * image rows.
     */
    public AddtionShowAdapter(Context context, RequestUIHelper helper) {
        super(context, R.layout.item_general_addtion, new ArrayList<AddtionShowInfo>());
        this.helper = helper;
        setOnItemClickListener(listener);
    }

    private RequestUIHelper helper;
    /**
     * The position check ignores taps beyond the current list. Rows without an upload path, such
     * as ones loaded from the network, open nothing.
     */
    private BaseRcvAdapter.OnItemClickListener listener = new BaseRcvAdapter.OnItemClickListener() {
        @Override
        public void OnItemClick(int position, View v) {
            if (position < data.size()) {

                AddtionShowInfo addtionShowInfo = data.get(position);
                if (!TextUtils.isEmpty(addtionShowInfo.getUpLoadPath())) {
                    ActivityPhotoview.launch(mcontext, addtionShowInfo.getUpLoadPath());
                }
            }
        }
    };

    @Override
    public void bindHolder(ViewHolder holder, AddtionShowInfo data, final int pos) {
        TextView tv_name = holder.getview(R.id.item_ext_tv_name);
        TextView tv_content = holder.getview(R.id.item_tv_content);
        View ll_img = holder.getview(R.id.ll_img);
        final SimpleDraweeView sdv_img = holder.getview(R.id.img_exphoto);
        // Tags the view with its item so the asynchronous reply can tell whether the holder has
        // since been rebound to another item.
        sdv_img.setTag(R.id.img_exphoto, data);

        tv_name.setText(checkNull(data.getAdditional_name()));

        if (data.getAdditional_type() == 3 || data.getAdditional_type() == 4 || data.getAdditional_type() == 5)
        {
            //图片
            ll_img.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
            // The content is treated as a local file name, and the resolved path is also kept as
            // the upload path so a tap opens that local picture.
            if (FileUtils.isFileExist(data.getAdditional_content())) {
                sdv_img.setImageBitmap(BitMapUtils.createImageThumbnail(FileUtils.getBasePicPath(data.getAdditional_content()), 150, 150));
                data.setUpLoadPath(FileUtils.getBasePicPath(data.getAdditional_content()));

                //先取缓存，如果缓存存在取缓存，不存在从网络获取
            } else if (!TextUtils.isEmpty(data.getPicpath())) {

                // A picture URL stored by an earlier request is loaded directly, so a row needs at
                // most one network request per item.
                SdvTool.showAndSave(Uri.parse(checkNull(data.getPicpath())), new BitmapDataSubscriber(sdv_img, data.getAdditional_content(), data));
            } else {
                // An empty content leaves the image view untouched and sends no request.
                if (!TextUtils.isEmpty(data.getAdditional_content())) {
                    OkHttpUtil okHttpUtil = FuseApplication.INS.getHttpInstance();
                    HashMap<String, String> requestMap = new HashMap<>();
                    // The affixId is sent both in the query string and in the JSON body, and the
                    // content is passed again as the last argument.
                    requestMap.put("affixId", data.getAdditional_content());
                    okHttpUtil.postTextJSONBody(helper, "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" +data.getAdditional_content(), JSON.toJSONString(requestMap), new OkHttpUtil.OnDownDataCompletedListener() {
                        @Override
                        public void onResponse(String url, String json) {
                            BaseResponse bean = JSON.parseObject(json, BaseResponse.class);
                            if (bean != null && bean.isSuccess()) {
                                // The result object is serialised back to JSON and parsed again to
                                // get a typed FileInfoObj.
                                FileInfoObj item = JSON.parseObject(JSON.toJSONString(bean.getResultObj()), FileInfoObj.class);
                                if (item!=null)
                                {
                                    List<FileInfoObj.FileInfo> list=item.getFileInfo();
                                    if (list!=null&&list.size()>0) {
                                        // The URL is the reply's picture path prefix followed by
                                        // the first file's affix path. For example, prefix P and
                                        // affix path a/b.jpg give P + a/b.jpg. It is stored on the
                                        // item so later binds take the cached-URL branch.
                                        data.setPicpath(bean.getPicPath() + list.get(0).getAffixPath());
                                        // Identity check against the tag: if the holder now shows
                                        // another item, nothing is drawn, but the URL is still
                                        // kept on the item.
                                        if (sdv_img.getTag(R.id.img_exphoto) == data) {
                                            SdvTool.showAndSave(Uri.parse(checkNull(data.getPicpath())), new BitmapDataSubscriber(sdv_img, data.getAdditional_content(), data));
                                        }
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(String url, String json) {

                        }
                    }, data.getAdditional_content());
                }

            }
        }
        else {
            // Non-image types show the content as plain text.
            ll_img.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(checkNull(data.getAdditional_content()));
        }
    }
}
