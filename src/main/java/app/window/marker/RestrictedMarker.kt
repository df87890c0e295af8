package app.window.marker

import androidx.annotation.RestrictTo
import androidx.window.core.f_2

@RestrictTo
@f_2
interface RestrictedMarker
