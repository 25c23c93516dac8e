// Part of the MPAndroidChart stand-in (library not served by any registry): what a chart reads from a series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** Colour of the value at that index (colours repeat). */
    int getColor(int index);

    String getLabel();

    boolean isHighlightEnabled();
}
