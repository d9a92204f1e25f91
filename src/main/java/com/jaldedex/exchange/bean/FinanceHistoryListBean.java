/*
 * Plain data holder for one history entry: its ids, event time, title, currency, color and level,
 * and the actual, forecast and previous readings. Each reading is kept as several separate strings
 * with no conversion between them, so whoever fills the bean must keep them consistent.
 */
package com.jaldedex.exchange.bean;

public class FinanceHistoryListBean {


    /**
     * Two separate int ids; unset ones read as 0.
     */
    private int id;
    private int calendarEconomicId;
    /**
     * Stored as a raw long; this class fixes no time unit or zone.
     */
    private long eventTime;
    private String eventTitle;
    /**
     * Readings are strings, so values need not be numeric, and they are null until set.
     */
    private String actual;
    private String forecast;
    private String previous;
    /**
     * Units are kept apart from the readings and are not joined with them here.
     */
    private String actualUnit;
    private String forecastUnit;
    private String previousUnit;
    /**
     * color and level are plain ints with no range check; unset means 0.
     */
    private int color;
    private String currency;
    private int level;

    /**
     * Original variants are independent of actual, forecast and previous; setting one never
     * updates the other.
     */
    private String actualOriginal;

    private String forecastOriginal;

    private String previousOriginal;

    /**
     * Num variants are also strings, so any parsing into numbers happens outside this class.
     */
    private String actualNum;

    private String forecastNum;

    private String previousNum;


    /**
     * Getters and setters read and write the fields directly, with no checks, defaults or copying.
     */
    public String getActualOriginal() {
        return actualOriginal;
    }

    public void setActualOriginal(String actualOriginal) {
        this.actualOriginal = actualOriginal;
    }

    public String getForecastOriginal() {
        return forecastOriginal;
    }

    public void setForecastOriginal(String forecastOriginal) {
        this.forecastOriginal = forecastOriginal;
    }

    public String getPreviousOriginal() {
        return previousOriginal;
    }

    public void setPreviousOriginal(String previousOriginal) {
        this.previousOriginal = previousOriginal;
    }

    public String getActual() {
        return actual;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    /**
     * Returns the stored long unchanged; 0 if never set.
     */
    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getActualUnit() {
        return actualUnit;
    }

    public void setActualUnit(String actualUnit) {
        this.actualUnit = actualUnit;
    }

    public String getForecastUnit() {
        return forecastUnit;
    }

    public void setForecastUnit(String forecastUnit) {
        this.forecastUnit = forecastUnit;
    }

    public String getPreviousUnit() {
        return previousUnit;
    }

    public void setPreviousUnit(String previousUnit) {
        this.previousUnit = previousUnit;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCalendarEconomicId() {
        return calendarEconomicId;
    }

    public void setCalendarEconomicId(int calendarEconomicId) {
        this.calendarEconomicId = calendarEconomicId;
    }

    public String getActualNum() {
        return actualNum;
    }

    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public String getForecastNum() {
        return forecastNum;
    }

    public void setForecastNum(String forecastNum) {
        this.forecastNum = forecastNum;
    }

    public String getPreviousNum() {
        return previousNum;
    }

    public void setPreviousNum(String previousNum) {
        this.previousNum = previousNum;
    }
}
