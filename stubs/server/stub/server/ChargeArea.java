package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Backend stand-in: deposits and withdrawals (pay/*, activity/deposit/*, activity/firstRecharge/*,
 * user/tag). Deposit orders move ORDER/PENDING -> (VERIFY ->) SUCCESS|VERIFY_PASS, or to
 * CANCEL/VERIFY_FAIL; completing one credits the live account's balance through the trade
 * ledger with its cash bonus (which a withdrawal beyond the free funds forfeits), and leaves a "deposit arrived" message. The H5 payment
 * provider is this server's own page (a self-contained HTML page posting to pay/h5/pay).
 * Withdrawals debit the balance at once, may be cancelled while PENDING and complete after the
 * audit time. Audits run when the user's next request comes in.
 */
public class ChargeArea implements Area {

    private static final BigDecimal HUNDRED = new BigDecimal("100");
    private static final String[][] STATUS = {{"ORDER", "Awaiting transfer"}, {"PENDING", "Awaiting payment"},
            {"VERIFY", "Under review"}, {"VERIFY_PASS", "Completed"}, {"SUCCESS", "Completed"},
            {"VERIFY_FAIL", "Rejected"}, {"CANCEL", "Cancelled"}, {"CANCELLED", "Cancelled"}};

    private StubState s;
    private ChargeData d;

    @Override
    public void register(Router r, StubState state) {
        s = state;
        d = ChargeData.of(state);
        registerDeposit(r);
        registerTransfers(r);
        registerCards(r);
        registerWithdraw(r);
        registerPayee(r);
    }

    // ---------------- deposit gate, offers, channels ----------------

    private void registerDeposit(Router r) {
        r.get("user/tag", q -> map("finishFirstDeposit", deposited(settled(q.user()))));
        r.get("activity/deposit/info", q -> {
            User u = settled(q.user());
            boolean first = offerLeft(u) > 0;
            if (!first && (!d.festival || d.festivalDone.contains(u.id))) {
                throw d.festival ? new ApiError(1202, "You already took part in this deposit campaign")
                        : new ApiError(1201, "Your first deposit is complete");
            }
            List<Object> tiers = new ArrayList<>();
            for (int[] t : d.tiers) {
                tiers.add(map("money", dec(t[0]), "cashBonus", dec(t[1]), "cashback", dec(t[2]),
                        "cashPercent", BigDecimal.valueOf(t[1] * 100L).divide(dec(t[0]), 0, RoundingMode.HALF_UP), "choose", ""));
            }
            return map("minDeposit", dec(d.tiers[0][0]), "maxDeposit", d.deposit.get(0).max, "payMethod", channels(q, true),
                    "firstDeposit", first, "depositBonus", tiers);
        });
        // 200 also after the first deposit or once the offer ran out (surplusExpireTime 0, the tiers without a reward):
        // the withdraw page loads it zipped with its own info
        r.get("activity/firstRecharge/getFirstRechargeInfo", q -> {
            User u = settled(q.user());
            boolean left = offerLeft(u) > 0;
            List<Object> tiers = new ArrayList<>();
            for (int[] t : d.tiers) {
                tiers.add(left ? novice(dec(t[0]), dec(t[1]), dec(t[2])) : novice(dec(t[0]), BigDecimal.ZERO, BigDecimal.ZERO));
            }
            List<Object> history = new ArrayList<>();
            List<ChargeData.Order> all = new ArrayList<>(d.orders.values());
            for (int i = all.size() - 1; i >= 0 && history.size() < 10; i--) {
                ChargeData.Order o = all.get(i);
                if (done(o)) {
                    String n = o.user.nickname;
                    history.add(map("icon", q.base() + "static/avatar/" + o.user.id + ".png",
                            "name", n.length() > 4 ? n.substring(0, 2) + "***" + n.substring(n.length() - 2) : n + "***",
                            "money", o.money, "orderTime", o.createTime));
                }
            }
            return map("minDeposit", dec(d.tiers[0][0]), "maxDeposit", d.deposit.get(0).max, "payMethod", channels(q, true),
                    "noviceRecharge", tiers, "depositHistory", history, "surplusExpireTime", BigDecimal.valueOf(offerLeft(u)),
                    "trialTime", ChargeData.OFFER_MS / 86400000 + " days");
        });
        r.get("activity/firstRecharge/calcBonusAndCash", q -> {
            BigDecimal money = positive(q.dec("money"));
            BigDecimal[] reward = q.has("surplusExpireTime") && q.dec("surplusExpireTime").signum() <= 0
                    ? new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO} : tierReward(money);
            return novice(money, reward[0], reward[1]);
        });
        r.get("pay/channel/list", q -> channels(q, false));
        r.get("pay/channel/sublist", q -> {
            List<Object> list = new ArrayList<>();
            for (ChargeData.Channel c : d.channel(d.deposit, q.need("channelId")).subs) {
                list.add(option(q, c, c.type));
            }
            return list;
        });
        r.get("pay/exchange/rate/list", q -> {
            ChargeData.Channel c = d.channel(d.deposit, q.need("channelId"));
            return map("currency", c.currency, "digits", digits(c.currency), "rate", rate(c.currency));
        });
        r.get("pay/h5/h5Page", q -> {
            ChargeData.Order o = order(q, "H5", "PENDING", q.need("money"));
            o.sign = UUID.randomUUID().toString().replace("-", "");
            o.address = payPage(q, o);
            return chargeInfo(o);
        });
        r.post("pay/h5/pay", q -> {
            ChargeData.Order o = d.orders.get(q.need("orderNo"));
            if (o == null || o.sign == null || !MessageDigest.isEqual(o.sign.getBytes(), q.need("sign").getBytes())) {
                throw new ApiError(404, "No such payment");
            }
            if (!"PENDING".equals(o.status)) {
                throw new ApiError(409, "This order is " + statusName(o.status).toLowerCase());
            }
            complete(o, "SUCCESS");
            return o.no;
        });
        r.get("pay/order/orderList", q -> {
            User u = settled(q.user());
            List<Object> list = new ArrayList<>();
            for (ChargeData.Order o : newest(u)) {
                list.add(map("orderNo", o.no, "orderMoney", o.money, "orderStatus", o.status, "orderStatusName", statusName(o.status),
                        "orderTime", o.createTime, "channelName", o.channel.name));
            }
            return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
        });
        r.get("pay/order/orderDetail", q -> {
            ChargeData.Order o = mine(settled(q.user()), q.need("orderNo"), null);
            return map("orderStatusCode", done(o) ? 2 : failed(o.status) ? 1 : 0, "failReason", o.failReason,
                    "orderMoney", o.money, "channelName", o.channel.name, "createTime", o.createTime, "orderTime", 30);
        });
    }

    // ---------------- bank remittance and USDT transfers ----------------

    private void registerTransfers(Router r) {
        for (String kind : new String[]{"REMITTANCE", "USDT"}) {
            String base = kind.equals("USDT") ? "pay/digital/currency/" : "pay/remittance/";
            r.post(base + "order", q -> {
                ChargeData.Order o = order(q, kind, "ORDER", q.need("orderRecharge"));
                // The USDT address is computed from the user id and the channel id's hash, and the
                // remittance details are a made-up account line ending in the user id. Neither is
                // an account that can receive money, unlike the deposit address a real payment
                // backend hands out.
                o.address = kind.equals("USDT") ? wallet(o) : "Jaldedex Markets Ltd · " + o.channel.name + " · 0012-3456-" + o.user.id;
                return chargeInfo(o);
            });
            r.get(base + "transferDetail", q -> chargeInfo(mine(settled(q.user()), q.need("id"), kind)));
            r.get(base + "transferList", q -> {
                User u = settled(q.user());
                List<Object> list = new ArrayList<>();
                for (ChargeData.Order o : newest(u)) {
                    if (o.kind.equals(kind)) {
                        list.add(chargeInfo(o));
                    }
                }
                return page(list, q.num("pageNo", 1), q.num("pageSize", 20));
            });
            r.post(base + "transferInfo", q -> {
                ChargeData.Order o = mine(settled(q.user()), q.need("remittanceNo"), kind);
                if (!editable(o)) {
                    throw new ApiError(409, "This order can no longer be changed");
                }
                boolean usdt = kind.equals("USDT");
                o.payerName = q.need(usdt ? "from" : "name");
                o.payerCard = q.need(usdt ? "txID" : "cardNo");
                // The payer's details, transfer ID and received amount are taken as the user
                // reports them. Nothing here checks them against a bank or a blockchain.
                o.actualMoney = positive(q.dec(usdt ? "amount" : "actualMoney"));
                o.voucher = q.str("pictureVoucher", o.voucher);
                o.payerTime = time(q.str("time"));
                o.submitTime = System.currentTimeMillis();
                o.status = "VERIFY";
                o.failReason = null;
                return map();
            });
            r.post(base + "cancelTransfer", q -> {
                ChargeData.Order o = mine(settled(q.user()), q.need("id"), kind);
                if (!"ORDER".equals(o.status)) {
                    throw new ApiError(409, "Only an order not yet paid can be cancelled");
                }
                o.status = "CANCEL";
                o.failReason = "Cancelled at your request";
                return chargeInfo(o);
            });
        }
        r.get("pay/digital/currency/tutorial", q -> map("url", q.base() + "static/tutorial/usdt.png",
                "videoUrl", q.base() + "static/tutorial/usdt.mp4"));
    }

    // ---------------- cards ----------------

    private void registerCards(Router r) {
        r.get("pay/card/list", q -> {
            List<Object> list = new ArrayList<>();
            for (ChargeData.Card c : cards(q.user())) {
                list.add(map("id", c.id, "cardNo", "**** **** **** " + c.cardNo.substring(c.cardNo.length() - 4),
                        "issuingAuthority", c.issuer));
            }
            return list;
        });
        r.get("pay/card/issuerList", q -> {
            List<Object> list = new ArrayList<>();
            for (String name : d.issuers) {
                list.add(map("name", name));
            }
            return list;
        });
        r.post("pay/card/add", q -> {
            User u = q.user();
            String no = q.need("cardNo").replace(" ", "");
            String issuer = q.need("issuingAuthority");
            if (!no.matches("\\d{12,19}") || !luhn(no)) {
                throw new ApiError(400, "Invalid card number");
            }
            if (!java.util.Arrays.asList(d.issuers).contains(issuer)) {
                throw new ApiError(400, "Cards of " + issuer + " are not accepted");
            }
            String expiry = q.need("expiryDate");
            if (!expiry.matches("\\d{2}/\\d{2}") || expiryEnd(expiry) < System.currentTimeMillis()) {
                throw new ApiError(400, "The card has expired");
            }
            // The security code is only matched against 3 or 4 digits and then dropped, and no
            // card network is asked. Any Luhn-valid number from an accepted issuer with a future
            // expiry is saved.
            if (!q.need("cvv").matches("\\d{3,4}")) {
                throw new ApiError(400, "Invalid security code");
            }
            ChargeData.Card c = new ChargeData.Card(String.valueOf(s.nextId()), q.need("firstName"), q.need("lastName"), no,
                    issuer, expiry, !"false".equals(q.str("saveCard")));
            cards(u).add(c);
            return map("id", c.id, "cardNo", "**** **** **** " + no.substring(no.length() - 4), "issuingAuthority", issuer);
        });
        r.post("pay/card/remove", q -> {
            ChargeData.Card c = card(q.user(), q.need("cardId"));
            cards(q.user()).remove(c);
            return map("id", c.id);
        });
        r.post("pay/creditcard/pay", q -> {
            ChargeData.Card c = card(q.user(), q.need("cardId"));
            if (expiryEnd(c.expiry) < System.currentTimeMillis()) {
                throw new ApiError(400, "The card has expired");
            }
            ChargeData.Order o = order(q, "CREDITCARD", "PENDING", q.need("money"));
            o.payerName = c.firstName + " " + c.lastName;
            o.payerCard = c.cardNo.substring(c.cardNo.length() - 4);
            if (!c.saved) {
                cards(q.user()).remove(c);
            }
            // The deposit completes within this same request without charging the card, whereas a
            // real card payment needs the issuer's approval first.
            complete(o, "SUCCESS");
            return o.no;
        });
    }

    // ---------------- withdrawals ----------------

    private void registerWithdraw(Router r) {
        r.get("pay/withdraw/common/channel", q -> {
            List<Object> list = new ArrayList<>();
            for (ChargeData.Channel c : d.withdraw) {
                list.add(option(q, c, c.type));
            }
            return list;
        });
        r.get("pay/withdraw/limit", q -> {
            BigDecimal min = null;
            BigDecimal max = BigDecimal.ZERO;
            for (ChargeData.Channel c : d.withdraw) {
                min = min == null ? c.min : min.min(c.min);
                max = max.max(c.max);
            }
            return map("bottomLimit", min, "topLimit", max);
        });
        r.get("pay/withdraw/risk", q -> map("riskAmount", risk(account(q))));
        r.get("pay/withdraw/common/pageInfo", q -> {
            Account a = account(q);
            ChargeData.Channel c = d.channel(d.withdraw, q.need("channelId"));
            return map("bottomLimit", c.min, "topLimit", c.max, "riskAmount", risk(a),
                    "riskAmountDescTitle", "Cash bonus", "riskAmountDescContent", "Cash bonus can be traded with but not withdrawn.",
                    "withdrawAmountDesc", "Withdrawals arrive within 1-3 working days.",
                    "extraPrompt", "Withdrawals go to an account in your own name. " + (freeOfCharge(q.user()) ? "The first withdrawal in 30 days is free of fees."
                            : "Another withdrawal within 30 days pays a fee of " + c.percent.toPlainString() + "%."),
                    "bonusLossDesc", "This withdrawal forfeits {amount} USD of cash bonus.",
                    "bonusLossReason", "Withdrawing more than your free funds uses the margin your bonus supports.",
                    "cashBonusUseRuleTips", "Cash bonus is released as you trade.");
        });
        r.get("pay/withdraw/common/withdrawFeeInfo", q -> {
            ChargeData.Channel c = d.channel(d.withdraw, q.need("channelId"));
            return map("feeRate", c.percent, "freeOfCharge", freeOfCharge(q.user()));
        });
        r.get("pay/withdraw/common/calcOrder", q -> {
            User u = settled(q.user());
            ChargeData.Channel c = d.channel(d.withdraw, q.need("channelId"));
            BigDecimal amount = limited(c, q.dec("amount"));
            Map<String, String> card = payTo(u, c);
            BigDecimal fee = fee(u, c, amount);
            BigDecimal actual = amount.subtract(fee);
            BigDecimal received = actual.multiply(rate(c.currency)).setScale(digits(c.currency), RoundingMode.HALF_UP);
            return map("cardNo", card.get("bankAccountNumber"), "cardBank", card.get("bankName"), "withdrawMoney", amount,
                    "fee", fee, "withdrawActualMoney", actual, "receiveCurrency", c.currency, "receiveMoney", received,
                    "exchangeRateMoney", received);
        });
        r.post("pay/withdraw/common", q -> {
            User u = settled(q.user());
            Account a = account(q);
            ChargeData.Channel c = d.channel(d.withdraw, q.need("channelId"));
            BigDecimal amount = limited(c, q.dec("amount"));
            if (a.depositTotal.signum() <= 0) {
                throw new ApiError(1003, "Make a deposit before your first withdrawal");
            }
            Map<String, String> card = payTo(u, c);
            TradeBook book = TradeBook.of(s);
            BigDecimal free = book.capital(book.ledger(u, a))[5];
            if (amount.compareTo(a.balance) > 0 || amount.compareTo(free) > 0) {
                throw new ApiError(803, "Insufficient funds to withdraw");
            }
            BigDecimal risk = risk(a);
            BigDecimal deduct = amount.subtract(free.subtract(risk)).max(BigDecimal.ZERO).min(risk);
            ChargeData.Withdrawal w = new ChargeData.Withdrawal("W" + s.nextId(), u, a, c, amount, fee(u, c, amount), deduct,
                    card.get("bankAccountNumber"));
            d.withdrawals.put(w.no, w);
            book.book(u, a, "Withdrawal " + w.no, amount.negate());
            bonus(a, deduct.negate());
            return w.no;
        });
        r.get("pay/withdraw/common/records", q -> {
            User u = settled(q.user());
            List<Object> list = new ArrayList<>();
            List<ChargeData.Withdrawal> all = new ArrayList<>(d.withdrawals.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                ChargeData.Withdrawal w = all.get(i);
                if (w.user == u) {
                    list.add(map("withdrawNo", w.no, "withdrawMoney", w.amount, "status", w.status, "orderStatusName", "PENDING".equals(w.status) ? "Under review" : statusName(w.status),
                            "createTime", w.createTime, "cancelAble", "PENDING".equals(w.status)));
                }
            }
            return page(list, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        r.get("pay/withdraw/common/detail", q -> {
            ChargeData.Withdrawal w = withdrawal(settled(q.user()), q.need("withdrawNo"));
            int code = "PENDING".equals(w.status) ? 0 : "SUCCESS".equals(w.status) ? 2 : "CANCELLED".equals(w.status) ? 3 : 1;
            return map("orderStatusCode", code, "failReason", w.failReason, "withdrawMoney", w.amount, "channelName", w.channel.name,
                    "createTime", w.createTime, "cancelAble", code == 0);
        });
        r.put("pay/withdraw/common/cancel", q -> {
            ChargeData.Withdrawal w = withdrawal(settled(q.user()), q.need("withdrawNo"));
            if (!"PENDING".equals(w.status)) {
                throw new ApiError(409, "Only a withdrawal under review can be cancelled");
            }
            w.status = "CANCELLED";
            w.failReason = "Cancelled at your request; the amount is back in your account";
            TradeBook.of(s).book(w.user, w.account, "Withdrawal " + w.no + " cancelled", w.amount);
            bonus(w.account, w.deductBonus);
            return w.no;
        });
        r.get("pay/withdraw/banks", q -> {
            List<Object> list = new ArrayList<>();
            for (String[] b : d.banks) {
                list.add(map("bankId", b[0], "bankName", b[1], "locationId", b[2]));
            }
            return list;
        });
        r.get("pay/bank/list", q -> {
            String key = q.str("keyword", "");
            List<Object> list = new ArrayList<>();
            for (String[] b : d.banks) {
                if (key.isEmpty() || key.equals(b[3]) || b[1].toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                    list.add(map("id", Integer.parseInt(b[0]), "name", b[1]));
                }
            }
            return list;
        });
        r.get("pay/withdraw/zota/account/accountType", q -> types());
        r.get("pay/withdraw/zota/account/query", q -> card(q.user()));
        r.get("pay/withdraw/zota/account/check", q -> card(q.user()));
        for (String op : new String[]{"add", "update"}) {
            r.post("pay/withdraw/zota/account/" + op, q -> {
                User u = q.user();
                s.checkCode(u.mobile, q.need("verifyCode"), true);
                String[] bank = bank(q.need("bankId"));
                String no = q.need("bankAccountNumber").replace(" ", "");
                if (!no.matches("\\d{6,20}")) {
                    throw new ApiError(400, "Invalid bank account number");
                }
                if (op.equals("add") && d.bankCards.containsKey(u.id)) {
                    throw new ApiError(409, "A bank card is already saved; update it instead");
                }
                Map<String, String> card = new LinkedHashMap<>();
                card.put("bankId", bank[0]);
                card.put("bankName", bank[1]);
                card.put("bankAccountNumber", no);
                for (String k : new String[]{"bankBranch", "nameInKatakana", "bankRoutingNumber", "bankAccountType"}) {
                    if (q.has(k)) {
                        card.put(k, q.str(k));
                    }
                }
                for (String[] t : d.accountTypes) {
                    if (t[0].equals(card.get("bankAccountType"))) {
                        card.put("bankAccountTypeDesc", t[1]);
                    }
                }
                d.bankCards.put(u.id, card);
                return card;
            });
        }
    }

    // ---------------- payee details (other channels) ----------------

    private static final String[] PAYEE = {"firstName", "lastName", "gender", "phone", "phoneAreaCode", "email", "city",
            "address", "bankName", "bankAccountNumber", "bankBranch"};
    private static final String[] PAYEE_NEEDED = {"firstName", "lastName", "phone", "email", "bankName", "bankAccountNumber"};

    private void registerPayee(Router r) {
        r.get("pay/withdraw/user/check", q -> {
            Map<String, String> p = d.payees.get(q.user().id);
            if (p != null && missing(p, PAYEE_NEEDED) != null) {
                throw new ApiError(1002, "Please complete your payee details");
            }
            return p;
        });
        r.get("pay/withdraw/user/accountType", q -> types());
        for (String op : new String[]{"add", "update"}) {
            r.post("pay/withdraw/user/" + op, q -> {
                User u = q.user();
                s.checkCode(u.mobile, q.need("verifyCode"), true);
                if (op.equals("add") && d.payees.containsKey(u.id)) {
                    throw new ApiError(409, "Payee details are already saved; update them instead");
                }
                Map<String, String> p = new LinkedHashMap<>();
                for (String k : PAYEE) {
                    if (q.has(k)) {
                        p.put(k, q.str(k).trim());
                    }
                }
                String gap = missing(p, PAYEE_NEEDED);
                if (gap != null) {
                    throw new ApiError(400, "Missing " + gap);
                }
                if (!p.get("bankAccountNumber").replace(" ", "").matches("[A-Za-z0-9]{6,34}")) {
                    throw new ApiError(400, "Invalid bank account number");
                }
                d.payees.put(u.id, p);
                return p;
            });
        }
    }

    // ---------------- orders ----------------

    /** A new deposit order of the channel in channelId for the live account in accountId. */
    private ChargeData.Order order(Req q, String kind, String status, String amount) {
        User u = settled(q.user());
        Account a = account(q);
        if (a.isDemo() || a.underReview) {
            throw new ApiError(403, "Deposits go to an open live account");
        }
        ChargeData.Channel c = d.channel(d.deposit, q.need("channelId"));
        if (!c.type.equals(kind)) {
            throw new ApiError(400, c.name + " does not take this kind of payment");
        }
        BigDecimal money = limited(c, new BigDecimal(amount.trim()));
        ChargeData.Order o = new ChargeData.Order("D" + s.nextId(), u, a, c, kind, money,
                money.multiply(c.percent).divide(HUNDRED, 2, RoundingMode.HALF_UP));
        o.status = status;
        d.orders.put(o.no, o);
        return o;
    }

    /**
     * Completes the order: the money and its cash bonus to the balance, the notice to the user. An offer's
     * deposit takes the offer's reward in place of the channel's.
     */
    private void complete(ChargeData.Order o, String status) {
        User u = o.user;
        Account a = o.account;
        boolean first = a.depositTotal.signum() <= 0;
        BigDecimal[] reward = {o.money.multiply(o.channel.cashbonus).divide(HUNDRED, 2, RoundingMode.HALF_UP),
                o.money.multiply(o.channel.cashback).divide(HUNDRED, 2, RoundingMode.HALF_UP)};
        if ((first && offerLeft(u) > 0) || (d.festival && !d.festivalDone.contains(u.id))) {
            reward = tierReward(o.money);
            if (d.festival) {
                d.festivalDone.add(u.id);
            }
        }
        o.cashBonus = reward[0];
        o.cashback = reward[1];
        o.status = status;
        TradeBook book = TradeBook.of(s);
        book.book(u, a, "Deposit " + o.no, o.money);
        a.depositTotal = a.depositTotal.add(o.money);
        if (o.cashBonus.signum() > 0) {
            book.book(u, a, "Deposit bonus " + o.no, o.cashBonus);
            bonus(a, o.cashBonus);
        }
        int vipDays = a.depositTotal.compareTo(AccountData.VIP_NET_DEPOSIT) >= 0 ? 30 : 0;
        String link = "/deposit/arrived?cashBonus=" + plain(o.cashBonus) + "&cashback=" + plain(o.cashback)
                + "&leverage=" + a.leverage + "&vipDays=" + (vipDays > 0 ? vipDays : "");
        String text = "Your deposit of " + o.money.toPlainString() + " USD (" + o.no + ") has arrived in account " + a.mtId + ".";
        s.addMessage(u, "SYSTEM", "Deposit arrived", text, link);
        s.market.push(u.userId, map("type", "DEPOSIT_ARRIVED", "title", "Deposit arrived", "content", text, "link", link));
    }

    /** Runs the audits that are due: submitted transfers and pending withdrawals of the user. */
    private User settled(User u) {
        long now = System.currentTimeMillis();
        for (ChargeData.Order o : new ArrayList<>(d.orders.values())) {
            // In this stub a submitted transfer is decided only by time and by the user-reported
            // amount. Once reviewMillis has passed since submission, it fails if actualMoney is
            // below the order amount and passes otherwise; no one reviews it.
            if (o.user == u && "VERIFY".equals(o.status) && o.submitTime + d.reviewMillis <= now) {
                if (o.actualMoney.compareTo(o.money) < 0) {
                    o.status = "VERIFY_FAIL";
                    o.failReason = "The amount received is less than the order amount";
                } else {
                    complete(o, "VERIFY_PASS");
                }
            }
        }
        for (ChargeData.Withdrawal w : d.withdrawals.values()) {
            if (w.user == u && "PENDING".equals(w.status) && w.createTime + d.reviewMillis <= now) {
                // Marking the withdrawal SUCCESS here sends no payout anywhere. It only changes
                // the status and leaves the message.
                w.status = "SUCCESS";
                s.addMessage(u, "SYSTEM", "Withdrawal completed", "Your withdrawal of " + w.amount.toPlainString()
                        + " USD (" + w.no + ") was paid out.", "/account/history");
            }
        }
        return u;
    }

    private ChargeData.Order mine(User u, String no, String kind) {
        ChargeData.Order o = d.orders.get(no);
        if (o == null || o.user != u || (kind != null && !kind.equals(o.kind))) {
            throw new ApiError(404, "No such order");
        }
        return o;
    }

    private List<ChargeData.Order> newest(User u) {
        List<ChargeData.Order> list = new ArrayList<>();
        for (ChargeData.Order o : d.orders.values()) {
            if (o.user == u) {
                list.add(0, o);
            }
        }
        return list;
    }

    private Map<String, Object> chargeInfo(ChargeData.Order o) {
        BigDecimal local = o.money.add(o.fee).multiply(rate(o.channel.currency)).setScale(digits(o.channel.currency), RoundingMode.HALF_UP);
        return map("remittanceNo", o.no, "remittanceStatus", o.status, "remittanceStatusName", statusName(o.status),
                "orderMoney", o.money, "orderMoneyTitle", local.toPlainString() + " " + o.channel.currency,
                "orderUSDMoneyTitle", "$" + o.money.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "userActualMoney", o.actualMoney, "userName", o.payerName, "userCardNo", o.payerCard, "userTime", o.payerTime,
                "pictureVoucher", o.voucher, "payChannel", o.channel.name, "openAddress", o.address, "createTime", o.createTime);
    }

    /** The provider's page for an H5 order: a form that pays the order and tells the app through its bridge. */
    private static String payPage(Req q, ChargeData.Order o) {
        String html = "<html><head><meta name=viewport content='width=device-width'></head><body>"
                + "<h3>" + o.channel.name + "</h3><p>Order " + o.no + "</p><p>" + o.money.add(o.fee).toPlainString() + " USD</p>"
                + "<form id=f method=post action='" + q.base() + "pay/h5/pay'><input type=hidden name=orderNo value='" + o.no
                + "'><input type=hidden name=sign value='" + o.sign + "'><button>Pay</button></form><script>"
                + "document.getElementById('f').onsubmit=function(e){e.preventDefault();"
                + "fetch(this.action,{method:'POST',mode:'no-cors',headers:{'Content-Type':'application/x-www-form-urlencoded'},"
                + "body:new URLSearchParams(new FormData(this)).toString()}).then(function(){document.body.innerHTML='<p>Paid</p>';"
                + "if(window.zt){zt.rechargeEvent(JSON.stringify({orderNo:'" + o.no + "'}));zt.close();}});};</script></body></html>";
        return "data:text/html;charset=utf-8," + URLEncoder.encode(html, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String wallet(ChargeData.Order o) {
        String seed = Long.toHexString(o.user.id * 7919L + o.channel.id.hashCode());
        return (o.channel.name.endsWith("TRC20") ? "TJ" : "0x") + "9f" + "0".repeat(Math.max(0, 30 - seed.length())) + seed;
    }

    private static boolean done(ChargeData.Order o) {
        return "SUCCESS".equals(o.status) || "VERIFY_PASS".equals(o.status);
    }

    private static boolean failed(String status) {
        return status.contains("FAIL") || status.startsWith("CANCEL");
    }

    private static boolean editable(ChargeData.Order o) {
        return "ORDER".equals(o.status) || "VERIFY".equals(o.status) || "VERIFY_FAIL".equals(o.status);
    }

    private static String statusName(String status) {
        for (String[] st : STATUS) {
            if (st[0].equals(status)) {
                return st[1];
            }
        }
        return status;
    }

    // ---------------- rules ----------------

    private static boolean deposited(User u) {
        Account live = u.account("LIVE");
        return live != null && live.depositTotal.signum() > 0;
    }

    /** Milliseconds left of the first-deposit offer; 0 once the first deposit is made. */
    private long offerLeft(User u) {
        Account live = u.account("LIVE");
        if (live == null || deposited(u)) {
            return live == null ? ChargeData.OFFER_MS : 0;
        }
        return Math.max(0, live.createTime + ChargeData.OFFER_MS - System.currentTimeMillis());
    }

    /** {cash bonus, cashback} of the highest tier the amount reaches, at that tier's rate, the bonus capped. */
    private BigDecimal[] tierReward(BigDecimal money) {
        int[] tier = null;
        for (int[] t : d.tiers) {
            if (money.compareTo(dec(t[0])) >= 0) {
                tier = t;
            }
        }
        if (tier == null) {
            return new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO};
        }
        BigDecimal bonus = money.multiply(dec(tier[1])).divide(dec(tier[0]), 2, RoundingMode.HALF_UP).min(s.firstDepositMaxCashBonus);
        return new BigDecimal[]{bonus, money.multiply(dec(tier[2])).divide(dec(tier[0]), 2, RoundingMode.HALF_UP)};
    }

    private static Map<String, Object> novice(BigDecimal money, BigDecimal cash, BigDecimal cashback) {
        return map("money", money, "bonus", cashback, "cashReward", cash, "cash", cash.toPlainString(), "choose", "");
    }

    private BigDecimal fee(User u, ChargeData.Channel c, BigDecimal amount) {
        return freeOfCharge(u) ? BigDecimal.ZERO : amount.multiply(c.percent).divide(HUNDRED, 2, RoundingMode.HALF_UP);
    }

    private boolean freeOfCharge(User u) {
        for (ChargeData.Withdrawal w : d.withdrawals.values()) {
            if (w.user == u && !"CANCELLED".equals(w.status) && w.createTime > System.currentTimeMillis() - ChargeData.FREE_FEE_MS) {
                return false;
            }
        }
        return true;
    }

    /** The cash bonus in the balance that a withdrawal beyond the free funds forfeits. */
    private BigDecimal risk(Account a) {
        return d.bonus.getOrDefault(a.accountId, BigDecimal.ZERO).min(a.balance).max(BigDecimal.ZERO);
    }

    private void bonus(Account a, BigDecimal change) {
        d.bonus.put(a.accountId, d.bonus.getOrDefault(a.accountId, BigDecimal.ZERO).add(change).max(BigDecimal.ZERO));
    }

    private static BigDecimal limited(ChargeData.Channel c, BigDecimal amount) {
        positive(amount);
        if (amount.compareTo(c.min) < 0 || amount.compareTo(c.max) > 0) {
            throw new ApiError(400, "The amount must be between " + c.min.toPlainString() + " and " + c.max.toPlainString() + " USD");
        }
        return amount;
    }

    private static BigDecimal positive(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(400, "Enter an amount");
        }
        return amount;
    }

    /** Local currency units per USD, from the price feed. */
    private BigDecimal rate(String currency) {
        if (currency.equals("USD") || currency.equals("USDT")) {
            return BigDecimal.ONE;
        }
        return BigDecimal.ONE.divide(TradeBook.of(s).usd(currency, true, "live"), 6, RoundingMode.HALF_UP);
    }

    private static int digits(String currency) {
        return currency.equals("JPY") ? 0 : 2;
    }

    private Account account(Req q) {
        Account a = q.user().account(q.num("accountId", 0));
        if (a == null) {
            throw new ApiError(403, "No such trading account");
        }
        return a;
    }

    /** The deposit channels; an offer's carry no reward of their own, as its deposit takes the offer's. */
    private List<Object> channels(Req q, boolean offer) {
        List<Object> list = new ArrayList<>();
        for (ChargeData.Channel c : d.deposit) {
            Map<String, Object> o = option(q, c, c.type);
            if (offer) {
                o.put("rewardCashback", BigDecimal.ZERO);
                o.put("rewardCashbonus", BigDecimal.ZERO);
            }
            list.add(o);
        }
        return list;
    }

    private static Map<String, Object> option(Req q, ChargeData.Channel c, String openType) {
        return map("id", c.id, "name", c.name, "icon", q.base() + "static/channel/" + c.id + ".png", "type", c.type,
                "openType", openType, "tag", "", "remark", "", "helpUrl", "", "showPeriod", "", "commission", c.percent.toPlainString(),
                "limitMinMoney", c.min, "limitMaxMoney", c.max, "rewardCashback", c.cashback, "rewardCashbonus", c.cashbonus,
                "cashbackDeadline", 0, "cashbonusDeadline", 0, "amountList", null);
    }

    private List<ChargeData.Card> cards(User u) {
        return d.cards.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private ChargeData.Card card(User u, String id) {
        for (ChargeData.Card c : cards(u)) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new ApiError(404, "No such card");
    }

    /** The saved bank card: 1001 when there is none, 1002 when the region needs fields it lacks. */
    private Map<String, String> card(User u) {
        Map<String, String> card = d.bankCards.get(u.id);
        if (card == null) {
            throw new ApiError(1001, "Add a bank card first");
        }
        String[] needed = "JP".equals(u.regionCode) ? new String[]{"bankAccountType", "bankBranch", "nameInKatakana"}
                : "IN".equals(u.regionCode) ? new String[]{"bankRoutingNumber"} : new String[0];
        if (missing(card, needed) != null) {
            throw new ApiError(1002, "Please complete your bank card");
        }
        return card;
    }

    private Map<String, String> payTo(User u, ChargeData.Channel c) {
        if (c.type.equals("ZOTA")) {
            return card(u);
        }
        Map<String, String> p = d.payees.get(u.id);
        if (p == null) {
            throw new ApiError(1001, "Add your payee details first");
        }
        return p;
    }

    private ChargeData.Withdrawal withdrawal(User u, String no) {
        ChargeData.Withdrawal w = d.withdrawals.get(no);
        if (w == null || w.user != u) {
            throw new ApiError(404, "No such withdrawal");
        }
        return w;
    }

    private String[] bank(String id) {
        for (String[] b : d.banks) {
            if (b[0].equals(id)) {
                return b;
            }
        }
        throw new ApiError(400, "Choose your bank");
    }

    private List<Object> types() {
        List<Object> list = new ArrayList<>();
        for (String[] t : d.accountTypes) {
            list.add(map("accountType", t[0], "accountTypeDesc", t[1]));
        }
        return list;
    }

    private static String missing(Map<String, String> m, String[] keys) {
        for (String k : keys) {
            String v = m.get(k);
            if (v == null || v.trim().isEmpty()) {
                return k;
            }
        }
        return null;
    }

    private static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int n = no.charAt(no.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (n * 2 > 9 ? n * 2 - 9 : n * 2) : n;
        }
        return sum % 10 == 0;
    }

    /** The end of the expiry month MM/yy. */
    private static long expiryEnd(String mmyy) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(2000 + Integer.parseInt(mmyy.substring(3)), Integer.parseInt(mmyy.substring(0, 2)), 1);
        return c.getTimeInMillis();
    }

    /** The transfer time as the form shows it ("hh:mm a,dd MMM yyyy"), or now. */
    private static long time(String text) {
        try {
            return new SimpleDateFormat("hh:mm a,dd MMM yyyy", Locale.ENGLISH).parse(text).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** "" for nothing, else the amount without trailing zeros. */
    private static String plain(BigDecimal v) {
        return v.signum() == 0 ? "" : v.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal dec(int v) {
        return BigDecimal.valueOf(v);
    }

    private static Map<String, Object> page(List<Object> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return map("list", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))),
                "haveNext", from + size < all.size());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
