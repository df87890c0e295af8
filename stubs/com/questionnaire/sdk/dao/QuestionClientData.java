/*
 * Stand-in for the questionnaire SDK's client-side record of one questionnaire (not served): the
 * row the app keeps in its questionnaire table, with how often it may show and when it last did.
 */
package com.questionnaire.sdk.dao;

public final class QuestionClientData {
    private String questionnaireId;
    private int type;
    private String title;
    private String url;
    private int maxScore;
    private String maxDesc;
    private String minDesc;
    private String successTip;
    private String failTip;
    private String triggerCond;
    private int maxShow;
    private int showCount;
    private long showTimestamp;

    public String getQuestionnaireId() { return questionnaireId; }
    public void setQuestionnaireId(String questionnaireId) { this.questionnaireId = questionnaireId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getMaxScore() { return maxScore; }
    public void setMaxScore(int maxScore) { this.maxScore = maxScore; }
    public String getMaxDesc() { return maxDesc; }
    public void setMaxDesc(String maxDesc) { this.maxDesc = maxDesc; }
    public String getMinDesc() { return minDesc; }
    public void setMinDesc(String minDesc) { this.minDesc = minDesc; }
    public String getSuccessTip() { return successTip; }
    public void setSuccessTip(String successTip) { this.successTip = successTip; }
    public String getFailTip() { return failTip; }
    public void setFailTip(String failTip) { this.failTip = failTip; }
    public String getTriggerCond() { return triggerCond; }
    public void setTriggerCond(String triggerCond) { this.triggerCond = triggerCond; }
    public int getMaxShow() { return maxShow; }
    public void setMxShow(int maxShow) { this.maxShow = maxShow; }
    public int getShowCount() { return showCount; }
    public void setShowCount(int showCount) { this.showCount = showCount; }
    public long getShowTimestamp() { return showTimestamp; }
    public void setShowTimestamp(long showTimestamp) { this.showTimestamp = showTimestamp; }

    @Override
    public String toString() {
        return "QuestionClientData{id=" + questionnaireId + ", type=" + type + ", maxShow=" + maxShow
                + ", showCount=" + showCount + ", showTimestamp=" + showTimestamp + "}";
    }
}
