package unnamed

/**
 * The chart types the screens import from this package: they are the chart library's own
 * (com.github.mikephil.charting), and sd1 is its LineData under another name.
 */
typealias Entry = com.github.mikephil.charting.data.Entry
typealias ChartEntry = com.github.mikephil.charting.data.Entry
typealias BarEntry = com.github.mikephil.charting.data.BarEntry
typealias BarDataSet = com.github.mikephil.charting.data.BarDataSet
typealias BarData = com.github.mikephil.charting.data.BarData
typealias LineData = com.github.mikephil.charting.data.LineData
typealias sd1 = com.github.mikephil.charting.data.LineData
typealias CombinedData = com.github.mikephil.charting.data.CombinedData
typealias PieEntry = com.github.mikephil.charting.data.PieEntry
typealias PieData = com.github.mikephil.charting.data.PieData

/** TickerDetailsActivity's name for LabelValueFormatter. */
typealias LabelFormatter = LabelValueFormatter
