package app.login

import app.helpers.DeviceInfo
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData
import com.ralverix.app.ui.login.RegisterFragment

/**
 * After a registration, logs the new candidate in with the mobile number and password (the
 * register case of the merged runnable androidx.constraintlayout.helper.widget.a_2, kept apart so
 * that it builds before that runnable's other screens exist).
 */
class RegisterLoginTask(val target: RegisterFragment) : Runnable {
    override fun run() {
        val registerFragment = target
        registerFragment.loginViewModel!!.prefs.putString(
            "user name",
            registerFragment.textInputPhone!!.text.toString()
        )
        registerFragment.loginViewModel!!.prefs.putString(
            "user password",
            if (registerFragment.useStoredPassword) registerFragment.storedPassword
            else registerFragment.textInputPassword!!.text.toString()
        )
        val loginPost = CandidateLoginRequestData()
        loginPost.setPassword(
            if (registerFragment.useStoredPassword) registerFragment.storedPassword
            else registerFragment.textInputPassword!!.text.toString()
        )
        loginPost.setUsername(registerFragment.textInputPhone!!.text.toString())
        loginPost.setMobile(registerFragment.textInputPhone!!.text.toString())
        loginPost.setNotificationToken(
            registerFragment.loginViewModel!!.prefs.sharedPreferences.getString("fcm_token", "")
        )
        loginPost.setAppVersion(51)
        loginPost.setAdditionalInfo(DeviceInfo.getAdditionalInfo())
        loginPost.setLoginVia(1)
        loginPost.setCompanyId("9")
        val request = CandidateLoginRequest()
        request.setCandidateLoginRequestData(loginPost)
        registerFragment.loginViewModel!!.login(request)
        registerFragment.loginRequested = true
        val dialog = registerFragment.dialog
        if (dialog != null && dialog.isShowing) {
            registerFragment.dialog!!.dismiss()
        }
    }
}
