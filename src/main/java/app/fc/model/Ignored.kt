package app.fc.model

import app.meta.Marker2

@Marker2
@Retention(AnnotationRetention.BINARY)
public annotation class Ignored
