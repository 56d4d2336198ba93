/*
 * ORMLite maps this class to one table holding a single timestamp column next to the id.
 */
package com.example.baselibrary.statistics;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * When operation statistics were last recorded (ms since the epoch).
 */
@DatabaseTable(tableName = "StatisticsDataInfor")
public class StatisticsDataInfor {
    /**
     * The database assigns the id on insert; the int stays 0 until then.
     */
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField
    long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
