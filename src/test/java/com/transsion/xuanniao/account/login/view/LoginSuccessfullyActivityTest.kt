package com.transsion.xuanniao.account.login.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.transsion.xuanniao.account.R
import com.transsion.xuanniao.account.model.data.LoginRes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The page shown after a sign-in that merged older accounts: it lists the third-party
 * accounts of the sign-in's answer, one a line, and its OK button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSuccessfullyActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theMergedAccountsAreListedAndOkCloses() {
        val app = RuntimeEnvironment.getApplication()
        val answer = LoginRes().apply {
            loginedThird = arrayListOf(
                LoginRes.AuthorizeThird().apply { displayName = "Nadia on Google" },
                LoginRes.AuthorizeThird().apply { displayName = "nadia.quill" }
            )
        }
        val activity = Robolectric.buildActivity(
            LoginSuccessfullyActivity::class.java,
            Intent(app, LoginSuccessfullyActivity::class.java).putExtra("loginRes", answer)
        ).setup().get()

        val point = app.getString(R.string.xn_midpoint)
        assertEquals(
            "${point}Nadia on Google\n${point}nadia.quill\n",
            activity.findViewById<TextView>(R.id.oldAccounts).text.toString()
        )
        // the button takes taps a second apart from the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.okButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
