/*
 * Requests workout records for a time range and turns the device's reply into WorkoutSummary
 * objects. buildRequest sends the range in seconds, and the base list command gathers the reply
 * packets. Once its parseResponse reports DONE, this class decodes every packet, collects the
 * workouts from all packets and sorts them by end time. deliverResult then passes that list to the
 * listener, which must be a WorkoutListener, and calls finish.
 */
package app.device.commands;

import app.device.base.BaseListCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.WorkoutListener;
import app.device.models.WorkoutSummary;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.ArrayList;
import java.util.Collections;
import util.bytes.ByteUtil;
import util.bytes.DecodedValue;
import util.bytes.WorkoutTypeMapper;

public final class WorkoutDataRequest extends BaseListCommand {
    /**
     * These range bounds are in milliseconds; buildRequest divides them by 1000 before encoding.
     */
    public long startTime;
    public long endTime;
    /**
     * This list is null until a parse completes with DONE and is replaced on each completed parse.
     */
    public ArrayList workouts;

    @Override
    public final void deliverResult() {
        ResultListener2 listener = this.listener;
        // A null listener skips the callback, but finish still runs; workouts is null if no DONE
        // state was reached.
        if (listener != null) {
            ((WorkoutListener) listener).onSuccess(this.workouts);
        }
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        // The base class decides the state from data; this override only adds decoding and returns
        // that state unchanged.
        DataParseState state = super.parseResponse(data);

        // Decoding waits for DONE so that it works on the full packet list from payload() rather
        // than on a partial reply.
        if (state == DataParseState.DONE) {
            ArrayList packetList = this.payload();

            this.workouts = new ArrayList();
            // Each packet is decoded on its own with its own list and placeholder, so a workout
            // cannot span two packets.
            for (int i = 0; i < packetList.size(); i++) {
                byte[] packet = (byte[]) packetList.get(i);

                ArrayList workoutList = new ArrayList();
                // Values seen before the first key 16 land in this placeholder, which is never
                // added to the list and is dropped.
                WorkoutSummary currentWorkout = new WorkoutSummary();

                int cursor = 0;
                int keyHeader = 0;
                // isTag flips after every varint, so odd positions are keys and even ones are
                // values. A trailing key with no value is ignored, and unknown keys still consume
                // their value.
                boolean isTag = true;

                // Each packet is a sequence of varints alternating between field key and field value
                while (cursor < packet.length) {
                    DecodedValue<Long, Integer> decoded = ByteUtil.readVarint(cursor, packet);
                    // readVarint returns the decoded value and the offset just past it, and that
                    // offset drives the loop forward.
                    cursor = decoded.offset;
                    long value = decoded.value;

                    if (isTag) {
                        keyHeader = (int) value;
                    } else {
                        int fieldId = keyHeader;

                        switch (fieldId) {

                            // Key 16 opens a new workout; its value is in seconds and is stored in
                            // milliseconds, so 120 becomes 120000. Later keys fill this workout
                            // until the next 16.
                            case 16:
                                currentWorkout = new WorkoutSummary();
                                currentWorkout.startTime = value * 1000L;
                                workoutList.add(currentWorkout);
                                break;

                            case 17:
                                // This value is also converted from seconds to milliseconds.
                                currentWorkout.endTime = value * 1000L;
                                break;

                            case 18:
                                // If valueOf returns null, type is stored as null and typeId is
                                // left unchanged.
                                WorkoutType type = WorkoutType.valueOf((int) value);
                                currentWorkout.type = type;
                                if (type != null) {
                                    currentWorkout.typeId = WorkoutTypeMapper.toCode(type);
                                }
                                break;

                            case 19:
                                currentWorkout.v19 = value;
                                break;
                            case 20:
                                currentWorkout.v20 = value;
                                break;
                            case 21:
                                currentWorkout.v21 = value;
                                break;
                            case 22:
                                currentWorkout.v22 = value;
                                break;

                            case 23:
                                // Keys stored as int are narrowed from the long varint, keeping
                                // only its low 32 bits.
                                currentWorkout.v23 = (int) value;
                                break;
                            case 24:
                                currentWorkout.v24 = (int) value;
                                break;
                            case 25:
                                currentWorkout.v25 = value;
                                break;
                            case 26:
                                currentWorkout.v26 = value;
                                break;
                            case 27:
                                currentWorkout.v27 = value;
                                break;
                            case 28:
                                currentWorkout.v28 = value;
                                break;
                            case 29:
                                currentWorkout.v29 = value;
                                break;
                            case 30:
                                currentWorkout.v30 = value;
                                break;
                            case 31:
                                currentWorkout.v31 = value;
                                break;
                            case 32:
                                currentWorkout.v32 = value;
                                break;

                            case 33:
                                currentWorkout.v33 = (int) value;
                                break;
                            case 34:
                                currentWorkout.v34 = (int) value;
                                break;

                            case 42:
                                currentWorkout.v42 = (int) value;
                                break;
                            case 43:
                                currentWorkout.v43 = (int) value;
                                break;
                            case 44:
                                currentWorkout.v44 = (int) value;
                                break;
                            case 45:
                                currentWorkout.v45 = (int) value;
                                break;
                            case 46:
                                currentWorkout.v46 = (int) value;
                                break;
                            case 47:
                                currentWorkout.v47 = (int) value;
                                break;

                            case 67:
                                currentWorkout.v67 = (int) value;
                                break;
                            case 68:
                                currentWorkout.v68 = (int) value;
                                break;
                            case 69:
                                currentWorkout.v69 = (int) value;
                                break;
                            case 70:
                                currentWorkout.v70 = (int) value;
                                break;
                            case 71:
                                currentWorkout.v71 = (int) value;
                                break;
                            case 72:
                                currentWorkout.v72 = (int) value;
                                break;
                            case 73:
                                currentWorkout.v73 = (int) value;
                                break;
                            case 74:
                                currentWorkout.v74 = (int) value;
                                break;
                            case 75:
                                currentWorkout.v75 = (int) value;
                                break;
                            case 76:
                                currentWorkout.v76 = (int) value;
                                break;
                            case 77:
                                currentWorkout.v77 = (int) value;
                                break;
                            case 79:
                                currentWorkout.v79 = (int) value;
                                break;
                            case 80:
                                currentWorkout.v80 = (int) value;
                                break;
                            case 82:
                                currentWorkout.v82 = (int) value;
                                break;
                            case 83:
                                currentWorkout.v83 = (int) value;
                                break;
                            case 87:
                                // Only the low eight bits decide the flag, so 256 gives false and
                                // 1 gives true.
                                currentWorkout.flag = (value & 255) > 0;
                                break;
                        }
                    }
                    isTag = !isTag;
                }
                // Workouts from every packet go into one list before sorting.
                this.workouts.addAll(workoutList);
            }

            // This sorts ascending by end time across all packets, regardless of the order they
            // arrived in.
            Collections.sort(this.workouts, new WorkoutTimeComparator());
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        // Each bound is sent as four bytes of whole seconds.
        byte[] startBytes = ByteUtil.longToBytes(4, this.startTime / 1000);
        byte[] endBytes = ByteUtil.longToBytes(4, this.endTime / 1000);
        // The length 11 covers the three bytes 7, 7, 8 and the two four-byte bounds.
        byte[] commandBytes = ByteUtil.intToBytes(11, 2);
        byte[] command = new byte[17];
        // Bytes 111, -66 and 112 are 0x6F, 0xBE and 0x70; the last byte, -113, is the 0x8F end
        // marker used by the other frames.
        command[0] = 111;
        command[1] = -66;
        command[2] = 112;
        command[3] = commandBytes[0];
        command[4] = commandBytes[1];
        command[5] = 7;
        command[6] = 7;
        command[7] = 8;
        System.arraycopy(startBytes, 0, command, 8, 4);
        System.arraycopy(endBytes, 0, command, 12, 4);
        command[16] = -113;
        return command;
    }

    /**
     * storageType is handed to the base list command unchanged.
     */
    public WorkoutDataRequest(ResultListener2 resultListener, int storageType) {
        super(resultListener, storageType);
    }

}
