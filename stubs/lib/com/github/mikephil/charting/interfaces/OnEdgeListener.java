// Stand-in for the OnEdgeListener of the project's modified MPAndroidChart: told when a drag reaches a data edge.
package com.github.mikephil.charting.interfaces;

public interface OnEdgeListener {
    void edgeLoad(float edgeRange, boolean leftEdge);
}
