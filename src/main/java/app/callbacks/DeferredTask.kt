/*
 * Gathers the app's small delayed UI jobs into one Runnable. Each secondary constructor fixes the
 * action number from the target's type, and run() casts target back to that type and does the
 * matching job: fetching the messaging token, a coupon toast, an exam timer tick, building the
 * download tabs, snapping the about-us list, sending a login, joining a chat room, a debounced
 * search, quitting a thread or throwing an error. Actions 10 and 11 do nothing beyond the cast.
 * Each cast relies on that constructor pairing, since the primary constructor is private.
 */
package app.callbacks

import android.os.HandlerThread
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData
import com.ralverix.app.ui.HomeActivity
import com.ralverix.app.ui.exam.ExamFragment
import com.ralverix.app.ui.home.DownloadCategoryFragment
import com.ralverix.app.ui.home.aboutUs.AboutUsFragment
import com.ralverix.app.ui.login.RegisterFragment
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData
import app.helpers.DeviceInfo
import com.ralverix.app.ui.pdf.ChatFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import app.coursesearch.SearchFragment
import app.coursesearch.SearchResultObserver
import app.university.BranchFragment
import app.university.UniversityFragment
import app.cart.CartFragment
import io.reactivex.schedulers.Schedulers
import app.ui.home.SubCategoryPagerAdapter
import es.dmoury.toasty.Toasty
import io.reactivex.exceptions.Exceptions
import java.util.Locale
import java.util.Objects

/**
 * Runnable that performs one of several deferred tasks, chosen by [action], on [target].
 */
