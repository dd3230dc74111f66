/*
 * Runs a market dashboard screen that polls three network endpoints on RxJava intervals while it
 * is in the foreground, and redraws MPAndroidChart views, header text and a list from the replies.
 * onCreate sets up the list, logo and click listeners once, and onResume starts the three timers.
 * The summary timer feeds the line chart and header, the chart timer feeds the pie chart, the
 * combined bar-and-line chart and the index figures, and the refresh timer feeds the list adapter.
 * selectedTab, set by tab taps, decides which list the combined chart shows. imageUrl, set from
 * the summary, is passed on to the adapter. onPause, onStop and onDestroy dispose the timers, and
 * the next onResume creates them again.
 */
package com.privenex.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.privenex.dse_globalone.R
import com.privenex.helper.AppConstants
import com.privenex.helper.TfTextView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.AppUtils
import unnamed.IndexInfo
import unnamed.LabelValueFormatter
import unnamed.LanguageHelper
import unnamed.LocaleHelper
import unnamed.MainActivity
import unnamed.MainSchedulerProvider
import unnamed.MarketDetail
import unnamed.MarketListAdapter
import unnamed.MessageType
import unnamed.OrderItem
import unnamed.PlainValueFormatter
import unnamed.SchedulerProvider
import unnamed.ViewIds
import io.reactivex.Observable

/**
 * The three timer subscriptions are kept in fields so every lifecycle hook can dispose them. The
 * request that each tick starts is subscribed separately and is not stored here. Disposing a timer
 * therefore stops new requests, but a reply already in flight still reaches its apply method on
 * the UI thread.
 */
class MarketsChartActivity : MainActivity(){
    var marketDataSubscription: Disposable? = null
    var chartSubscription: Disposable? = null
    var refreshSubscription: Disposable? = null

