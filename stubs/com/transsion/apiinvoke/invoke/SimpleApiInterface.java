package com.transsion.apiinvoke.invoke;

import com.transsion.apiinvoke.IApiService;
import com.transsion.apiinvoke.common.annotation.RouterMethod;
import com.transsion.apiinvoke.invoke.api.ApiCallback;
import com.transsion.apiinvoke.invoke.api.ApiInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): answers a call on a plain service by
 * running its method whose router name is the call's method, with the call's arguments.
 */
public final class SimpleApiInterface implements ApiInterface {

    private final IApiService service;

    public SimpleApiInterface(IApiService service) {
        this.service = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiResponse apiInvoke(ApiRequest request, InvokeChain chain) {
        List<TypeValuePair> parameters = request.getParameters();
        for (Method method : service.getClass().getMethods()) {
            RouterMethod routerMethod = method.getAnnotation(RouterMethod.class);
            if (routerMethod == null || !routerMethod.methodName().equals(request.getApiMethod())
                    || method.getParameterCount() != parameters.size()) {
                continue;
            }
            Object[] args = new Object[parameters.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = parameters.get(i).value;
            }
            try {
                Object result = method.invoke(service, args);
                Class type = method.getReturnType();
                return new ApiResponse(ApiResponse.SUCCESS, null,
                        type == void.class ? null : TypeValuePair.create(type, result));
            } catch (InvocationTargetException e) {
                return ApiResponse.onException(new ApiInvokeException(500, String.valueOf(e.getCause())));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                return ApiResponse.onException(new ApiInvokeException(400, e.toString()));
            }
        }
        return ApiResponse.onException(new ApiInvokeException(404, "no method " + request.getApiMethod()));
    }

    @Override
    public void apiInvokeAsync(ApiRequest request, InvokeChain chain, ApiCallback callback) {
        callback.response(apiInvoke(request, chain));
    }
}
