/*
 * Reads resources and meta-data from another installed package by running that package's own code.
 * Each public reader creates a package context that includes the target's code. getDeclaredMethod
 * then loads SecureResRead through that context's class loader and picks the declared method whose
 * HookResMethod annotation names the wanted operation. That method is invoked as a static method
 * with the package context and the caller's argument. A missing package, class or method, or a
 * caught failure in the call, ends in an empty or null result instead of an exception.
 */
package com.transsion.kolun.secure.res.access;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SecureRes {

    private static final String CLASS_READ_RES = "com.transsion.kolun.secure.res.access.SecureResRead";

    /**
     * Returns the first declared method of SecureResRead with a HookResMethod annotation whose
     * value equals targetMethodName, made accessible so private methods can be called. It returns
     * null when the loader is null, the class cannot be loaded or nothing matches. The lookup is
     * repeated on every call, with nothing cached.
     */
    private static Method getDeclaredMethod(ClassLoader classLoader, String targetMethodName) {
        if (classLoader == null) {
            return null;
        }
        Class<?> classReadRes = null;
        try {
            classReadRes = classLoader.loadClass(CLASS_READ_RES);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (classReadRes == null) {
            return null;
        }

        Method[] methods = classReadRes.getDeclaredMethods();
        if (methods.length == 0) {
            return null;
        }
        for (Method method : methods) {
            Annotation[] annotations = method.getDeclaredAnnotations();
            if (annotations.length == 0) {
                continue;
            }

            for (Annotation annotation : annotations) {
                // Annotation types are compared by their toString text rather than as Class
                // objects, so a HookResMethod type loaded by the other package's class loader
                // still matches this one.
                if (TextUtils.equals(annotation.annotationType().toString(), HookResMethod.class.toString())
                        && methodCheck(annotation, targetMethodName)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Takes the annotation's value from its toString text instead of calling an accessor. For a
     * text like @...HookResMethod(value=readRawFile), the pattern finds (value=readRawFile),
     * splitting on = gives readRawFile), and removing ) leaves readRawFile, which is then compared
     * with the target.
     */
    private static boolean methodCheck(Annotation annotation, String targetMethodName) {
        String annotationName = annotation.toString();
        //解析注解字符串中括号内的内容
        Matcher matcher = Pattern.compile("\\(([^}]*)\\)").matcher(annotationName);
        if (matcher.find()) {
            //取"="后面的值
            String methodName = matcher.group().split("=")[1].replace(")", "");
            return TextUtils.equals(targetMethodName, methodName);
        }
        // Without a parenthesised part there is no value to compare, so the method is not a match.
        return false;
    }

    /**
     * Get the specified packageName application packaged in meta-data key-value
     *
     * @param context     context
     * @param packageName 应用包名
     * @param keys        meta-data-keys
     * @return meta-data
     */
    public static Bundle getPackageMetaData(Context context, String packageName, String[] keys) {
        Bundle values = new Bundle();
        try {
            // CONTEXT_INCLUDE_CODE gives this context a class loader for the target package's
            // code, which is where SecureResRead is looked up. A package that is not installed
            // throws NameNotFoundException and yields the empty Bundle.
            Context packageContext = context.createPackageContext(packageName,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            Method metaDataMethod = getDeclaredMethod(packageContext.getClassLoader(), "getMetaDataInfo");
            if (metaDataMethod == null) {
                return values;
            }

            // The null receiver calls the annotated method as a static method; it gets the package
            // context so it reads the target's own meta-data.
            Object result = metaDataMethod.invoke(null, packageContext, keys);
            // A non-Bundle result, including null, leaves the empty Bundle in place, so this
            // method never returns null.
            if (result instanceof Bundle) {
                Bundle readBundle = (Bundle) result;
                if (readBundle != null) {
                    values = readBundle;
                }
            }
        } catch (PackageManager.NameNotFoundException | InvocationTargetException
                 | IllegalAccessException e) {
            e.printStackTrace();
        }
        return values;
    }

    /**
     * Gets all files in the specified directory in the specified package app
     */
    public static String[] listPackageAssetsDir(Context context, String packageName, String path) {
        try {
            Context packageContext = context.createPackageContext(packageName,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            Method listAssetsDirMethod = getDeclaredMethod(packageContext.getClassLoader(), "listAssetsDir");
            if (listAssetsDirMethod == null) {
                return new String[0];
            }
            // A missing method or one of the caught exceptions gives an empty array rather than
            // null.
            return (String[]) listAssetsDirMethod.invoke(null, packageContext, path);
        } catch (PackageManager.NameNotFoundException | InvocationTargetException
                 | IllegalAccessException e) {
            e.printStackTrace();
        }
        return new String[0];
    }

    /**
     * read assets file input-stream
     */
    public static InputStream readPackageAssetsFile(Context context, String packageName, String name) {
        try {
            Context packageContext = context.createPackageContext(packageName,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            Method readAssetsFileMethod = getDeclaredMethod(packageContext.getClassLoader(), "readAssetsFile");
            if (readAssetsFileMethod == null) {
                return null;
            }
            // Dispatches to the target's method annotated for asset files. Anything other than an
            // InputStream comes back as null, and the stream is returned open for the caller to
            // close.
            Object result = readAssetsFileMethod.invoke(null, packageContext, name);
            if (result instanceof InputStream) {
                return (InputStream) result;
            }
            return null;
        } catch (PackageManager.NameNotFoundException | InvocationTargetException
                 | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * read raw file input-stream
     */
    public static InputStream readPackageRawFile(Context context, String packageName, String name) {
        try {
            Context packageContext = context.createPackageContext(packageName,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            Method readRawFileMethod = getDeclaredMethod(packageContext.getClassLoader(), "readRawFile");
            if (readRawFileMethod == null) {
                return null;
            }
            // Same flow as readPackageAssetsFile, but it dispatches to the method annotated for
            // raw files. A null result can mean a missing package, a missing reader or no stream.
            Object result = readRawFileMethod.invoke(null, packageContext, name);
            if (result instanceof InputStream) {
                return (InputStream) result;
            }
            return null;
        } catch (PackageManager.NameNotFoundException | InvocationTargetException
                 | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

}
