// Part of the MPAndroidChart stand-in (library not served by any registry): the chart's description text (the app sets none).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
