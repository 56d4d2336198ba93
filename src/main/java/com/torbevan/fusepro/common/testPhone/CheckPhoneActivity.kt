/*
 * Runs a fixed sequence of hardware checks on the device and shows each result in a list row.
 * Pressing the test button resets all rows and the shared counter; autoCheck then picks the item
 * at the counter's index, and checkItem dispatches it. Timed checks post a 2000 ms delayed task,
 * the volume checks wait for a key press or a dialog answer, and the camera and screen checks
 * start other activities whose results arrive in onActivityResult. Every completion path writes
 * its result to the row at currentPos, then increments the counter, then calls autoCheck, so that
 * order must hold for results to land in the right row. The battery receiver, the accelerometer
 * flag and the handler are set up once and read by later checks.
 */
package com.torbevan.fusepro.common.testPhone

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.KeyEvent

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.baselibrary.utils.HttpStatusUtil
import com.example.baselibrary.utils.Logger
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.ActivityCheckPhoneBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.torbevan.fusepro.R

import java.util.concurrent.atomic.AtomicInteger

class CheckPhoneActivity : BaseActivity<ActivityCheckPhoneBinding,CheckPhoneViewModel>() {
    /**
     * Index of the row being checked, copied from counter in autoCheck and read by every
     * setCheckOk and setCheckFail overload, so it must stay fixed between a check starting and its
     * result being written.
     */
    private var currentPos = 0
    lateinit var adapter:PhoneCheckAdapter
    /**
     * Key code the current volume check waits for in onKeyDown; checkItem sets it for the two
     * volume types and resets it to 0 for every other type, so other key presses do not complete a
     * check.
     */
    var checkItem = 0
    /**
     * True while a run is in progress, which blocks the test button from restarting it; only the
     * screen-check branches in onActivityResult set it back to false.
     */
    var isChecking = false
    /**
     * Set once in initViewObservable when a default accelerometer exists; the accelerometer check
     * only reads this flag.
     */
    var isAccelerometerOK = false
    lateinit var mdialog:KProgressHUD
    /**
     * Index of the next item to run; each completion path increments it before calling autoCheck.
     */
    private val counter = AtomicInteger(0)
    /**
     * Created with the activity, so the delayed check tasks run on the thread that built it;
     * onDestroy drops any tasks still pending.
     */
    private val mHandler = Handler()

    /**
     * Last battery health code from the battery broadcast, 0 until one arrives; the battery check
     * reads it through getBatteryStatus.
     */
    var helth = 0

