/*
 * Stand-in for the prisavan watch SDK's sleep-point buffer (the SDK is not served): where a
 * sleep-point query gathers the points it fetches. No caller reads it.
 */
package models;

public class SleepPointBuffer {
}
