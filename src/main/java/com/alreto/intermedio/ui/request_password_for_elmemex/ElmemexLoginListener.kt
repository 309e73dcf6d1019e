/*
 * Routes login API callbacks to the fragment's view model: any error code or message becomes a
 * generic error, and success first saves the user id.
 */
package com.alreto.intermedio.ui.request_password_for_elmemex

import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import mx.com.elmemex.lib.app_ahorro_bus.user.model.UserInfo
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener

class ElmemexLoginListener(private val fragment: RequestPasswordElmemex) : ApiListener<UserInfo> {

    override fun onError(errorCode: Int, message: String) {
        fragment.viewModel.makeErrorGeneric()
    }

    override fun onSuccess(result: UserInfo) {
        // requireContext throws if the fragment is no longer attached when the result arrives.
        SharedPreferencesUtils.setUserIdElmemex(fragment.requireContext(), result.id.toString())
        fragment.viewModel.onSuccesLoginElmemex()
    }

}
