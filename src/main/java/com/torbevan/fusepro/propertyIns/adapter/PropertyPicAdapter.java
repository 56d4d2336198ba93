/*
 * Shows a list of photo slots. Each row has a name marked required or optional, an optional
 * section title, a picture from a local file or a remote address with its size, and buttons to
 * add, delete or edit. Some slots allow repeatable child rows that share the parent's fieldId.
 * Only the last row of such a group shows add, which inserts a new child right after it, and a
 * child's own delete button removes its row and renumbers the rest. Picture edit and picture
 * delete are handed to the listener, while adding and removing child rows change the adapter's own
 * list and refresh it.
 */
package com.torbevan.fusepro.propertyIns.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.BitmapDataSubscriber;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.SdvTool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter;

import java.io.File;

/**
 *
 * 图片适配器
 */
public class PropertyPicAdapter extends BaseRcvAdapter<PhotoInfo> {
    private EditPhotoGridEcvAdapter.OnEditListener listener;

    private String tag;

    public PropertyPicAdapter(Context context, EditPhotoGridEcvAdapter.OnEditListener listener) {
        super(context,R.layout.item_editphoto);
        this.listener = listener;
    }

    @Override
    public void bindHolder(final ViewHolder holder, final PhotoInfo photoInfo, final int position) {
        TextView tvItemName = (TextView) holder.getview(R.id.item_photo_tv_name);
        TextView tvItemTitle = (TextView) holder.getview(R.id.item_title);
        View rlAddLayout = holder.getview(R.id.lv_add_photo);
        View rlDeleteLayout = holder.getview(R.id.img_del_list);
        ImageView ivAdd = (ImageView) holder.getview(R.id.img_add);
        TextView tvAdd = (TextView) holder.getview(R.id.tv_add);
        SimpleDraweeView ivPhoto = (SimpleDraweeView) holder.getview(R.id.item_photo_sdv);
        final ImageView ivDelete = (ImageView) holder.getview(R.id.car_sp5_img_del11);
        TextView tv_size = (TextView) holder.getview(R.id.tv_size1);
        View topDiver = holder.getview(R.id.topDiver);

        BitmapDataSubscriber.OnImageDownLoadCompleteListerer imageListerer = new BitmapDataSubscriber.OnImageDownLoadCompleteListerer() {
            @Override
            public void onDownLoadOver(int p, String size) {
                tv_size.setText(size);
            }
        };
        tvItemName.setText(checkNull(photoInfo.getItemName()));

        // setMustInput reads the label back from the view, so it must follow the setText above;
        // otherwise, on a recycled row, it would append to the previous item's text.
        setMustInput(tvItemName, photoInfo.isMustInput());



        boolean showAddMoreLayout = false;
        boolean canAddMore = true;
        boolean showDelMoreLayout = false;

        // Example, if the parent's childID is 0 and maxChildNum is 3: the parent shows add while
        // currentChildNum is 0. Adding gives a child with childID 1 and count 1, which now shows
        // add while the parent hides it. Adding again gives childID 2 and count 2, and child 1
        // hides add. Once childID and count both reach 3, the add button stays visible but
        // disabled.
        if (photoInfo.isChildItem()) {
            //子item始终显示删除
            showDelMoreLayout = true;

            //插入的位置小于当前子item个数隐藏"添加更多"
            if (photoInfo.getChildID() < photoInfo.getCurrentChildNum()) {
                showAddMoreLayout = false;
            }
            //插入的位置等于当前子个数 显示"添加更多"
            if (photoInfo.getChildID() == photoInfo.getCurrentChildNum()) {
                if (photoInfo.getCurrentChildNum() == photoInfo.getMaxChildNum()) {
                    canAddMore = false;
                }
                showAddMoreLayout = true;
            }
        } else {
            // A parent row shows add only while it has no children yet; after that, the last child
            // carries the button.
            if (photoInfo.getMaxChildNum() > 0 && photoInfo.getCurrentChildNum() == 0) {
                showAddMoreLayout = true;
            }
        }

        if (showAddMoreLayout) {
            rlAddLayout.setVisibility(View.VISIBLE);
            rlAddLayout.setEnabled(canAddMore);
            if (canAddMore) {
                ivAdd.setImageResource(R.mipmap.add_photo_ic);
                tvAdd.setTextColor(ContextCompat.getColor(mcontext, R.color.scan_result_black));
            } else {
                ivAdd.setImageResource(R.mipmap.add_photo_disabled_ic);
                tvAdd.setTextColor(ContextCompat.getColor(mcontext, R.color.text_not_enable));
            }
        } else {
            rlAddLayout.setVisibility(View.GONE);
        }

        //设置是否显示删除按钮
        if (showDelMoreLayout) {
            rlDeleteLayout.setVisibility(View.VISIBLE);
        } else {
            rlDeleteLayout.setVisibility(View.GONE);
        }


        //是否为标题item
        if (!TextUtils.isEmpty(photoInfo.getItemTitle())) {
            tvItemTitle.setVisibility(View.VISIBLE);
            tvItemTitle.setText(photoInfo.getItemTitle());
            topDiver.setVisibility(View.GONE);
        } else {
            tvItemTitle.setVisibility(View.GONE);
            if (photoInfo.isChildItem()) {
                topDiver.setVisibility(View.GONE);
            } else {
                topDiver.setVisibility(View.VISIBLE);
            }
        }

        // Pictype 1 is a local file path whose size is read straight from the file.
        if (photoInfo.getPictype()==1) {
            if (!TextUtils.isEmpty(photoInfo.getPicPath())) {
                File thumbnailFile = new File(photoInfo.getPicPath());
                Uri uri= Uri.fromFile(thumbnailFile);
                ivPhoto.setImageURI(uri);
                tv_size.setText(FileUtils.getFileLength(thumbnailFile));
            }else{
                tv_size.setText("0 MB");
                ivPhoto.setImageBitmap(null);
            }
        } else if (photoInfo.getPictype()==2) {
            // A remote picture is downloaded and saved under its file name; its size reaches this
            // row through imageListerer.
            if (!TextUtils.isEmpty(photoInfo.getPicPath())) {
                SdvTool.showAndSave(Uri.parse(photoInfo.getPicPath()), new BitmapDataSubscriber(ivPhoto, FileUtils.getFileName(photoInfo.getPicPath()), photoInfo, imageListerer));
            }else{
                tv_size.setText("0 MB");
                ivPhoto.setImageBitmap(null);
            }
        }
        // A local picture can be deleted once it has a path, and a remote one only once it has an
        // affix id; otherwise the delete icon is hidden.
        if (photoInfo.getPictype()==1&&(!TextUtils.isEmpty(photoInfo.getPicPath()))) {
            ivDelete.setVisibility(View.VISIBLE);
        }else if(photoInfo.getPictype()==2&&(!TextUtils.isEmpty(photoInfo.getAffixId()))){
            ivDelete.setVisibility(View.VISIBLE);
        }else{
            ivDelete.setVisibility(View.GONE);
        }

        // One listener serves all four clickable views and tells them apart by view id. Its
        // position and photoInfo are fixed at bind time, and each branch that edits the list calls
        // notifyDataSetChanged so every row is bound again with current positions.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.item_photo_sdv:

                        if (null != listener) {
                            listener.OnEditClick(position, tag);
                        }

                        break;

                    case R.id.car_sp5_img_del11:

                        if (null != listener) {
                            listener.OnDeleteClick(position, tag);
                        }

                        break;

                    case R.id.img_del_list:
                        // The new count is taken from the removed row before it leaves the list,
                        // then written to every remaining row of the same field, and children
                        // after the removed one move down by one. For example, with children 1, 2,
                        // 3 and count 3, deleting 2 leaves children 1 and 2 with count 2, and the
                        // former child 3 now shows add.
                        int newNum = photoInfo.getCurrentChildNum() - 1;
                        data.remove(position);
                        updateChildNumber(photoInfo, newNum, true);
                        notifyDataSetChanged();
                        break;

                    case R.id.lv_add_photo:

                        // The new child goes straight after the tapped row, which is the last of
                        // its group since only that row shows add, and its count becomes the whole
                        // group's count.
                        PhotoInfo newPhotoInfo = newChild(photoInfo);
                        data.add(position + 1, newPhotoInfo);
                        int newChildNum = newPhotoInfo.getCurrentChildNum();
                        updateChildNumber(photoInfo, newChildNum, false);
                        notifyDataSetChanged();
                        break;


                }
            }
        };

        MyRxView.getInstance().setRxViews(ivDelete,onClickListener);
        MyRxView.getInstance().setRxViews(ivPhoto,onClickListener);
        MyRxView.getInstance().setRxViews(rlAddLayout,onClickListener);
        MyRxView.getInstance().setRxViews(rlDeleteLayout,onClickListener);

    }

    /**
     * Copies the field id, name, hint, tag, pictype and child limit from the row it is added from,
     * and marks the copy optional. It gives the copy the next childID and a count one higher;
     * picture path and affix id are not copied.
     */
    private PhotoInfo newChild(PhotoInfo src) {
        PhotoInfo dest = new PhotoInfo();
        dest.setChildItem(true);
        dest.setFieldId(src.getFieldId());
        dest.setItemName(src.getItemName());
        dest.setItemHint(src.getItemHint());
        dest.setItemtag(src.getItemtag());
        dest.setMustInput(false);
        dest.setPictype(src.getPictype());
        dest.setMaxChildNum(src.getMaxChildNum());

        dest.setCurrentChildNum(src.getCurrentChildNum() + 1);
        dest.setChildID(src.getChildID() + 1);

        return dest;
    }


    /**
     * Walks the whole list and changes only rows whose fieldId equals the given row's, so it needs
     * a non-null fieldId on that row. With minus set, it also closes the childID gap left by a
     * removed child.
     */
    private void updateChildNumber(PhotoInfo photoInfo, int newNumber, boolean minus) {
        for (PhotoInfo pi : data) {
            if (pi.getFieldId().equals(photoInfo.getFieldId())) {
                pi.setCurrentChildNum(newNumber);
                if (minus && pi.getChildID() > photoInfo.getChildID()) {
                    pi.setChildID(pi.getChildID() - 1);
                }
            }
        }
    }

    protected void setMustInput(TextView tv) {
        setMustInput(tv, true);
    }

    /**
     * A required label gets a trailing asterisk in its own colour span, separate from the name's
     * span; an optional one gets the optional string appended in parentheses.
     */
    protected void setMustInput(TextView tv, boolean mustInput) {
        String name = getTextStr(tv);
        if (mustInput) {
            String mustStr = "*";
            String nameMust = name + mustStr;
            SpannableStringBuilder builder = new SpannableStringBuilder(nameMust);
            ForegroundColorSpan nameSpan = new ForegroundColorSpan(mcontext.getResources().getColor(R.color.base_black));
            ForegroundColorSpan mustSpan = new ForegroundColorSpan(mcontext.getResources().getColor(R.color.background_red));
            builder.setSpan(nameSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(mustSpan, name.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
        } else {
            String addStr = "(" + mcontext.getString(R.string.str_optional) + ")";
            tv.setText(name + addStr);
        }
    }


    public String getTextStr(TextView tv) {
        return tv.getText().toString().trim();
    }

}
