package app.window.marker

import androidx.window.core.f_2

@f_2
interface StableApiMarker : ApiMarker
