/*
 * Holds the share screen's state as LiveData: the chosen photo, the current and previous
 * background index, the background list, the user's avatar and name, and a loading flag. On
 * creation it loads user info on the IO dispatcher. Cached values are posted first, then the
 * remote profile overrides them and is written back to the cache.
 */
package com.transsion.common.view

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.R
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.UserInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CommonShareViewModel(application: Application) : AndroidViewModel(application) {
    val photoUri = MutableLiveData<Uri>()

    val backgroundIndex = MutableLiveData<Int>()

    val previousBackgroundIndex = MutableLiveData<Int>()

    /**
     * Index 0 is the camera icon and 1 to 7 are backgrounds, so valid indices run 0..7.
     */
    val shareBackgrounds = arrayListOf(
        R.mipmap.ic_camera,
        R.mipmap.share_bg_one, R.mipmap.share_bg_two, R.mipmap.share_bg_three, R.mipmap.share_bg_four,
        R.mipmap.share_bg_five, R.mipmap.share_bg_six, R.mipmap.share_bg_seven
    )

    val avatarUrl = MutableLiveData("")

    val userName = MutableLiveData<String>()

    val loadingState = MutableLiveData<Boolean>()

    init {
        // This runs off the main thread, so showUserInfo must use postValue; its returned JSON is
        // thrown away here.
        viewModelScope.launch(Dispatchers.IO) {
            showUserInfo()
        }
    }

    /**
     * 获取用户信息
     */
    private suspend fun showUserInfo(): JSONObject? {
        val context = getApplication<Application>()
        val localName = DataStoreUtil.output(context, "user_name", "")
        if (localName.isNotEmpty()) {
            userName.postValue(localName)
        }
        val localAvatarUrl = DataStoreUtil.output(context, "avatar_url", "")
        if (localAvatarUrl.isNotEmpty()) {
            avatarUrl.postValue(localAvatarUrl)
        }
        // A null profile gives an empty name and avatar below, which leaves the cached values in
        // place.
        val object1 = SeltaLioUtil.getProfile(viewModelScope)
        // org.json optString returns the given fallback when the key is absent.
        val nickName = object1?.optString("nickname", "") ?: ""
        // Name priority is nickname, then username, then a default name used only if nothing was
        // cached. For example, cached "Ann" with an empty nickname and username "ann1" posts and
        // stores "ann1". A value equal to the cached one is not posted again.
        if (!nickName.isEmpty()) {
            if (nickName != localName) {
                userName.postValue(nickName)
                DataStoreUtil.input(context, "user_name", nickName)
            }
        } else {
            val username = object1?.optString("username", "") ?: ""
            if (username.isNotEmpty()) {
                if (username != localName) {
                    userName.postValue(username)
                    DataStoreUtil.input(context, "user_name", username)
                }
            } else {
                if (localName.isEmpty()) {
                    val userName = UserInfoUtil.getDefaultUserName(context)
                    this@CommonShareViewModel.userName.postValue(userName)
                }
            }
        }
        val avatar = object1?.optString("avatarUrl", "") ?: ""
        if (!TextUtils.isEmpty(avatar)) {
            if (avatar != localAvatarUrl) {
                avatarUrl.postValue(avatar)
                DataStoreUtil.input(context, "avatar_url", avatar)
            }
        }
        return object1
    }

    /**
     * 更新当前选中的背景
     */
    fun updateBackgroundIndex(real: Int) {
        // Must run on the main thread because it sets value directly. The first call records -1;
        // calling with 3 and then 5 leaves previous at 3 and current at 5.
        previousBackgroundIndex.value = backgroundIndex.value ?: -1
        backgroundIndex.value = real
    }
}
