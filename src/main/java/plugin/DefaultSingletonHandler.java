/*
 * Holds one shared DefaultSingletonHandler, which is created only when InstanceHolder is first
 * initialized.
 */
package plugin;

import com.caltenex.handler.BaseHandler;

public final class DefaultSingletonHandler extends BaseHandler {

    public static final class InstanceHolder {
        public static final DefaultSingletonHandler INSTANCE = new DefaultSingletonHandler();
    }
}
