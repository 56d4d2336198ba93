/*
 * A photo picker widget that shows either a three-column grid of pictures or a single image slot,
 * depending on the spv_one attribute or setPicNum. In grid mode the adapter's list holds picture
 * beans plus a null entry that renders as the add tile. The add methods call removedLast before
 * appending, and surplusAddition puts a tile back while the count is below the limit. Tapping the
 * add tile or the single slot's add button opens TakePhotosFragment on the host given to
 * setOpenAlbum. The picked file is compressed and its path goes either to a PicturePathCallback or
 * to setViewUrl. getNetUrl and getLocalFileUrl read the result back, and RemovedPicItem is told of
 * removals.
 */
package com.example.baselibrary.widget.photo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.R;
import com.example.baselibrary.enyity.payment.PaymentProofInfo;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.GlideHelper;
import com.example.ktbaselibrary.utils.CompressUtils;
import com.example.ktbaselibrary.utils.ProjectTypes;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectPhotoView extends RelativeLayout implements BaseBindAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Root returned by inflating the layout into this view; it is also the view passed to
     * SelectPhotoViewOnClick.
     */
    View myView;
    RecyclerView listPic;
    RelativeLayout rlImgItem;
    ImageView ivAddPic;
    ImageView ivDele;
    ImageView sdvPic;
    SelectPhotoAdapter photoAdapter;

    AppCompatActivity mActivity;
    Fragment mFragment;

    /**
     * isOne selects single-image mode; isDelete decides whether the single slot shows its delete
     * button once an image is shown.
     */
    boolean isOne = false;
    boolean isDelete = true;

    /**
     * Passes state straight on to selectPic.
     */
    public void setRxPermissions(RxPermissions rxPermissions, final int state) {
        selectPic(state);
    }


    RxPermissions rxPermissions;

    /**
     * Created lazily on first call, preferring the fragment over the activity; returns null when
     * no setOpenAlbum variant has been called.
     */
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            if (mFragment != null) {
                rxPermissions = new RxPermissions(mFragment);
            } else if (mActivity != null) {
                rxPermissions = new RxPermissions(mActivity);
            }
        }
        return rxPermissions;
    }

    /**
     * addPicFt controls whether a null add tile is kept in the grid; number is the picture limit,
     * 9 by default and 1 in single mode.
     */
    boolean addPicFt = true;
    boolean delete = true;
    int number = 9;
    int requestCode = 10001;
    int pattern = 1;

    public SelectPhotoView(Context context) {
        super(context);
        initViews();
    }

    public SelectPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews runs before the attributes are read, so the grid already holds its add tile
        // whatever mode the attributes pick.
        initViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectPhotoView);

        int length = typedArray.getIndexCount();
        for (int i = 0; i < length; i++) {
            int attr = typedArray.getIndex(i);
            // Reading spv_one also sets the limit to one picture.
            if (attr == R.styleable.SelectPhotoView_spv_one) {
                isOne = typedArray.getBoolean(R.styleable.SelectPhotoView_spv_one, false);
                number = 1;

            }
            if (attr == R.styleable.SelectPhotoView_spv_del) {
                isDelete = typedArray.getBoolean(R.styleable.SelectPhotoView_spv_del, true);
            }
        }
        typedArray.recycle();
        // Only one of the two layouts is visible at a time: the grid or the single-image slot.
        if (isOne) {
            listPic.setVisibility(View.GONE);
            rlImgItem.setVisibility(View.VISIBLE);
        } else {
            listPic.setVisibility(View.VISIBLE);
            rlImgItem.setVisibility(View.GONE);
        }
    }


    void initViews() {
        myView = View.inflate(getContext(), R.layout.select_photo_view, this);
        rlImgItem = myView.findViewById(R.id.rlImgItem);
        listPic = myView.findViewById(R.id.listPic);
        // Three columns, so a full grid of 9 pictures fills three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        listPic.setLayoutManager(layoutManager);
        photoAdapter = new SelectPhotoAdapter(getContext(), R.layout.select_photo_item);
        listPic.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
        // A null entry is the add tile; addPicFt still holds its initial true here because this
        // runs from the constructor.
        if (addPicFt) {
            photoAdapter.addData(null);
        }

        // A long press on an item re-appends the add tile when the list is below the limit.
        photoAdapter.setOnLongClickListener(new SelectPhotoAdapter.MyOnLongClickListener() {
            @Override
            public void onLongClick(View view) {
                surplusAddition();
            }
        });
        sdvPic = myView.findViewById(R.id.sdvPic);
        ivDele = myView.findViewById(R.id.ivDele);
        ivAddPic = myView.findViewById(R.id.ivAddPic);
        ivAddPic.setOnClickListener(this);
        ivDele.setOnClickListener(this);
        sdvPic.setOnClickListener(this);
    }

    public void deleteItem(int position) {
        if (photoAdapter != null) {
            photoAdapter.delete(position);
        }
    }

    public void setDeleteListener(SelectPhotoAdapter.DeleteListener listener) {
        if (photoAdapter != null) {
            photoAdapter.setDeleteListener(listener);
        }

    }

    public void setReverse(boolean reverse) {
        if (photoAdapter != null) {
            photoAdapter.setReverse(reverse);
        }
    }

    public void isDelete(boolean isDelete) {
        delete = isDelete;
        if (photoAdapter != null) {
            photoAdapter.setDelete(isDelete);
        }
    }

    /**
     * Turns the add tile on or off. The tile's slot is the last entry, or the first when the
     * adapter is reversed. With the flag on, a tile is added if that slot holds a picture or the
     * list is empty; with it off, a null in that slot is removed. No limit check is made here.
     */
    public void exhibition(boolean isDelete) {
        addPicFt = isDelete;
        if (isDelete) {
            if (photoAdapter.getData().size() > 0) {
                PhotoViewUrlBean pj = photoAdapter.isReverse() ? photoAdapter.getData().get(0) : photoAdapter.getData().get(photoAdapter.getData().size() - 1);
                if (pj != null) {//需要添加
                    photoAdapter.addData(null);
                }
            } else {
                photoAdapter.addData(null);
            }

        } else {
            if (photoAdapter.getData().size() > 0) {
                int index = photoAdapter.isReverse() ? 0 : photoAdapter.getData().size() - 1;
                PhotoViewUrlBean pj = photoAdapter.getData().get(index);
                if (pj == null) {//需要删除
                    photoAdapter.removed(index);
                }
            }
        }
    }


    /**
     * 图片集合
     *
     * @param pics
     */
    public void setPics(List<PhotoViewUrlBean> pics) {
        // Grid mode replaces the list and then adds the tile if room remains; single mode shows
        // only the last bean and ignores an empty or null list.
        if (!isOne) {
            photoAdapter.setData(pics);
            surplusAddition();

        } else {
            if (pics == null || pics.size() <= 0) {
                return;
            }
            PhotoViewUrlBean item = pics.get(pics.size() - 1);
            showOnePic(item);

        }

    }


    /**
     * 添加图片
     *
     * @param pics
     */
    public void addPics(ArrayList<String> pics) {
        // Drops the last adapter entry before appending, so the tile that surplusAddition
        // re-creates ends up after the new pictures; this also runs in single mode.
        photoAdapter.removedLast();
        List<PhotoViewUrlBean> urlBeans = new ArrayList<>();
        // Each path is used as both the local and the net URL.
        for (String path : pics) {
            PhotoViewUrlBean p = new PhotoViewUrlBean();
            p.setLocalUrl(path);
            p.setNetUrl(path);
            urlBeans.add(p);
        }
        if (!isOne) {
            photoAdapter.addDatas(urlBeans);
            surplusAddition();
        } else {
            if (pics == null || pics.size() <= 0) return;
            // Single mode shows only the last path, e.g. the third of three.
            String item = pics.get(pics.size() - 1);
            showOnePic(item);
        }
    }

    PhotoViewUrlBean viewUrlBean;

    /**
     * 显示单张图片
     *
     * @param pictureUrl
     */
    public void showOnePic(String pictureUrl) {
        // Replaces viewUrlBean, which getNetUrl and the preview click read in single mode.
        viewUrlBean = new PhotoViewUrlBean();
        viewUrlBean.setLocalUrl(pictureUrl);
        viewUrlBean.setNetUrl(pictureUrl);
        GlideHelper.getInstance().bindImage(sdvPic, pictureUrl);
        listPic.setVisibility(View.GONE);
        rlImgItem.setVisibility(View.VISIBLE);
        if (isOne) {
            ivDele.setVisibility(View.VISIBLE);
        } else {
            ivDele.setVisibility(View.GONE);
        }

        sdvPic.setVisibility(View.VISIBLE);
        ivAddPic.setVisibility(View.GONE);
    }

    /**
     * 显示单张图片
     *
     * @param item
     */
    public void showOnePic(PhotoViewUrlBean item) {
        viewUrlBean = new PhotoViewUrlBean();
        viewUrlBean.setLocalUrl(item.getLocalUrl());
        viewUrlBean.setNetUrl(item.getNetUrl());
        // The image is loaded from the bean's getUrls value, while the copy keeps only the local
        // and net URLs.
        GlideHelper.getInstance().bindImage(sdvPic, item.getUrls());
        listPic.setVisibility(View.GONE);
        sdvPic.setVisibility(View.VISIBLE);
        rlImgItem.setVisibility(View.VISIBLE);
        // Unlike the String overload, delete visibility follows isDelete here.
        if (isDelete) {
            ivDele.setVisibility(View.VISIBLE);
        } else {
            ivDele.setVisibility(View.GONE);
        }

        ivAddPic.setVisibility(View.GONE);
    }

    /**
     * 添加图片
     *
     * @param pictureUrl
     */
    public void addPics(String pictureUrl) {
        // In grid mode the path becomes a bean, also passed through setLocalUrl(true), that goes
        // after the removed last entry; single mode shows it in the slot.
        if (!isOne) {
            photoAdapter.removedLast();
            PhotoViewUrlBean p = new PhotoViewUrlBean();
            p.setLocalUrl(pictureUrl);
            p.setNetUrl(pictureUrl);
            p.setLocalUrl(true);
            photoAdapter.addData(p);
            surplusAddition();
        } else {
            showOnePic(pictureUrl);
        }
    }

    /**
     * 添加图片
     *
     * @param p
     */
    public void addPics(PhotoViewUrlBean p) {
        // A null bean is ignored in both modes.
        if (p == null) {
            return;
        }
        if (!isOne) {
            photoAdapter.removedLast();

            photoAdapter.addData(p);
            surplusAddition();
        } else {
            showOnePic(p);
        }
    }

    /**
     * 添加图片
     */
    public void addPics(List<PhotoViewUrlBean> p) {
        // Grid mode appends all beans; single mode shows the last one and ignores an empty or null
        // list.
        if (!isOne) {
            photoAdapter.removedLast();

            photoAdapter.addDatas(p);
            surplusAddition();
        } else {
            if (p == null || p.size() <= 0) return;
            PhotoViewUrlBean pictureUrl = p.get(p.size() - 1);
            showOnePic(pictureUrl);
        }
    }


    /**
     * Collects net URLs. In grid mode it takes every non-null adapter entry, skipping the add
     * tile; in single mode it takes the shown bean's URL, or returns an empty list when nothing is
     * shown.
     */
    public List<String> getNetUrl() {
        List<String> urls = new ArrayList<>();
        if (!isOne) {
            if (photoAdapter != null) {
                for (PhotoViewUrlBean p : photoAdapter.getData()) {
                    if (p == null) {
                        continue;
                    }
                    urls.add(p.getNetUrl());
                }
            }
        } else {
            if (viewUrlBean != null) {
                urls.add(viewUrlBean.getNetUrl());
            }
        }
        return urls;
    }

    /**
     * 添加付款凭证图片
     * @param paymentProofVoList
     */
    public void addPaymentProofPics(ArrayList<PaymentProofInfo> paymentProofVoList) {
        // Always adds to the grid, even in single mode. Each proof's file URL becomes both URLs,
        // and its file affix is kept on the bean.
        photoAdapter.removedLast();
        List<PhotoViewUrlBean> urlBeans = new ArrayList<>();
        for (PaymentProofInfo proof : paymentProofVoList) {
            PhotoViewUrlBean p = new PhotoViewUrlBean();

            p.setNetUrl(proof.getFileAffixUrl());
            p.setLocalUrl(proof.getFileAffixUrl());
            p.setFileAffix(proof.getFileAffix());
            urlBeans.add(p);
        }

        photoAdapter.addDatas(urlBeans);
        surplusAddition();
    }

    /**
     * Returns what the adapter's getData gives, which can include the null add tile.
     */
    public List<PhotoViewUrlBean> getLocalFileUrl() {
        return photoAdapter.getData();
    }

    /**
     * 是否需要补充一个+号进去
     */
    public void surplusAddition() {

        // Expects the list to hold no tile already. With a limit of 9, 8 pictures get a tile
        // added, while 9 pictures get none.
        if (addPicFt && number > photoAdapter.getData().size()) {
            photoAdapter.addData(null);
        }
    }

    /**
     * Leaves one add tile and reports -1 to RemovedPicItem for a full clear.
     */
    public void clearAll() {
        photoAdapter.cleanAll();
        photoAdapter.addData(null);
        if (picItem != null) {
            picItem.removed(-1);
        }

    }

    public void removed(int pos) {
        // Only positions up to itemCount - 2 are removed, so this call never removes the last
        // position.
        if (pos >= 0 && pos < photoAdapter.getItemCount() - 1) {
            photoAdapter.removed(pos);
            if (picItem != null) {
                picItem.removed(pos);
            }
        }
        // If the last entry is now a picture below the limit, a tile is added; e.g. with a limit
        // of 9 and 8 pictures left, 7 < 9, so a tile is added.
        if (photoAdapter.getData().get(photoAdapter.getData().size() - 1) != null) {
            if (photoAdapter.getData().size() - 1 < number) {
                photoAdapter.addData(null);
            }
        }
    }

    /**
     * The host set here decides where the picker is shown and which RxPermissions constructor is
     * used.
     */
    public void setOpenAlbum(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void setOpenAlbum(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * A null click listener leaves any earlier one in place.
     */
    public void setOpenAlbum(AppCompatActivity activity, SelectPhotoViewOnClick spvOnClick) {
        mActivity = activity;
        if (spvOnClick != null) {
            this.spvOnClick = spvOnClick;
        }
    }

    public void setOpenAlbum(Fragment fragment, SelectPhotoViewOnClick spvOnClick) {
        mFragment = fragment;
        if (spvOnClick != null) {
            this.spvOnClick = spvOnClick;
        }
    }

    /**
     * A limit of 1 switches to single-image mode and any other value to the grid; the limit is
     * also handed to the adapter.
     */
    public void setPicNum(int num) {
        number = num;
        isOne = num == 1;
        if (isOne) {
            listPic.setVisibility(View.GONE);
            rlImgItem.setVisibility(View.VISIBLE);
        } else {
            listPic.setVisibility(View.VISIBLE);
            rlImgItem.setVisibility(View.GONE);
        }
        if (photoAdapter != null) {
            photoAdapter.setMaxNum(number);
        }

    }

    public void setRequestCode(int code) {
        requestCode = code;
    }

    SelectPhotoViewOnClick spvOnClick;

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (spvOnClick != null) {
            spvOnClick.spvOnClick(myView);
        }

        // Only the null add tile opens the picker. The count passed on is the room left: a limit
        // of 9 with 3 pictures plus the tile gives 9 + 1 - 4 = 6.
        if (photoAdapter.getData().get(position) == null) {
            ftSeletc = false;
            int _number = number + 1 - photoAdapter.getData().size();
            setRxPermissions(getRxPermissions(), _number);
        }
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;

    }

    /**
     * True only when pattern is 1, its default.
     */
    public boolean getPattern() {

        return pattern == 1;
    }

    boolean ftSeletc = false;
    boolean ftSeletc1 = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    /**
     * Reads the application's label resource; any exception is printed and null is returned.
     */
    public String getAppName() {
        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getContext().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    String getAuthority() {
        String projectTypes = ProjectTypes.Companion.getInstance().getProjectTypes();
        return projectTypes.equals("com.vendor.appone") ? "com.vendor.appone.fileprovider" : "com.vendor.apptwo.fileprovider";
    }

    /**
     * Shows the picker dialog through the fragment's child manager or, without a fragment, the
     * activity's support manager; with neither set, nothing happens.
     */
    public void selectPic(int number) {
        if (mFragment != null) {
            TakePhotosFragment f = TakePhotosFragment.getInstance();
            f.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
                @Override
                public void fileUrls(String filePath) {
                    // One-element array so the anonymous callbacks can store the resulting path.
                    final String[] fileUrl = new String[1];
                    // Compression success gives the compressed file's path, and on error the
                    // original path is used. A PicturePathCallback, when set, takes the path
                    // instead of this view.
                    new CompressUtils(getContext(), filePath, new CompressUtils.OnCompressResult() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            fileUrl[0] = file.getPath();
                            if (picturePathCallback == null) {
                                setViewUrl(fileUrl[0]);
                            } else {
                                picturePathCallback.pathCallback(fileUrl[0]);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            fileUrl[0] = filePath;
                            if (picturePathCallback == null) {
                                setViewUrl(fileUrl[0]);
                            } else {
                                picturePathCallback.pathCallback(fileUrl[0]);
                            }
                        }
                    }, 200).compress();


                }
            });
            f.show(mFragment.getChildFragmentManager(), "");
        } else if (mActivity != null) {
            // Same flow as the fragment branch, hosted by the activity.
            TakePhotosFragment f = TakePhotosFragment.getInstance();
            f.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
                @Override
                public void fileUrls(String filePath) {
                    final String[] fileUrl = new String[1];
                    new CompressUtils(getContext(), filePath, new CompressUtils.OnCompressResult() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            fileUrl[0] = file.getPath();
                            if (picturePathCallback == null) {
                                setViewUrl(fileUrl[0]);
                            } else {
                                picturePathCallback.pathCallback(fileUrl[0]);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            fileUrl[0] = filePath;
                            if (picturePathCallback == null) {
                                setViewUrl(fileUrl[0]);
                            } else {
                                picturePathCallback.pathCallback(fileUrl[0]);
                            }
                        }
                    }, 200).compress();

                }
            });
            f.show(mActivity.getSupportFragmentManager(), "");
        }


    }

    /**
     * Last path shown in the single slot by setViewUrl.
     */
    String sdvPicUrl = "";

    /**
     * Null or empty paths are ignored, and any exception is printed, not thrown. Grid mode goes
     * through addPics(String); single mode sets viewUrlBean with only a local URL.
     */
    public void setViewUrl(String str) {
        try {
            if (str != null && str.length() > 0) {
                if (isOne) {
                    GlideHelper.getInstance().bindImage(sdvPic, str);
                    sdvPicUrl = str;
                    viewUrlBean = new PhotoViewUrlBean();
                    viewUrlBean.setLocalUrl(sdvPicUrl);
                    if (isDelete) {
                        ivDele.setVisibility(View.VISIBLE);
                    } else {
                        ivDele.setVisibility(View.GONE);
                    }
                    sdvPic.setVisibility(View.VISIBLE);
                    ivAddPic.setVisibility(View.GONE);
                } else {
                    addPics(str);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Told of removals: the position from removed, 0 from the single slot's delete button and -1
     * from clearAll; it is also handed to the adapter.
     */
    RemovedPicItem picItem;

    public void setRemovedPicItem(RemovedPicItem picItem) {
        this.picItem = picItem;
        if (photoAdapter != null) {
            photoAdapter.setPicItem(picItem);
        }
    }

    public interface RemovedPicItem {
        void removed(int pos);
    }


    public interface PicturePathCallback {
        void pathCallback(String str);
    }

    /**
     * When set, picked paths go to this callback instead of being shown by the view.
     */
    PicturePathCallback picturePathCallback;

    OnAddPhotograph photograph;
    /**
     * When false, the single slot's add button calls OnAddPhotograph instead of opening the
     * picker.
     */
    boolean camera = true;

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivAddPic) {
            if (spvOnClick != null) {
                spvOnClick.spvOnClick(myView);
            }
            ftSeletc = false;
            if (camera) {
                // The single slot takes one picture, so the count is 1.
                setRxPermissions(getRxPermissions(), 1);
            } else {
                if (photograph != null) {
                    photograph.addPhotograph(v);
                }
            }

        } else if (v.getId() == R.id.ivDele) {
            // Only acts when an image is shown: it clears the image, restores the add button and
            // reports position 0.
            if (viewUrlBean != null) {
                GlideHelper.getInstance().bindImage(sdvPic, "");
                sdvPic.setVisibility(View.GONE);
                ivDele.setVisibility(View.GONE);
                ivAddPic.setVisibility(View.VISIBLE);
                viewUrlBean = null;
                if (picItem != null) {
                    picItem.removed(0);
                }
            }
        } else if (v.getId() == R.id.sdvPic) {
            // The preview needs the host's context; the fragment wins over the activity, and with
            // neither set nothing opens.
            Context context = null;
            if (mFragment != null) {
                context = mFragment.getContext();
            } else if (mActivity != null) {
                context = mActivity;
            }
            if (context != null) {
                PictureBrowsing.getInstance().setUrl(viewUrlBean.getUrls(), context);
            }

        }
    }


    /**
     * 点击时的回调
     */
    public interface SelectPhotoViewOnClick {
        void spvOnClick(View view);
    }

    public interface OnAddPhotograph {
        void addPhotograph(View view);
    }

    public void setPhotograph(OnAddPhotograph photograph) {
        this.photograph = photograph;
    }

    public void setPicturePathCallback(PicturePathCallback picturePathCallback) {
        this.picturePathCallback = picturePathCallback;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

        return false;
    }


}
