package com.transsion.elrador.watch.plugin.model;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of both the message and its builder. The Value getters return the raw number,
 * and the enum getters map unlisted numbers to UNRECOGNIZED.
 */
public interface TCAppGpsStateInfoOrBuilder extends
		MessageOrBuilder {

	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
	 *
	 * @return The enum numeric value on the wire for gpsRequestResult.
	 */
	int getGpsRequestResultValue();
	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsResult gpsRequestResult = 1;</code>
	 *
	 * @return The gpsRequestResult.
	 */
	TCRequestAppGpsResult getGpsRequestResult();

	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
	 *
	 * @return The enum numeric value on the wire for errorCode.
	 */
	int getErrorCodeValue();
	/**
	 * <code>.com.transsion.elrador.watch.plugin.model.TCRequestAppGpsErrorCode errorCode = 2;</code>
	 *
	 * @return The errorCode.
	 */
	TCRequestAppGpsErrorCode getErrorCode();
}