class DeferredTask private constructor(val action: Int, val target: Any) : Runnable {
    override fun run() {
        when (action) {
            2 -> {
                val mainActivity = target as HomeActivity
                // The success listener is tied to the activity, so the task drops it when the
                // activity stops; any exception thrown while asking for the token is swallowed and
                // the run simply ends.
                try {
                    FirebaseMessaging.getInstance()
                        .token
                        .addOnSuccessListener(mainActivity, mainActivity.tokenListener)
                } catch (e: Exception) {
                }
            }

            3 -> {
                val cartFragment = target as CartFragment
                // Duration 1 is Toast.LENGTH_LONG.
                Toasty.normal(cartFragment.requireContext(), "Coupon Applied Successfully", 1).show()
            }

            4 -> {
                val countdownTask = target as ExamFragment.CountdownTask
                val examFragment = countdownTask.`this$0`
                // Each run takes one off timeLeft and shows the rest as mm:ss; for example 125
                // becomes 124, giving 124 / 60 = 2 minutes and 124 % 60 = 4 seconds, shown as
                // 02:04.
                val remaining = examFragment.timeLeft - 1
                examFragment.timeLeft = remaining
                val minutes = remaining / 60
                val seconds = remaining % 60
                Log.e("Timer", "onTick: " + countdownTask.`this$0`.timeLeft + " -> " + minutes + ":" + seconds)
                countdownTask.`this$0`.textViewTimer.setText(
                    String.format(Locale.US, "%02d:%02d", minutes, seconds)
                )
            }

            5 -> {
                val downloadFragment = target as DownloadCategoryFragment
                // 8 and 0 are View.GONE and View.VISIBLE: the loading layout is hidden and the
                // pager and tabs are shown.
                downloadFragment.linearLayoutLoading.visibility = 8
                downloadFragment.viewPager.visibility = 0
                downloadFragment.tabLayout.visibility = 0
                downloadFragment.pagerAdapter = SubCategoryPagerAdapter(
                    downloadFragment, downloadFragment.categories, downloadFragment.courseListItem
                )
                downloadFragment.viewPager.adapter = downloadFragment.pagerAdapter
                // The pager's adapter is set just above because TabLayoutMediator refuses to
                // attach to a ViewPager2 without one; attach() then makes one tab per page,
                // configured by tabTitles.
                TabLayoutMediator(
                    downloadFragment.tabLayout,
                    downloadFragment.viewPager,
                    downloadFragment.tabTitles
                ).attach()
                downloadFragment.tabLayout.setTabRippleColor(null)
                // Read after attach(), so the count matches the tabs the mediator has just made.
                val tabCount = downloadFragment.tabLayout.tabCount
                // Space the individual tab views inside the tab strip
                for (index in 0 until tabCount) {
                    val tabStrip = downloadFragment.tabLayout.getChildAt(0) as ViewGroup
                    val tabView = tabStrip.getChildAt(index)
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 10, 20, 10)
                    // Margins are in pixels (0 left, 10 top, 20 right, 10 bottom); changing the
                    // params object alone does not lay the view out again, hence requestLayout.
                    tabView.requestLayout()
                }
            }

            6 -> {
                val aboutUsFragment = target as AboutUsFragment
                // A LinearSnapHelper makes a scroll or fling settle with the nearest item centred
                // in aboutRecycleView.
                LinearSnapHelper().attachToRecyclerView(aboutUsFragment.aboutRecycleView)
            }

            7 -> {
                val registerFragment = target as RegisterFragment
                // Saves the phone number and the chosen password under "user name" and "user
                // password" before logging in; when useStoredPassword is set, storedPassword
                // replaces the typed field both here and in the request.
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
                // loginRequested is raised once the request is handed to the view model, and a
                // dialog is dismissed only when it exists and is showing.
                registerFragment.loginRequested = true
                val dialog = registerFragment.dialog
                if (dialog != null && dialog.isShowing) {
                    registerFragment.dialog!!.dismiss()
                }
            }

            8 -> {
                val chatFragment = target as ChatFragment
                // Joins the chat room by emitting "add user" with the stored "name" preference and
                // roomId as two arguments.
                chatFragment.socket.emit(
                    "add user",
                    chatFragment.dataManager.preferenceStore.sharedPreferences.getString("name", ""),
                    chatFragment.roomId
                )
            }

            9 -> {
                val searchFragment = target as SearchFragment
                // Only search once typing has paused long enough
                if (System.currentTimeMillis() > searchFragment.lastSearchTime + searchFragment.debounceDelayMs - 500) {
                    // The test passes once now exceeds lastSearchTime + debounceDelayMs - 500:
                    // with a delay of 1000 and a last keystroke at T, the search runs only after T
                    // + 500, and an empty search box sends nothing.
                    if (searchFragment.searchFragmentBinding.edtSearch.text.toString().isNotEmpty()) {
                        val searchParam = CurrentAffairsRequestData()
                        searchParam.setSearchString(searchFragment.searchFragmentBinding.edtSearch.text.toString())
                        val filterParam = CurrentAffairsRequest()
                        filterParam.setCurrentAffairsRequestData(searchParam)
                        filterParam.setToken(
                            searchFragment.viewModel.tinyDB.sharedPreferences.getString("auth_token", "")
                        )
                        val viewModel = searchFragment.viewModel
                        viewModel.listLoading.value = true
                        viewModel.listLoading.setValue(true)
                        val disposables = viewModel.disposables!!
                        // The call runs on the io scheduler and its result is delivered on the
                        // main thread to a SearchResultObserver built from the view model.
                        val single = viewModel.repoRepository.callGetVideoCourses(filterParam)
                            .subscribeOn(Schedulers.io())
                        val scheduler = AndroidSchedulers.mainThread()
                        val observer = SearchResultObserver(viewModel)
                        Objects.requireNonNull(observer, "observer is null")
                        // A NullPointerException passes through, throwIfFatal rethrows fatal
                        // errors, and any other throwable comes out as a NullPointerException
                        // carrying it as the cause.
                        try {
                            single.observeOn(scheduler).subscribe(observer)
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            Exceptions.throwIfFatal(e)
                            val npe = NullPointerException("subscribeActual failed")
                            npe.initCause(e)
                            throw npe
                        }
                        // The observer joins the view model's disposables only after subscribe
                        // returns, so a failed subscribe registers nothing.
                        disposables.add(observer)
                    }
                }
            }

            // The university and branch pages' delayed run after a row tap: nothing is left to do.
            10 -> {
                val branchFragment = target as BranchFragment
            }

            11 -> {
                val universityFragment = target as UniversityFragment
            }

            // Quits the thread's looper; messages still queued are dropped.
            22 -> (target as HandlerThread).quit()

            // Throws on whichever thread runs this task, with target as the message.
            27 -> throw RuntimeException(target as String)
        }
    }

    constructor(target: HomeActivity) : this(2, target)

    constructor(target: ExamFragment.CountdownTask) : this(4, target)

    constructor(target: AboutUsFragment) : this(6, target)

    constructor(target: RegisterFragment) : this(7, target)

    constructor(target: SearchFragment) : this(9, target)

    constructor(target: BranchFragment) : this(10, target)

    constructor(target: UniversityFragment) : this(11, target)

    constructor(target: DownloadCategoryFragment) : this(5, target)

    constructor(target: ChatFragment) : this(8, target)

    constructor(target: CartFragment) : this(3, target)

    constructor(target: HandlerThread) : this(22, target)

    constructor(target: String) : this(27, target)
}
