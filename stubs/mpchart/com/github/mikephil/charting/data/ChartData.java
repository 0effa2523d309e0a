// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.data.ChartData: the data sets of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets = new ArrayList<>();

    public ChartData() {
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        for (T set : dataSets) {
            addDataSet(set);
        }
    }

    public void addDataSet(T dataSet) {
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /**
     * This and getYMin rescan the entries on each call and give 0 when no set has entries; the
     * library returns values cached at the last notifyDataChanged().
     */
    public float getYMax() {
        float max = 0f;
        boolean first = true;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            max = first ? set.getYMax() : Math.max(max, set.getYMax());
            first = false;
        }
        return max;
    }

    public float getYMin() {
        float min = 0f;
        boolean first = true;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            min = first ? set.getYMin() : Math.min(min, set.getYMin());
            first = false;
        }
        return min;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }
}
