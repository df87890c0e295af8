package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The invocation handler of a dynamic proxy over {@code target}: while enabled, a call goes to the
 * interceptor when there is one; otherwise (or when disabled) it goes to the target itself.
 */
public final class ProxyHandler<T> implements InvocationHandler {
    private final T target;
    private final ProxyInterceptor interceptor;
    private final boolean enabled;

    public ProxyHandler(T target, ProxyInterceptor interceptor, boolean enabled) {
        this.target = target;
        this.interceptor = interceptor;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (enabled && interceptor != null) {
            return interceptor.intercept(target, method, args);
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
