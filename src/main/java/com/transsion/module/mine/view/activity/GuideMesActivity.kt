/*
 * Sets up a guide screen: onCreate binds the layout to a Koin-injected GuideMesViewModel, stores a
 * generated default user name in the background, initializes the view model, then gives the view
 * model's gender listener to the MesFragment in the layout. onResume reports a show event.
 */
package com.transsion.module.mine.view.activity

import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.utils.UserInfoUtil
import com.transsion.module.mine.R
import com.transsion.module.mine.view.fragment.MesFragment
import com.transsion.module.mine.viewmodel.GuideMesViewModel
import app.mine.databinding.GuideMesBinding
import app.time.DateFormatUtil
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideMesActivity : BaseFoldActivity() {

    lateinit var mBinding: GuideMesBinding

    private val viewModel by viewModel<GuideMesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = GuideMesBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Setting the lifecycle owner lets LiveData exposed to the layout update the views while
        // this activity is active.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        // Stores a generated default user name: "User" + date + random suffix
        GlobalScope.launch {
            // GlobalScope is not tied to this activity, so onCreate does not wait for the write
            // and the write is not cancelled with the activity.
            DataStoreUtil.input(
                application,
                "default_user_name",
                "User" + DateFormatUtil.format(
                    SimpleDateFormat("yyMMdd", Locale.US)
                ) + UserInfoUtil.generateRandomName()
            )
        }
        viewModel.init()

        (supportFragmentManager.findFragmentById(R.id.fcv_mes) as MesFragment).apply {
            // The qualified this is needed because inside apply a plain this is the fragment.
            guideCallback = this@GuideMesActivity.viewModel.getGenderListener()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends the event again, with an empty
        // Bundle.
        AthenaUtil.sendAthenaData(Bundle(), "improve_personal_information_show")
    }

}
