/*
 * In-process channel that serves each call by finding the service class registered for the API and
 * invoking it directly. invokeApi and invokeApiAsync pass requests to a LocalInvokeHandle. The
 * handle reuses a service its ChannelServiceManager already holds, or connects one from the class
 * ApiRouterManager records. It wraps services that are not IApiServiceImpl in APIServiceImplProxy
 * and calls their ApiInterface. Lookup and connection failures raised as ApiInvokeException come
 * back as an ApiResponse, or through the callback, instead of being thrown. Published data goes to
 * the SubscribeManager of the publisher's host.
 */
package com.transsion.apiinvoke.channel;

import com.transsion.apiinvoke.IApiService;
import com.transsion.apiinvoke.common.router.APIClassEntity;
import com.transsion.apiinvoke.common.router.ApiRouterManager;
import com.transsion.apiinvoke.common.router.ChannelEntity;
import com.transsion.apiinvoke.invoke.ApiInvokeException;
import com.transsion.apiinvoke.invoke.ApiRequest;
import com.transsion.apiinvoke.invoke.ApiResponse;
import com.transsion.apiinvoke.invoke.InvokeChain;
import com.transsion.apiinvoke.invoke.SimpleApiInterface;
import com.transsion.apiinvoke.invoke.api.ApiCallback;
import com.transsion.apiinvoke.invoke.api.ApiInterface;
import com.transsion.apiinvoke.invoke.api.ApiPublisher;
import com.transsion.apiinvoke.invoke.api.IApiServiceImpl;
import com.transsion.apiinvoke.invoke.api.InvokeChannel;
import com.transsion.apiinvoke.invoke.connect.ChannelServiceManager;
import com.transsion.apiinvoke.subscribe.Publisher;
import com.transsion.apiinvoke.subscribe.SubscribeManager;

import java.io.Serializable;
import java.net.HttpURLConnection;

public class LocalChannel implements InvokeChannel {

    private final LocalInvokeHandle mApiInterface;
    private final ChannelEntity mChannel;
    private final ChannelServiceManager serviceManager;

    /**
     * The entity must be non-null because its channelName is read here to bind the handle.
     */
    public LocalChannel(ChannelEntity entity) {
        this.mChannel = entity;
        this.serviceManager = new ChannelServiceManager();
        this.mApiInterface = new LocalInvokeHandle(entity.channelName);
    }


    /**
     * 连接该频道
     */
    @Override
    public void connectChannel() {

    }

    /**
     * 断开连接
     */
    @Override
    public void disconnectChannel() {

    }


    /**
     * 返回Api Interface
     *
     * @return Api Interface
     */
    @Override
    public ApiInterface getApiInterface() {
        // Set once in the constructor, so a LocalChannel never returns null here.
        return mApiInterface;
    }

    /**
     * 返回公开接口包装类
     * @param host 主持者
     * @return {@link ApiPublisher}
     */
    @Override
    public ApiPublisher getApiPublisher(Publisher.Host host) {
        // The host is ignored; the same handle serves every host and picks the SubscribeManager
        // from the publisher's own host in publishData.
        return mApiInterface;
    }

    /**
     * 接口调用
     *
     * @param request invoke request
     * @param chain   invoke chain
     * @return 调用结果
     */
    @Override
    public ApiResponse invokeApi(ApiRequest request, InvokeChain chain) {
        ApiInterface api = getApiInterface();
        if (api == null) {
            return ApiResponse.channelNotConnect(mChannel.channelName);
        } else {
            return api.apiInvoke(request, chain);
        }
    }

    /**
     * 异步接口调用
     *
     * @param request  invoke request
     * @param chain    invoke chain
     * @param callback 异步调用回调
     */
    @Override
    public void invokeApiAsync(ApiRequest request, InvokeChain chain, ApiCallback callback) {
        ApiInterface api = getApiInterface();
        if (api == null) {
            if (callback != null) {
                callback.response(ApiResponse.channelNotConnect(mChannel.channelName));
            }
        } else {
            // The inner callback only forwards, so the async path completes without error when the
            // caller passes no callback.
            api.apiInvokeAsync(request, chain, new ApiCallback() {
                @Override
                public void response(ApiResponse response) {
                    if (callback != null) {
                        callback.response(response);
                    }
                }
            });
        }
    }

    /**
     * 判断该接口是否在该频道
     *
     * @param channel 接口
     * @return 在该频道返回true
     */
    @Override
    public boolean isInChannel(String channel) {
        // Membership is decided by the entity's service list; false when there is no entity.
        return mChannel != null && mChannel.isInChannel(channel);
    }


    /**
     * This is the channel's own manager; the handle keeps a separate ChannelServiceManager for the
     * services it connects during calls.
     */
    public ChannelServiceManager getServiceManager() {
        return serviceManager;
    }

    /**
     * Shared by the handle's publishData and the proxy's getApiPublisher, so both publish through
     * the same per-host SubscribeManager.
     */
    private static ApiPublisher<Serializable> getLocalApiPublisher(Publisher.Host host) {
        return SubscribeManager.getInstance(host);
    }


    public static class LocalInvokeHandle implements ApiInterface, ApiPublisher {

        private String channel;
        private ChannelServiceManager serviceManager = new ChannelServiceManager();

        private LocalInvokeHandle(String channel) {
            this.channel = channel;
        }


        /**
         * Services that already implement IApiServiceImpl are used as they are; any other service
         * gets a new proxy on each call.
         */
        private IApiServiceImpl getApiServiceImpl(IApiService service) {
            if (service instanceof IApiServiceImpl) {
                return (IApiServiceImpl) service;
            }
            return new APIServiceImplProxy(service);
        }


