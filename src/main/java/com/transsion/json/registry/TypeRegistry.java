/*
 * Maps classes to converters and finds an object's converter by checking its own class, then each
 * interface depth-first, then the superclass chain. If nothing matches, it asks a parent registry.
 * Whatever converter is found is stored under the object's own class, so later lookups of that
 * class hit the map directly, unless the registry is frozen.
 */
package com.transsion.json.registry;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 类型注册器。
 *
 * <p>存储类型对{@link CoordinateConverter 转换器}的映射。查找时若类型本身未注册，
 * 依次查找其接口与父类链；仍未找到时交由父注册器查找。</p>
 * @see CoordinateConverter
 */
public class TypeRegistry extends ConcurrentHashMap<Class, CoordinateConverter> {
    protected boolean frozen;
    private TypeRegistry parent;

    public TypeRegistry() {
        super();
    }

    public TypeRegistry(final TypeRegistry parent) {
        super();
        this.parent = parent;
    }

    public CoordinateConverter lookup(final Object obj) {
        final LookupContext context = new LookupContext();
        // Special-case null objects.
        final Class key = obj == null ? void.class : obj.getClass();
        CoordinateConverter handler = lookupRecursive(key, key, context);

        // The parent gets the object itself, so it runs its own full search and caches the result
        // in its own map.
        if (handler == null && parent != null) {
            handler = parent.lookup(obj);
            if (handler != null) {register(obj == null ? void.class : obj.getClass(), handler);}
        }

        if (handler != null) {register(key, handler);}

        return handler;
    }

    private CoordinateConverter lookupRecursive(final Class/*@Nullable*/ clazz, final Class origin,
                                                final LookupContext context) {
        if (clazz == null) {return null;}

        // An exact entry for the class wins before arrays, interfaces or superclasses are checked.
        if (containsKey(clazz)) {
            if (clazz != origin) {
                context.getClass();
            }
            return get(clazz);
        }

        // 数组统一使用 Arrays.class 注册的转换器。
        if (clazz.isArray()) {
            context.getClass();
            // Every array type, whatever its component type, resolves to the entry under
            // Arrays.class. The search stops here even when that entry is absent.
            return get(Arrays.class);
        }

        // 先查找接口，再查找父类。
        for (Class iClass : clazz.getInterfaces()) {
            final CoordinateConverter ret = lookupRecursive(iClass, origin, context);
            if (ret != null) {return ret;}
        }

        // Interfaces and Object have a null superclass, which ends the recursion with null.
        return lookupRecursive(clazz.getSuperclass(), origin, context);
    }

    public CoordinateConverter register(final Class type, final CoordinateConverter handler) {
        // When frozen, the map is left unchanged but the handler is still returned, so lookup
        // still yields the converter without caching it.
        if (!frozen) {put(type, handler);}
        return handler;
    }

    public final class LookupContext {

    }
}
