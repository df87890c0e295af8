/*
 * Orders PacketDecoder.Sample objects by time, earliest first. Any other argument type makes the
 * casts throw ClassCastException.
 */
package app.steps.parser;

import app.util2.PacketDecoder;

import java.util.Comparator;

public final class RecordComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return Long.compare(((PacketDecoder.Sample) o1).time, ((PacketDecoder.Sample) o2).time);
    }
}
