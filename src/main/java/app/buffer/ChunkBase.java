/*
 * Abstract base for Message types, holding a position that starts at -1, a nullable raw chunks
 * list and an abstract size.
 */
package app.buffer;

import androidx.annotation.Nullable;

import protocol.Message;

import java.util.ArrayList;

public abstract class ChunkBase<T extends Message> {

  public int position = -1;

  @Nullable public ArrayList chunks;

  public abstract int size();
}
