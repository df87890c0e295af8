/*
 * Stand-in for the UTE watch SDK's empty watch-face reply bean (not served): handed to the
 * watch-face listener with code 12 when the watch did not answer a watch-face request.
 */
package models;

public class LogFormat {
}
