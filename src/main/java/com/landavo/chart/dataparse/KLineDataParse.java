/*
 * Turns a list of bars into per-indicator arrays held in two EnumMaps keyed by EIndex: one
 * float[3][] of values and one String[3] of legend names per indicator. parseKLine stores the list
 * and runs parseIndex for every EIndex. parseIndex copies close, high and low into arrays, reads
 * the parameters, calls a static calculator and replaces that indicator's entries. Each row holds
 * one value per bar, so row index and bar index line up. The static calculators only read their
 * inputs and return new arrays.
 */
package com.landavo.chart.dataparse;

import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.enums.EIndex;
import com.landavo.chart.enums.EIndexParam;
import com.landavo.chart.listener.ChartIndexParamsProvider;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * K 线数据与由收盘价（KDJ 另用高低价）算出的各指标线；未定义的位置为 NaN
 */
public class KLineDataParse {
    /**
     * Kept by reference; parseIndex reads it again later, so it must still hold the bars the
     * arrays were built from.
     */
    private List<KLineBean> kLineList;
    private final Map<EIndex, float[][]> lines = new EnumMap<>(EIndex.class);
    private final Map<EIndex, String[]> names = new EnumMap<>(EIndex.class);

    public List<KLineBean> getKLineList() {
        return kLineList;
    }

    /**
     * 设置 K 线（保留同一个列表）并计算全部指标
     */
    public void parseKLine(List<KLineBean> list, ChartIndexParamsProvider provider) {
        kLineList = list;
        for (EIndex index : EIndex.values()) {
            parseIndex(index, provider);
        }
    }

    public float[][] getIndexLines(EIndex index) {
        return lines.get(index);
    }

    public String[] getIndexNames(EIndex index) {
        return names.get(index);
    }

    /**
     * 按当前参数重新计算一个指标
     */
    public void parseIndex(EIndex index, ChartIndexParamsProvider provider) {
        // A null list yields empty rows rather than failing.
        int size = kLineList == null ? 0 : kLineList.size();
        float[] c = new float[size], h = new float[size], l = new float[size];
        for (int i = 0; i < size; i++) {
            KLineBean k = kLineList.get(i);
            c[i] = k.close;
            h[i] = k.high;
            l[i] = k.low;
        }
        switch (index) {
            case MA:
            case EMA: {
                EIndexParam[] ps = index == EIndex.MA
                        ? new EIndexParam[]{EIndexParam.MA1, EIndexParam.MA2, EIndexParam.MA3}
                        : new EIndexParam[]{EIndexParam.EMA1, EIndexParam.EMA2, EIndexParam.EMA3};
                float[][] r = new float[3][];
                String[] n = new String[3];
                for (int i = 0; i < 3; i++) {
                    // Parameters MA1..MA3 or EMA1..EMA3 become rows 0..2 in order, which also
                    // fixes each row's color in the chart.
                    int p = value(provider, ps[i]);
                    r[i] = index == EIndex.MA ? ma(c, p) : ema(c, p);
                    // Legend name joins tag and period, e.g. MA with period 5 gives "MA5".
                    n[i] = index.getTag() + p;
                }
                put(index, r, n);
                break;
            }
            case BOLL:
                put(index, boll(c, value(provider, EIndexParam.BOLL_N), value(provider, EIndexParam.BOLL_K)),
                        new String[]{"UP", "MB", "DN"});
                break;
            case MACD:
                put(index, macd(c, value(provider, EIndexParam.MACD_SHORT), value(provider, EIndexParam.MACD_LONG),
                        value(provider, EIndexParam.MACD_M)), new String[]{"DIF", "DEA", "MACD"});
                break;
            case KDJ:
                put(index, kdj(c, h, l, value(provider, EIndexParam.KDJ_N), value(provider, EIndexParam.KDJ_M1),
                        value(provider, EIndexParam.KDJ_M2)), new String[]{"K", "D", "J"});
                break;
            case RSI: {
                EIndexParam[] ps = {EIndexParam.RSI1, EIndexParam.RSI2, EIndexParam.RSI3};
                float[][] r = new float[3][];
                String[] n = new String[3];
                for (int i = 0; i < 3; i++) {
                    int p = value(provider, ps[i]);
                    r[i] = rsi(c, p);
                    n[i] = "RSI" + p;
                }
                put(index, r, n);
                break;
            }
        }
    }

    private void put(EIndex index, float[][] r, String[] n) {
        lines.put(index, r);
        names.put(index, n);
    }

    private static int value(ChartIndexParamsProvider provider, EIndexParam param) {
        // Without a provider each parameter's default is used; values from a provider are taken as
        // returned.
        return provider == null ? param.getDefaultVal() : provider.getIndexParamValue(param);
    }

    /**
     * 简单移动平均，前 n-1 个为 NaN
     */
    public static float[] ma(float[] v, int n) {
        float[] r = new float[v.length];
        double sum = 0;
        // Sliding sum kept in double. For example, v = [1, 2, 3, 4] with n = 2 gives [NaN, 1.5,
        // 2.5, 3.5]. Relies on n ≥ 1.
        for (int i = 0; i < v.length; i++) {
            sum += v[i];
            if (i >= n) sum -= v[i - n];
            r[i] = i >= n - 1 ? (float) (sum / n) : Float.NaN;
        }
        return r;
    }

