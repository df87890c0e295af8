/*
 * Uploads one questionnaire result through the connected service. A null service or a remote
 * failure is only printed, and nothing reports it to the caller.
 */
package app.work;

import com.questionnaire.sdk.QuestionnaireData;

public final class SubmitTask implements Runnable {
    public final ApiPaths service;
    public final QuestionnaireData data;

    public SubmitTask(ApiPaths envelope, QuestionnaireData message) {
        this.service = envelope;
        this.data = message;
    }

    @Override
    public final void run() {
        ApiPaths messageEnvelope = this.service;
        try {
            // The service field must already be bound, for example by ConnectTask.
            messageEnvelope.service.uploadQuestionnaire(this.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
