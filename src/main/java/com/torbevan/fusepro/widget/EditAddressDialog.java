/*
 * Collects a postal address (postcode, province, city and street address) in a bottom dialog and
 * reports it through OnAddressChoosedListener. The constructor builds and shows the dialog at
 * once, so the setDefault overloads can prefill fields right after construction. The match button
 * sends the postcode to a server endpoint through OkHttpUtil. This class is the callback for that
 * request, and onResponse writes the returned province and city into the fields. Confirm passes
 * the trimmed field values to the listener and closes the dialog, while failed lookups go to
 * onAddressFail.
 */
package com.torbevan.fusepro.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.example.baselibrary.enyity.policy.AddressResponse;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;
import java.util.List;

public class EditAddressDialog implements View.OnClickListener, OkHttpUtil.OnDownDataCompletedListener {
    private View ll_close;
    private EditText ed_post,ed_provence,ed_city,ed_address;
    private Button btn_confirm;
    private TextView btn_match;
    private AlertDialog dialog;
    private RequestUIHelper helper;
    private OkHttpUtil okHttpUtil;
    /**
     * May be null; each callback site checks it before use.
     */
    private OnAddressChoosedListener listener;

    public interface OnAddressChoosedListener{
        void onAddressConfirm(String post,String provence,String city,String address);
        /**
         * Receives one of three values: a server error code, a transport failure message, or a
         * fixed network message when the reply cannot be parsed.
         */
        void onAddressFail(String error);
    }

    public EditAddressDialog(Context context, RequestUIHelper helper, OnAddressChoosedListener listener){
        this.helper=helper;
        this.listener=listener;
        init(context);
    }



    private void init(Context context) {
        okHttpUtil= FuseApplication.INS.getHttpInstance();
        dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Shown before setContentView so that the custom layout replaces the content AlertDialog
        // installs on first show.
        dialog.show();
        dialog.setContentView(R.layout.dialog_edit_address);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing this flag lets the EditText fields bring up the soft keyboard inside the
        // dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height; for example, 2400 pixels gives 1600.
        params.height = ScreenUtil.getScreenHeight(context) * 2 / 3;
        window.setLayout(params.width, params.height);
        window.setGravity(Gravity.BOTTOM);
        ed_post = window.findViewById(R.id.tv_post);
        ed_provence = window.findViewById(R.id.tv_provence);
        ed_city = window.findViewById(R.id.tv_city);
        ed_address = window.findViewById(R.id.tv_insaddress);
        btn_match = window.findViewById(R.id.tv_match);
        btn_confirm = window.findViewById(R.id.quote_btn_to_policy);
        ll_close = window.findViewById(R.id.fl_close);

        ll_close.setOnClickListener(this);
        btn_match.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        ed_post.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The match button is enabled only while the postcode field holds text; this also
                // runs when setDefault writes a postcode.
                btn_match.setEnabled(s.length()>0);
            }
        });
    }

    /**
     * Expects exactly three comma-separated parts, ordered street address, city, province; "Jl.
     * A,Bandung,Jawa Barat" fills address "Jl. A", city "Bandung" and province "Jawa Barat". Any
     * other count is ignored, and the parts are not trimmed.
     */
    public void setDefault(String address){
        if(TextUtils.isEmpty(address))return;
        String[] split = address.split(",");
        if(split.length==3){
            setDefault(split[2],split[1],split[0]);
        }

    }

    //设置默认地址
    public void setDefault(String provence,String city,String address){
        // The null checks cover calls made before the fields are found; init runs in the
        // constructor, so they are normally set.
        if(ed_provence!=null){
            ed_provence.setText(TextUtil.checkNull(provence));
        }
        if(ed_city!=null){
            ed_city.setText(TextUtil.checkNull(city));
        }
        if(ed_address!=null){
            ed_address.setText(TextUtil.checkNull(address));
        }
    }

    public void setDefault(String code,String provence,String city,String address){
        if(ed_post!=null){
            ed_post.setText(TextUtil.checkNull(code));
        }
        setDefault(provence,city,address);
    }

    //根据邮编请求省市
    private void getAddress(String code){
        HashMap<String,String> map=new HashMap<>();
        map.put("postCode",code);
        // The request body is a JSON object with the single key postCode; the reply arrives in
        // onResponse or onFailure.
        okHttpUtil.postTextJSONBody(helper,"/insurance-finance-vs-api/api/fuse/province/getcity", JSON.toJSONString(map),this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fl_close:
                dialog.dismiss();
                break;

            case R.id.tv_match:
                // Sends the trimmed postcode, which is non-empty whenever the watcher has enabled
                // the button.
                getAddress(getTextStr(ed_post));
                break;

            case R.id.quote_btn_to_policy:
                if(listener!=null){
                    // Values are trimmed by getTextStr, and the dialog closes even when there is
                    // no listener.
                    listener.onAddressConfirm(getTextStr(ed_post),getTextStr(ed_provence),getTextStr(ed_city),getTextStr(ed_address));
                }
                dialog.dismiss();
                break;
        }
    }

    public String getTextStr(EditText editText){
        return editText.getText().toString().trim();
    }

    @Override
    public void onResponse(String url, String response) {
        // A null parse result is ignored without notifying the listener.
        BaseResponse res = JSON.parseObject(response, BaseResponse.class);
        if(res!=null){
            if(res.isSuccess()){
                try{
                    // resultObj is re-serialized so fastjson can parse it as a typed list of
                    // AddressResponse.
                    String resultObj = JSON.toJSONString(res.getResultObj());
                    List<AddressResponse> addressResponses = JSON.parseArray(resultObj, AddressResponse.class);
                    if(addressResponses!=null&&ed_provence!=null&&ed_city!=null){
                        // With more than one match, only the first province is filled and the city
                        // keeps its current text. With exactly one match, both fields are set; an
                        // empty list changes nothing.
                        if(addressResponses.size()>1){
                            AddressResponse addressResponse = addressResponses.get(0);
                            ed_provence.setText(TextUtil.checkNull(addressResponse.getProvince()));
                        }else if(addressResponses.size()>0){
                            AddressResponse addressResponse = addressResponses.get(0);
                            ed_provence.setText(TextUtil.checkNull(addressResponse.getProvince()));
                            ed_city.setText(TextUtil.checkNull(addressResponse.getCity()));
                        }
                    }
                }catch (JSONException je){
                    // Sends a fixed user-facing message instead of the parse error.
                    if(listener!=null){
                        listener.onAddressFail("Internet network issue. Please retry again later");
                    }
                }
            }else{
                if(listener!=null){
                    // Passes the server's error code rather than a message text.
                    listener.onAddressFail(res.getErrorCode());
                }
            }

        }
    }

    @Override
    public void onFailure(String url, String msg) {
        if(listener!=null){
            listener.onAddressFail(msg);
        }
    }
}
