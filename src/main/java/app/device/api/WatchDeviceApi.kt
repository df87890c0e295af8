package app.device.api

/**
 * The watch-device side that TransHealthDeviceWrapper presents to the app. Callers reach the
 * wrapper through ITransHealthDevice; this type only marks it as a watch device API.
 */
interface WatchDeviceApi
