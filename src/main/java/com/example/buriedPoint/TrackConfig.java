/*
 * Caches a TrackConfigBean per account, persisting it as JSON in shared preferences under the
 * current account id. Reads load lazily from preferences; setTrackConfigBean merges only period,
 * file suffix and compression into an existing bean before saving, and setTime stamps the current
 * time, saves, and reloads.
 */
package com.example.buriedPoint;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.google.gson.Gson;

public class TrackConfig {

    TrackConfigBean trackConfigBean;

    private static class TrackConfigInstance {
        private static final TrackConfig INSTANCE = new TrackConfig();
    }

    private TrackConfig() {
    }

    public static TrackConfig getInstance() {
        return TrackConfigInstance.INSTANCE;
    }

    public TrackConfigBean getTrackConfigBean() {


        if (trackConfigBean == null) {
            loadBean();
        }
        // When nothing is stored for the account, deserialisation leaves the field null and a new
        // default bean is returned without being cached, so changes to it are not kept.
        if (trackConfigBean == null) {
            return new TrackConfigBean();
        }
        return trackConfigBean;
    }

    public void setTime() {
        if (trackConfigBean == null) {
            loadBean();
            if (trackConfigBean == null) {
                trackConfigBean = new TrackConfigBean();
            }
        }
        trackConfigBean.setTime(System.currentTimeMillis());
        saveBean();
        // Reloading replaces the cached instance with a freshly deserialised copy, so beans
        // obtained from earlier getTrackConfigBean calls are no longer the cached object.
        loadBean();
    }

    public void setTrackConfigBean(TrackConfigBean trackConfigBean) {
        if (this.trackConfigBean == null)
            this.trackConfigBean = trackConfigBean;
        else {
            this.trackConfigBean.period = trackConfigBean.period;
            this.trackConfigBean.fileSuffix = trackConfigBean.fileSuffix;
            this.trackConfigBean.fileCompression = trackConfigBean.fileCompression;
        }
        saveBean();
    }

    public void saveBean() {
        String accountId = BaseCustomerInfor.getInstance().getBaseCustomer().getAccountId();
        SharePrefsUtil.getInstance().putString(accountId, new Gson().toJson(this.trackConfigBean));
    }

    void loadBean() {
        String accountId = BaseCustomerInfor.getInstance().getBaseCustomer().getAccountId();

        String beanJson = SharePrefsUtil.getInstance().getString(accountId);
        this.trackConfigBean = new Gson().fromJson(beanJson, TrackConfigBean.class);

    }
}
