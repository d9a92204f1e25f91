// Stand-in for the OnDoubleClickEvent of the project's modified MPAndroidChart: posted on EventBus when a chart is double-tapped.
package com.github.mikephil.charting.listener;

public class OnDoubleClickEvent {
}
