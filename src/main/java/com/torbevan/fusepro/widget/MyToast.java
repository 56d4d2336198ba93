/*
 * Wraps one Toast, built in the constructor and placed 30 px above center, and reuses it for every
 * message; show replaces its text and duration, and cancel hides it.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 复用同一个Toast对象，避免反复构造Toast
 * <p>
 * 在构造方法中产生Toast对象
 * 调用 show() 来显示Toast
 * -->  调用 cancel() 来取消Toast
 */
public class MyToast {
    Context mContext;
    Toast mToast;

    public MyToast(Context context) {
        // 上下文对象
        mContext = context;
        // 产生Toast
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        //设置居中
        mToast.setGravity(Gravity.CENTER, 0, -30);

    }

    /**
     * 动态修改显示的字符串并显示
     */
    public void show(int resId, int duration) {
        // Resolves the string resource through the stored context and forwards it to the
        // CharSequence overload.
        show(mContext.getText(resId), duration);
    }

    public void show(CharSequence cs, int duration) {
        // 设置所要显示的String
        mToast.setDuration(duration);
        mToast.setText(cs);
        mToast.show();
    }

    // 取消Toast的方式
    public void cancel() {
        mToast.cancel();
    }


}
