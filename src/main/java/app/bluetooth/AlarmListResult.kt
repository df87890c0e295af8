package app.bluetooth

import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm

/** The watch's alarm list as AlarmListMapper reads it from the alarm reply. */
typealias AlarmListResult = List<FcAlarm>
