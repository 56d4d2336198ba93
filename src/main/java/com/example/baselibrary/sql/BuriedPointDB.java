/*
 * Defines one stored analytics event row, mapped to its table through OrmLite annotations,
 * together with the calls that read, store and delete such rows. Each new instance captures
 * location, device, app, network, timezone and user details in its constructor and gets a unique
 * millisecond key from nextTime. Callers then fill in page, element, push and event fields;
 * setEventId links each event to the one before it through a trace id shared via StartPageInfor.
 * insertBuriedPoint saves the row and, for a logged-in user whose configured time has passed, asks
 * the upload component to run. Rows are read back by the current partner id and removed either one
 * at a time by key or all at once.
 */
package com.example.baselibrary.sql;

import android.content.Intent;
import android.os.Build;

import com.example.baselibrary.personData.BaseCustomerInfor;
import com.example.baselibrary.utils.HttpStatusUtil;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyBaseApplication;
import com.example.baselibrary.utils.NetWorkUtils;
import com.example.baselibrary.utils.PackageUtils;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.buriedPoint.TrackConfig;
import com.example.buriedPoint.TrackConfigBean;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;
import com.jeremyliao.liveeventbus.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@DatabaseTable(tableName = "BuriedPointDB")
public class BuriedPointDB {

    /**
     * Holds the partner id from BaseCustomerInfor once the constructor finishes, and
     * findBuriedPointById selects rows by this column.
     */
    @DatabaseField
    String accountId;
    /**
     * The creation timestamp doubles as the row id, so each row is keyed by the millisecond it was
     * built, moved forward when needed so that no two records share one value. deleteBuriedPoint
     * and the traceId both depend on this value.
     */
    @DatabaseField(id = true)
    Long time = nextTime();//获取时间戳

    /**
     * Last key handed out by nextTime, shared by every instance in the process; it lives only in
     * memory, so after a restart keys start again from the clock.
     */
    private static long lastTime;

    /**
     * Synchronized so records built on different threads cannot read the same lastTime and get the
     * same key.
     */
    private static synchronized long nextTime() {
        long now = System.currentTimeMillis();
        // Two records built in the same millisecond still get distinct keys: if lastTime is 1000
        // and the clock reads 1000, this record gets 1001 and lastTime becomes 1001.
        if (now <= lastTime) {
            now = lastTime + 1;
        }
        lastTime = now;
        return now;
    }

    @DatabaseField//是否冷启动的画面
    boolean resumeFromBackground = false;

    @DatabaseField//页面ID
    String pageId;

    /**
     * Defaults to 0, and getEventDuration also maps a null value to 0.
     */
    @DatabaseField
    Long eventDuration = 0l;
    @DatabaseField//活动所属元素类型
    String elementType;

    @DatabaseField//活动所属元素ID
    String elementId;

    @DatabaseField//活动所属元素名称
    String elementName;

    @DatabaseField//元素内容
    String elementContent;

    @DatabaseField//页面名称
    String pageName;

    @DatabaseField//页面内容
    String pageContent;

    @DatabaseField//活动所属元素位置
    String elementPositon;

    @DatabaseField//活动上一页面名称
    String referrerPageName;

    @DatabaseField//活动上一页面ID
    String referrerPageId;

    @DatabaseField//事件ID
    String eventId;

    @DatabaseField//事件名称
    String eventName;

    @DatabaseField//事件类型
    String eventType;

    @DatabaseField//链接code
    String linkCode;

    @DatabaseField//上一级事件ID
    String referrerEventId;

    /**
     * Filled by setEventId with the traceId of the event recorded before this one, which links
     * events into a chain.
     */
    @DatabaseField//上一个页面的事件traceId
    String refererTraceId;

    @DatabaseField//跳转应用URL
    String deeplinkUrl;
    @DatabaseField//postMsgId
    String pushMsgId;

    @DatabaseField//跳转应用
    String deeplink;