        /**
         * 接口invoke
         *
         * @param request invoke request
         * @param chain   invoke chain to extra other
         * @return 调用结果
         */
        @Override
        public ApiResponse apiInvoke(ApiRequest request, InvokeChain chain) {
            try {
                String apiName = request.getApiName();
                //获取链接
                IApiService service = serviceManager.getConnectApi(apiName);
                if (service == null) {
                    service = connectToApiService(apiName);
                }
                if (service == null) {
                    // 408 means no service instance was obtained. The 404, 406 and 405 errors
                    // thrown by connectToApiService are caught below in the same way.
                    throw new ApiInvokeException(408, "service is NULL" + apiName);
                }
                ApiInterface apiInterface = getApiServiceImpl(service).getApiInterface();
                if (apiInterface == null) {
                    throw new ApiInvokeException(404, "service is NULL" + apiName);
                }
                return apiInterface.apiInvoke(request, chain);
            } catch (ApiInvokeException exception) {
                // Only ApiInvokeException is turned into a response; any other runtime exception
                // from the service reaches the caller.
                return ApiResponse.onException(exception);
            }
        }


        /**
         * 接口异步调用
         *
         * @param request  request
         * @param chain    chain to extra other
         * @param callback 异步调用的回调对象
         */
        @Override
        public void apiInvokeAsync(ApiRequest request, InvokeChain chain, ApiCallback callback) {
            // Built before the try so that failures before dispatch reach the caller through the
            // same wrapper that carries normal results.
            ApiCallbackWrapper callbackWrapper = new ApiCallbackWrapper(request, callback);
            try {
                String apiName = request.getApiName();
                //获取已连接的服务
                IApiService service = serviceManager.getConnectApi(apiName);
                if (service == null) {
                    //连接
                    service = connectToApiService(apiName);
                }
                if (service == null) {
                    throw new ApiInvokeException(408, "service is NULL" + apiName);
                }
                ApiInterface apiInterface = getApiServiceImpl(service).getApiInterface();
                if (apiInterface == null) {
                    throw new ApiInvokeException(404, "service is NULL" + apiName);
                }
                //执行
                apiInterface.apiInvokeAsync(request, chain, callbackWrapper);
            } catch (ApiInvokeException exception) {
                callbackWrapper.response(ApiResponse.onException(exception));
            }
        }


        /**
         * 连接到api service
         */
        public IApiService connectToApiService(String apiName) {
            // Checks run in order: an unregistered api gives 404, a missing service class 406, and
            // a class that does not implement IApiService 405. Only a class passing all three is
            // connected.
            APIClassEntity entity = ApiRouterManager.getApiEntity(apiName);
            if (entity == null) {
                throw new ApiInvokeException(HttpURLConnection.HTTP_NOT_FOUND, "api not registered " + apiName);
            }
            Class serviceClass = entity.serviceClass;
            if (serviceClass == null) {
                throw new ApiInvokeException(HttpURLConnection.HTTP_NOT_ACCEPTABLE, "not found entity.apiHandle");
            }
            if (!IApiService.class.isAssignableFrom(serviceClass)) {
                throw new ApiInvokeException(HttpURLConnection.HTTP_BAD_METHOD, "not a valid IApiService");
            }
            return serviceManager.connect(serviceClass);
        }

        /**
         * 发布消息
         *
         * @param publisher 接口
         * @param chain     链
         * @param data      需要发布的数据
         */
        @Override
        public void publishData(Publisher publisher, InvokeChain chain, Serializable data) {
            // Without a host there is nowhere to publish, so the data is dropped and no error is
            // raised.
            Publisher.Host host = publisher.host;
            if (host == null) {
                return;
            }
            try {
                ApiPublisher<Serializable> serializableApiPublisher = getLocalApiPublisher(host);
                if (serializableApiPublisher != null) {
                    serializableApiPublisher.publishData(publisher, chain, data);
                }
            } catch (Exception e) {
                // Any failure in lookup or delivery becomes ApiInvokeException with code 413.
                // Unlike apiInvoke, publishing reports errors by throwing.
                throw new ApiInvokeException(413, "publish error");
            }
        }
    }


    /**
     * API的代理
     */
    public static class APIServiceImplProxy implements IApiServiceImpl {

        private IApiService mApiService;
        private SimpleApiInterface mInterface;

        /**
         * The SimpleApiInterface is built once here and returned on every getApiInterface call.
         */
        private APIServiceImplProxy(IApiService apiService) {
            this.mApiService = apiService;
            this.mInterface = new SimpleApiInterface(apiService);
        }

        /**
         * 获取服务的Api Interface
         *
         * @return {@link ApiInterface}
         */
        @Override
        public ApiInterface getApiInterface() {
            return mInterface;
        }

        @Override
        public ApiPublisher getApiPublisher(Publisher.Host host) {
            return getLocalApiPublisher(host);
        }
    }


    /**
     * Forwards each response to the caller's callback and does nothing when that callback is null.
     */
    public static class ApiCallbackWrapper implements ApiCallback {

        private ApiRequest mRequest;
        private ApiCallback mCallback;

        public ApiCallbackWrapper(ApiRequest request, ApiCallback callback) {
            this.mRequest = request;
            this.mCallback = callback;
        }

        @Override
        public void response(ApiResponse response) {
            if (mCallback != null) {
                mCallback.response(response);
            }
        }
    }



}
