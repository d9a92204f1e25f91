/*
 * Builds the web page addresses the app opens: the account upload sample, legal protocol pages,
 * about, announcements, economic calendar and invitation pages. The constructor joins
 * UrlConfig.getWebApi() with fixed paths and stores each result in a public field, and getInstance
 * hands out one lazily created shared instance. Because the strings are built only once, at
 * construction, later changes to the base address or the app language do not reach them.
 */
package com.jaldedex.exchange.utils.data;

import com.baselibrary.language.AppLanguageUtils;
import com.jaldedex.exchange.net.UrlConfig;

public class WebUtils {
    /**
     * Created on the first getInstance call; every caller then reads the same prebuilt strings.
     */
    public static WebUtils utils;

    public static WebUtils getInstance(){
        if (utils==null){
            synchronized (WebUtils.class){
                if (utils==null){
                    utils = new WebUtils();
                }
            }
        }
        return utils;
    }

    public String getOpenAccountUploadUrl;

    public String getOpenClientAgreement;
    public String getOpenPrivacyPolicy;
    public String getOpenTradingConditions;
    public String getOpenOrderExecution;
    public String getOpenRiskDisclosure;
    public String getOpenConflictPolicy;
    public String getOpenTradingResponsibly;
    public String getOpenDeclarationClient;


    public String registerClientAgreement;
    public String registerRiskDisclosure;
    public String registerPrivacyPolicy;
    public String registerLegalNotices;

    public String ABOUT_US_URL;
    public String VISIT_WEBSITE_URL;
    public String AAA_FOREX_URL;
    public String FINANCE_DETAIL_SHARE;
    public String INVITATION_RULE_URL;
    public String INVITATION_GUIDE_URL;

    public WebUtils() {
        // The query ends with an empty region= value, so the caller appends the region code; the
        // locale is whatever the language setting was when the instance was built.
        getOpenAccountUploadUrl=UrlConfig.getWebApi()+"upload-sample?locale="+ AppLanguageUtils.getLanguage(true)+"&region=";

        getOpenClientAgreement=UrlConfig.getWebApi()+"protocol/client.html";
        getOpenPrivacyPolicy=UrlConfig.getWebApi()+"protocol/cookie.html";
        getOpenTradingConditions =UrlConfig.getWebApi()+"protocol/conditions.html";
        getOpenOrderExecution =UrlConfig.getWebApi()+"protocol/execution.html";
        getOpenRiskDisclosure =UrlConfig.getWebApi()+"protocol/risk.html";
        getOpenConflictPolicy =UrlConfig.getWebApi()+"protocol/conflicts.html";
        getOpenTradingResponsibly =UrlConfig.getWebApi()+"protocol/responsibly.html";
        getOpenDeclarationClient =UrlConfig.getWebApi()+"protocol/statement.html";


        // The register fields reuse the account-opening protocol pages, e.g.
        // registerClientAgreement and getOpenClientAgreement both end in protocol/client.html.
        registerClientAgreement=UrlConfig.getWebApi()+"protocol/client.html";
        registerRiskDisclosure=UrlConfig.getWebApi()+"protocol/risk.html";
        registerPrivacyPolicy=UrlConfig.getWebApi()+"protocol/cookie.html";
        registerLegalNotices=UrlConfig.getWebApi()+"protocol/legal.html";


        ABOUT_US_URL = UrlConfig.getWebApi()+"tutorial#/about-us";
        // The only address here that is not built on the web API base.
        VISIT_WEBSITE_URL = "https://www.broker.example/";
        AAA_FOREX_URL = UrlConfig.getWebApi()+"tutorial/#/product-announcement";
        // Ends in #/? so callers can append query parameters to the calendar route.
        FINANCE_DETAIL_SHARE = UrlConfig.getWebApi()+"economic-calendar/#/?";
        INVITATION_RULE_URL = UrlConfig.getWebApi()+"invite/invite-rule";
        INVITATION_GUIDE_URL = UrlConfig.getWebApi()+"invite/raiders";
    }
}
