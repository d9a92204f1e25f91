package stub.server;

/**
 * Backend stand-in: the web pages under UrlConfig's web base ("h5/"): VIP, friends' help, quiz,
 * lessons, the tutorial (guide, about us, announcements), coupons, invitation (register, rules,
 * how-to), agreements, the ID upload sample, the economic calendar share and the live teacher
 * pages. Each is a plain page; inside the app it talks to the app through the "zt" bridge
 * (token, encrypted parameters, opening screens and accounts, trading, sharing, saving).
 */
public final class BonusPages {

    private BonusPages() {
    }

    /** fetch() against this server with the app's token; POST bodies encrypted by the app. */
    private static final String COMMON = "var Z=window.zt;function $(i){return document.getElementById(i)}"
            + "function api(p,a,post){var h={},o={headers:h},u='/'+p;if(Z&&Z.getToken())h.Authorization='Bearer '+Z.getToken();"
            + "if(post){o.method='POST';h['Content-Type']='application/json';var j=JSON.stringify(a||{});o.body=Z?Z.encryptParams(j):j}"
            + "else if(a)u+='?'+new URLSearchParams(a);return fetch(u,o).then(function(r){return r.json()}).then(function(r){"
            + "if(r.errcode!=200){if(Z)Z.toast(r.errmsg);throw r}return r.data})}"
            + "function share(t,d,l){var s=JSON.stringify({title:t,desc:d,link:l||location.href});if(Z)Z.showShareDialog(s)}"
            + "function go(l){if(Z)Z.openPage(l,'');else location.href=l}";

    static WebPage page(String title, String body, String script) {
        return new WebPage("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title><style>body{font-family:sans-serif;margin:16px;color:#222}button{background:#1337f3;"
                + "color:#fff;border:0;border-radius:6px;padding:10px 16px;margin:6px 0}li{margin:6px 0}.m{color:#777}</style></head><body>"
                + "<h2>" + title + "</h2>" + body + "<script>" + COMMON + script + "</script></body></html>");
    }

    private static String text(String... paragraphs) {
        StringBuilder sb = new StringBuilder();
        for (String p : paragraphs) {
            sb.append("<p>").append(p).append("</p>");
        }
        return sb.toString();
    }

