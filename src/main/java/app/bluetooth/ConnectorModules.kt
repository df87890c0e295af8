package app.bluetooth

import app.melritec.FcConnector

/** The connector's menstrual module, on the connector's own connection. */
fun FcConnector.menstrualFeature(): MenstrualFeature = MenstrualFeature(configFeature().connection)
