/*
 * Registry that resolves channel names, or API names, to InvokeChannel instances through two
 * ordered lists of creators: local creators, each bound to one ChannelEntity, and other creators
 * added from outside. Every lookup that consults both lists scans local creators first. On a match
 * it asks the creator's shouldHandle, then returns a cached channel or one the creator builds,
 * caching it per name in one of two separate maps. Single-result lookups stop at the first match,
 * while getAllChannel gathers every match. One process-wide instance is reached through
 * getInstance.
 */
package com.transsion.apiinvoke.channel;

import com.transsion.apiinvoke.common.ApiInvokeLog;
import com.transsion.apiinvoke.common.router.ApiRouterManager;
import com.transsion.apiinvoke.common.router.ChannelEntity;
import com.transsion.apiinvoke.invoke.api.InvokeChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>
 * 功能：接口通道管理类
 * <p>
 * 接口通道，用户管理不同频道
 */
public class ApiChannel {


    private static final String TAG = "ApiChannel";
    //本地频道
    private final Map<String, InvokeChannel> localChannelMap = new ConcurrentHashMap<>();
    //其他频道
    private final Map<String, InvokeChannel> channelMap = new ConcurrentHashMap<>();
    //本地频道创建器
    private final List<LocalChannelCreator> localChannelCreator = new CopyOnWriteArrayList<>();
    //其他频道创建器
    private final List<ChannelCreator> channelCreator = new CopyOnWriteArrayList<>();

    /**
     * Private so the holder's instance is the only one created here; callers go through
     * getInstance.
     */
    private ApiChannel() {
    }


    /**
     * 接口通道
     */
    public interface ChannelCreator {


        /**
         * 获取一个invoke channel
         *
         * @param channel channel name
         * @return 获取一个invoke channel
         */
        InvokeChannel getChannel(String channel);

        /**
         * 根据服务接口查询频道名称
         *
         * @param serviceName 服务接口
         * @return 返回频道名称
         */
        String findServiceChannel(String serviceName);

        /**
         * 该api通道是否可执行
         *
         * @param channel 频道名称
         * @return 该频道名称可执行返回true
         */
        boolean shouldHandle(String channel);
    }


    /**
     * The holder class is initialised by the JVM on first access, so the instance is created
     * lazily and exactly once, even with concurrent callers.
     */
    public static ApiChannel getInstance() {
        return ApiChannelHolder.sHolder;
    }


    public static class ApiChannelHolder {
        private static final ApiChannel sHolder = new ApiChannel();

        private ApiChannelHolder() {
        }
    }


    /**
     * 本地频道创建者
     */
    public static class LocalChannelCreator implements ChannelCreator {

        //频道信息
        private ChannelEntity mChannel;

        /**
         * The entity may be null; then findServiceChannel returns an empty string and shouldHandle
         * returns false, so this creator never matches anything.
         */
        public LocalChannelCreator(ChannelEntity entity) {
            mChannel = entity;
        }

        /**
         * 获取一个invoke channel
         *
         * @param channel channel name
         * @return 获取一个invoke channel
         */
        @Override
        public InvokeChannel getChannel(String channel) {
            // The requested name is ignored and a new LocalChannel is built on every call;
            // ApiChannel caches the result in localChannelMap so later lookups reuse it.
            return new LocalChannel(mChannel);
        }

        public ChannelEntity getChannel() {
            return mChannel;
        }


        /**
         * 根据服务接口查询频道名称
         *
         * @param serviceName 服务接口
         * @return 返回{@link ChannelEntity#channelName}
         */
        @Override
        public String findServiceChannel(String serviceName) {
            // An empty string, not null, means no match; the callers in ApiChannel treat null and
            // empty alike.
            if (mChannel == null || !mChannel.isInChannel(serviceName)) {
                return "";
            }
            return mChannel.channelName;
        }

        /**
         * 该api通道是否可执行
         *
         * @param channel 频道名称
         * @return 该频道名称可执行返回true
         */
        @Override
        public boolean shouldHandle(String channel) {
            // Exact, case-sensitive name match; a null argument gives false.
            return mChannel != null && mChannel.channelName.equals(channel);
        }
    }


    /**
     * 添加新的频道
     *
     * @param creator 新频道
     */
    public synchronized void addChannelCreator(ChannelCreator creator) {
        // Duplicates are judged by the creator's equals; the method lock on this makes the
        // contains-then-add pair atomic against other calls of this method.
        if (!channelCreator.contains(creator)) {
            channelCreator.add(creator);
        }
    }