    @DatabaseField//跳转应用子页面点击参数
    String deeplinkOptions;

    /**
     * Built by setEventId as eventId followed by the digits of time.
     */
    @DatabaseField
    String traceId;

    @DatabaseField//txt, img, text
    String pushMsgTitle;


    @DatabaseField//txt, img, text
    String pushMsgContent;
    @DatabaseField//微信
    String pushMsgServiceName;
    @DatabaseField//IFTTT
    String pushMsgChannel;

    @DatabaseField
    String appSource;


    @DatabaseField//经度
    String longitude;

    @DatabaseField//纬度
    String latitude;

    @DatabaseField//设备指纹ID
    String deviceId;






    @DatabaseField//应用来源
    String accessSystem;

    @DatabaseField//应用 ID
    String appId;

    @DatabaseField//应用版本号
    String appVersion;

    @DatabaseField//设备品牌
    String deviceBrand;

    @DatabaseField//设备型号
    String deviceModel;

    @DatabaseField//操作系统（iOS/Android）
    String operatingSystem;

    @DatabaseField//操作系统版本号
    String osVerson;

    @DatabaseField//屏幕高度
    String screenHeight;

    @DatabaseField//屏幕宽度
    String screeWidth;

    @DatabaseField//客户端 IP
    String clientIP;

    @DatabaseField//网络运营商
    String netWorkCarrier;

    @DatabaseField//网络制式
    String netWorkType;

    @DatabaseField//时区
    String timezone;


    @DatabaseField//应用语言
    String appLanguage;


    @DatabaseField//用户名
    String userName;


    public String getPageContent() {
        return TextUtil.checkNull(pageContent);
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }


    /**
     * Each new record takes its device, app and user context here; OrmLite also creates loaded
     * rows through this no-argument constructor, which also runs nextTime, and then overwrites
     * these fields with the stored columns.
     */
    public BuriedPointDB() {
        // Without a known location both coordinates become "0", since String.valueOf(00) is "0".
        if(StartPageInfor.getInstance().getLocation()!=null){
            longitude= String.valueOf(StartPageInfor.getInstance().getLocation().getLongitude());
            latitude= String.valueOf(StartPageInfor.getInstance().getLocation().getLatitude());
        }else {
            longitude= String.valueOf(00);
            latitude= String.valueOf(00);
        }

        deviceId=StartPageInfor.getInstance().getDeviceId();
        accessSystem= "FUSE PRO ID";
        appId= "com.example.fusepro";
        appVersion= PackageUtils.getVersionName(AppUtils.getApplicationContext());
        deviceBrand= Build.BRAND;
        deviceModel= Build.MODEL;
        operatingSystem= "Android";
        osVerson= Build.VERSION.RELEASE;
        screenHeight= String.valueOf(ScreenUtil.getScreenHeight(AppUtils.getApplicationContext()));
        screeWidth= String.valueOf(ScreenUtil.getScreenWidth(AppUtils.getApplicationContext()));
        // The IP address and network type are read once here, so a record keeps the state in
        // effect when it was created rather than when it is uploaded.
        clientIP= NetWorkUtils.getIPAddress(AppUtils.getApplicationContext());
        netWorkCarrier= "";
        netWorkType= HttpStatusUtil.getNetworkType(AppUtils.getApplicationContext());
        // Short name without daylight saving, for example "GMT+08:00"; the check below trims a
        // whole-hour offset to "GMT+08", while "GMT+05:30" contains no ":00" and is kept as it is.
        timezone= TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        if(timezone.contains(":00")){
            timezone=timezone.split(":00")[0];
        }
        appLanguage = StartPageInfor.getInstance().getAppLanguage();
        accountId = BaseCustomerInfor.getInstance().getAccountId();
        // The second assignment replaces the account id, so the column ends up holding the partner
        // id, the same value findBuriedPointById filters on.
        accountId = BaseCustomerInfor.getInstance().getBaseCustomer().getPartnerId();
        userName= BaseCustomerInfor.getInstance().getUserName();
    }
    /**
     * Most getters return "" instead of null; getDeeplink, getLinkCode, getClientIP,
     * getElementTitle, getRefererTraceId and getEventType return the raw field, which may be null.
     */
    public String getUserName() {
        return userName==null?"":userName;
    }
    public void setUserName(String userName) {
        this.userName=userName;
    }
    public String getPushMsgId() {
        return pushMsgId==null?"":pushMsgId;
    }
    public void setPushMsgId(String pushMsgId) {
        this.pushMsgId=pushMsgId;
    }
    public String getDeeplink() {
        return deeplink;
    }
    public void setDeeplink(String deeplink) {
        this.deeplink=deeplink;
    }
    public String getLinkCode() {
        return linkCode;
    }
    public void setLinkCode(String linkCode) {
        this.linkCode=linkCode;
    }
    /**
     * Coordinates, screen sizes and the timezone fall back to "0" rather than "" when unset.
     */
    public String getLongitude() {
        return longitude==null?"0":longitude;
    }
    public void setLongitude(String longitude) {
        this.longitude=longitude;
    }
    public String getLatitude() {
        return latitude==null?"0":latitude;
    }
    public void setLatitude(String latitude) {
        this.latitude=latitude;
    }
    public String getDeviceId() {
        return deviceId==null?"":deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId=deviceId;
    }


