package com.example.baselibrary.statistics

import android.content.Intent
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.MyBaseApplication
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BPOperationExtend {

    companion object {
        /**
         * Starts the upload service once the pending statistics are old enough or numerous enough;
         * when no timed record exists yet, stores a new one stamped with the current time.
         */
        @JvmStatic
        fun uploadData(operTime: Long) {
            GlobalScope.launch {
                // Without an account id nothing is uploaded or recorded.
                if (BaseCustomerInfor.getInstance().accountId.isEmpty()) {
                    return@launch
                }
                try {
                    val statisticData = BPOperation.getDataInfor()
                    if (statisticData.size > 0) {
                        if (statisticData[0].getCurrentTime() > 0) {
                            // Elapsed time runs from the last record, though only the first
                            // record's time is checked above.
                            val elapsed =
                                (operTime - statisticData[statisticData.size - 1].getCurrentTime())
                            val operListNum = BPOperation.getOperListNum()
                            if (operListNum <= 0) {
                                return@launch
                            }

                            // requestTime is in seconds, elapsed in milliseconds; with requestTime
                            // 60, upload starts after more than 60000 ms, or once the count
                            // exceeds requestCounts.
                            if (elapsed > StatisticsInfor.getInstance().requestTime * 1000 || operListNum > StatisticsInfor.getInstance().requestCounts) {
                                val intent: Intent = Intent(
                                    MyBaseApplication.getInstance().application,
                                    UploadDataServer::class.java
                                )
                                MyBaseApplication.getInstance().application.startService(intent)
                            }
                            return@launch
                        }
                    }
                    // Reached when there are no records or the first has no positive time; stamped
                    // with the clock, not operTime.
                    val statisticsDataInfor = StatisticsDataInfor()
                    statisticsDataInfor.setCurrentTime(Calendar.getInstance().timeInMillis)
                    BPOperation.saveStatisticsData(statisticsDataInfor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