    /**
     * 添加新的频道
     *
     * @param creator 新频道
     */
    public void addLocalChannelCreator(LocalChannelCreator creator) {
        // A local creator replaces any earlier one holding an equal ChannelEntity, so the newest
        // registration wins. Example: adding B with the same entity as existing A removes A and
        // appends B at the end, which also moves it to the back of the scan order.
        synchronized (localChannelCreator) {
            //删除之前的频道
            localChannelCreator.removeIf(item -> isSameChannel(creator, item));
            localChannelCreator.add(creator);
        }
    }


    /**
     * 删除频道创建器
     *
     * @param creator 频道创建器
     */
    public void removeChannelCreator(ChannelCreator creator) {
        // Removal is atomic on the copy-on-write list; channels this creator already produced stay
        // cached in channelMap.
        channelCreator.remove(creator);
    }


    /**
     * 查找是否有该频道
     *
     * @param chanel 待匹配的频道
     * @param entity 被匹配的频道
     * @return 相同的频道返回true
     */
    public static boolean sameChannel(LocalChannelCreator chanel, LocalChannelCreator entity) {
        // Public form of the same rule addLocalChannelCreator uses to decide which creator is
        // replaced.
        return isSameChannel(chanel, entity);
    }


    private static boolean isSameChannel(LocalChannelCreator chanel, LocalChannelCreator entity) {
        // Entities are compared with equals, and either creator may hold a null entity.
        return Objects.equals(entity.getChannel(), chanel.getChannel());
    }


    /**
     * 找到一个指定名字的频道
     *
     * @param channel 频道名称
     * @return 频道实例
     */
    public InvokeChannel getChannel(String channel) {
        // Local creators take precedence, so a name handled by both a local and another creator
        // resolves to the local channel.
        synchronized (localChannelCreator) {
            for (LocalChannelCreator c : localChannelCreator) {
                InvokeChannel channel1 = findLocalChannel(c, channel);
                if (channel1 != null) {
                    return channel1;
                }
            }
        }
        synchronized (channelCreator) {
            for (ChannelCreator c : channelCreator) {
                InvokeChannel channel1 = findOtherChannel(c, channel);
                if (channel1 != null) {
                    return channel1;
                }
            }
        }
        // Null only when no creator of either kind returned a channel for the name.
        return null;
    }


    /**
     * 获取API接口所在的频道
     *
     * @param channel 频道名称
     * @param api     API 接口名称
     * @return 频道实例
     */
    public InvokeChannel getChannel(String channel, String api) {
        // A non-empty channel name wins and the api is ignored; otherwise the channel is located
        // from the api among local creators alone.
        if (channel != null && !"".equals(channel)) {
            return getChannel(channel);
        }
        // Example: if a local creator's entity lists api "svc" under channel "A",
        // findServiceChannel gives "A" and findLocalChannel("A") resolves it through the first
        // local creator that handles "A".
        synchronized (localChannelCreator) {
            for (LocalChannelCreator c : localChannelCreator) {
                InvokeChannel channel1 = findLocalChannelByService(c, api);
                if (channel1 != null) {
                    return channel1;
                }
            }
        }
        return null;
    }


    /**
     * 获取 api 接口所在的频道
     *
     * @param channel 频道名称
     * @param api     api 接口名称
     * @return 实例列表
     */
    public List<InvokeChannel> getAllChannel(String channel, String api) {
        if (channel != null && !"".equals(channel)) {
            return getAllChannel(channel);
        }
        // A new list per call, filled in registration order with local matches first; it is empty,
        // never null, when nothing matches.
        ArrayList<InvokeChannel> channels = new ArrayList<>();
        synchronized (localChannelCreator) {
            for (LocalChannelCreator c : localChannelCreator) {
                InvokeChannel channel1 = findLocalChannelByService(c, api);
                if (channel1 != null) {
                    channels.add(channel1);
                }
            }
        }
        synchronized (channelCreator) {
            for (ChannelCreator c : channelCreator) {
                InvokeChannel channel1 = findOtherChannelByService(c, api);
                if (channel1 != null) {
                    channels.add(channel1);
                }
            }
        }
        return channels;
    }


    /**
     * 获取所有匹配的频道
     *
     * @param channel name
     * @return 所有的匹配名字的频道
     */
    public List<InvokeChannel> getAllChannel(String channel) {
        // Every handling creator contributes. Two local creators of the same name both yield the
        // one instance cached in localChannelMap, so it can appear twice.
        ArrayList<InvokeChannel> channels = new ArrayList<>();
        synchronized (localChannelCreator) {
            for (LocalChannelCreator c : localChannelCreator) {
                InvokeChannel channel1 = findLocalChannel(c, channel);
                if (channel1 != null) {
                    channels.add(channel1);
                }
            }
        }
        synchronized (channelCreator) {
            for (ChannelCreator c : channelCreator) {
                InvokeChannel channel1 = findOtherChannel(c, channel);
                if (channel1 != null) {
                    channels.add(channel1);
                }
            }
        }
        return channels;
    }


