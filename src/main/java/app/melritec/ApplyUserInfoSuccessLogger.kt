package app.melritec

import timber.log.Timber

import he.a_2

object ApplyUserInfoSuccessLogger : a_2	{
    override fun run() {
        // The tag is set first so that the success line is logged under Fc#Connector.
        val log = Timber.Forest
        log.tag("Fc#Connector")
        log.d("applyUserInfo success")
    }
}
