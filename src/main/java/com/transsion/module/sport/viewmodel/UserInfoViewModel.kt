/*
 * Fills the user name and avatar LiveData first from values cached in DataStore, then from a
 * remote profile JSON, and caches any new non-empty value back. The load runs once, from init, on
 * a Default-dispatcher coroutine.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.UserInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class UserInfoViewModel(application: Application) : AndroidViewModel(application) {

    val userName = MutableLiveData<String>()
    /**
     * Starts as an empty string, while userName has no value until something is posted.
     */
    val avatarUrl = MutableLiveData<String>("")

    init {
        viewModelScope.launch(Dispatchers.Default) {
            showUserInfo()
        }
    }

    private suspend fun showUserInfo(): JSONObject? {
        val localName = DataStoreUtil.output(getApplication(), "user_name", "")
        if (!TextUtils.isEmpty(localName)){
            userName.postValue(localName)
        }
        val localUrl = DataStoreUtil.output(getApplication(), "avatar_url", "")
        if (!TextUtils.isEmpty(localUrl)){
            avatarUrl.postValue(localUrl)
        }
        val mJsonProfile = SeltaLioUtil.getProfile(viewModelScope)
        var nickName = mJsonProfile?.optString("nickname", "") ?: ""
        // A nickname wins over a username, and a non-empty nickname equal to the cached name
        // changes nothing. For example, an empty nickname with username "abc" and cached name ""
        // posts and stores "abc".
        if (!TextUtils.isEmpty(nickName) && nickName != localName){
            userName.postValue(nickName)
            DataStoreUtil.input(getApplication(), "user_name", nickName)
        }else if(TextUtils.isEmpty(nickName)){
            nickName = mJsonProfile?.optString("username", "") ?: ""
            if (!TextUtils.isEmpty(nickName) && nickName != localName){
                userName.postValue(nickName)
                DataStoreUtil.input(getApplication(), "user_name", nickName)
            } else if (localName.isEmpty()) {
                nickName = UserInfoUtil.getDefaultUserName(getApplication())
                userName.postValue(nickName)
            }
        }
        // This local shadows the field, hence this.avatarUrl below.
        val avatarUrl = mJsonProfile?.optString("avatarUrl", "") ?: ""
        if (!TextUtils.isEmpty(avatarUrl) && avatarUrl != localUrl){
            this.avatarUrl.postValue(avatarUrl)
            DataStoreUtil.input(getApplication(), "avatar_url", avatarUrl)
        }
        // The init caller ignores this result.
        return mJsonProfile
    }
}
