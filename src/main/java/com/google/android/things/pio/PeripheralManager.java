/*
 * Groups peripheral access behind one manager, with five list methods typed to return List<String>
 * and five open methods that take a String name. The open methods return a Gpio, I2cDevice, Pwm,
 * SpiDevice or UartDevice handle. Every member, the constructor included, throws RuntimeException,
 * so the declared IOException is never reached.
 */
package com.google.android.things.pio;

import java.io.IOException;
import java.util.List;

public class PeripheralManager {
    public PeripheralManager() {
        throw new RuntimeException("Stub!");
    }

    public static PeripheralManager getInstance() {
        throw new RuntimeException("Stub!");
    }

    public List<String> getGpioList() {
        throw new RuntimeException("Stub!");
    }

    public List<String> getI2cBusList() {
        throw new RuntimeException("Stub!");
    }

    public List<String> getPwmList() {
        throw new RuntimeException("Stub!");
    }

    public List<String> getSpiBusList() {
        throw new RuntimeException("Stub!");
    }

    public List<String> getUartDeviceList() {
        throw new RuntimeException("Stub!");
    }

    public Gpio openGpio(String name) throws IOException {
        throw new RuntimeException("Stub!");
    }

    /**
     * Besides the name, this method takes an int address, and it is the only open method with a
     * second parameter.
     */
    public I2cDevice openI2cDevice(String name, int address) throws IOException {
        throw new RuntimeException("Stub!");
    }

    public Pwm openPwm(String name) throws IOException {
        throw new RuntimeException("Stub!");
    }

    public SpiDevice openSpiDevice(String name) throws IOException {
        throw new RuntimeException("Stub!");
    }

    public UartDevice openUartDevice(String name) throws IOException {
        throw new RuntimeException("Stub!");
    }
}
