/*
 * Tests two mappers: DfuErrorMapper turns the integer reply of the DFU prepare command into the
 * value itself or a thrown FcDfuException, and DfuThrowableMapper turns any throwable into an
 * FcDfuException. Reply 0 passes through, 1 throws type 3 code 2, and other values such as -5
 * throw with code Integer.MAX_VALUE. Foreign exceptions are wrapped with code 1 and kept as the
 * cause, while an FcDfuException comes back as the same instance, so mapping twice does not nest.
 */
package com.pritezo.melritec.sdk.v2.dfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.pritezo.melritec.sdk.exception.FcDfuException;

import org.junit.Test;

/** The result codes of the DFU prepare command and the errors of a running update. */
public class DfuErrorMappersTest {

    @Test
    public void prepareReplyZeroPasses() throws Throwable {
        assertEquals(0, DfuErrorMapper.INSTANCE.apply(0));
    }

    @Test
    public void prepareReplyOneIsLowBattery() {
        try {
            DfuErrorMapper.INSTANCE.apply(1);
            // fail() throws AssertionError, which the catch does not take, so a missing exception
            // fails the test.
            fail();
        } catch (FcDfuException e) {
            // type 3 code 2: the watch's battery is too low for the update
            assertEquals(3, e.getErrorType());
            assertEquals(2, e.getErrorCode());
        }
    }

    @Test
    public void otherPrepareReplyIsUnknown() {
        try {
            DfuErrorMapper.INSTANCE.apply(-5);
            fail();
        } catch (FcDfuException e) {
            assertEquals(Integer.MAX_VALUE, e.getErrorCode());
        }
    }

    @Test
    public void foreignErrorIsWrappedAndDfuErrorKept() throws Throwable {
        IllegalStateException cause = new IllegalStateException("io");
        FcDfuException wrapped = (FcDfuException) DfuThrowableMapper.INSTANCE.apply(cause);
        assertEquals(1, wrapped.getErrorCode());
        assertSame(cause, wrapped.getCause());
        // assertSame checks identity, not only equality.
        assertSame(wrapped, DfuThrowableMapper.INSTANCE.apply(wrapped));
    }
}
