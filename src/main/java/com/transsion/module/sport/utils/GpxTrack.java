/*
 * Value object for a GPS track: a list of segments plus an optional name, with equality and
 * hashing built on both. toString and hashCode also fold in the constant text GPS, which is the
 * same for every instance.
 */
package com.transsion.module.sport.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * Description： GpxTrack
 */
public final class GpxTrack {
    public final @NonNull List<GpxTrackSegment> segments;
    public final @Nullable String name;

    public GpxTrack(@NonNull List<GpxTrackSegment> segments, @Nullable String name) {
        // The list reference is stored as given, so later changes the caller makes to it also
        // change this track's equality and hash.
        this.segments = segments;
        this.name = name;
    }

    @Override
    public @NonNull String toString() {
        return new StringBuilder("GpxTrack(name=GPS, segments=")
                .append(this.segments)
                .append(", type=")
                .append(this.name)
                .append(")")
                .toString();
    }

    @Override
    public int hashCode() {
        // 2194614 is "GPS".hashCode() * 31
        int result = (this.segments.hashCode() + 2194614) * 31;
        // A null name adds 0. For example, an empty segment list (hash 1) with a null name gives
        // (1 + 2194614) * 31 = 68033065.
        return (this.name == null ? 0 : this.name.hashCode()) + result;
    }

    @Override
    public boolean equals( @Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GpxTrack)) {
            return false;
        } else {

            GpxTrack track = (GpxTrack) other;
            if (!this.segments.equals(track.segments)) {
                return false;
            } else {
                return Objects.equals(this.name, track.name);
            }
        }
    }
}
