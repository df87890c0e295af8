package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by TCMediaControl and its Builder. getMediaActionValue keeps unknown numbers,
 * and getMediaAction reports them as UNRECOGNIZED.
 */
public interface TCMediaControlOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.transsion.elrador.watch.plugin.model.TCMediaControl)
        MessageOrBuilder {

    /**
     * <pre>
     * 多媒体控制
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
     *
     * @return The enum numeric value on the wire for mediaAction.
     */
    int getMediaActionValue();

    /**
     * <pre>
     * 多媒体控制
     * </pre>
     *
     * <code>.com.transsion.elrador.watch.plugin.model.TCMediaAction mediaAction = 1;</code>
     *
     * @return The mediaAction.
     */
    TCMediaAction getMediaAction();
}
