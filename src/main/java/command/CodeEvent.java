package command;

import io.reactivex.SingleEmitter;

/**
 * The emitter a {@link CodeEventListener} hands its result to: a single value for the subscriber
 * that asked (as DeviceSDKProxy's Single jobs emit theirs).
 */
public interface CodeEvent extends SingleEmitter<Integer> {
}
