package com.cydetro.android.scaffold.support.storage;

import Ge.m_2;

@m_2
public enum StorageDirectory {
    /**
     * Internal and external variants of the files and cache directories.
     */
    FILES, CACHE, EXTERNAL_FILES, EXTERNAL_CACHE
}
