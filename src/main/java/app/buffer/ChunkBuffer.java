/*
 * Extends ChunkBase with abstract capacity and length queries and a writeBytes operation that
 * takes a non-null list of Byte.
 */
package app.buffer;

import androidx.annotation.NonNull;

import protocol.Message;

import java.util.List;

public abstract class ChunkBuffer<T extends Message> extends ChunkBase<T> {

  public abstract int getCapacity();

  public abstract int getLength();

  public abstract void writeBytes(@NonNull List<Byte> buffer);
}
