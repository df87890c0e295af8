/*
 * Binary-retained marker annotated with app.annotations.Marker2 and not readable through runtime
 * reflection.
 */
package config.device

@app.annotations.Marker2
@Retention(AnnotationRetention.BINARY)
annotation class RetainedMarker
