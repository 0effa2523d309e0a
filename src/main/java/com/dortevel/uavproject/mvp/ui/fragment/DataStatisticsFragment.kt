/*
 * Shows statistics for one code as a list, a pie chart and a bar chart. newInstance stores the
 * code in the arguments, and initData reads it back and passes it to the presenter, which answers
 * through onCallBackData or onCallBackError. Each row is a list of strings: the first item is the
 * label and the second is the count. onCallBackData fills the adapter once and rebuilds both
 * charts on every call. The pie's fixed look is set in initData, and its data-dependent settings
 * are set in addData.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.RecyclerViewLineUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.uavproject.R
import com.dortevel.uavproject.mvp.contract.DataStatisticsContract
import com.dortevel.uavproject.mvp.di.component.DaggerDataStatisticsComponent
import com.dortevel.uavproject.mvp.di.module.DataStatisticsModule
import com.dortevel.uavproject.mvp.presenter.DataStatisticsPresenter
import com.dortevel.uavproject.mvp.ui.adapter.DataStatisticsAdapter
import com.github.mikephil.charting.components.AxisBase
import kotlinx.android.synthetic.main.fragment_datastatistics.*

class DataStatisticsFragment : BaseFragment<DataStatisticsPresenter>(), DataStatisticsContract.View {
    companion object {
        /**
         * The "code" key written here is the same key initData reads when requesting data.
         */
        fun newInstance(code: String): DataStatisticsFragment {
            val fragment = DataStatisticsFragment()
            val data = Bundle()
            data.putString("code",code)
            fragment.arguments = data
            return fragment
        }
    }

    var mAdapter: DataStatisticsAdapter = DataStatisticsAdapter()
    // Dagger builds the component from the app component and a module holding this view, then
    // inject assigns mPresenter; until then the presenter is null and initData's request is
    // skipped.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDataStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dataStatisticsModule(DataStatisticsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_datastatistics, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // If no argument was supplied, null is passed on as the code.
        mPresenter?.getData(arguments?.getString("code"))
        rv_recycler.layoutManager = LinearLayoutManager(activity)
        RecyclerViewLineUtil.drawLine(activity, rv_recycler, R.drawable.item_back)
        rv_recycler.adapter = mAdapter

        // Slices show shares of their total, so addData dividing every value by the same row count
        // leaves the shown percentages unchanged.
        chart1.isUsePercentValues = true

        chart1.description.isEnabled = false
        // Later calls replace these offsets: first 20/0/20/0 below, then 26 on every side once
        // addData runs.
        chart1.setExtraOffsets(5f, 10f, 5f, 5f)

        chart1.dragDecelerationFrictionCoef = 0.95f


        chart1.setExtraOffsets(20f, 0f, 20f, 0f)

        chart1.isDrawHoleEnabled = false
        chart1.setTransparentCircleColor(Color.WHITE)
        chart1.setTransparentCircleAlpha(110)

        chart1.holeRadius = 58f
        chart1.transparentCircleRadius = 61f

        chart1.setDrawCenterText(true)

        chart1.rotationAngle = 0f
        chart1.isRotationEnabled = false
        chart1.isHighlightPerTapEnabled = true


        chart1.animateY(1400, Easing.EaseInOutQuad)
    }

    private fun addData2(data: List<List<String>>) {
        val yVals = ArrayList<BarEntry>()
        val xLabels = arrayListOf<String>()
        try {
            // At least three rows are needed; with two or fewer the bar chart is given an empty
            // data set.
            if (data.size > 2) {
                for (i in 0 until data.size) {
                    xLabels.add(data[i][0])
                    // Rows with a non-integer count keep their label but get no bar, e.g.
                    // [["A","5"],["B","x"],["C","7"]] gives labels A, B, C and bars at x=0 (5) and
                    // x=2 (7).
                    if (canConvertToInt(data[i][1])){
                        val value = data[i][1].toFloat()
                        yVals.add(BarEntry(i.toFloat(), value))
                    }
                }
            }
        } catch (e: Exception) {
            // A row with fewer than two items throws inside the loop; the entries gathered before
            // it are kept and still drawn.
            print(e.message ?: "")
        }
        // 设置数据
        val set = BarDataSet(yVals, "")
        val newData = BarData()
        newData.addDataSet(set)

        newData.setValueTextSize(14f)
        chart2.data = newData
        // 隐藏描述
        val desc = Description()
        desc.isEnabled = false
        chart2.description = desc

        chart2.setScaleEnabled(false)


        val leftAxis = chart2.axisLeft
        // 开启网格线
        leftAxis.setDrawGridLines(true)

        chart2.xAxis.setDrawGridLines(false)


        // 禁用交互
        chart2.setTouchEnabled(false)

        // 增加左下角文字的越界显示
        chart2.extraBottomOffset = 20f
        // 自定义x轴
        (chart2.xAxis).also {
            it.position = XAxis.XAxisPosition.BOTTOM
            // One label per row, including rows that got no bar.
            it.labelCount = xLabels.size
            it.labelRotationAngle= 350f
            it.valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    // The bar's x position is its row index, so it selects the matching label.
                    val index = value.toInt()
                    return xLabels[index]
                }
            }
        }
        // 禁用掉右侧y轴
        (chart2.axisRight).isEnabled = false
        (chart2.axisLeft)
        chart2.invalidate()
    }
    override fun onCallBackData(data: List<List<String>>) {
        // The adapter is filled only while it is empty, so repeated callbacks do not append
        // duplicate rows, while the charts are rebuilt each time.
        if(mAdapter.data.size<=0)
            mAdapter.addData(data)
        // Synthetic view lookups are null when the layout's views are not present, so the charts
        // are only touched while both exist.
        if (chart1 != null && chart2 != null) {
            addData(data)
            addData2(data)
        }
    }
    private fun addData(data: List<List<String>>) {

        val yVals2 = ArrayList<PieEntry>()

        try {

            // Uses the same three-row minimum and integer check as addData2, so both charts skip
            // the same rows.
            if (data.size > 2) {
                for (i in 0 until data.size) {
                    if (canConvertToInt(data[i][1])){
                        // Example: counts 5 and 15 across 4 rows become entries 1.25 and 3.75,
                        // which the chart shows as 25% and 75%.
                        val a = data[i][1].toFloat()
                        yVals2.add(
                            PieEntry(
                                a / data.size.toFloat(),
                                data[i][0]
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            print(e.message ?: "")
        }
        //设置圆环上内容
        val set1 = PieDataSet(yVals2, "")
        set1.sliceSpace = 3f
        set1.selectionShift = 5f
        val colors: MutableList<Int> = ArrayList()
        // The palettes are appended in a fixed order, and the chart reuses colours from the start
        // once there are more slices than colours.
        for (c: Int in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)

        for (c: Int in ColorTemplate.JOYFUL_COLORS) colors.add(c)

        for (c: Int in ColorTemplate.COLORFUL_COLORS) colors.add(c)

        for (c: Int in ColorTemplate.LIBERTY_COLORS) colors.add(c)

        for (c: Int in ColorTemplate.PASTEL_COLORS) colors.add(c)

        colors.add(ColorTemplate.getHoloBlue())
        set1.colors = colors
        // The value labels sit outside the slices on leader lines, because entry labels inside the
        // slices are turned off below.
        set1.valueLinePart1OffsetPercentage = 80f
        set1.valueLinePart1Length = 0.5f
        set1.valueLinePart2Length = 0.5f
        set1.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        val data1 = PieData(set1)

        data1.setValueFormatter(PercentFormatter())
        data1.setValueTextSize(11f)
        data1.setValueTextColor(Color.BLACK)
        chart1.data = data1
        chart1.setDrawEntryLabels(false)
        chart1.setExtraOffsets(26f, 26f, 26f, 26f)

        // Clears any slice selected from earlier data before redrawing.
        chart1.highlightValues(null)

        chart1.invalidate()
    }
    // 判断是否可以被转为int类型
    fun canConvertToInt(str: String): Boolean {
        // The regex accepts an optional sign followed by digits, and toInt rejects values outside
        // Int's range, so "99999999999" returns false even though it matches.
        if (Regex("^[-+]?\\d+$").matches(str)) {
            return try {
                str.toInt()
                true
            } catch (e: NumberFormatException) {
                false
            }
        }
        return false
    }
    override fun onCallBackError(msg: String) {
        ToastUtil.showLongToast(msg)
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {

    }
}
