package app.work;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The questionnaire client's connection to the questionnaire service: once connected it runs the
 * queued tasks on the client's handler, then releases the binding.
 */
public final class QuestionnaireConnection implements ServiceConnection {
    public final ApiPaths client;

    public QuestionnaireConnection(ApiPaths client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        QuestionnaireService service;
        if (binder == null) {
            service = null;
        } else {
            // A binder in this process yields its local object; otherwise the proxy parcels the calls.
            IInterface local = binder.queryLocalInterface("com.questionnaire.sdk.IQuestionnaireService");
            if (local instanceof QuestionnaireService) {
                service = (QuestionnaireService) local;
            } else {
                QuestionnaireService.Stub.Proxy proxy = new QuestionnaireService.Stub.Proxy();
                proxy.remote = binder;
                service = proxy;
            }
        }
        client.service = service;
        client.handler.post(() -> {
            while (client.pendingTasks.size() > 0) {
                Runnable task = (Runnable) client.pendingTasks.get(0);
                task.run();
                client.pendingTasks.remove(task);
            }
            client.service = null;
            client.context.unbindService(client.connection);
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        client.service = null;
    }
}
