/*
 * Parses a received BLE file-transfer packet into an offset at construction. The Sifli channel
 * uses a separate byte layout.
 */
package app.ble.transfer;

import app.util.BufferPool;

import com.caltenex.ble.util.BleLog;

import java.util.Arrays;

public final class BleFileTransEvent {

  public final byte[] bytes;
  public final boolean isSifli;

  public boolean trainComplete = false;// offset 为 65535 时表示接收完成
  public int offset = -1; //偏移量

  // 带第二个参数时走 Sifli 通道
  public BleFileTransEvent(byte[] bytes, int ignored) {
    this.bytes = bytes;
    this.isSifli = true;
    parseOffset();
  }

  public BleFileTransEvent(byte[] bytes) {
    this.bytes = bytes;
    this.isSifli = false;
    parseOffset();
  }

  /**
   * Four-byte packets combine bytes 2 and 3. Any other length combines byte 1 then byte 0, so the
   * packet must hold at least two bytes.
   */
  public final int getHeaderValue() {
    if (bytes.length == 4) {
      return BufferPool.combineBytes(bytes[2], bytes[3]);
    } else {
      return BufferPool.combineBytes(bytes[1], bytes[0]);
    }
  }

  /**
   * Logs the offset on every read.
   */
  public int getOffset() {
    BleLog.i("trans offset: " + offset);
    return offset;
  }

  /**
   * Packets shorter than two bytes, or Sifli packets shorter than four, leave offset at -1. The
   * Sifli path takes bytesToLong cast to int and never sets trainComplete. The other path combines
   * bytes 0 and 1.
   */
  public final void parseOffset() {
    if (bytes.length >= 2) {
      if (isSifli) {
        if (bytes.length >= 4) {
          offset = (int) BufferPool.bytesToLong(bytes);
        }
      } else {
        offset = BufferPool.combineBytes(bytes[0], bytes[1]);
        trainComplete = (offset == 65535);
      }
    }
  }

  @Override
  public String toString() {
    return "BleFileTransEvent{" +
            "bytes=" + Arrays.toString(bytes) +
            ", isSifli=" + isSifli +
            ", trainComplete=" + trainComplete +
            ", offset=" + offset +
            '}';
  }
}
