package app.melritec

import he.a_2

object ApplyUserInfoSuccessLogger : a_2	{
    override fun run() {
        // The tag is set first so that the success line is logged under Fc#Connector.
        val log = ck.a_2.a
        log.m("Fc#Connector")
        log.d("applyUserInfo success")
    }
}
