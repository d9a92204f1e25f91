package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the home page's recent-profits ticker and list (front/common/profitPost):
 * every user's closed trades that made a profit, newest first, a page at a time.
 */
public class HomeArea implements Area {

    @Override
    public void register(Router r, StubState s) {
        r.get("front/common/profitPost", q -> {
            List<TradeBook.Deal> deals = new ArrayList<>();
            for (TradeBook.Ledger l : TradeBook.of(s).ledgers.values()) {
                for (TradeBook.Deal d : l.deals) {
                    if (d.profit.signum() > 0) {
                        deals.add(d);
                    }
                }
            }
            deals.sort(Comparator.comparingLong((TradeBook.Deal d) -> d.closeTime).thenComparingLong(d -> d.dealId).reversed());
            int size = Math.max(1, q.num("pageSize", 10));
            int from = Math.max(0, (q.num("pageNo", 1) - 1) * size);
            List<Object> list = new ArrayList<>();
            for (int i = from; i < Math.min(deals.size(), from + size); i++) {
                list.add(row(deals.get(i)));
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", list);
            page.put("haveNext", from + size < deals.size());
            return page;
        });
    }

    private static Map<String, Object> row(TradeBook.Deal d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", d.order.user.nickname);
        m.put("profilePhoto", d.order.user.profilePhoto);
        m.put("openDirection", d.order.buy ? "BUY" : "SELL");
        m.put("symbol", d.order.sym.code);
        m.put("volume", d.volume);
        m.put("profit", d.profit);
        m.put("openPrice", d.openPrice);
        m.put("closePrice", d.closePrice);
        m.put("closeTime", d.closeTime);
        return m;
    }
}