    static void register(Router r) {
        r.get("h5/vip/active", q -> page("VIP", "<p id=\"s\" class=\"m\">Loading...</p>"
                        + "<button onclick=\"go('/account/recharge')\">Deposit</button> <button onclick=\"Z.openTradeAccount(JSON.stringify({accountType:'LIVE'}))\">Open a live account</button>",
                "api('user/vip').then(function(v){$('s').textContent=v.vip?'You are a VIP member.':'Net deposit '+v.currentNetDeposit+' of '+v.requireNetDeposit+' USD to become a VIP.'})"));
        r.get("h5/activity/friend-help", q -> page("Friends' help", "<p id=\"s\" class=\"m\">Loading...</p><ul id=\"l\"></ul>"
                        + "<button onclick=\"api('activity/invite/inviterData').then(function(i){share('Trade with me','Join with my code '+i.inviteCode,i.inviteAddress)})\">Invite friends</button>",
                "api('activity/bonus/friendHelpDetail',{pageNum:1,pageSize:50}).then(function(f){$('s').textContent=f.friendCount+' friends helped you to '+f.friendBonus+' bonus points this month.';"
                        + "f.friendRankingList.forEach(function(x){var li=document.createElement('li');li.textContent=x.friendName+': '+x.transactionHands+' lots, +'+x.helpExchange;$('l').appendChild(li)})})"));
        r.get("h5/quiz", q -> page("Trading quiz", "<form id=\"f\"></form><button onclick=\"send()\">Submit</button><p id=\"s\"></p>",
                "api('activity/answer/questions').then(function(qs){qs.forEach(function(x){var h='<p>'+x.id+'. '+x.question+'</p>';"
                        + "x.options.forEach(function(o,i){h+='<label><input type=radio name=q'+x.id+' value='+i+'> '+o+'</label><br>'});$('f').insertAdjacentHTML('beforeend',h)})});"
                        + "function send(){var a={};new FormData($('f')).forEach(function(v,k){a[k]=v});api('activity/answer/submit',a,true).then(function(r){"
                        + "$('s').textContent=r.passed?'All right! Your bonus is in the bonus centre.':r.right+' of '+r.total+' right, try again.'})}"));
        r.get("h5/lesson", q -> page("Lessons", "<ol><li>Reading a quote: the bid is where you sell, the ask where you buy.</li>"
                        + "<li>Going long: <button onclick=\"Z.buy(JSON.stringify({symbolCode:'EURUSD'}))\">Buy EURUSD</button></li>"
                        + "<li>Going short: <button onclick=\"Z.sell(JSON.stringify({symbolCode:'EURUSD'}))\">Sell EURUSD</button></li>"
                        + "<li>Waiting for a price: <button onclick=\"Z.pending(JSON.stringify({symbolCode:'XAUUSD'}))\">Pending order on gold</button></li></ol>", ""));
        r.get("h5/help-center", q -> page("Help centre", text("How do I deposit? Open Me, then Deposit, and choose a channel.",
                "How do I withdraw? Open Me, then Withdraw; a withdrawal is reviewed within one working day.",
                "How do I close a position? Open Trade, tap the position and choose Close.")
                + "<button onclick=\"go('/app/service')\">Contact customer service</button>", ""));
        r.get("h5/tutorial", q -> tutorial());
        r.get("h5/tutorial/", q -> tutorial());
        r.get("h5/coupon", q -> page("My coupons", "<ul id=\"l\"></ul>",
                "function load(){api('redpackage/available',{pageNum:1,pageSize:50}).then(function(p){$('l').innerHTML='';p.list.forEach(function(c){"
                        + "var li=document.createElement('li');li.textContent=c.name+' ('+c.rewardMoney+' USD) - '+(c.conditionDescribe||'')+' ';"
                        + "if(c.status=='CAN_RECEIVE'){var b=document.createElement('button');b.textContent='Claim';b.onclick=function(){api('redpackage/get',{id:c.id},true).then(load)};li.appendChild(b)}"
                        + "$('l').appendChild(li)})})}load()"));
        r.get("h5/invite/register", q -> page("You are invited", "<p>Your friend invites you to trade. Sign up in the app and enter the invitation code:</p>"
                + "<h1 id=\"c\"></h1><p class=\"m\">New users get a welcome bonus and a first deposit bonus.</p>",
                "$('c').textContent=new URLSearchParams(location.search).get('inviteCode')||''"));
        r.get("h5/invite/invite-rule", q -> page("Invitation rules", text("Share your invitation code or link with friends.",
                "A friend who links your code before the first deposit becomes your invitee.",
                "When your invitee verifies the identity you can claim a cash bonus; when they deposit for the first time you receive one.",
                "Each lot your invitee closes on a live account earns you 2 USD, doubled in the first 30 days. Claim it in Friends' cash; what you leave is paid at the month's end."), ""));
        r.get("h5/invite/raiders", q -> page("How to invite", text("1. Open Invite friends and copy your link or code.",
                "2. Share a poster or the QR code.", "3. Follow your friends' progress and remind them to deposit.")
                + "<button onclick=\"api('activity/invite/inviterData').then(function(i){share('Trade with me','Join with my code '+i.inviteCode,i.inviteAddress)})\">Share my link</button>", ""));
        String[][] protocols = {{"client", "Client agreement"}, {"cookie", "Privacy and cookie policy"}, {"conditions", "Trading conditions"},
                {"execution", "Order execution policy"}, {"risk", "Risk disclosure"}, {"conflicts", "Conflicts of interest policy"},
                {"responsibly", "Trading responsibly"}, {"statement", "Client declaration"}, {"legal", "Legal notices"}};
        for (String[] p : protocols) {
            // Every agreement page in this stub shows the same two generic sentences with only the
            // title changed. The real agreement pages carry each document's own text.
            r.get("h5/protocol/" + p[0] + ".html", q -> page(p[1], text("This " + p[1].toLowerCase() + " applies to every account you open with us.",
                    "Trading leveraged products carries a high risk of losing money. Only trade with money you can afford to lose."), ""));
        }
        r.get("h5/upload-sample", q -> page("Document sample", text("Upload a clear photo of the whole document, all four corners visible, without glare.",
                "Region: " + q.str("region", "") + ", language: " + q.str("locale", "")), ""));
        r.get("h5/economic-calendar/", q -> page("Economic calendar", "<p id=\"s\" class=\"m\">Loading...</p>",
                "var a=new URLSearchParams(location.hash.replace(/^#\\/?\\?/,''));api('calendar/economic/detail',{id:a.get('Id'),calendarEconomicId:a.get('calendarEconomicId')})"
                        + ".then(function(e){$('s').textContent=e.eventTitle+': actual '+(e.actualOriginal||'-')+', forecast '+e.forecastOriginal+', previous '+e.previousOriginal})"));
        r.get("h5/live/teacher", q -> page("Teacher " + q.str("teacher", ""), text("Market analysis every trading day. Follow the live room to ask questions."), ""));
        r.get("h5/live/share", q -> page("Live with " + q.str("teacher", ""), text("Watch the live room " + q.str("id", "") + " in the app.")
                + "<button onclick=\"go('forex://fwt/app/living/list')\">Open the app</button>", ""));
    }

    private static WebPage tutorial() {
        return page("Tutorial", "<div id=\"guide\"><h3>How to deposit</h3>" + text("Open a live account, choose a payment channel and the amount, then pay.")
                        + "<button onclick=\"Z.openTradeAccount(JSON.stringify({accountType:'LIVE'}))\">Open a live account</button> "
                        + "<button onclick=\"go('/account/recharge')\">Deposit</button></div>"
                        + "<div id=\"about-us\"><h3>About us</h3>" + text("A broker for forex, metals, indices and crypto CFDs.") + "</div>"
                        + "<div id=\"product-announcement\"><h3>Announcements</h3>" + text("New symbols and trading hours are announced here.") + "</div>",
                "var h=location.hash.replace(/^#\\//,'');['guide','about-us','product-announcement'].forEach(function(i){$(i).style.display=!h||h==i?'':'none'})");
    }
}
