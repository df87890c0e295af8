/*
 * Pairs an ApiPaths instance with one questionnaire record and acts as a bubble callback. Tasks
 * such as ShowCountTask read the context through its service field.
 */
package app.work;

import com.questionnaire.sdk.dao.QuestionClientData;

import questionnaire.bubble.BubbleViewHolder;

public final class BubbleInfo implements BubbleViewHolder.BubbleCallback {
    public final ApiPaths service;
    public final QuestionClientData clientData;

    public BubbleInfo(ApiPaths serviceRegistry, QuestionClientData data) {
        this.service = serviceRegistry;
        this.clientData = data;
    }
}
