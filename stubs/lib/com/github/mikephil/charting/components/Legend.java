// Stand-in for MPAndroidChart's Legend; the plain chart draws no legend, the flag is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
