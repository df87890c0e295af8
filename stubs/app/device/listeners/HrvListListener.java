/*
 * Stand-in for the prisavan watch SDK's HRV list listener as its listener classes are named
 * (app.device.listeners; the SDK is not served): the same listener the HRV query
 * (app.device.commands.GetHrvRecords) answers, callback.HrvListListener.
 */
package app.device.listeners;

public abstract class HrvListListener implements callback.HrvListListener {
}
