/*
 * Names four storage locations: internal and external files and cache directories.
 */
package com.cydetro.android.scaffold.support.storage;

import app.common.values.Keep2;

@Keep2
public enum StorageDirectory {
    FILES, CACHE, EXTERNAL_FILES, EXTERNAL_CACHE
}
