package com.transsion.transvasdk.utils.textnormalizer;

import java.util.ArrayList;

/**
 * One stage of English2Digits: extract gives the spans to rewrite as [start0, end0, start1, end1,
 * ...] (null or empty when there are none), replace gives the new text of one span.
 */
public interface Replace {
    ArrayList<Integer> extract(String inputData);

    String replace(String inputData, int start, int end) throws Exception;
}
