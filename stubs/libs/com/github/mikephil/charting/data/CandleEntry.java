// Part of the MPAndroidChart stand-in (library not served by any registry): one candle; its y value is the close.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float high, float low, float open, float close) {
        super(x, close);
    }

    public float getClose() {
        return getY();
    }
}
