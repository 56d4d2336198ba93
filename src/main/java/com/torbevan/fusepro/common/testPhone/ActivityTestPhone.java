/*
 * Tests the touch screen with a 9×5 grid of blank cells. Each touch-down paints a cell red and
 * records it by view id. Once all 45 distinct cells are recorded, the activity returns "Screen" =
 * true. The back key returns whether every cell was touched. A 20 s timer returns false if the
 * activity still exists by then.
 */
package com.torbevan.fusepro.common.testPhone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.widget.MyGridLayout;

import java.util.HashMap;

public class ActivityTestPhone extends BaseActivity implements View.OnTouchListener {

    private MyGridLayout layout;
    private static final int rows = 9, columns = 5;
    /**
     * Keyed by view id, so touching the same cell again does not grow the map; its size reaches
     * rows*columns only when every cell has been touched.
     */
    private HashMap<Integer, View> param;
    private int red;
    private ImageView img;

    @Override
    protected int contentView() {
        return R.layout.test_grid_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        red = ContextCompat.getColor(this, R.color.colorAccent);

        layout = findViewById(R.id.SLayout);
        img = findViewById(R.id.img_guide);
        param = new HashMap<>();

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                TextView btn = new TextView(this);
                // Row and column are packed into the id; for example, row 3, column 4 gives 3004.
                // Ids stay distinct because the column is always below 1000.
                btn.setId(i*1000+j);
                btn.setOnTouchListener(this);
                // A weight of 1f on both specs makes all rows and all columns share the grid's
                // space equally.
                GridLayout.Spec rowsp = GridLayout.spec(i, 1f);
                GridLayout.Spec colsp = GridLayout.spec(j, 1f);
                GridLayout.LayoutParams para = new GridLayout.LayoutParams(rowsp, colsp);
                layout.addView(btn, para);
            }
        }

        // give up after 20 seconds if not every cell was touched
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isDestroyed()){
                    goBack(false);
                }
            }
        }, 20*1000);
    }


    /**
     * Puts the pass flag under "Screen", sets RESULT_OK and finishes. Every exit path (all
     * touched, back key, timeout) goes through here.
     */
    private void goBack(boolean isAllRight) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("Screen", isAllRight);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack(param.size() == rows*columns);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The guide image is hidden on the first touch-down.
            if(img.getVisibility() == View.VISIBLE) img.setVisibility(View.GONE);
            v.setBackgroundColor(red);
            param.put(v.getId(), v);
            if(param.size() == rows*columns){
                goBack(true);
            }
            // Touch-down is consumed; every other action returns false and is left to the view's
            // default handling.
            return true;
        }

        return false;
    }
}
