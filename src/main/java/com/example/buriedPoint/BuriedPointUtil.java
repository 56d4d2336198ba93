/*
 * Records analytics events as BuriedPointDB rows stored through insertBuriedPoint, filling page,
 * previous-page, referrer and page-content fields from the StartPageInfor singleton. Several
 * recorders (app start, app end, clicks, push clicks, pop-ups) write their own event id back as
 * the referrer event id after building the row, so the next event chains to the one before it;
 * page views, page leaves and deep-link launches read that chain but do not advance it. One click
 * overload also posts the widget id and value as JSON to a remote tracking endpoint before
 * recording a local click. findBuriedPointAll reads the stored rows back.
 */
package com.example.buriedPoint;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.httpsHelper.RequestUIHelper;
import com.example.baselibrary.oldBase.OkHttpUtil;
import com.example.baselibrary.sql.BuriedPointDB;
import com.example.baselibrary.sql.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state of its own; all context shared between calls lives in StartPageInfor.
 */
public class BuriedPointUtil {
    private BuriedPointUtil() {
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and the JVM's
     * class-initialisation rules make that creation happen once even across threads.
     */
    private static class BuriedPointUtilInstance {
        private static final BuriedPointUtil INSTANCE = new BuriedPointUtil();
    }

    public static BuriedPointUtil getInstance() {
        return BuriedPointUtilInstance.INSTANCE;
    }

    /**
     * Records an AppStart with the current page and the previous referrer. The referrer is read
     * before it is overwritten with this event's id, so the row points at the event before it
     * rather than at itself.
     */
    public void startApp(boolean resumeFromBackground, final String traceId) {
        // save data to sqlite
        BuriedPointDB buriedPointDB = new BuriedPointDB();

        buriedPointDB.setResumeFromBackground(resumeFromBackground);
        buriedPointDB.setPageName(StartPageInfor.getInstance().getThisPage().getPageName());
        buriedPointDB.setPageId(StartPageInfor.getInstance().getThisPage().getPageId());
        buriedPointDB.setReferrerEventId(StartPageInfor.getInstance().getReferrerEventId());

        buriedPointDB.setEventName("AppStart");
        buriedPointDB.setEventId("00000001");
        buriedPointDB.insertBuriedPoint();
        StartPageInfor.getInstance().setReferrerEventId("00000001");//save the current data

    }

    public void awakenApp(final String traceId, final String traceCode) {/*empty function*/}

    /**
     * Records the link and its code only; no page or referrer fields are set and the referrer
     * chain is left unchanged.
     */
    public void onDeepLinkLaunch(final String deeplink, final String linkCode) {
        // save data to sqlite
        BuriedPointDB buriedPointDB = new BuriedPointDB();

        buriedPointDB.setDeeplink(deeplink);
        buriedPointDB.setLinkCode(linkCode);
        buriedPointDB.setEventName("AppDeepLinkLaunch");
        buriedPointDB.setEventId("00000007");
        buriedPointDB.insertBuriedPoint();
    }

    /**
     * The given time is stored as the event duration. The referrer is read into the row before
     * being replaced with this event's id; swapping the two steps would make the event its own
     * referrer.
     */
    public void exitApp(Long time, final String traceId) {
        // save data to sqlite
        BuriedPointDB buriedPointDB = new BuriedPointDB();

        buriedPointDB.setEventDuration(time);
        buriedPointDB.setPageName(StartPageInfor.getInstance().getThisPage().getPageName());
        buriedPointDB.setPageId(StartPageInfor.getInstance().getThisPage().getPageId());
        buriedPointDB.setEventName("AppEnd");
        buriedPointDB.setEventId("11111002");
        buriedPointDB.setReferrerEventId(StartPageInfor.getInstance().getReferrerEventId());
        StartPageInfor.getInstance().setReferrerEventId("11111002");
        buriedPointDB.insertBuriedPoint();

    }

    /**
     * Both next-page arguments must be non-null, since length() and equals() are called on them.
     * Nothing is recorded when the next page name is empty or the page id does not change, e.g.
     * nextPageId "P2" with currentPageId "P2" writes no row.
     */
    public void appViewScreen(final String nextPageId, final String nextPageName, final String eventId,
                              final String currentPageId, final String currentPageName, final String referrerEventId) {
        if (nextPageName.length() > 0) {
            if (!nextPageId.equals(currentPageId)) {
                // save data to sqlite
                BuriedPointDB buriedPointDB = new BuriedPointDB();

                buriedPointDB.setPageName(nextPageName);
                buriedPointDB.setPageId(nextPageId);
                buriedPointDB.setEventId(eventId);
                buriedPointDB.setReferrerPageName(currentPageName);
                buriedPointDB.setReferrerPageId(currentPageId);
                buriedPointDB.setReferrerEventId(referrerEventId);
                buriedPointDB.setEventName("AppViewPage");
                String pageContent = StartPageInfor.getInstance().getPageContent();
                buriedPointDB.setPageContent(pageContent);

                // Content containing "deeplink" is attached to this view and then cleared, so only
                // the first view after a deep link carries it; other content stays until a
                // product-flow finish click clears it.
                if (pageContent != null && pageContent.contains("deeplink"))
                    StartPageInfor.getInstance().setPageContent(null);
                buriedPointDB.insertBuriedPoint();
            }
        }
    }

    /**
     * eventId must be non-null; an empty eventId records nothing. The stored event id is the
     * element id with "005" appended, e.g. element "BTN12" gives event "BTN12005", and that
     * suffixed id becomes the new referrer.
     */
    public void onClick(final String pageName, final String pageId, final String eventName, final String eventId,
                        final String elementContent, final String eventType, final String elementPosition) {
        if (eventId.length() > 0) {
            // save data to sqlite
            BuriedPointDB buriedPointDB = new BuriedPointDB();

            buriedPointDB.setPageName(pageName);
            buriedPointDB.setPageId(pageId);
            buriedPointDB.setEventId(eventId + "005");
            buriedPointDB.setReferrerEventId(StartPageInfor.getInstance().getReferrerEventId());
            // getBeforePage never returns null, but the fields are read directly rather than
            // through the null-to-empty getters, so these referrer values can be null.
            buriedPointDB.setReferrerPageName(StartPageInfor.getInstance().getBeforePage().pageName);
            buriedPointDB.setReferrerPageId(StartPageInfor.getInstance().getBeforePage().pageId);

            buriedPointDB.setElementId(eventId);
            buriedPointDB.setElementName(eventName);
            buriedPointDB.setElementContent(elementContent);
            buriedPointDB.setElementType(eventType);
            buriedPointDB.setEventName("AppClick");
            buriedPointDB.setElementPositon(elementPosition);
            buriedPointDB.insertBuriedPoint();
            StartPageInfor.getInstance().setReferrerEventId(buriedPointDB.getEventId());//save current Data
        }
    }

    /*
    ui click goes here
    * */
    public void onClick(final String eventId, final String eventName) {
        // Records against the current page with empty content and position and the element type
        // fixed to "Button".
        onClick(eventName, eventId, "", "Button", "");
    }

    /**
     * Takes page name and id from the current page held in StartPageInfor; when none is set this
     * is an empty-named placeholder with an empty id.
     */
    public void onClick(final String eventName, final String eventId,
                        final String elementContent, final String eventType, final String elementPosition) {
        BpPageInfor thisPage = StartPageInfor.getInstance().getThisPage();
        onClick(thisPage.getPageName(), thisPage.getPageId(), eventName, eventId, elementContent, eventType, elementPosition);
    }

    /**
     * Non-empty content is kept as page content, which later page views and page leaves attach to
     * their rows until a finish click or a deep-link view clears it.
     */
    public void onProductFlowStartClick(final String eventName,
                                        final String eventId, final String elementContent, final String eventType, final String elementPosition) {
        if (elementContent != null && elementContent.length() > 0)
            StartPageInfor.getInstance().setPageContent(elementContent);
        onClick(eventName, eventId, elementContent, eventType, elementPosition);
    }

    public void onProductFlowFinishClick(final String eventName,
                                         final String eventId, final String elementContent, final String eventType, final String elementPosition) {
        // Content is cleared before the click is recorded; the click row itself does not use page
        // content.
        StartPageInfor.getInstance().setPageContent(null);
        onClick(eventName, eventId, elementContent, eventType, elementPosition);
    }

    /**
     * Records a push-notification click against the current page with the fixed event id
     * "0000006", which then becomes the referrer for the next event.
     */
    public void pushApp(final String pushMsgId, final String pushMsgTitle, final String pushMsgContent,
                        final String pushMsgServiceName, final String pushMsgChannel) {
        // save data to sqlite
        BuriedPointDB buriedPointDB = new BuriedPointDB();
        BpPageInfor bpPageInfor = StartPageInfor.getInstance().getThisPage();
        // get the page name and page id from current page;
        buriedPointDB.setEventId("0000006");
        buriedPointDB.setEventName("AppPushClick");
        buriedPointDB.setPushMsgId(pushMsgId);
        buriedPointDB.setPushMsgContent(pushMsgContent);
        buriedPointDB.setPushMsgTitle(pushMsgTitle);
        buriedPointDB.setPushMsgServiceName(pushMsgServiceName);
        buriedPointDB.setPushMsgChannel(pushMsgChannel);
        buriedPointDB.setPageId(bpPageInfor.getPageId());
        buriedPointDB.setPageName(bpPageInfor.getPageName());
        buriedPointDB.setReferrerEventId(StartPageInfor.getInstance().getReferrerEventId());
        buriedPointDB.setReferrerPageName(StartPageInfor.getInstance().getBeforePage().pageName);
        buriedPointDB.setReferrerPageId(StartPageInfor.getInstance().getBeforePage().pageId);
        buriedPointDB.insertBuriedPoint();
        StartPageInfor.getInstance().setReferrerEventId(buriedPointDB.getEventId());//save current data
    }

    /**
     * Same guards and non-null preconditions as appViewScreen. The next page is stored as the page
     * and the current one as the referrer, with the given time as duration; page content is
     * attached but not cleared, and the referrer chain is not advanced.
     */
    public void leavePage(final String nextPageName, final String nextPageId, final String eventId,
                          final String currentPageId, final String currentPageName, final String referrerEventId, final Long time) {
        if (nextPageName.length() > 0) {
            if (!nextPageId.equals(currentPageId)) {
                BuriedPointDB buriedPointDB = new BuriedPointDB();
                buriedPointDB.setPageId(nextPageId);
                buriedPointDB.setPageName(nextPageName);
                buriedPointDB.setEventId(eventId);
                buriedPointDB.setReferrerPageName(currentPageName);
                buriedPointDB.setReferrerPageId(currentPageId);
                buriedPointDB.setEventName("AppPageLeave");
                buriedPointDB.setReferrerEventId(referrerEventId);
                buriedPointDB.setEventDuration(time);
                buriedPointDB.setPageContent(StartPageInfor.getInstance().getPageContent());
                buriedPointDB.insertBuriedPoint();
            }
        }
    }

    /**
     * An empty page name records nothing. The event id is the element id with "006" appended, e.g.
     * "DLG3" gives "DLG3006", which then becomes the referrer; referrer page fields are not set.
     */
    public void popUpShow(final String pageName, final String pageId, final String elementId,
                          final String elementName, final String elementContent) {
        if (pageName.length() > 0) {
            // save data to sqlite
            BuriedPointDB buriedPointDB = new BuriedPointDB();
            buriedPointDB.setPageId(pageId);
            buriedPointDB.setPageName(pageName);
            buriedPointDB.setEventId(elementId + "006");
            buriedPointDB.setElementId(elementId);
            buriedPointDB.setElementName(elementName);
            buriedPointDB.setElementContent(elementContent);
            buriedPointDB.setEventName("PopUpShow");
            buriedPointDB.setReferrerEventId(StartPageInfor.getInstance().getReferrerEventId());
            buriedPointDB.insertBuriedPoint();
            StartPageInfor.getInstance().setReferrerEventId(buriedPointDB.getEventId());//save current data
        }
    }

    /**
     * 查询所有数据
     */
    public List<BuriedPointDB> findBuriedPointAll() {
        // Starting from an empty list means a failed query returns an empty list rather than null.
        List<BuriedPointDB> list = new ArrayList<>();
        try {
            // A query builder with no conditions added, so every stored row is returned.
            list = DatabaseHelper.getHelper().getDao(BuriedPointDB.class).queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The remote body carries widgetID as "eventId" and widgetValue as "eventName"; the eventId
     * parameter is not sent. Afterwards a local click is recorded with eventType as its element
     * name and "Button" as its type.
     */
    public void onClick(final String eventId,
                        final String eventType,
                        final String widgetID,
                        final String widgetValue,
                        Context activity) {
        HashMap<String, String> reportBean = new HashMap<>();
        reportBean.put("eventId",widgetID);
        reportBean.put("eventName",widgetValue);
        // Any exception while building or sending the request is swallowed, so the log and the
        // local click record below still run.
        try {
            OkHttpUtil okHttpUtil = new OkHttpUtil(activity);
            okHttpUtil.postTextJSONBody(new RequestUIHelper() {
                @Override
                public void onRequestStart() {

                }

                @Override
                public void onRequestEnd() {

                }

                @Override
                public void onUserFailure(String message) {

                }

                @Override
                public void onNetWorkException(int resposeCode) {

                }

                @Override
                public void onUserLocked(boolean isConfirm, String message) {

                }
            }, "/insurance-finance-vs-api/api/fuse/marketing/event-tracking", JSON.toJSONString(reportBean), new OkHttpUtil.OnDownDataCompletedListener() {
                // Both outcomes are only logged; the result does not affect the local record.
                @Override
                public void onResponse(String spendTime, String response) {
                    Log.d("tag", "Event Tracking: " + "on Response triggered");
                }

                @Override
                public void onFailure(String spendTime, String message) {
                    Log.d("tag", "Event Tracking: " + message);
                }
            });
        } catch (Exception e) {
            // failures of the event tracking request are ignored
        }

        // Runs whether or not the request succeeded, since the post is asynchronous through
        // callbacks and errors are swallowed.
        Log.d("tag", "Event Tracking: " + widgetID + " " + widgetValue);
        onClick(eventType, eventId, "", "Button", "");

    }
}
