/*
 * Holds one process-wide record of a start page's activity name, type and class name. getInstance
 * hands it out, and the holder class creates it on first use; its getters never return null.
 */
package com.example.baselibrary.statistics;

public class StartPageInfor {
    String activityName;
    String type;
    String className;

    public String getActivityName() {
        if(activityName == null){
            return "";
        }
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Normalizes the type so it contains a dash: null or empty gives "", "home" becomes "home-",
     * and "a-b" comes back unchanged.
     */
    public String getType() {
        if(type == null || type.length() <= 0){
            return "";
        }else {
            if(type.contains("-")){
                return type;
            }else {
                return type+"-";
            }
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassName() {
        if(className == null){
            return "";
        }
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    private static class SingletonHolder {
        private static StartPageInfor instance = new StartPageInfor();
    }

    private StartPageInfor() {
    }

    public static StartPageInfor getInstance() {
        return SingletonHolder.instance;
    }
    protected void method(){
        System.out.println("StartPageInfor");
    }
}
