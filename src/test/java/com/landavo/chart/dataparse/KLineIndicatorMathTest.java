/*
 * Feeds five candles with timestamps a minute apart into one KLineDataParse and checks the MA,
 * EMA, BOLL, MACD, KDJ and RSI lines against values worked by hand, within 1e-3. setUp runs
 * parseKLine before each test with a parameter lookup that gives 2 to MACD_SHORT, MACD_M, BOLL_K
 * and every RSI parameter, and 3 to all others. The tests then only read getIndexLines and
 * getIndexNames.
 */
package com.landavo.chart.dataparse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.enums.EIndex;
import com.landavo.chart.enums.EIndexParam;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Indicators of five candles (close 10, 11, 12, 11, 13; high = close + 1, low = close - 1),
 * expected values worked out by hand.
 */
public class KLineIndicatorMathTest {
    private static final float D = 1e-3f;
    private final KLineDataParse parse = new KLineDataParse();

    @Before
    public void setUp() {
        List<KLineBean> list = new ArrayList<>();
        float[] close = {10, 11, 12, 11, 13};
        for (int i = 0; i < close.length; i++) {
            list.add(new KLineBean("d" + i, i * 60000L, close[i], close[i], close[i] + 1, close[i] - 1));
        }
        // periods 3 for MA/EMA/BOLL/KDJ, MACD(2, 3, 2), BOLL width 2, RSI 2
        parse.parseKLine(list, p -> p == EIndexParam.MACD_SHORT || p == EIndexParam.MACD_M || p == EIndexParam.BOLL_K
                || p.getIndex() == EIndex.RSI ? 2 : 3);
    }

    @Test
    public void movingAveragesAndBollinger() {
        float[][] ma = parse.getIndexLines(EIndex.MA);
        // Index 1 has only two candles, short of a 3-candle window, so the average is expected to
        // be NaN.
        assertTrue(Float.isNaN(ma[0][1]));
        // Windows of three: (10+11+12)/3 = 11, (11+12+11)/3 = 34/3 and (12+11+13)/3 = 12.
        assertArrayEquals(new float[]{11, 34 / 3f, 12}, new float[]{ma[0][2], ma[0][3], ma[0][4]}, D);
        assertEquals("MA3", parse.getIndexNames(EIndex.MA)[0]);
        // EMA3 = (2C + 2·EMA')/4, seeded with the first close
        assertArrayEquals(new float[]{10, 10.5f, 11.25f, 11.125f, 12.0625f}, parse.getIndexLines(EIndex.EMA)[0], D);
        // MB 11 and 12, population deviation sqrt(2/3) at both points
        float[][] boll = parse.getIndexLines(EIndex.BOLL);
        assertTrue(Float.isNaN(boll[0][1]));
        // Rows are upper, middle and lower. At index 2: 11 ± 2·sqrt(2/3) = 11 ± 1.63299. At index
        // 4 the middle is 12 and the band is just as wide.
        assertArrayEquals(new float[]{12.63299f, 11, 9.36701f}, new float[]{boll[0][2], boll[1][2], boll[2][2]}, D);
        assertArrayEquals(new float[]{13.63299f, 12, 10.36701f}, new float[]{boll[0][4], boll[1][4], boll[2][4]}, D);
    }

    @Test
    public void oscillators() {
        // DIF = EMA2 - EMA3, DEA = EMA2(DIF), bar = 2·(DIF - DEA)
        float[][] macd = parse.getIndexLines(EIndex.MACD);
        // Index 1: EMA2 = 10 + (2/3)·1 = 10.6667 and EMA3 = 10.5, so DIF = 1/6. DEA = (2/3)·(1/6)
        // = 1/9 and the bar is 2·(1/6 − 1/9) = 1/9.
        assertArrayEquals(new float[]{0, 1 / 6f, 11 / 36f, 13 / 216f, 0.332562f}, macd[0], D);
        assertArrayEquals(new float[]{0, 1 / 9f, 13 / 54f, 13 / 108f, 0.261831f}, macd[1], D);
        assertArrayEquals(new float[]{0, 1 / 9f, 7 / 54f, -13 / 108f, 0.141461f}, macd[2], D);
        // RSV 50, 66.67, 75, 33.33, 75 over the (growing) 3-candle window; K and D start at 50
        float[][] kdj = parse.getIndexLines(EIndex.KDJ);
        // Index 1: RSV = (11−9)/(12−9) = 66.67, K = (2·50 + 66.67)/3 = 55.56, D = (2·50 + 55.56)/3
        // = 51.85 and J = 3K − 2D = 62.96.
        assertArrayEquals(new float[]{50, 55.5556f, 62.0370f, 52.4691f, 59.9794f}, kdj[0], D);
        assertArrayEquals(new float[]{50, 51.8519f, 55.2469f, 54.3210f, 56.2071f}, kdj[1], D);
        assertArrayEquals(new float[]{50, 62.9630f, 75.6173f, 48.7654f, 67.5240f}, kdj[2], D);
        // changes +1 +1 -1 +2: Wilder averages (1, 0), (0.5, 0.5), (1.25, 0.25)
        float[] rsi = parse.getIndexLines(EIndex.RSI)[0];
        // Index 1 has a single price change, fewer than the period of 2, so RSI is still NaN.
        assertTrue(Float.isNaN(rsi[1]));
        // Gains and losses of 1 and 0 give 100; 0.5 and 0.5 give 50; 1.25 and 0.25 give RS 5, so
        // 100 − 100/6 = 250/3.
        assertArrayEquals(new float[]{100, 50, 250 / 3f}, new float[]{rsi[2], rsi[3], rsi[4]}, D);
    }
}
