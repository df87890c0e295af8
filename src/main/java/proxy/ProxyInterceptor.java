package proxy;

import java.lang.reflect.Method;

/**
 * Sees each call made through a {@link ProxyHandler} proxy before the target does; what it
 * returns is the call's result.
 */
public interface ProxyInterceptor {
    Object intercept(Object target, Method method, Object[] args) throws Throwable;
}
