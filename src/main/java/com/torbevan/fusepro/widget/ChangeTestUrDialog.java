/*
 * Dialog for switching the server base URL at runtime, offering four fixed hosts and a custom
 * entry. Picking a fixed host updates HttpsHomeUrl and the build flavour straight away and shows
 * that URL in a locked text field. Picking the custom entry only unlocks the field for typing. OK
 * turns off the backup host and passes the trimmed field text to the listener. Cancel only
 * dismisses, so a host change made by picking from the list stays in effect.
 */
package com.torbevan.fusepro.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.baselibrary.httpsHelper.HttpsHomeUrl;
import com.example.ktbaselibrary.httpsHelper.BackupHost;
import com.example.ktbaselibrary.utils.MyBuildConfig;
import com.torbevan.fusepro.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeTestUrDialog extends AlertDialog {

    private EditText ed_url;
    private Button btn_no;
    private Button btn_ok;
    private onUrlSetListener listener;
    private String choosedUrl;
    private TextView tv_title;
    private ListView lv_urls;

    public ChangeTestUrDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changurl);
        // Clears the flag that blocks the soft keyboard in an alert dialog, so the URL field can
        // receive typed input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ed_url = findViewById(R.id.ed_url);
        btn_no = findViewById(R.id.btn_no);
        btn_ok = findViewById(R.id.btn_ok);
        tv_title = findViewById(R.id.tv_title);
        lv_urls = findViewById(R.id.lv_urls);
        TestUrlListAdapter testUrlListAdapter = new TestUrlListAdapter(getContext());
        lv_urls.setAdapter(testUrlListAdapter);
        // The click handler indexes this list by position, so its order must match what the
        // adapter was given through setData.
        List<UrlItem> items = new ArrayList<>();
        items.add(new UrlItem("https://host.example"));
        items.add(new UrlItem("https://open-sit.host.example"));
        items.add(new UrlItem("https://dev.devhost.example"));
        items.add(new UrlItem("https://app-uat.host.example"));
        // The custom entry has no URL and is marked as customisable; picking it unlocks the field
        // and leaves the current host and flavour unchanged.
        items.add(new UrlItem());
        testUrlListAdapter.setData(items);
        ed_url.setEnabled(false);
        lv_urls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UrlItem item = items.get(position);
                tv_title.setText("当前环境：" + item.getName());
                if (item.isCustomizeUrl()) {
                    ed_url.setEnabled(true);
                } else {
                    ed_url.setEnabled(false);
                    HttpsHomeUrl.getInstance().setUrls(item.url);
                    choosedUrl = item.getUrl();
                    ed_url.setText(choosedUrl);
                    // Maps the chosen host to a flavour name, for example the sit host sets "sit";
                    // any URL not listed falls back to "production".
                    switch (choosedUrl) {
                        case "https://host.example":   //prd
                            MyBuildConfig.Companion.setFLAVOR("production");
                            break;
                        case "https://open-sit.host.example":   //sit
                            MyBuildConfig.Companion.setFLAVOR("sit");
                            break;

                        case "https://dev.devhost.example":   //develop
                            MyBuildConfig.Companion.setFLAVOR("develop");
                            break;
                        case "https://app-uat.host.example":   //uat
                            MyBuildConfig.Companion.setFLAVOR("uat");
                            break;

                        default:
                            MyBuildConfig.Companion.setFLAVOR("production");
                            break;
                    }
                }
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Runs before the listener is called, so the listener already sees the backup host
                // turned off.
                BackupHost.INSTANCE.setNeedBackup(false);
                if (listener != null) {
                    // The text is trimmed, and it may be empty if the custom entry was picked and
                    // nothing was typed.
                    listener.onUrlSet(ed_url.getText().toString().trim());
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
    }

    public void setUrlSetListener(onUrlSetListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the views bound in onCreate, so it must be called after the dialog has been shown; a
     * null value is stored but leaves the field and title as they are.
     */
    public void setChoosedUrl(String choosedUrl) {
        this.choosedUrl = choosedUrl;
        if (choosedUrl != null) {
            ed_url.setText(choosedUrl);
            tv_title.setText("当前环境：" + getUrlName(choosedUrl));
        }
    }

    public interface onUrlSetListener {
        void onUrlSet(String url);
    }

    /**
     * One row in the URL list; its display name is derived from the URL when the item is built.
     */
    public static class UrlItem {
        private String name;
        private String url;
        private boolean isCustomize;

        public boolean isCustomizeUrl() {
            return isCustomize;
        }

        public UrlItem(String url) {
            this.url = url;
            setName(getUrlName(url));
        }

        public UrlItem() {
            setName(getUrlName(null));
            isCustomize = true;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Compares exact strings, so a trailing slash or a different scheme falls through to the
     * fallback name, as a null URL does.
     */
    private static String getUrlName(String url) {
        if (null != url) {
            if (url.equals("https://host.example")) {
                return "生产";
            } else if (url.equals("https://open-sit.host.example")) {
                return "准生产";
            } else if (url.equals("https://host.example")) {
                return "预发布";
            } else if (url.equals("https://dev.devhost.example")) {
                return "测试";
            } else if (url.equals("https://app-uat.host.example")) {
                return "UAT";
            }
        }
        return "其他";

    }

}
