/*
 * Defines a closeable SPI device whose setters cover bit justification, bits per word, chip-select
 * change, delay, frequency and mode. Its transfer method takes transmit and receive buffers with a
 * length. The default getName, read and write throw RuntimeException, so an implementation must
 * override them before they can be used.
 */
package com.google.android.things.pio;

import java.io.Closeable;
import java.io.IOException;

public interface SpiDevice extends Closeable {
    public static final int BIT_JUSTIFICATION_LSB_FIRST = 1;
    public static final int BIT_JUSTIFICATION_MSB_FIRST = 0;
    /**
     * Each of the four mode constants equals its index, from 0 to 3.
     */
    public static final int MODE0 = 0;
    public static final int MODE1 = 1;
    public static final int MODE2 = 2;
    public static final int MODE3 = 3;

    @Override
    void close() throws IOException;

    default String getName() {
        throw new RuntimeException("Stub!");
    }

    default void read(byte[] buffer, int length) throws IOException {
        throw new RuntimeException("Stub!");
    }

    void setBitJustification(int bitJustification) throws IOException;

    void setBitsPerWord(int bits) throws IOException;

    void setCsChange(boolean csChange) throws IOException;

    void setDelay(int delay) throws IOException;

    void setFrequency(int frequencyHz) throws IOException;

    void setMode(int mode) throws IOException;

    void transfer(byte[] txBuffer, byte[] rxBuffer, int length) throws IOException;

    default void write(byte[] buffer, int length) throws IOException {
        throw new RuntimeException("Stub!");
    }
}