    /**
     * 指数移动平均 EMA = (2·X + (n-1)·EMA') / (n+1)，首值取 X[0]；NaN 视为尚无值
     */
    public static float[] ema(float[] v, int n) {
        float[] r = new float[v.length];
        double prev = Double.NaN;
        for (int i = 0; i < v.length; i++) {
            // For example, n = 2, v = [10, 13]: the first value is 10, then (2·13 + 1·10)/3 = 12.
            // Leading NaNs stay NaN; a later NaN repeats the last EMA. macd relies on this when
            // smoothing DIF.
            if (!Float.isNaN(v[i])) prev = Double.isNaN(prev) ? v[i] : (2 * v[i] + (n - 1) * prev) / (n + 1);
            r[i] = (float) prev;
        }
        return r;
    }

    /**
     * 布林线：MB = MA(n)，UP/DN = MB ± k·标准差（总体，n 个收盘价）
     */
    public static float[][] boll(float[] v, int n, int k) {
        float[] mb = ma(v, n), up = new float[v.length], dn = new float[v.length];
        for (int i = 0; i < v.length; i++) {
            if (i < n - 1) {
                up[i] = dn[i] = Float.NaN;
                continue;
            }
            double var = 0;
            // The deviation is taken around this bar's own MB. For example, n = 2, k = 2, v = [1,
            // 3]: MB is 2, variance is (1 + 1)/2 = 1, so UP is 4 and DN is 0.
            for (int j = i - n + 1; j <= i; j++) var += (v[j] - mb[i]) * (double) (v[j] - mb[i]);
            double sd = Math.sqrt(var / n);
            up[i] = (float) (mb[i] + k * sd);
            dn[i] = (float) (mb[i] - k * sd);
        }
        return new float[][]{up, mb, dn};
    }

    /**
     * DIF = EMA(short) - EMA(long)，DEA = EMA(DIF, m)，MACD 柱 = 2·(DIF - DEA)
     */
    public static float[][] macd(float[] v, int s, int l, int m) {
        float[] es = ema(v, s), el = ema(v, l), dif = new float[v.length], bar = new float[v.length];
        // There is no NaN warm-up: both EMAs start at the first close, so DIF[0] is 0 and all
        // three rows are defined from bar 0.
        for (int i = 0; i < v.length; i++) dif[i] = es[i] - el[i];
        float[] dea = ema(dif, m);
        for (int i = 0; i < v.length; i++) bar[i] = 2 * (dif[i] - dea[i]);
        return new float[][]{dif, dea, bar};
    }

    /**
     * RSV = (C - 最低低价)/(最高高价 - 最低低价)·100（n 根窗口，开头不足 n 根按已有的），
     * K = ((m1-1)·K' + RSV)/m1，D = ((m2-1)·D' + K)/m2，K'、D' 初值 50，J = 3K - 2D
     */
    public static float[][] kdj(float[] c, float[] h, float[] l, int n, int m1, int m2) {
        float[] k = new float[c.length], d = new float[c.length], j = new float[c.length];
        double pk = 50, pd = 50;
        for (int i = 0; i < c.length; i++) {
            float hh = h[i], ll = l[i];
            // Window is the current bar plus up to n-1 earlier bars, so early bars use a shorter
            // window.
            for (int x = Math.max(0, i - n + 1); x < i; x++) {
                hh = Math.max(hh, h[x]);
                ll = Math.min(ll, l[x]);
            }
            // A flat window gives RSV 50 instead of dividing by zero. For example, a first bar
            // with high 12, low 8, close 11 and m1 = m2 = 3 gives RSV 75, K 58.33, D 52.78 and J
            // 69.44.
            double rsv = hh == ll ? 50 : (c[i] - ll) * 100.0 / (hh - ll);
            pk = ((m1 - 1) * pk + rsv) / m1;
            pd = ((m2 - 1) * pd + pk) / m2;
            k[i] = (float) pk;
            d[i] = (float) pd;
            j[i] = (float) (3 * pk - 2 * pd);
        }
        return new float[][]{k, d, j};
    }

    /**
     * Wilder RSI：前 n 个涨跌幅取平均，之后 avg = (avg'·(n-1) + x)/n；RSI = 100·涨均/(涨均+跌均)，前 n 个为 NaN
     */
    public static float[] rsi(float[] v, int n) {
        float[] r = new float[v.length];
        double up = 0, down = 0;
        for (int i = 0; i < v.length; i++) {
            if (i == 0) {
                r[i] = Float.NaN;
                continue;
            }
            double diff = v[i] - v[i - 1];
            double u = Math.max(diff, 0), d = Math.max(-diff, 0);
            // Bars 1..n each add 1/n of their move, which builds the simple first average; later
            // bars switch to Wilder smoothing.
            if (i <= n) {
                up += u / n;
                down += d / n;
            } else {
                up = (up * (n - 1) + u) / n;
                down = (down * (n - 1) + d) / n;
            }
            // For example, n = 2, v = [10, 12, 11]: after bar 2, up is 1 and down is 0.5, so RSI
            // is 66.67. A window with no moves at all gives 50.
            r[i] = i < n ? Float.NaN : up + down == 0 ? 50 : (float) (100 * up / (up + down));
        }
        return r;
    }
}