    private val mBatteryInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                helth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
            }
        }
    }
    /**
     * Runs the item at the counter's index, or does nothing once the index reaches the list size.
     * Example: after the WIFI item at index 1 finishes, the counter goes from 1 to 2, currentPos
     * becomes 2, the progress bar shows 2 of 8 and the SIM item runs.
     */
    fun autoCheck() {
        currentPos = counter.get()
        if (currentPos < adapter.getData().size) {
            // Progress is already reset to 0 when a run starts, so only later positions update it.
            if (currentPos > 0) {
                binding.progressBar.setProgress(currentPos)
            }
            val item = adapter.getData().get(currentPos)
            checkItem(item.type)
        }
    }
    /**
     * Creates the non-cancellable spinner on first use and reuses it afterwards, changing only its
     * label; show is skipped if it is already visible.
     */
    fun showmDialog(msg: String) {
        if (!::mdialog.isInitialized) {
            mdialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
        }
        mdialog.setLabel(msg)
        if (!mdialog.isShowing) {
            mdialog.show()
        }
    }

    /**
     * Does nothing if the spinner was never created, which lets onKeyDown call it during a volume
     * check.
     */
    fun dismissmDialog() {
        if (::mdialog.isInitialized) {
            mdialog.dismiss()
        }
    }

    /**
     * Starts the check for one item type. Timed checks finish inside their posted task, and the
     * others finish later through VolumeDialog, onKeyDown or onActivityResult. Types not handled
     * here do nothing and do not advance the run.
     */
    fun checkItem(type: PhoneCheckItem.Type) {
        when (type) {
            PhoneCheckItem.Type.CAMERA -> {
                goCheckCamera()
            }
            PhoneCheckItem.Type.WIFI -> {
                showmDialog("checking WIFI")
                // After 2000 ms the Wi-Fi state is read, the row is marked and the run advances;
                // the state is read at that moment, not when the spinner appears.
                mHandler.postDelayed(Runnable {
                    if (checkWIFIOK()) {
                        setCheckOk()
                    } else {
                        setCheckFail()
                    }

                    dismissmDialog()
                    counter.getAndIncrement()
                    autoCheck()
                }, 2000)
            }
            PhoneCheckItem.Type.VOLUME_UP -> {
                checkItem = KeyEvent.KEYCODE_VOLUME_UP
                showVdialog("please press volume up button")
            }
            PhoneCheckItem.Type.VOLUME_DOWN -> {
                checkItem = KeyEvent.KEYCODE_VOLUME_DOWN
                showVdialog("please press volume down button")
            }
            PhoneCheckItem.Type.ACCELEROMETER -> {
                showmDialog("checking Accelerometer")
                mHandler.postDelayed(Runnable {
                    if (isAccelerometerOK) {
                        setCheckOk()
                    } else {
                        setCheckFail()
                    }

                    dismissmDialog()
                    counter.getAndIncrement()
                    autoCheck()
                }, 2000)
            }
            PhoneCheckItem.Type.TES_LAYAR_SENTUH -> {
                goCheckScreen()
            }
            PhoneCheckItem.Type.SIM -> {
                showmDialog("checking SIM")
                mHandler.postDelayed(Runnable {
                    // checkSIMOK writes the row's status itself, so no setCheckOk or setCheckFail
                    // call follows here.
                    checkSIMOK()

                    dismissmDialog()
                    counter.getAndIncrement()
                    autoCheck()
                }, 2000)
            }
            PhoneCheckItem.Type.KAPASITAS ->{
                showmDialog("checking battery")
                mHandler.postDelayed(Runnable {
                    // The battery row is always marked OK; its status text is the health name from
                    // getBatteryStatus.
                    setCheckOk(getBatteryStatus(helth))

                    dismissmDialog()
                    counter.getAndIncrement()
                    autoCheck()
                }, 2000)
            }
            else -> {}
        }
        // Runs after dispatch, so each non-volume item clears the key code the previous volume
        // item left behind.
        if (type != PhoneCheckItem.Type.VOLUME_UP && type != PhoneCheckItem.Type.VOLUME_DOWN) {
            checkItem = 0
        }
    }

    /**
     * Resets every row to an empty, not-OK status and redraws the whole list before a new run.
     */
    fun cleanTestResult() {
        for (item in adapter.getData()) {
            item.itemStatus = ""
            item.isCheckOk = false
        }
        adapter.notifyDataSetChanged()
    }
    override fun initViewModel(): CheckPhoneViewModel {
        return CheckPhoneViewModel(this)
    }

    override fun initViewObservable() {
        // Asks for the permissions with request code 17; the checks start from the button and do
        // not wait for the answer.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            17
        )

        val layoutManager = LinearLayoutManager(this)
        binding.rlItems.layoutManager = layoutManager
        adapter = PhoneCheckAdapter(this)
        binding.rlItems.adapter = adapter
        // The list order from initCheckItem is the run order, and its size becomes the progress
        // bar maximum.
        adapter.setData(initCheckItem())
        binding.progressBar.setMax(adapter.getData().size)

        // Ignored while a run is in progress; otherwise it resets position, progress, counter and
        // row results, then starts at index 0.
        binding.btnTest.setOnClickListener {
            if (!isChecking) {
                isChecking = true
                currentPos = 0
                binding.progressBar.setProgress(0)
                counter.set(0)
                cleanTestResult()
                autoCheck()
            }
        }

        binding.tvBrand.text = "Brand:" + Build.MANUFACTURER
        binding.tvModel.text = "Model:" + Build.MODEL
        binding.rlItems.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Battery-changed is a sticky broadcast, so the receiver gets the current health soon
        // after registering.
        registerReceiver(mBatteryInfoReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // Created but never registered with the sensor manager
        val sensorEventListener: SensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                if (event != null && event.sensor != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    Logger.e(
                        "onSensorChanged",
                        "-------------\n" + "x = " + event.values[0] + "\n" + "y = " + event.values[1] + "\n" + "z = " + event.values[2]
                    )
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            isAccelerometerOK = true
        }
        // These battery properties are only logged and used by no check. Charge counter comes in
        // microampere-hours and energy counter in nanowatt-hours, so dividing by 1000 gives
        // milliampere-hours and microwatt-hours.
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        val charge_counter = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) /1000 //电池剩余容量。
        val current_now = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        val current_average = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
        val capacity = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val energy_count = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER)/1000
        val status = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
        Logger.w(
            "charge_counter:$charge_counter" +
                    "\ncurrent_now:$current_now" +
                    "\ncurrent_average:$current_average" +
                    "\ncapacity:$capacity" +
                    "\nenergy_count:$energy_count" +
                    "\nstatus:$status\n"
        )
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_phone
    }

    /**
     * Maps a BatteryManager health code to its constant's name; any other value, including the
     * initial 0 of helth, gives an empty string.
     */
    fun getBatteryStatus(health: Int):String {
        var str = ""
        when (health) {
            BatteryManager.BATTERY_HEALTH_COLD -> str = "BATTERY_HEALTH_COLD"
            BatteryManager.BATTERY_HEALTH_DEAD -> str = "BATTERY_HEALTH_DEAD"
            BatteryManager.BATTERY_HEALTH_GOOD -> str = "BATTERY_HEALTH_GOOD"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> str = "BATTERY_HEALTH_OVERHEAT"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> str = "BATTERY_HEALTH_OVER_VOLTAGE"
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> str = "BATTERY_HEALTH_UNKNOWN"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> str = "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
        }
        return str
    }

    /**
     * Removing pending callbacks keeps delayed check tasks from updating rows after the activity
     * is gone; both steps happen before super.onDestroy.
     */
    override fun onDestroy() {
        unregisterReceiver(mBatteryInfoReceiver)
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun checkWIFIOK():Boolean {
        return HttpStatusUtil.isWifiConnected(this)
    }

    /**
     * Writes the SIM row status directly. With a card present, the SIM state picks the message,
     * and a state not listed leaves the row unchanged.
     */
    private fun checkSIMOK() {
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        if (telephonyManager.hasIccCard()) {
            when (telephonyManager.simState) {
                TelephonyManager.SIM_STATE_UNKNOWN -> {
                    setCheckFail("unknown stage")
                }
                TelephonyManager.SIM_STATE_ABSENT -> {
                    setCheckFail("no available SIM card")
                }
                TelephonyManager.SIM_STATE_PIN_REQUIRED -> {
                    setCheckFail("SIM card PIN locked")
                }
                TelephonyManager.SIM_STATE_PUK_REQUIRED -> {
                    setCheckFail("SIM card PUK locked")
                }
                TelephonyManager.SIM_STATE_NETWORK_LOCKED -> {
                    setCheckFail("SIM card NETWORK locked")
                }
                TelephonyManager.SIM_STATE_READY -> {
                    setCheckFail("SIM card NETWORK locked")
                    setCheckOk("SIM card OK,Operator:" + telephonyManager.simOperatorName)
                }
                TelephonyManager.SIM_STATE_NOT_READY -> {
                    setCheckFail("SIM card not ready")
                }
                TelephonyManager.SIM_STATE_PERM_DISABLED -> {
                    setCheckFail("SIM card permanently disabled")
                }
                TelephonyManager.SIM_STATE_CARD_IO_ERROR -> {
                    setCheckFail("SIM card present but faulty (Abnormal installation)")
                }
                TelephonyManager.SIM_STATE_CARD_RESTRICTED -> {
                    setCheckFail(
                        "SIM Card restricted, present but not usable due to\n" +
                                "carrier restrictions."
                    )
                }
            }
        } else {
            // Without a card, getSlotIndex is called by reflection only to choose the failure
            // text: a result equal to Integer.MAX_VALUE gives the plain Check Fail, any other
            // value gives no SIM card, and any exception, such as the method being absent, gives
            // Check Fail.
            try {
                var method = telephonyManager.javaClass.getMethod("getSlotIndex")
                method.isAccessible = true
                val obj = method.invoke(telephonyManager)
                Logger.w( "getSlotIndex = $obj")
                if (obj == Integer.MAX_VALUE) {
                    setCheckFail()
                }else{
                    setCheckFail("no SIM card")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                setCheckFail()
            }
        }
    }

    /**
     * Shows a dialog for the expected volume key; a listener state of 1 means pass and any other
     * value means fail, then the run advances.
     */
    private fun showVdialog(hint:String) {
        val volumeDialog = VolumeDialog(this)
        volumeDialog.show()
        volumeDialog.setChickItem(checkItem)
        volumeDialog.setHint(hint)
        volumeDialog.setListener(VolumeDialog.CheckListener { state ->
            if (state == 1) {
                setCheckOk()
            } else {
                setCheckFail()
            }
            counter.getAndIncrement()
            autoCheck()
        })
    }

    /**
     * Each overload writes to the row at currentPos and redraws only that row; the adapter picks
     * the row colour from isCheckOk.
     */
    private fun setCheckOk() {
        adapter.getData().get(currentPos).itemStatus = "OK"
        adapter.getData().get(currentPos).isCheckOk = true
        adapter.notifyItemChanged(currentPos)
    }
    private fun setCheckOk(status: String) {
        adapter.getData().get(currentPos).itemStatus = status
        adapter.getData().get(currentPos).isCheckOk = true
        adapter.notifyItemChanged(currentPos)
    }

    private fun setCheckFail() {
        adapter.getData().get(currentPos).itemStatus = "Check Fail"
        adapter.getData().get(currentPos).isCheckOk = false
        adapter.notifyItemChanged(currentPos)
    }

    private fun setCheckFail(stage: String) {
        adapter.getData().get(currentPos).itemStatus = stage
        adapter.getData().get(currentPos).isCheckOk = false
        adapter.notifyItemChanged(currentPos)
    }

    /**
     * A press of the key the current volume check waits for passes it and advances. autoCheck then
     * runs the next item at once, which overwrites or clears checkItem before another key can
     * match. The event is still passed to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == checkItem) {
            setCheckOk()
            dismissmDialog()
            counter.getAndIncrement()
            autoCheck()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Any result other than RESULT_OK marks the camera or screen item as failed and moves the run
     * on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 36 is the screen check, the last item, so its result ends the run instead of calling
            // autoCheck. With RESULT_OK but no extras the run still ends, but the row keeps its
            // status and the button text stays unchanged.
            if (requestCode == 36) {
                isChecking = false
                binding.progressBar.setProgress(binding.progressBar.max)

                if (data != null && data.getExtras() != null) {
                    // A missing Screen key reads as false and marks the row failed.
                    if (data.getExtras()!!.getBoolean("Screen")) {
                        setCheckOk()
                    } else {
                        setCheckFail()
                    }
                    binding.btnTest.setText("Test Again")
                }
            }
            // 22 matches goCheckCamera. The item is marked OK only if both front and back work.
            // Without extras its status stays unchanged, but the run still advances.
            if (requestCode == 22) {
                if (data != null && data.getExtras() != null) {
                    val frontOk = data.getExtras()!!.getBoolean("Front")
                    val backOk = data.getExtras()!!.getBoolean("Back")
                    // Example: Front true and Back false give Front OK , Back Not OK and a failed
                    // row.
                    val msg = "Front " + (if (frontOk) "OK" else "Not OK") + " , Back " + if (backOk) "OK" else "Not OK"
                    if (frontOk && backOk) {
                        setCheckOk(msg)
                    } else {
                        setCheckFail(msg)
                    }
                }
                counter.getAndIncrement()
                autoCheck()
            }
        } else if (requestCode == 36) {
            isChecking = false
            binding.progressBar.setProgress(binding.progressBar.max)
            setCheckFail()
            binding.btnTest.setText("Test Again")
        } else if (requestCode == 22) {
            setCheckFail()
            counter.getAndIncrement()
            autoCheck()
        }
    }


    /**
     * Request code 36 must match the screen branch in onActivityResult.
     */
    private fun goCheckScreen() {
        startActivity(ActivityTestPhone::class.java, false, 36)
    }


    /**
     * Request code 22 must match the camera branch in onActivityResult.
     */
    private fun goCheckCamera() {
        startActivity(ActivityCameraCheck::class.java, false, 22)
    }

    /**
     * Builds the eight rows in run order; the screen check is last because only its result clears
     * isChecking and relabels the button for another run.
     */
    private fun initCheckItem():ArrayList<PhoneCheckItem> {
        var list = ArrayList<PhoneCheckItem>()
        list.add(PhoneCheckItem(PhoneCheckItem.Type.KAPASITAS))
        list.add(PhoneCheckItem(PhoneCheckItem.Type.WIFI))
        list.add(PhoneCheckItem(PhoneCheckItem.Type.SIM))
        list.add(PhoneCheckItem(PhoneCheckItem.Type.CAMERA))
        list.add(PhoneCheckItem(PhoneCheckItem.Type.VOLUME_DOWN))
        list.add(PhoneCheckItem(PhoneCheckItem.Type.VOLUME_UP))
        list.add(PhoneCheckItem(PhoneCheckItem.Type.ACCELEROMETER))
        list.add(PhoneCheckItem(PhoneCheckItem.Type.TES_LAYAR_SENTUH))
        return list
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")

    }


}
