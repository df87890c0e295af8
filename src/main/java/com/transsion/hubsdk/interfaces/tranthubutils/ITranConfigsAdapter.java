/*
 * Finds asset, config, library and media files, either by organization plus name or by a single
 * path. Config lookups can also return a list of several files. Native library lookup adds an
 * isProvider flag, and initialize takes an organization name.
 */
package com.transsion.hubsdk.interfaces.tranthubutils;

import java.io.File;
import java.util.List;

public interface ITranConfigsAdapter {
    File getAsset(String org, String name);

    File getAsset(String path);

    File getConfigs(String org, String name);

    File getConfigs(String path);

    List<File> getConfigsList(String org, String name);

    List<File> getConfigsList(String path);

    File getLibrary(String name);

    File getMedia(String name);

    File getNativeLibrary(String name, boolean isProvider);

    void initialize(String orgName);
}