    private var lastClickTime = 0L
    /**
     * Tab number: 1 is gainers, 2 is losers and 3 is active shares. It starts at 1 and only
     * startChartTimer changes it. applyChartData reads it when a reply arrives, not when the
     * request is sent, so a tab picked in between is drawn with that reply.
     */
    var selectedTab = 1
    /**
     * applyMarketSummary sets this from the first summary item, and applyItems hands it to the
     * list adapter. Until a summary reply arrives, the adapter gets the empty initial value.
     */
    var imageUrl: String? = ""
    var listAdapter: MarketListAdapter? = null
    /**
     * applyItems replaces this list as a whole with the reply list and passes the new list to the
     * adapter through updateData.
     */
    var items: List<IndexInfo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySecureFlag()
        setContentView(R.layout.activity_marketschart)
        // The timers are not started until onResume, so the screen first shows the layout's own
        // content and the first data arrives about 1 s after resume.
        initViews()
        bindClickListeners()

    }

    override fun onResume() {
        super.onResume()
        // The same arrow image is turned +90° for Arabic and -90° for every other language, so it
        // points the other way in the right-to-left layout.
        if (LocaleHelper.getLanguage(this@MarketsChartActivity) == "ar"){
            findViewById<AppCompatImageView>(ViewIds.Id.backArrow).setRotation(90f)
        }else{
            findViewById<AppCompatImageView>(ViewIds.Id.backArrow).setRotation(-90f)
        }
        // All three timers start again on every resume because onPause disposes them. The summary
        // and the list first fire after 1 s and then every 5 s. The chart first fires after 1 s
        // and then every 10 s, and it is restarted with selectedTab so the tab last picked keeps
        // being drawn.
        startMarketSummaryTimer()
        startChartTimer(selectedTab)
        startRefreshTimer()
    }
    fun initViews() {
        findViewById<AppCompatImageView>(ViewIds.Id.backArrow).visibility = View.VISIBLE

        val marketList = ViewIds.Id.marketList
        // The adapter is attached here in onCreate, before onResume starts the timers, so
        // listAdapter is already set when applyItems runs.
        findViewById<RecyclerView>(marketList).layoutManager = LinearLayoutManager(this@MarketsChartActivity)
        // At this point the adapter gets the still-empty items list and the empty imageUrl. Real
        // rows arrive only through applyItems.
        listAdapter = MarketListAdapter(
            this@MarketsChartActivity,
            items,
            imageUrl
        )
        findViewById<RecyclerView>(marketList).adapter = listAdapter

        // An empty logo URL falls back to a bundled drawable, chosen by AppConstants.logo.
        // Otherwise the URL is loaded into the drawee view.
        if (LanguageHelper.getLogoUrl(this@MarketsChartActivity) == ""){
            if (AppConstants.logo == AppConstants.staticLogo.manaf){
                findViewById<SimpleDraweeView>(ViewIds.Id.logoImage).setActualImageResource(R.drawable.logo)
            }else{
                findViewById<SimpleDraweeView>(ViewIds.Id.logoImage).setActualImageResource(R.drawable.alpha_small)
            }

        }else{
            findViewById<SimpleDraweeView>(ViewIds.Id.logoImage).setImageURI(LanguageHelper.getLogoUrl(this@MarketsChartActivity))
        }
    }

    fun bindClickListeners() {


        // onBackPressed is overridden below so that it also ends the screen through
        // AppUtils.finishActivity.
        findViewById<AppCompatImageView>(ViewIds.Id.backArrow).setOnClickListener{
            onBackPressed()
        }

        // Each tab tap restyles the tabs and then restarts chart polling for that tab. The old
        // chart stays on screen until the first tick of the new timer, 1 s later, brings a reply.
        findViewById<TfTextView>(ViewIds.Id.gainersTab).setOnClickListener {
            updateTabStyles(1)
            startChartTimer(1)
        }

        findViewById<TfTextView>(ViewIds.Id.losersTab).setOnClickListener {
            updateTabStyles(2)
            startChartTimer(2)
        }

        findViewById<TfTextView>(ViewIds.Id.activeSharesTab).setOnClickListener {
            updateTabStyles(3)
            startChartTimer(3)
        }

        findViewById<TfTextView>(ViewIds.Id.tickerView).setOnClickListener {
            VerticalTickerActivity.start(this@MarketsChartActivity)
        }

        findViewById<AppCompatImageView>(ViewIds.Id.alertIcon).setOnClickListener { view ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()

            // The keyboard is hidden for the tapped view before the next screen starts.
            AppUtils.hideKeyboard(this,view)
            AlertListsActivity.start(this@MarketsChartActivity)
        }

        findViewById<AppCompatImageView>(ViewIds.Id.messageIcon).setOnClickListener { view ->
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()

            AppUtils.hideKeyboard(this,view)
            MessageActivity.start(this@MarketsChartActivity)
        }
    }

    // ================= TABS UI =================

    fun updateTabStyles(tab: Int) {
        // The chosen tab gets the grey drawable and bold light-blue text, and the other two get
        // the selected_tab colour and regular white text. Each branch also sets the click
        // listeners of the two unselected tabs again, with the same restyle-and-restart action
        // that bindClickListeners gave them. The selected tab keeps its listener. This method only
        // changes views, so callers pair it with startChartTimer, which sets selectedTab. A tab
        // value other than 1, 2 or 3 changes nothing.
        when (tab) {
            1 -> {
                findViewById<TfTextView>(ViewIds.Id.gainersTab).apply {
                    setBackgroundResource(R.drawable.btn_bg_grey)
                    setTextColor(resources.getColor(R.color.light_blue))
                    setBold(true)
                }
                findViewById<TfTextView>(ViewIds.Id.losersTab).apply {
                    setBold(false)
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                    setOnClickListener{
                        updateTabStyles(2)
                        startChartTimer(2)
                    }
                }
                findViewById<TfTextView>(ViewIds.Id.activeSharesTab).apply {
                    setBold(false)
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                    setOnClickListener{
                        updateTabStyles(3)
                        startChartTimer(3)
                    }
                }
            }

            2 -> {
                findViewById<TfTextView>(ViewIds.Id.gainersTab).apply {
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                    setBold(false)
                    setOnClickListener{
                        updateTabStyles(1)
                        startChartTimer(1)
                    }
                }

                findViewById<TfTextView>(ViewIds.Id.losersTab).apply {
                    setBackgroundResource(R.drawable.btn_bg_grey)
                    setTextColor(resources.getColor(R.color.light_blue))
                    setBold(true)
                }

                findViewById<TfTextView>(ViewIds.Id.activeSharesTab).apply {
                    setBold(false)
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                    setOnClickListener{
                        updateTabStyles(3)
                        startChartTimer(3)
                    }
                }

            }

            3 -> {
                findViewById<TfTextView>(ViewIds.Id.gainersTab).apply {
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                    setBold(false)
                    setOnClickListener{
                        updateTabStyles(1)
                        startChartTimer(1)
                    }
                }

                findViewById<TfTextView>(ViewIds.Id.losersTab).apply {
                    setBold(false)
                    setBackgroundColor(resources.getColor(R.color.selected_tab))
                    setTextColor(resources.getColor(R.color.white))
                    setOnClickListener{
                        updateTabStyles(2)
                        startChartTimer(2)
                    }
                }

                findViewById<TfTextView>(ViewIds.Id.activeSharesTab).apply {
                    setBackgroundResource(R.drawable.btn_bg_grey)
                    setTextColor(resources.getColor(R.color.light_blue))
                    setBold(true)
                }
            }
        }
    }

    /**
     * Plots each point's value against its list index, so three points land at x = 0, 1 and 2.
     * Axes, legend, description, markers, highlight lines and value labels are all switched off,
     * which leaves a bare white line. Each call replaces the previous data. Since each summary
     * reply calls this, the 1000 ms x-animation replays about every 5 s.
     */
    fun drawLineChart(points: List<OrderItem.Point>) {

        val entries:ArrayList<Entry> = ArrayList()
        val labels:ArrayList<String> = ArrayList()
        for (i in 0 until points.size){
            entries.add(Entry(i.toFloat(), points[i].value.toFloat()))
            // A null label throws here, before the chart is touched, so the chart keeps its
            // previous data for that reply.
            labels.add(points[i].label!!)
        }

        val dataSet = LineDataSet(entries, "")
        dataSet.axisDependency = YAxis.AxisDependency.LEFT
        dataSet.setDrawFilled(false)
        dataSet.color = Color.parseColor("#FFFFFF")
        dataSet.setDrawCircles(false)
        dataSet.setDrawVerticalHighlightIndicator(false)
        dataSet.setDrawHorizontalHighlightIndicator(false)

        val lineData =  LineData(dataSet)

        findViewById<LineChart>(ViewIds.Id.lineChart).description.isEnabled = false
        findViewById<LineChart>(ViewIds.Id.lineChart).setDrawMarkers(false)
        findViewById<LineChart>(ViewIds.Id.lineChart).animateX(1000)
        findViewById<LineChart>(ViewIds.Id.lineChart).legend.isEnabled = false
        findViewById<LineChart>(ViewIds.Id.lineChart).xAxis.isEnabled = false
        findViewById<LineChart>(ViewIds.Id.lineChart).xAxis.setDrawGridLines(false)
        findViewById<LineChart>(ViewIds.Id.lineChart).axisRight.isEnabled = false
        findViewById<LineChart>(ViewIds.Id.lineChart).axisLeft.isEnabled = false
        findViewById<LineChart>(ViewIds.Id.lineChart).setData( lineData)
        // This must come after setData, because the chart has no data object before it is set.
        findViewById<LineChart>(ViewIds.Id.lineChart).data.setDrawValues(false)
        findViewById<LineChart>(ViewIds.Id.lineChart).setScaleEnabled(false)
        // The labels list is built in the same order as the entries, so index i matches
        // points[i].label.
        findViewById<LineChart>(ViewIds.Id.lineChart).xAxis.setValueFormatter(LabelValueFormatter(labels))
        findViewById<LineChart>(ViewIds.Id.lineChart).invalidate()
    }

    fun drawPieChart(gainers: Float,losers: Float,unchanged: Float) {
        // There are three slices in a fixed order: gainers, losers, unchanged. The legend loop and
        // setColors below rely on this order.
        val entries = ArrayList<PieEntry>().apply {
            add(PieEntry(gainers, getString(R.string.gainers)))
            add(PieEntry(losers, getString(R.string.losers)))
            add(PieEntry(unchanged, getString(R.string.unchanged)))
        }

        val labels = ArrayList<LegendEntry>()
        // Index i picks the slice whose label and count go into the hand-built legend. The count
        // is cut to a whole number by toInt, so 7.0 shows as 7 and 7.9 as 7. The spaces between
        // label and count pad the text. Each form colour matches the slice colour in setColors
        // below.
        for (i in 0 until 3) {
            val entry = LegendEntry()
            when(i){
                0->{
                    entry.label =
                        entries[i].label + "            " + entries[i].value.toInt()
                    entry.formColor = Color.parseColor("#00FF00")
                }
                1->{
                    entry.label =
                        entries[i].label + "              " + entries[i].value.toInt()
                    entry.formColor = Color.parseColor("#FF4F4F")
                }
                else->{
                    // The unchanged row gets more padding in Arabic than in any other language.
                    if(LocaleHelper.getLanguage(
                            this@MarketsChartActivity
                        )=="ar") {
                        entry.label =
                            entries[i].label + "              " + entries[i].value.toInt()
                    }else {
                        entry.label =
                            entries[i].label + "      " + entries[i].value.toInt()
                    }
                    entry.formColor = Color.parseColor("#485975")
                }
            }

            labels.add(entry)
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 2f
        findViewById<PieChart>(ViewIds.Id.pieChart).setEntryLabelColor(Color.WHITE)
        findViewById<PieChart>(ViewIds.Id.pieChart).isRotationEnabled = false

        findViewById<PieChart>(ViewIds.Id.pieChart).legend.apply {
            orientation = Legend.LegendOrientation.VERTICAL
            verticalAlignment = Legend.LegendVerticalAlignment.CENTER
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            textColor = Color.WHITE
            setDrawInside(false)
            form = Legend.LegendForm.CIRCLE
            xEntrySpace = 5f
            yEntrySpace = 5f
            // setCustom replaces the legend the library would build from the data set with these
            // three entries.
            setCustom(labels)
        }


        val pieData = PieData(dataSet)
        // The data set is changed further below, after it has been attached. Those setters change
        // the same object, so they still show at invalidate.
        findViewById<PieChart>(ViewIds.Id.pieChart).data = pieData

        // A transparent hole and a transparent circle with alpha 0 let the screen background show
        // through the middle of the pie.
        findViewById<PieChart>(ViewIds.Id.pieChart).setHoleColor(Color.TRANSPARENT)
        findViewById<PieChart>(ViewIds.Id.pieChart).setDrawEntryLabels(false)
        dataSet.setDrawValues(false)
        dataSet.label = ""
        dataSet.setColors(
            Color.parseColor("#00FF00"),
            Color.parseColor("#FF4F4F"),
            Color.parseColor("#485975")
        )
        findViewById<PieChart>(ViewIds.Id.pieChart).description.isEnabled = false
        findViewById<PieChart>(ViewIds.Id.pieChart).legend.isWordWrapEnabled = true
        findViewById<PieChart>(ViewIds.Id.pieChart).setTransparentCircleAlpha(0)
        findViewById<PieChart>(ViewIds.Id.pieChart).invalidate()
    }

    fun drawCombinedChart(
        gainers: List<MarketDetail.Gainer>,
        losers: List<MarketDetail.Loser>,
        shares: List<MarketDetail.ActiveShare>,
        type: Int
    ) {

        // The type argument picks which list supplies labels, bars and the line: 1 is gainers, 2
        // is losers, 3 is active shares. A type other than these three skips the label steps,
        // while buildBarData still falls back to shares.
        findViewById<CombinedChart>(ViewIds.Id.barchart).description.isEnabled = false
        findViewById<CombinedChart>(ViewIds.Id.barchart).isHighlightFullBarEnabled = false
        findViewById<CombinedChart>(ViewIds.Id.barchart).setDrawGridBackground(false)
        findViewById<CombinedChart>(ViewIds.Id.barchart).setDrawGridBackground(false)
        // Bars are drawn first, so the price line is drawn over them.
        findViewById<CombinedChart>(ViewIds.Id.barchart).setDrawOrder(
            arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
            )
        )

        val legend = findViewById<CombinedChart>(ViewIds.Id.barchart).legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.textColor = Color.WHITE

        val rightAxis = findViewById<CombinedChart>(ViewIds.Id.barchart).axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.valueFormatter = PlainValueFormatter()
        // Both y axes start at 0. The left axis serves the bars and the line for types 1 and 2,
        // and the right axis serves the line for type 3.
        rightAxis.axisMinimum = 0f

        val leftAxis = findViewById<CombinedChart>(ViewIds.Id.barchart).axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.valueFormatter = PlainValueFormatter()
        leftAxis.axisMinimum = 0f

        val xAxis = findViewById<CombinedChart>(ViewIds.Id.barchart).xAxis
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
        xAxis.setGranularityEnabled(true)

        when(type){
            1->{
                // With granularity 1, labels fall only on whole x values, which are the item
                // indices. The count is the list size without forcing, so the library may show
                // fewer.
                xAxis.setLabelCount(gainers.size, false)
            }
            2->{
                xAxis.setLabelCount(losers.size, false)
            }
            3->{
                xAxis.setLabelCount(shares.size, false)
            }
        }

        when(type){
            1->{
                val labels = ArrayList<String>()
                for (i in 0 until gainers.size) {
                    // A null label throws and stops the redraw before any new data is set.
                    labels.add(gainers[i].label!!)
                }
                xAxis.valueFormatter = LabelValueFormatter(labels)
            }
            2->{
                val labels = ArrayList<String>()
                for (i in 0 until losers.size) {
                    labels.add(losers[i].label!!)
                }
                xAxis.valueFormatter = LabelValueFormatter(labels)
            }
            3->{
                val labels = ArrayList<String>()
                for (i in 0 until shares.size) {
                    labels.add(shares[i].label!!)
                }
                xAxis.valueFormatter = LabelValueFormatter(labels)
            }
        }


        val data = CombinedData()
        // A CombinedData holds one line data and one bar data, both keyed by the same x indices.
        data.setData(buildLineData(gainers, losers, shares, type))
        data.setData(buildBarData(gainers, losers, shares, type))


        // This widens the axis by half a unit on each side. With 5 items at x = 0 to 4, the axis
        // runs from -0.5 to 4.5, so the 0.45-wide edge bars are not cut. It overrides the
        // axisMinimum of 0 set earlier.
        findViewById<CombinedChart>(ViewIds.Id.barchart).xAxis.axisMaximum = data.xMax + 0.5f
        findViewById<CombinedChart>(ViewIds.Id.barchart).xAxis.axisMinimum = data.xMin - 0.5f
        findViewById<CombinedChart>(ViewIds.Id.barchart).xAxis.textColor = Color.WHITE
        findViewById<CombinedChart>(ViewIds.Id.barchart).axisLeft.textColor = Color.WHITE
        findViewById<CombinedChart>(ViewIds.Id.barchart).axisRight.textColor = Color.WHITE
        findViewById<CombinedChart>(ViewIds.Id.barchart).defaultValueFormatter
        // The data is attached only after the axis bounds are final, and invalidate then redraws
        // the chart.
        findViewById<CombinedChart>(ViewIds.Id.barchart).data = data
        findViewById<CombinedChart>(ViewIds.Id.barchart).invalidate()
    }

    fun buildLineData(
        gainers: List<MarketDetail.Gainer>,
        losers: List<MarketDetail.Loser>,
        shares: List<MarketDetail.ActiveShare>,
        type: Int
    ): LineData {

        // Builds the last-price data set: a white bezier line with 5 px circles and value labels.
        val d = LineData()
        // buildLineEntries adds nothing for type 3, so for active shares this set is empty and
        // only the bars show.
        val entries = buildLineEntries(ArrayList(), gainers, losers, shares, type)

        val set = LineDataSet(entries, getString(R.string.last_price))
        set.color = Color.rgb(255, 255, 255)
        set.lineWidth = 2.5f
        set.setCircleColor(Color.rgb(255, 255, 255))
        set.circleRadius = 5f
        set.setCircleHoleColor(Color.rgb(255, 255, 255))
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.setDrawValues(true)
        set.valueTextSize = 10f
        set.valueTextColor = Color.rgb(255, 255, 255)
        // Type 3 puts the line on the right axis, and every other type puts it on the left axis
        // beside the bars.
        if (type == 3) {
            set.axisDependency = YAxis.AxisDependency.RIGHT
        } else {
            set.axisDependency = YAxis.AxisDependency.LEFT
        }


        d.addDataSet(set)

        return d
    }

    fun buildLineEntries(
        entries: ArrayList<Entry>,
        gainers: List<MarketDetail.Gainer>,
        losers: List<MarketDetail.Loser>,
        shares: List<MarketDetail.ActiveShare>,
        type: Int
    ): ArrayList<Entry> {

        // Appends to the list passed in and returns that same list, and the caller passes a fresh
        // one. For gainers and losers the y value is the item's value, while the bars use change.
        // BarEntry is a subclass of Entry, so it fits the Entry list. Its third argument attaches
        // an empty string as the entry's data.
        when (type) {

            1 -> {
                for (i in 0 until gainers.size) {
                    entries.add(
                        BarEntry(
                            i.toFloat(),
                            gainers[i].value.toFloat(), ""
                        )
                    )
                }
            }

            2 -> {
                for (i in 0 until losers.size) {
                    entries.add(
                        BarEntry(
                            i.toFloat(),
                            losers[i].value.toFloat(), ""
                        )
                    )
                }
            }


        }

        return entries
    }

    fun buildBarData(
        gainers: List<MarketDetail.Gainer>,
        losers: List<MarketDetail.Loser>,
        shares: List<MarketDetail.ActiveShare>,
        type: Int
    ): BarData {

        val entries = ArrayList<BarEntry>()

        // Gainers and losers plot their change, and every other type plots the active share's
        // value. Each item sits at x equal to its list index.
        when (type) {

            1 -> {
                for (i in 0 until gainers.size) {
                    entries.add(
                        BarEntry(
                            i.toFloat(),
                            gainers[i].change.toFloat()
                        )
                    )
                }
            }

            2 -> {
                for (i in 0 until losers.size) {
                    entries.add(
                        BarEntry(
                            i.toFloat(),
                            losers[i].change.toFloat()
                        )
                    )
                }
            }

            else -> {
                for (i in 0 until shares.size) {
                    entries.add(
                        BarEntry(
                            i.toFloat(),
                            shares[i].value.toFloat()
                        )
                    )
                }
            }
        }

        // The colours follow the tab: green for gainers, red for losers, and the neutral colour
        // with PlainValueFormatter for every other type. A bar width of 0.45 x-units leaves a 0.55
        // gap between neighbouring bars.
        return when (type) {

            1 -> {
                val set = BarDataSet(entries, getString(R.string.chg))
                set.color = Color.parseColor("#00FF00")
                set.valueTextColor = Color.parseColor("#00FF00")
                set.valueTextSize = 10f
                set.axisDependency = YAxis.AxisDependency.LEFT

                BarData(set).apply {
                    barWidth = 0.45f
                }
            }

            2 -> {
                val set = BarDataSet(entries, getString(R.string.chg))
                set.color = Color.parseColor("#FF4F4F")
                set.valueTextColor = Color.parseColor("#FF4F4F")
                set.valueTextSize = 10f
                set.axisDependency = YAxis.AxisDependency.LEFT

                BarData(set).apply {
                    barWidth = 0.45f
                }
            }

            else -> {
                val set = BarDataSet(entries, getString(R.string.value))
                set.color = Color.parseColor("#485975")
                set.valueTextColor = Color.parseColor("#485975")
                set.valueTextSize = 10f
                set.valueFormatter = PlainValueFormatter()
                set.axisDependency = YAxis.AxisDependency.LEFT

                BarData(set).apply {
                    barWidth = 0.45f
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        marketDataSubscription?.dispose()
        refreshSubscription?.dispose()
        chartSubscription?.dispose()

    }

    /**
     * Pausing stops all three timers, and onResume creates new ones. Disposing a subscription that
     * is already disposed has no further effect, so the same calls in onStop and onDestroy do
     * nothing more after this.
     */
    override fun onPause() {
        super.onPause()

        marketDataSubscription?.dispose()
        refreshSubscription?.dispose()
        chartSubscription?.dispose()

    }

    override fun onDestroy() {
        super.onDestroy()

        marketDataSubscription?.dispose()
        refreshSubscription?.dispose()
        chartSubscription?.dispose()


    }

    companion object {

        fun launch(context: MainActivity?) {

            // A null context does nothing.
            if (context != null) {
                AppUtils.startActivityClassWithFinish(
                    context,
                    MarketsChartActivity::class.java,
                    true,
                    false
                )
            }
        }
    }

    //Market Api
    @SuppressLint("CheckResult")
    fun fetchMarketSummary(tick: Long?) {


        // When offline, each tick shows a warning snackbar and sends no request, which means every
        // 5 s for this timer.
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
            return
        }

        // The request runs on the io scheduler and its reply is delivered on the UI thread, where
        // the apply method changes views. Failures of this summary request also go to
        // handleChartFailure.
        ApiClient.getService(this)
            .getMarketInformation(
                "bjKVl36yOkgwrGXkxmxuQ==",
                LanguageHelper.getMarketId(this),
                LanguageHelper.getLanguageCodeEn(this)
            )

            .subscribeOn(SchedulerProvider.io())
            .observeOn(MainSchedulerProvider.ui())
            .subscribe(
                { data ->
                   applyMarketSummary(data)
                },
                { failure -> handleChartFailure(failure) }
            )

    }

    // -------------------- SUCCESS HANDLER --------------------
    fun applyMarketSummary(bd: ApiResponse<List<OrderItem>>?) {
        // Only the first item is used. A null reply, a status other than 1 or an empty list leaves
        // the screen as it was. An exception thrown here, such as from a null point label or a
        // colour string parseColor cannot read, is passed by RxJava's lambda observer to the error
        // callback, handleChartFailure.
        dismissDialog()

        println("datacomingOrNot--1--")

        if (bd != null && bd.statusCode == 1) {
            if (bd.data.size > 0) {
                drawLineChart(bd.data[0].points)

                // Glide loads the image again on every summary reply. The same URL is stored for
                // the list adapter.
                Glide.with(this).load(Uri.parse(bd.data[0].imageUrl)).into(findViewById<AppCompatImageView>(ViewIds.Id.summaryImage))
                imageUrl = bd.data[0].imageUrl

                val codeRef = bd.data[0].title
                val spanRef = SpannableString(codeRef)
                // The underline spans the whole title, from 0 to its length.
                spanRef.setSpan(UnderlineSpan(),0,spanRef.length,0)
                findViewById<TfTextView>(ViewIds.Id.summaryTitle).text = spanRef

                val codeSubject = bd.data[0].subtitle
                val spanSubject = SpannableString(codeSubject)
                spanSubject.setSpan(UnderlineSpan(),0,spanSubject.length,0)
                findViewById<TfTextView>(ViewIds.Id.summarySubtitle).text = spanSubject

                // The percent sign is appended to the number's text, so 1.25 shows as "1.25%".
                findViewById<TfTextView>(ViewIds.Id.summaryChange).text = bd.data[0].changePercent.toString() + "%"

                // The checks run in the order "-", "=", "+", and the first match wins. "+" uses
                // ic_down_open. A sign with none of the three leaves the arrow from the previous
                // reply.
                if (bd.data[0].changeSign.contains("-")){
                    findViewById<AppCompatImageView>(ViewIds.Id.summaryArrow).setImageResource(R.drawable.ic_down_close)
                }else if (bd.data[0].changeSign.contains("=")){
                    findViewById<AppCompatImageView>(ViewIds.Id.summaryArrow).setImageResource(R.drawable.ic_equal_arrow)
                }else if (bd.data[0].changeSign.contains("+")){
                    findViewById<AppCompatImageView>(ViewIds.Id.summaryArrow).setImageResource(R.drawable.ic_down_open)
                }

                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // which ends this reply's handling.
                findViewById<TfTextView>(ViewIds.Id.summaryChange).setTextColor(Color.parseColor(bd.data[0].firstColor.toString()))
                findViewById<TfTextView>(ViewIds.Id.summarySubtitle).setTextColor(Color.parseColor(bd.data[0].secondColor.toString()))

            }
        }
    }

    //Timer

    fun startMarketSummaryTimer() {

        // interval emits on RxJava's computation scheduler. observeOn moves each tick to the UI
        // thread, because fetchMarketSummary reads context and may show a snackbar. The ticks come
        // at 1 s, 6 s, 11 s and so on after start.
        marketDataSubscription = Observable.interval(
            1_000,
            5_000,
            TimeUnit.MILLISECONDS
        )
            .observeOn(MainSchedulerProvider.ui())
            .subscribe(
                { fetchMarketSummary(it) },
                { error ->

                    handleError(error)
                }
            )
    }

    //Chart Api
    @SuppressLint("CheckResult")
    fun fetchChartData(tick: Long?) {


        // The same offline rule applies here, so a snackbar shows on each chart tick while there
        // is no network.
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
            return
        }

        // Here the market id and language code come first and the fixed string last, unlike the
        // other two requests.
        ApiClient.getService(this)
            .getMarketDetailInformation(
                LanguageHelper.getMarketId(this),
                LanguageHelper.getLanguageCodeEn(this),
                "bjKVl36yOkgwrGXkxmxuQ=="
            )

            .subscribeOn(SchedulerProvider.io())
            .observeOn(MainSchedulerProvider.ui())
            .subscribe(
                { data ->

                    applyChartData(data)
                },
                { failure -> handleChartFailure(failure) }
            )

    }

    // -------------------- SUCCESS HANDLER --------------------
    fun applyChartData(bd: ApiResponse<List<MarketDetail>>?) {

        // Only the first item is used. A null reply, a status other than 1 or an empty list
        // changes nothing. The pie gets the three counts, and the combined chart gets all three
        // lists, from which selectedTab picks one at this moment.
        println("datacomingOrNot--2--$selectedTab")

        dismissDialog()

        if (bd != null && bd.statusCode == 1) {
            if (bd.data.size > 0) {

                drawPieChart(bd.data[0].gainersCount.toFloat(),bd.data[0].losersCount.toFloat(),bd.data[0].unchangedCount.toFloat())
                drawCombinedChart(
                    bd.data[0].gainers,
                    bd.data[0].losers,
                    bd.data[0].activeShares,
                    selectedTab
                )

                findViewById<TfTextView>(ViewIds.Id.totalValueText).text = bd.data[0].totalValue.toString()
                findViewById<TfTextView>(ViewIds.Id.totalVolumeText).text = bd.data[0].totalVolume.toString()
                // String.format uses the default locale, so 1234.5 shows as "1234.500", or
                // "1234,500" in locales with a decimal comma.
                findViewById<TfTextView>(ViewIds.Id.indexValueText).text = String.format("%.3f",bd.data[0].indexValue.toDouble())
                findViewById<TfTextView>(ViewIds.Id.indexChangeText).text = String.format("%.3f",bd.data[0].indexChange.toDouble())

                // The same sign order as the summary arrow applies here: "-" first, then "=", then
                // "+". No match keeps the previous image.
                if (bd.data[0].changeSign.contains("-")){
                    findViewById<AppCompatImageView>(ViewIds.Id.indexArrow).setImageResource(R.drawable.ic_down_close)
                }else if (bd.data[0].changeSign.contains("=")){
                    findViewById<AppCompatImageView>(ViewIds.Id.indexArrow).setImageResource(R.drawable.ic_equal_arrow)
                }else if (bd.data[0].changeSign.contains("+")){
                    findViewById<AppCompatImageView>(ViewIds.Id.indexArrow).setImageResource(R.drawable.ic_down_open)
                }

                findViewById<TfTextView>(ViewIds.Id.titleText).text = bd.data[0].title
                findViewById<TfTextView>(ViewIds.Id.lastUpdateText).text = bd.data[0].lastUpdate
                findViewById<TfTextView>(ViewIds.Id.statusText).text = bd.data[0].status
                findViewById<TfTextView>(ViewIds.Id.turnoverText).text = bd.data[0].turnover

            }
        }
    }

    /**
     * Sets selectedTab first and then replaces the chart timer. Every tab tap and every resume
     * calls this. A tap on losers at t = 0 fetches at 1 s, 11 s, 21 s and so on.
     */
    @SuppressLint("CheckResult")
    fun startChartTimer(tabId: Int) {
        selectedTab = tabId

        // Stop the previous tab's polling before starting a new one
        chartSubscription?.dispose()
        chartSubscription = Observable.interval(
            1_000,
            10_000,
            TimeUnit.MILLISECONDS
        )
            .observeOn(MainSchedulerProvider.ui())
            .subscribe(
                { fetchChartData(it) },
                { error ->
                   handleError(error)
                }
            )
    }

    // -------------------- FAILURE HANDLER --------------------
    fun handleChartFailure(e: Throwable) {
        // Only the dialog is dismissed and nothing is shown to the user. Polling goes on, because
        // the timer is a separate subscription from the failed request.
        dismissDialog()
        e.localizedMessage.toString()
    }

    /**
     * This handles errors from a timer stream itself. By Rx rules, an error ends that interval,
     * and it is not started again until the next onResume.
     */
    fun handleError(error: Throwable) {
        dismissDialog()
        error.localizedMessage.toString()
    }

    //RefreshListApi
    fun fetchRefreshData(tick: Long?) {
        // The network check comes before the user-type check. A user of type 1 still sees the
        // offline snackbar every 5 s, but never sends the list request.
        if (!AppUtils.isNetworkAvailable(this)) {
            val msg = getString(R.string.internet_connection)
            AppUtils.showSnackbar(this, msg, MessageType.WARNING)
            return
        }

        if (LanguageHelper.getUserType(this) != 1) {
            ApiClient.getService(this)
                .getIndicesMarket(
                    "bjKVl36yOkgwrGXkxmxuQ==",
                    LanguageHelper.getMarketId(this),
                    LanguageHelper.getLanguageCodeEn(this)
                )

                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.ui())
                    .subscribe(
                    { data ->
                        applyItems(data)
                    },
                    { failure -> handleItemsFailure(failure) }
                )
        }
    }

    fun startRefreshTimer() {

        // The refresh list uses the same 1 s delay and 5 s period as the summary. Both timers
        // start in onResume, so they tick at about the same moments.
        refreshSubscription = Observable.interval(
            1_000,
            5_000,
            TimeUnit.MILLISECONDS
        )
            .observeOn(MainSchedulerProvider.ui())
            .subscribe(
                { fetchRefreshData(it) },
                { error ->
                    handleError(error)
                }
            )
    }

    /**
     * A failed list request only dismisses the dialog, and the list keeps its previous rows.
     */
    fun handleItemsFailure(failure: Throwable) {
        dismissDialog()

    }

    /**
     * Rows are replaced only by a non-empty list with status 1, and an empty reply keeps the old
     * rows. The adapter gets whatever imageUrl the latest summary reply stored, which may still be
     * the empty initial value.
     */
    fun applyItems(bd: ApiResponse<List<IndexInfo>>?) {
        dismissDialog()

        if (bd != null && bd.statusCode == 1) {
            if (bd.data.size > 0) {
                items = bd.data
                listAdapter?.updateData(items, imageUrl)
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The finish through AppUtils runs after the default back handling.
        AppUtils.finishActivity(this@MarketsChartActivity,false)
    }

}