    public String getAppId() {
        return appId==null?"":appId;
    }
    public void setAppId(String appId) {
        this.appId=appId;
    }
    public String getAccessSystem() {
        return accessSystem==null?"":accessSystem;
    }
    public void setAccessSystem(String accessSystem) {
        this.accessSystem=accessSystem;
    }
    public String getAppVersion() {
        return appVersion==null?"":appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion=appVersion;
    }
    public String getDeviceBrand() {
        return deviceBrand==null?"":deviceBrand;
    }
    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand=deviceBrand;
    }
    public String getDeviceModel() {
        return deviceModel==null?"":deviceModel;
    }
    public void setDeviceModel(String deviceModel) {
        this.deviceModel=deviceModel;
    }
    public String getOperatingSystem() {
        return operatingSystem==null?"":operatingSystem;
    }
    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem=operatingSystem;
    }
    public String getOsVerson() {
        return osVerson==null?"":osVerson;
    }
    public void setOsVerson(String osVerson) {
        this.osVerson=osVerson;
    }
    public String getScreenHeight() {
        return screenHeight==null?"0":screenHeight;
    }
    public void setScreenHeight(String screenHeight) {
        this.screenHeight=screenHeight;
    }
    public String getScreeWidth() {
        return screeWidth==null?"0":screeWidth;
    }
    public void setScreeWidth(String screeWidth) {
        this.screeWidth=screeWidth;
    }
    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP=clientIP;
    }

    public String getNetWorkCarrier() {
        return netWorkCarrier==null?"":netWorkCarrier;
    }
    public void setNetWorkCarrier(String netWorkCarrier) {
        this.netWorkCarrier=netWorkCarrier;
    }
    public String getNetWorkType() {
        return netWorkType==null?"":netWorkType;
    }
    public void setNetWorkType(String netWorkType) {
        this.netWorkType=netWorkType;
    }
    public String getTimezone() {
        return timezone==null?"0":timezone;
    }
    public void setTimezone(String timezone) {
        this.timezone=timezone;
    }
    public String getAppSource() {
        return appSource==null?"":appSource;
    }
    public void setAppSource(String appSource) {
        this.appSource=appSource;
    }
    public String getAppLanguage() {
        return appLanguage==null?"":appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage=appLanguage;
    }



    /**
     * Reads the same elementName column as getElementName, but without turning null into "".
     */
    public String getElementTitle() {
        return elementName;
    }




    public String getPageId() {
        return pageId==null?"":pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getElementId() {
        return elementId==null?"":elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setResumeFromBackground(boolean resumeFromBackground) {
        this.resumeFromBackground = resumeFromBackground;
    }


    /**
     * A null key reads as 0.
     */
    public Long getTime() {
        return time==null?0:time;
    }
    /**
     * Replacing the key changes which row deleteBuriedPoint removes; set it before setEventId,
     * because the traceId is built from the current time, and a null time makes setEventId throw.
     */
    public void setTime(Long time) {
        this.time = time;
    }
    public boolean isResumeFromBackground() {
        return resumeFromBackground;
    }
    /**
     * This Boolean overload unboxes its argument, so passing null throws a NullPointerException.
     */
    public void setResumeFromBackground(Boolean resumeFromBackground) {
        this.resumeFromBackground = resumeFromBackground;
    }



    public String getPageName() {
        return pageName==null?"":pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Long getEventDuration() {
        return eventDuration==null?0:eventDuration;
    }

    public void setEventDuration(Long eventDuration) {
        this.eventDuration = eventDuration;
    }

    public String getReferrerPageName() {
        return referrerPageName==null?"":referrerPageName;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public String getReferrerPageId() {
        return TextUtil.checkNull(referrerPageId);
    }

    public void setReferrerPageId(String referrerPageId) {
        this.referrerPageId = referrerPageId;
    }

    public String getElementContent() {
        return elementContent==null?"":elementContent;
    }

    public void setElementContent(String elementContent) {
        this.elementContent = elementContent;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl==null?"":deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getPushMsgTitle() {
        return pushMsgTitle==null?"":pushMsgTitle;
    }

    public void setPushMsgTitle(String pushMsgTitle) {
        this.pushMsgTitle = pushMsgTitle;
    }

    public String getPushMsgContent() {
        return pushMsgContent==null?"":pushMsgContent;
    }

    public void setPushMsgContent(String pushMsgContent) {
        this.pushMsgContent = pushMsgContent;
    }

    public String getPushMsgServiceName() {
        return pushMsgServiceName==null?"":pushMsgServiceName;
    }

    public void setPushMsgServiceName(String pushMsgServiceName) {
        this.pushMsgServiceName = pushMsgServiceName;
    }

    public String getPushMsgChannel() {
        return pushMsgChannel==null?"":pushMsgChannel;
    }

    public void setPushMsgChannel(String pushMsgChannel) {
        this.pushMsgChannel = pushMsgChannel;
    }

    public String getElementPositon() {
        // An empty string or "null" in any letter case is rewritten in the field itself to "0", so
        // "" and "NULL" both become "0"; a null field is returned as "0" but stays null.
        if((elementPositon!=null&&elementPositon.length()<=0)|| "null".equalsIgnoreCase(elementPositon)){
            elementPositon="0";
        }
        return elementPositon==null?"0":elementPositon;
    }

    public void setElementPositon(String elementPositon) {
        this.elementPositon = elementPositon;
    }

    public String getElementName() {
        return elementName==null?"":elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementType() {
        return elementType==null?"":elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getEventId() {
        return eventId==null?"":eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
        // The previous record's traceId must be read before this record publishes its own;
        // swapping these steps would make refererTraceId equal this record's own traceId.
        refererTraceId = StartPageInfor.getInstance().getRefererTraceId();
        // For eventId "E1" and time 5000 the traceId is "E15000".
        traceId = this.eventId+time.toString();
        // Stored in StartPageInfor so the next record that calls setEventId picks it up as its
        // refererTraceId.
        StartPageInfor.getInstance().setRefererTraceId(traceId);
    }

    public String getReferrerEventId() {
        return referrerEventId==null?"":referrerEventId;
    }

    public void setReferrerEventId(String referrerEventId) {
        this.referrerEventId = referrerEventId;
    }

    public String getEventName() {
        return eventName==null?"":eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getDeeplinkOptions() {
        return deeplinkOptions==null?"":deeplinkOptions;
    }

    public void setDeeplinkOptions(String deeplinkOptions) {
        this.deeplinkOptions = deeplinkOptions;
    }

    public String getAccountId() {
        return accountId==null?"":accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getRefererTraceId() {
        return refererTraceId;
    }

    public void setRefererTraceId(String refererTraceId) {
        this.refererTraceId = refererTraceId;
    }

    public String getTraceId() {
        return traceId==null?"":traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    //get
    public List<BuriedPointDB> findBuriedPointById(){
        // Starts as an empty list so that a failed query returns an empty list, not null.
        List<BuriedPointDB> buriedPointDBS=new ArrayList<>();
        try{
            // Matches the accountId column against the partner id held by BaseCustomerInfor.
            buriedPointDBS= DatabaseHelper.getHelper().getDao(BuriedPointDB.class).queryBuilder().where().eq("accountId",BaseCustomerInfor.getInstance().getBaseCustomer().getPartnerId()).query();
        }catch (Exception e){
            e.printStackTrace();
        }
        return buriedPointDBS;
    }
    //insert
    public void  insertBuriedPoint(){
     try {
         // Logs the whole record as JSON under the tag "bp" before saving it.
         Logger.w("bp",new Gson().toJson(this));
         BaseDaoImpl<BuriedPointDB> dao = new BaseDaoImpl<>(BuriedPointDB.class);
         // The row is saved before any forwarding check, so it stays stored even when a later
         // check returns early or throws.
         dao.save(this);
         //访客登录状态不转发
         if(BaseCustomerInfor.getInstance().getBaseCustomer().getUserTokken().length()<=0) return;
         //不转发
         TrackConfigBean trackConfigBean =TrackConfig.getInstance().getTrackConfigBean();
         // A configured time of zero or below ends here, so the record is stored but no upload is
         // started.
         if(trackConfigBean.getTime()<=0)return;

         long now=System.currentTimeMillis();
         long last=trackConfigBean.getTime();
         Logger.w("bp","now:"+now+",  last:"+last);
         // The upload starts only once the clock has passed the configured time: with a configured
         // 1000, a clock of 1500 uploads and a clock of 1000 does not. TrackConfig.setTime runs
         // before the upload request.
         if(now>last){//到时间
             TrackConfig.getInstance().setTime();
             upLoadData();
         }

     }catch (Exception e){
      // Any exception from the save or the checks is printed and swallowed, so the caller is never
      // told that the insert or the upload request failed.
      e.printStackTrace();
     }
    }

     /**
      * Enqueues work with an empty Intent on the upload component held by MyBaseApplication, using
      * the application context; the lock is this record, so calls made on different records are
      * not serialized.
      */
     synchronized void upLoadData(){
        try {
            MyBaseApplication.getInstance().getUpLoadBuriedPoint().enqueueWork(MyBaseApplication.getInstance().getApplication().getApplicationContext(), new Intent());
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    //1.先取数据
    //2.数据提交成功删除它
    //delete
    public void  deleteBuriedPoint(){
        //删除
        try {
            BaseDaoImpl<BuriedPointDB> dao = new BaseDaoImpl<>(BuriedPointDB.class);
            DeleteBuilder<BuriedPointDB, Integer> deleteBuilder = dao.getDao().deleteBuilder();
            // time is the id column, so this matches at most the one row saved for this record.
            deleteBuilder.where().eq("time", this.time);
            int deletedRows = deleteBuilder.delete();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void  deleteBuriedPointAll(){
        //删除
        try {
            BaseDaoImpl<BuriedPointDB> dao = new BaseDaoImpl<>(BuriedPointDB.class);
            DeleteBuilder<BuriedPointDB, Integer> deleteBuilder = dao.getDao().deleteBuilder();
            // With no where clause the delete removes every row in the table, across all accounts,
            // while findBuriedPointById reads only the current partner's rows.
            int deletedRows = deleteBuilder.delete();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
