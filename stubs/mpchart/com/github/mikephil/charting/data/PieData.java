// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.data.PieData: exactly one PieDataSet.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    /**
     * Null with no set here; the library reads index 0 and throws.
     */
    public PieDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }

    public void setDataSet(PieDataSet dataSet) {
        mDataSets.clear();
        addDataSet(dataSet);
    }

    /** Sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        PieDataSet set = getDataSet();
        if (set != null) {
            for (PieEntry e : set.getEntries()) {
                sum += e.getValue();
            }
        }
        return sum;
    }
}
