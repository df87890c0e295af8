package com.transsion.athena.data;

/**
 * Stand-in for the maker's Athena analytics record (not served): the tree only passes it along
 * as a type, so it carries nothing.
 */
public class TrackData {
}