    /**
     * Scans local creators only and returns the first match as a LocalChannel, or null.
     * findLocalChannelByService calls it while the caller may already hold the list lock, which
     * Java monitors allow because they are reentrant.
     */
    public LocalChannel findLocalChannel(String channel) {
        InvokeChannel channel1 = null;
        synchronized (localChannelCreator) {
            for (LocalChannelCreator c : localChannelCreator) {
                channel1 = findLocalChannel(c, channel);
                if (channel1 != null) {
                    break;
                }
            }
        }
        if (channel1 instanceof LocalChannel) {
            return (LocalChannel) channel1;
        }
        return null;
    }



    /**
     * 通过频道名称查找频道
     * @param channel 频道名称
     * @return {@link InvokeChannel}
     */
    public InvokeChannel findChannel(String channel) {
        // The name is first resolved through ApiRouterManager, and the lookup uses the entity's
        // channelName, so a name unknown to the router gives null even if some creator would
        // handle it.
        ChannelEntity channelEntity = ApiRouterManager.findChannel(channel);
        if (channelEntity == null) {
            return null;
        }
        return getChannel(channelEntity.channelName);
    }


    /**
     * 查找其他频道
     * @param channel 频道名称
     * @return {@link InvokeChannel}
     */
    public InvokeChannel findRemoteChannel(String channel) {
        // Local creators are skipped entirely, so only channels from added creators are returned.
        synchronized (channelCreator) {
            for (ChannelCreator c : channelCreator) {
                InvokeChannel channel1 = findOtherChannel(c, channel);
                if (channel1 != null) {
                    return channel1;
                }
            }
            return null;
        }
    }



    /**
     * 删除频道
     * @param channel 频道名称
     * @return {@link InvokeChannel} {@code true}-已删除,{@code false}-；删除失败
     */
    public boolean removeChannel(String channel) {
        // Only the cache of other channels is touched; local channels and all creators remain, and
        // the next lookup of this name asks its creator for a new channel.
        synchronized (channelMap) {
            return channelMap.remove(channel) != null;
        }
    }


    /**
     * Synchronized on this so the check-and-create on localChannelMap runs for one caller at a
     * time. The cache is keyed by name alone, so the first local creator to build a channel for a
     * name fixes the instance later creators of that name receive.
     */
    private synchronized InvokeChannel findLocalChannel(LocalChannelCreator creator, String channel) {
        if (creator.shouldHandle(channel)) {
            //查询该频道缓存
            InvokeChannel invokeChannel = localChannelMap.get(channel);
            if (!(invokeChannel instanceof LocalChannel)) {
                //通过频道创建器获取频道
                invokeChannel = creator.getChannel(channel);
                if (invokeChannel != null) {
                    //缓存该频道
                    localChannelMap.put(channel, invokeChannel);
                }
            }
            ApiInvokeLog.logInfo(TAG, "found local channel " + channel);
            return invokeChannel;
        }
        return null;
    }


    /**
     * Rebuilds when the cache is empty or holds a LocalChannel, so a local instance never stands
     * in for another creator's channel. A null from the creator is returned uncached, the caller's
     * loop moves on to the next creator, and the next lookup asks this creator again.
     */
    private synchronized InvokeChannel findOtherChannel(ChannelCreator creator, String channel) {
        if (creator.shouldHandle(channel)) {
            InvokeChannel invokeChannel = channelMap.get(channel);
            //缓存为空或为本地频道时重新创建
            if (invokeChannel == null || (invokeChannel instanceof LocalChannel)) {
                invokeChannel = creator.getChannel(channel);
                if (invokeChannel != null) {
                    channelMap.put(channel, invokeChannel);
                }
            }
            ApiInvokeLog.logInfo(TAG, "found remote channel " + channel);
            return invokeChannel;
        }
        return null;
    }


    /**
     * The api is mapped to a channel name by this creator's entity, but that name is then resolved
     * across all local creators, not only this one.
     */
    private synchronized InvokeChannel findLocalChannelByService(LocalChannelCreator creator, String api) {
        String channel = creator.findServiceChannel(api);
        if (channel != null && !"".equals(channel)) {
            return findLocalChannel(channel);
        }
        return null;
    }


    /**
     * Unlike the local variant, the name is resolved through this same creator only.
     */
    private synchronized InvokeChannel findOtherChannelByService(ChannelCreator creator, String api) {
        String channel = creator.findServiceChannel(api);
        if (channel != null && !"".equals(channel)) {
            return findOtherChannel(creator, channel);
        }
        return null;
    }



}
