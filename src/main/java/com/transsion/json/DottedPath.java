/*
 * Holds a list of path segments that callers add to directly and remove from the tail. Two paths
 * are equal, and hash alike, when they hold the same segments in the same order.
 */
package com.transsion.json;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 路径对象，维护路径片段。
 */
public final class DottedPath {
    public final LinkedList<String>/*动态路径*/ segments = new LinkedList<String>();

    /**
     *  pop状态，删除尾部的状态名词。
     */
    public final void pop() {
        // LinkedList.removeLast throws NoSuchElementException when the path has no segments.
        final String removed = segments.removeLast();
    }

    @Override
    public final boolean equals(final Object pathO) {
        if (this == pathO) return true;
        if (pathO == null || DottedPath.class != pathO.getClass()) return false;
        return segments.equals(((DottedPath) pathO).segments);
    }

    @Override
    public final int hashCode() {
        return segments.hashCode();
    }

    /** 以 "." 连接各路径片段。 */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[ ");
        // The flag puts a dot before every segment except the first, so segments a and b give "[
        // a.b ]" and an empty path gives "[  ]".
        boolean dot = false;
        for (String segT : segments) {
            if (dot) {sb.append(".");}
            else {dot = true;}
            sb.append(segT);
        }
        sb.append(" ]");
        return sb.toString();
    }
}
