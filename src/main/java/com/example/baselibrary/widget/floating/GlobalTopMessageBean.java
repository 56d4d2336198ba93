/*
 * A lazily created singleton keeps the latest top message in memory and in a LocalDataJsonDB
 * record under the key "message". setMsg updates both and stores the text as fastjson output.
 * getMessage reads only the record, while getMsg uses the in-memory value and falls back to the
 * record when none has been set.
 */
package com.example.baselibrary.widget.floating;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.sql.LocalDataJsonDB;

public class GlobalTopMessageBean {

    /**
     * volatile lets the double-checked locking in instance hand other threads a fully built
     * object.
     */
    private volatile static GlobalTopMessageBean globalTopMessageBean;

    private GlobalTopMessageBean() {
    }

    public static GlobalTopMessageBean instance() {
        if (globalTopMessageBean == null) {
            synchronized (GlobalTopMessageBean.class) {
                if (globalTopMessageBean == null) {
                    globalTopMessageBean = new GlobalTopMessageBean();
                }
            }
        }

        return globalTopMessageBean;
    }

    String msg;

    public String getMsg() {
        return msg == null ? getMessage() : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        try {
            // An existing record is updated, and a new one is created with the key only when none
            // is found.
            LocalDataJsonDB localJsonDB = LocalDataJsonDB.getDataOneKey("message");
            if (localJsonDB == null) {
                localJsonDB = new LocalDataJsonDB();
                localJsonDB.setKey("message");
            }
            String json = JSON.toJSONString(msg);
            localJsonDB.setJson(json);
            LocalDataJsonDB.saveData(localJsonDB);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMessage() {
        String msg = "";
        try {
            LocalDataJsonDB localJsonDB = LocalDataJsonDB.getDataOneKey("message");
            if (localJsonDB != null) {
                // setMsg stored a JSON string, so it is parsed back as String; without a record
                // the result stays "".
                msg = JSON.parseObject(localJsonDB.getJson(), String.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }
}
