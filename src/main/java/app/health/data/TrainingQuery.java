/*
 * Sends training-detail requests for steps, distance or heart rate. Each one builds a 4-byte body:
 * a type code, the id as a byte, then the first two bytes of intToBytes(offset). CommandBuilder
 * wraps the body under command -78, which is 0xB2 as a byte, and BleSender sends it. Nothing in
 * these methods reads a reply.
 */
package app.health.data;

import command.CommandBuilder;

import app.util.BufferPool;

import ble.gatt.BleSender;

import com.caltenex.ble.util.BleLog;

import java.util.HashMap;

/**
 * Sends per-training detail queries (steps / heart-rate / distance)
 * to the device via BleSender.
 */
public final class TrainingQuery {

    public static final HashMap stepsResults = new HashMap();
    public static final HashMap distanceResults = new HashMap();
    public static final HashMap heartRateResults = new HashMap();
    public static final HashMap sessionResults = new HashMap();

    public static void queryTrainingSteps(int id, int offset) {
        BleLog.d("queryTrainingSteps: id = " + id + ", offset = " + offset);
        BleSender sender = BleSender.getInstance();
        byte[] offsetBytes = BufferPool.intToBytes(offset);
        // Type code 7 requests steps. (byte) id keeps only the low 8 bits, so 257 is sent as 1.
        byte[] body = {7, (byte) id, offsetBytes[0], offsetBytes[1]};
        byte[] cmd = CommandBuilder.build(-78, body);
        sender.send(cmd, 0, false);
    }

    public static void queryTrainingDistance(int id, int offset) {
        BleLog.d("queryTrainingDistance: id = " + id + ", offset = " + offset);
        BleSender sender = BleSender.getInstance();
        byte[] offsetBytes = BufferPool.intToBytes(offset);
        // Type code 9 requests distance and is otherwise the same as the steps request.
        byte[] body = {9, (byte) id, offsetBytes[0], offsetBytes[1]};
        byte[] cmd = CommandBuilder.build(-78, body);
        sender.send(cmd, 0, false);
    }

    public static void queryTrainingHeartRate(int id, int offset) {
        BleLog.d("queryTrainingHeartRate: id = " + id + ", offset = " + offset);
        BleSender sender = BleSender.getInstance();
        byte[] offsetBytes = BufferPool.intToBytes(offset);
        // Type code 4 requests heart rate.
        byte[] body = {4, (byte) id, offsetBytes[0], offsetBytes[1]};
        byte[] cmd = CommandBuilder.build(-78, body);
        sender.send(cmd, 0, false);
    }
}
