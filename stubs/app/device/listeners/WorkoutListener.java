/*
 * Stand-in for the prisavan watch SDK's workout listener as its listener classes are named
 * (app.device.listeners; the SDK is not served): the same listener the workout queries answer,
 * app.device.callbacks.WorkoutListener.
 */
package app.device.listeners;

public abstract class WorkoutListener implements app.device.callbacks.WorkoutListener {
}
