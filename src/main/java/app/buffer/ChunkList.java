/*
 * ChunkBase subtype that adds no members of its own.
 */
package app.buffer;

import protocol.Message;

public abstract class ChunkList<T extends Message> extends ChunkBase<T> {}
