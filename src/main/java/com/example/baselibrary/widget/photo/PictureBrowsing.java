/*
 * A single shared entry point that opens the photo viewer route through ARouter. Only the first of
 * the given paths is passed on, under the "viewTitle" bundle key.
 */
package com.example.baselibrary.widget.photo;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PictureBrowsing {
    /**
     *  私有构造函数
     **/
    private PictureBrowsing() {

    }

    /**
     * 单例库处理
     */
    private  static class  SingletonHolder {
        /**
         * The holder class is initialised only when getInstance first touches it, so the instance
         * is created lazily and exactly once under the JVM's class-initialisation rules.
         */
        private static PictureBrowsing instance = new PictureBrowsing();
    }

    public static PictureBrowsing getInstance() {
        return SingletonHolder.instance;
    }

    protected void method(){
        System.out.println("PictureBrowsing");
    }

    public void setUrl(ArrayList<String> filePaths, Context context)
    {
        // A null or empty list opens nothing. Otherwise paths after the first are ignored.
        if (filePaths!=null&&filePaths.size()>0)
        {
            String filePath=filePaths.get(0);
            Bundle b = new Bundle();
            b.putString("viewTitle" , filePath);
            ARouter.getInstance().build("/common/ActivityPhotoview").with(b).navigation();
        }
    }
    /**
     * A null filePath still yields a one-element list, so the viewer is opened with a null
     * "viewTitle".
     */
    public void setUrl(String filePath, Context context)
    {
        ArrayList<String> filePaths=new ArrayList<>();
        filePaths.add(filePath);
        this.setUrl(filePaths,context);
    }
}
