/*
 * Reacts to a boolean stream for the ZaltaVo agent: true starts a session setup, false tears one
 * down. On start it disposes the earlier subscription, discovers GATT services over the device's
 * BLE connection, maps the result through two mappers and subscribes with NewCompatSetupConsumer
 * for success and OldCompatErrorConsumer for errors. The observer is stored on the controller,
 * which holds all shared state. On stop it disposes that observer, stops the legacy session and
 * closes the newer session when each is present.
 */
package zaltavo;

import connection.ConnectionClient;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import logging.AppLog;
import io.reactivex.rxjava3.core.Single;

final public class AgentStateConsumer<T> implements Consumer {
    public final ZaltaVoController agent;

    public AgentStateConsumer(ZaltaVoController zaltaVoController) {
        this.agent = zaltaVoController;
    }

    @Override
    public final void accept(Object obj) {
        // The cast expects each emitted item to be a non-null Boolean; any other item throws.
        if (((Boolean) obj).booleanValue()) {
            AppLog.logger.tag("Fc#ZaltaVo");
            AppLog.logger.d("start:%s", Thread.currentThread().getName());
            final ZaltaVoController zaltaVoController = this.agent;
            // Disposing first means a new start cancels the previous discovery before another
            // begins.
            Disposable previous = zaltaVoController.getObserver();
            if (previous != null) {
                previous.dispose();
            }
            final ConnectionClient connectionClient = zaltaVoController.getDevice().getConnection();
            // Without a connection the start is abandoned after a warning; the old observer was
            // already disposed but stays stored on the controller.
            if (connectionClient == null) {
                AppLog.logger.tag("Fc#ZaltaVo");
                AppLog.logger.warn("connection is null");
                return;
            }
            final Single session = connectionClient.bleConnection().discoverServices();
            StateSelectorMapper locationUpdateListener = StateSelectorMapper.Companion.getFirstMapper();
            final Single mapped = new SingleFlatMap(session, locationUpdateListener).map(GattServiceMapper.Companion.getInstance());
            NewCompatSetupConsumer newCompatSetupConsumer = new NewCompatSetupConsumer(zaltaVoController, connectionClient);
            OldCompatErrorConsumer oldCompatErrorConsumer = new OldCompatErrorConsumer(zaltaVoController, connectionClient);
            ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(newCompatSetupConsumer, oldCompatErrorConsumer);
            mapped.subscribe(consumerSingleObserver);
            // Stored so the next start or stop can dispose it.
            zaltaVoController.setObserver(consumerSingleObserver);
            return;
        }
        AppLog.logger.tag("Fc#ZaltaVo");
        AppLog.logger.d("stop:%s", Thread.currentThread().getName());
        final ZaltaVoController zaltaVoController2 = this.agent;
        Disposable previous2 = zaltaVoController2.getObserver();
        if (previous2 != null) {
            previous2.dispose();
        }
        LegacyAliSession resultCallback = zaltaVoController2.getLegacySession();
        if (resultCallback != null) {
            resultCallback.stop();
        }
        AliBtSession aliBtSession = zaltaVoController2.getSession();
        if (aliBtSession != null) {
            aliBtSession.close();
        }
    }
}
