package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. The repeated field is named fileList, hence
 * getFileListList; indexes run 0 to getFileListCount() minus one.
 */
public interface TCMutilLongDataFileInfoOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the responseStatus field is set.
     */
    boolean hasResponseStatus();
    /**
     * @return The responseStatus.
     */
    TCResponseStatus getResponseStatus();
    /**
     * Reads the nested status without building it.
     */
    TCResponseStatusOrBuilder getResponseStatusOrBuilder();

    /**
     * <pre>
     * 长数据信息
     * </pre>
     */
    java.util.List<TCLongDataFileInfo>
    getFileListList();
    /**
     * <pre>
     * 长数据信息
     * </pre>
     */
    TCLongDataFileInfo getFileList(int index);
    /**
     * <pre>
     * 长数据信息
     * </pre>
     */
    int getFileListCount();
    /**
     * <pre>
     * 长数据信息
     * </pre>
     */
    java.util.List<? extends TCLongDataFileInfoOrBuilder>
    getFileListOrBuilderList();
    /**
     * <pre>
     * 长数据信息
     * </pre>
     */
    TCLongDataFileInfoOrBuilder getFileListOrBuilder(
            int index);
}
