/*
 * Stores user actions as BPOperListBean rows, then passes each row's time to
 * BPOperationExtend.uploadData. The button overloads build an action row, with type 2 unless one
 * is given, and may add a note or a notification type. addBPData takes a prepared bean and keeps
 * it only when both page names are non-empty. Each path saves before it asks for an upload, and an
 * SQLException while saving is printed while the upload is still requested. The package-private
 * helpers read and save StatisticsDataInfor rows through the same database helper.
 */
package com.example.baselibrary.statistics;

import com.example.baselibrary.sql.BaseDaoImpl;
import com.example.baselibrary.sql.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 点击上传事件数据
 */
public class BPOperation {

    /**
     * 自定义点击上传事件数据
     *
     * @param bean
     */
    public static void addBPData(BPOperListBean bean) {
        // getThisPage and getBeforePage never return null, so an unset page reads as empty and the
        // bean is dropped, neither saved nor uploaded.
        if (bean.getThisPage().length() > 0 && bean.getBeforePage().length() > 0) {

            //保存
            saveData(bean);
            //上传
            uploadData(Long.valueOf(bean.getOperTime()));
        }

    }


    /**
     * 上传时间设置
     *
     * @param operTime
     */
    public static void uploadData(long operTime) {
        BPOperationExtend.uploadData(operTime);
    }

    /**
     * 自定义点击上传事件数据
     *
     * @param btnPage
     * @param btnName
     */
    public static void addBPDataBnt(String btnPage, String btnName) {
        // Unlike addBPData, no page names are checked here; thisPage and beforePage stay empty and
        // the row is still saved.
        BPOperListBean bean = new BPOperListBean();
        bean.setBtnName(btnName);
        bean.setOperType(2);
        bean.setBtnPage(btnPage);
        saveData(bean);
        uploadData(Long.valueOf(bean.getOperTime()));
    }

    /**
     * 自定义点击上传事件数据
     *
     * @param btnPage
     * @param btnName
     * @param fuseType   点击判定为push(通知点击)1、alert(弹窗提示),
     */
    public static void addBPDataBntFuseType(String btnPage, String btnName,String fuseType) {
        BPOperListBean bean = new BPOperListBean();
        bean.setBtnName(btnName);
        bean.setOperType(2);
        bean.setBtnPage(btnPage);
        bean.setFuseType(fuseType);
        saveData(bean);
        uploadData(Long.valueOf(bean.getOperTime()));
    }

    /**
     * 自定义点击上传事件数据
     *
     * @param btnPage
     * @param btnName
     * @param noted
     */
    public static void addBPDataBnt(String btnPage, String btnName, String noted) {
        BPOperListBean bean = new BPOperListBean();
        bean.setBtnName(btnName);
        bean.setNoted(noted);
        bean.setOperType(2);
        bean.setBtnPage(btnPage);
        saveData(bean);
        uploadData(Long.valueOf(bean.getOperTime()));
    }
    /**
     * 自定义点击上传事件数据
     *
     * @param btnPage
     * @param btnName
     * @param noted
     * @param fuseType   点击判定为push(通知点击)1、alert(弹窗提示),
     */
    public static void addBPDataBntFuseType(String btnPage, String btnName, String noted, String fuseType) {
        BPOperListBean bean = new BPOperListBean();
        bean.setBtnName(btnName);
        bean.setNoted(noted);
        bean.setOperType(2);
        bean.setBtnPage(btnPage);
        bean.setFuseType(fuseType);
        saveData(bean);
        uploadData(Long.valueOf(bean.getOperTime()));
    }

    /**
     * 自定义点击上传事件数据
     *
     * @param btnPage
     * @param btnName
     * @param operType
     */
    public static void addBPDataBnt(String btnPage, String btnName, int operType) {
        BPOperListBean bean = new BPOperListBean();
        bean.setBtnName(btnName);
        bean.setOperType(operType);
        bean.setBtnPage(btnPage);
        saveData(bean);
        uploadData(Long.valueOf(bean.getOperTime()));
    }

    /**
     * 保存数据
     */
    public static void saveData(BPOperListBean bean) {
        try {
            // A new DAO wrapper is created on every save; an SQLException from creating or using
            // it is printed and not passed on.
            BaseDaoImpl<BPOperListBean> accountBaseDao = new BaseDaoImpl<>(BPOperListBean.class);
            accountBaseDao.saveOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据库点击事件集合的个数
     *
     * @return
     */
    public static int getOperListNum() {
        long operListNum = 0;
        try {
            Dao<BPOperListBean, Integer> dao = DatabaseHelper.getHelper().getDao(BPOperListBean.class);
            // If the count fails, operListNum keeps its starting value and 0 is returned.
            operListNum = dao.countOf();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return Long.valueOf(operListNum).intValue();

    }

    /**
     * 获取数据库面板数据集合
     *
     * @return
     */
    static List<StatisticsDataInfor> getDataInfor() {
        List<StatisticsDataInfor> dataInfor = new ArrayList<>();
        try {
            Dao<StatisticsDataInfor, Integer> dao = DatabaseHelper.getHelper().getDao(StatisticsDataInfor.class);
            // On success the query result replaces the empty list; if any exception is thrown, the
            // empty list is returned.
            dataInfor = dao.queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataInfor;

    }

    /**
     * 保存面板数据
     */
    static void saveStatisticsData(StatisticsDataInfor statisticsDataInfor) {
        try {
            // Catches any Exception, not only SQLException, so a failed save never reaches the
            // caller.
            BaseDaoImpl<StatisticsDataInfor> statisticsDao = new BaseDaoImpl<>(StatisticsDataInfor.class);
            statisticsDao.saveOrUpdate(statisticsDataInfor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
