package com.google.android.things.userdriver.pio;

import com.google.android.things.pio.SpiDevice;

import java.io.Closeable;
import java.io.IOException;

/**
 * An SPI user-space driver emulating a SPI controller, and the devices that are connected to it.
 * Each SPI driver should declare a unique {@code SPI_BUS_NAME} string, which a client application
 * can use to reference this SPI bus. These names should follow the period-separated convention used
 * by peripheral I/O, where vendor and bus identifiers are used to prevent name clashes, and the
 * underscore character is used to avoid impeding future extensibility.
 *
 * <p>An example identifier may comprise the manufacturer of the driver, the driven peripheral and
 * an instance number in the context of the manufacturer. For example, a driver could use the
 * {@code "example.spidriver_123"} string:
 * <ul>
 *     <li>"example" is the vendor namespace</li>
 *     <li>"spidriver" describes the driver attached to the SPI bus
 *     <li>"_123" is the instance number in the context of a manufacturer</li>
 * </ul>
 *
 */
public interface SpiBusDriver extends Closeable {
    /**
     * Open the SPI bus.
     *
     * @throws IOException if an error event occurs while opening the SPI bus.
     */
    default void open() throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Close the SPI bus.
     *
     * @throws IOException if an error event occurs while closing the SPI bus.
     */
    @Override
    default void close() throws IOException { throw new RuntimeException("Stub!"); }

    /**
     * Return the list of chip-select setting that can be passed to {@link #createSpiDevice}.
     *
     * @return String array identifying available chip-select settings.
     */
    String[] getChipSelectNames();

    /**
     * Create a new SPI device with the given pin connected to the chip select of the device, for
     * client applications to interact with. Other SPI parameters retain their default setting.
     *
     * @param name Name of the chip-select setting from {@link #getChipSelectNames} to associate
     * to the device.
     * @return a new SpiDevice object to communicate with an hardware SPI device.
     * @throws IOException if an error event occurs while creating the SPI device.
     */
    SpiDevice createSpiDevice(String name) throws IOException;
}
