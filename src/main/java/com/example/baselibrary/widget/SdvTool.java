/*
 * Static Fresco helpers for images. Two methods load a URI into a SimpleDraweeView and resize the
 * view's layout params once the final image is set: one scales the height to keep the image's
 * aspect ratio, the other applies a fixed size. showAndSave fetches a decoded image for a
 * subscriber with no view involved. showThumbNail loads a reduced-size image and reuses the view's
 * current controller.
 */
package com.example.baselibrary.widget;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class SdvTool {
    public static void setControllerListener(final SimpleDraweeView simpleDraweeView, String imagePath, final int imageWidth){//设置 图片适配控件宽度 并得到动态高度（此方法防止第一次加载图片宽高不固定）
        // The view's current LayoutParams object is captured here and changed in place inside the
        // callback, so the view needs layout params before this call.
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>(){

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo,
                                        Animatable anim) {
                // With no image info the size is unknown, so the view keeps its current size.
                if (imageInfo == null) {
                    return;
                }
                //获取图片原始 宽高
                int imageHeight = imageInfo.getHeight();
                // A zero width is replaced by 1 so the division below stays defined.
                int originWidth = imageInfo.getWidth() == 0 ? 1: imageInfo.getWidth();
                layoutParams.width = imageWidth;
                // The height keeps the image's aspect ratio at the given width, and the cast drops
                // any fraction. For example, imageWidth 300 with a 600x401 image gives 300*401/600
                // = 200.5, which becomes 200.
                layoutParams.height = (int) ((float) (imageWidth * imageHeight) / originWidth);

                //重新给 simpleDraweeView 设置 宽高
                simpleDraweeView.setLayoutParams(layoutParams);



            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {  //图片加载过程中不断回调
                super.onIntermediateImageSet(id, imageInfo);


            }

            @Override  //图片加载失败，回调 这个方法
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }


        };

        //创建 simpleDraweeView控件使用的 controller
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener).setUri(Uri.parse(imagePath)).build();
        // Once this controller is set, the listener above receives the image events for this view.
        simpleDraweeView.setController(mDraweeController);
    }

    /**
     * The caller fixes the size here, and the image's own dimensions are not used. The view is
     * resized only after a final image is set, so if loading fails it keeps its old size.
     */
    public static void setControllerListener(final SimpleDraweeView simpleDraweeView, String imagePath, final int imageWidth, final int imageHeight){
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>(){

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo,
                                        Animatable anim) {
                if (imageInfo == null) {
                    return;
                }
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;

                //重新给 simpleDraweeView 设置 宽高
                simpleDraweeView.setLayoutParams(layoutParams);



            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {  //图片加载过程中不断回调
                super.onIntermediateImageSet(id, imageInfo);


            }

            @Override  //图片加载失败，回调 这个方法
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
            }


        };

        //创建 simpleDraweeView控件使用的 controller
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener).setUri(Uri.parse(imagePath)).build();
        simpleDraweeView.setController(mDraweeController);
    }

    /**
     * Fetches a decoded image that is not bound to any view. Setting FULL_FETCH as the lowest
     * permitted level lets the request go past the caches to the image's source.
     */
    public static void showAndSave(Uri uri, BaseBitmapDataSubscriber callback) {
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.defaults();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setImageDecodeOptions(decodeOptions)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);
        // The subscriber's callbacks run on the UI thread: right away if that is already the
        // current thread, and posted to it otherwise.
        dataSource.subscribe(callback, UiThreadImmediateExecutorService.getInstance());
    }

    public static void showThumbNail(Uri uris, SimpleDraweeView simpleDraweeView) {
        // Asks the pipeline to decode the image scaled toward 75 by 75 pixels rather than at full
        // size.
        ImageRequest requests = ImageRequestBuilder
                .newBuilderWithSource(uris)
                .setResizeOptions(new ResizeOptions(75, 75))//压缩图片
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(requests)
                .setOldController(simpleDraweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();
        simpleDraweeView.setController(controller);
    }
}
