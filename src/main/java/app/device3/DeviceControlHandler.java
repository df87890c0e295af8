package app.device3;

/**
 * Handles the watch's requests to the phone; PhoneControlTask posts the music and push-to-talk
 * tasks through it to the main thread.
 */
public class DeviceControlHandler extends com.veepoo.protocol.a_2 {
}
