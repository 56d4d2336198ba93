/*
 * Draws a line chart of shop visits (type 1) or inquiries (type 2) from a list of StatisticsBean
 * passed in its arguments, with a summary of one day's figure beside it. initData reads the
 * arguments, sets the title and configures the chart, then calls setDatas if a list was supplied;
 * setDatas can also be called directly later. setDatas keeps the list in beans, and
 * onValueSelected uses it to map a tapped point's x index back to its bean. showShare hides the
 * chart and summary when the list is empty.
 */
package com.torbevan.fusepro.microShop.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.StatisticalVisitsFragmentBinding
import com.example.ktbaselibrary.mvvm.BaseFragment
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torbevan.fusepro.R
import com.torbevan.fusepro.microShop.bean.StatisticsBean
import com.torbevan.fusepro.microShop.mode.StatisticalVisitsViewMode

class StatisticalVisitsFragment : BaseFragment<StatisticalVisitsFragmentBinding, StatisticalVisitsViewMode>(),
    OnChartValueSelectedListener {
    /**
     * 1 means visits and 2 means inquiries. Any other value gives a blank title and no plotted
     * data.
     */
    var type: Int = 0
    /**
     * This is set only when the "array" argument is present, so initData checks isInitialized
     * before using it.
     */
    lateinit var array: ArrayList<StatisticsBean>
    lateinit var bean: StatisticsBean
    lateinit var beans: ArrayList<StatisticsBean>


    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initViewModel(): StatisticalVisitsViewMode {
        return StatisticalVisitsViewMode(this)
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            type = it.getInt("type", 0)
        }
        (arguments?.getSerializable("array") as ArrayList<StatisticsBean>?)?.let { array = it }
        when (type) {
            1 -> {
                binding.ftvTitles.setText(getString(R.string.visits_in_the_past_30_days))
            }
            2 -> {
                binding.ftvTitles.setText(getString(R.string.inquiries_in_the_past_30_days))
            }
            else -> {
                binding.ftvTitles.setText("")
            }
        }

        //1.设置图表
        binding.lcContent.setViewPortOffsets(0f, 0f, 0f, 0f)
        binding.lcContent.description.isEnabled = false
        // enable touch gestures
        binding.lcContent.setTouchEnabled(true)
        binding.lcContent.isDragEnabled = true


        binding.lcContent.setScaleEnabled(false)
        binding.lcContent.setDoubleTapToZoomEnabled(false)
        //当设置为false时，将仅允许沿两个轴的缩放。
        binding.lcContent.setPinchZoom(false)
        //为true时再画网状线
        binding.lcContent.setDrawGridBackground(false)
        //设置点击图表的最远范围为400dp，否则没有反应。
        binding.lcContent.maxHighlightDistance = 400f

        val xAxis = binding.lcContent.xAxis
        //X轴的字体颜色和样式
        xAxis.isEnabled = false
        xAxis.textColor = Color.parseColor("#909090")

        val leftAxis = binding.lcContent.axisLeft
        // Clearing the fixed bounds lets the axis fit the data, and spaceTop adds 10% headroom
        // above the highest value.
        leftAxis.resetAxisMaximum()
        leftAxis.resetAxisMinimum()
        leftAxis.spaceTop = 10f
        // Asks for about 5 labels without forcing the exact count.
        leftAxis.setLabelCount(5, false)
        leftAxis.textColor = Color.parseColor("#909090")
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

        leftAxis.setDrawGridLines(false)
        leftAxis.axisLineColor = Color.parseColor("#909090")


        binding.lcContent.axisRight.isEnabled = false

        binding.lcContent.legend.isEnabled = false

        // Both axes animate over 2000 ms.
        binding.lcContent.animateXY(2000, 2000)
        // refresh the drawing
        binding.lcContent.invalidate()
        // Registering this listener routes point taps to onValueSelected.
        binding.lcContent.setOnChartValueSelectedListener(this)

        if (this::array.isInitialized) {
            setDatas(array)
        }
    }

    fun setDatas(array: ArrayList<StatisticsBean>) {
        this.beans = array
        // An empty list hides the chart and summary. A non-empty one makes them visible before any
        // data is plotted.
        if (array.size > 0) {
            // Each entry's x is the bean's position in the list, so the third bean is plotted at x
            // = 2. onValueSelected depends on this to find the bean again.
            var x = 0
            val values = ArrayList<Entry>()
            showShare(false)
            // For a type other than 1 or 2, the views are shown but no chart data is set.
            when (type) {
                1 -> {
                    for (bean in array) {
                        val entry = Entry(x++.toFloat(), bean.visits.toFloat())
                        values.add(entry)
                    }
                    showChart(values)
                    binding.ftvStartDate.text = array[0].createTime.replace("-", "/")
                    binding.ftvEndDate.text = array[array.size - 1].createTime
                    binding.ftvDate.text = array[array.size - 1].createTime
                    // Until a point is tapped, the summary shows the last day in the list.
                    binding.ftvVisits.text =
                        getString(R.string.shop_visits) + " " + array[array.size - 1].visits

                }
                2 -> {
                    for (bean in array) {
                        val entry = Entry(x++.toFloat(), bean.inquiries.toFloat())
                        values.add(entry)
                    }
                    showChart(values)
                    binding.ftvStartDate.text = array[0].createTime.replace("-", "/")
                    binding.ftvEndDate.text = array[array.size - 1].createTime
                    binding.ftvDate.text = array[array.size - 1].createTime
                    binding.ftvVisits.text =
                        getString(R.string.shop_inquiries) + " " + array[array.size - 1].inquiries

                }
            }

        } else {
            showShare(true)
        }
    }

    fun showChart(values: ArrayList<Entry>) {
        var dataSet: LineDataSet? = null
        dataSet = LineDataSet(values, " ")
        // Draws a smoothed curve. An intensity of 0.2 sets how strongly the segments bend between
        // points.
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        dataSet.cubicIntensity = 0.2f
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircles(false)
        dataSet.lineWidth = 3f
        dataSet.circleRadius = 4f
        dataSet.setCircleColor(Color.WHITE)
        dataSet.highLightColor = Color.rgb(244, 117, 117)
        dataSet.color = Color.parseColor("#D90109")
        // This needs the fragment to be attached to an activity, because mActivity is asserted
        // non-null.
        dataSet.fillDrawable = ContextCompat.getDrawable(mActivity!!, R.drawable.chart_content_bg)
        dataSet.fillAlpha = 100
        dataSet.setDrawHorizontalHighlightIndicator(false)
        // The fill runs from the line down to the left axis minimum, so the shaded area reaches
        // the bottom of the plot.
        dataSet.fillFormatter =
            IFillFormatter { _, _ -> binding.lcContent.axisLeft.axisMinimum }

        val data = LineData(dataSet)
        data.setValueTextSize(9f)
        // Values are not drawn on the points, so the text size set above has no visible effect.
        data.setDrawValues(false)
        binding.lcContent.data = data
    }

    /**
     *  无数据时隐藏内容和图表
     *
     * @param isEmpty
     */
    fun showShare(isEmpty: Boolean) {
        if (isEmpty) {
            binding.llContent.visibility = View.GONE
            binding.lcContent.visibility = View.GONE
        } else {
            binding.llContent.visibility = View.VISIBLE
            binding.lcContent.visibility = View.VISIBLE

        }
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.statistical_visits_fragment
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

        if (this::beans.isInitialized) {
            // Nothing in this class clears the selected state, so it stays set after the first
            // tap.
            binding.llStatistical.isSelected = true
            // Turns the tapped point's x back into a list index. For example, x = 4.0 selects
            // beans[4], and a null entry falls back to index 0.
            val bean = beans[e?.x?.toInt() ?: 0]
            binding.ftvDate.text = bean.createTime
            when (type) {
                1 -> {
                    binding.ftvVisits.text =
                        getString(R.string.shop_visits) + " " + bean.visits
                }
                2 -> {
                    binding.ftvVisits.text =
                        getString(R.string.shop_inquiries) + " " + bean.inquiries
                }
            }

        }
    }

    /**
     * Clearing the highlight leaves the summary on the last tapped day.
     */
    override fun onNothingSelected() {

    }

    companion object {
        /**
         * The list is stored as a Serializable and read back in initData as "array", together with
         * the chart type.
         */
        fun getInstance(
            type: Int,
            array: java.util.ArrayList<StatisticsBean>
        ): StatisticalVisitsFragment {
            val fragmentType = StatisticalVisitsFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putSerializable("array", array)
            fragmentType.arguments = bundle
            return fragmentType
        }
    }
}
