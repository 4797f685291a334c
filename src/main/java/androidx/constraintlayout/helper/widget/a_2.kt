package androidx.constraintlayout.helper.widget

import android.app.Activity
import android.os.HandlerThread
import android.util.Log
import android.view.ViewGroup
import androidx.constraintlayout.core.state.b_2
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearSnapHelper
import b5.PendingTask
import ba.SyncManager
import io.reactivex.android.schedulers.AndroidSchedulers
import c5.AnalyticsCollector
import c5.AnalyticsEvent
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData
import com.ralverix.app.ui.HomeActivity
import com.ralverix.app.ui.exam.ExamFragment
import com.ralverix.app.ui.home.DownloadCategoryFragment
import com.ralverix.app.ui.home.aboutUs.AboutUsFragment
import com.ralverix.app.ui.login.RegisterFragment
import com.ralverix.app.ui.pdf.ChatFragment
import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import e6.Loader
import e6.LoadingMediaPeriod
import eb.PlayerController
import app.coursesearch.SearchFragment
import app.coursesearch.SearchResultObserver
import g5.DrmSessionManager
import g5.ProvisioningManager
import ga.SharedPreferencesQueue
import app.university.BranchFragment
import app.university.UniversityFragment
import app.helpers.DeviceInfo
import j7.VideoSurfaceView
import app.cart.CartFragment
import app.cart.NetworkUtils
import m6.SelectionHandler
import m6.Selector
import io.reactivex.schedulers.Schedulers
import app.ui.home.SubCategoryPagerAdapter
import u5.AsyncCodecCallback
import ud.Toasts
import w4.BackgroundWorker
import java.util.Locale
import java.util.Objects

/**
 * Runnable that performs one of several deferred tasks, chosen by [action], on [target].
 */
class a_2 private constructor(val action: Int, val target: Any) : Runnable {
    override fun run() {
        when (action) {
            0 -> Carousel.a(target as Carousel)

            1 -> ActivityCompat.a(target as Activity)

            2 -> {
                val mainActivity = target as HomeActivity
                try {
                    FirebaseMessaging.getInstance()
                        .token
                        .addOnSuccessListener(mainActivity, b_2.d)
                } catch (e: Exception) {
                }
            }

            3 -> {
                val cartFragment = target as CartFragment
                Toasts.makeText(cartFragment.requireContext(), "Coupon Applied Successfully", 1).show()
            }

            4 -> {
                val countdownTask = target as ExamFragment.CountdownTask
                val examFragment = countdownTask.`this$0`
                val remaining = examFragment.timeLeft - 1
                examFragment.timeLeft = remaining
                val minutes = remaining / 1000 % 3600 / 60
                val seconds = remaining % 60
                Log.e("Timer", "onTick: " + countdownTask.`this$0`.timeLeft + " -> " + minutes + ":" + seconds)
                countdownTask.`this$0`.textViewTimer.setText(
                    String.format(Locale.US, "%02d:%02d", minutes, seconds)
                )
            }

            5 -> {
                val downloadFragment = target as DownloadCategoryFragment
                downloadFragment.linearLayoutLoading.visibility = 8
                downloadFragment.viewPager.visibility = 0
                downloadFragment.tabLayout.visibility = 0
                downloadFragment.pagerAdapter = SubCategoryPagerAdapter(
                    downloadFragment, downloadFragment.categories, downloadFragment.course
                )
                downloadFragment.viewPager.adapter = downloadFragment.pagerAdapter
                TabLayoutMediator(
                    downloadFragment.tabLayout,
                    downloadFragment.viewPager,
                    androidx.core.view.a_2(downloadFragment)
                ).attach()
                downloadFragment.tabLayout.setTabRippleColor(null)
                val tabCount = downloadFragment.tabLayout.tabCount
                // Space the individual tab views inside the tab strip
                for (index in 0 until tabCount) {
                    val tabStrip = downloadFragment.tabLayout.getChildAt(0) as ViewGroup
                    val tabView = tabStrip.getChildAt(index)
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 10, 20, 10)
                    tabView.requestLayout()
                }
            }

            6 -> {
                val aboutUsFragment = target as AboutUsFragment
                LinearSnapHelper().attachToRecyclerView(aboutUsFragment.recyclerView)
            }

            7 -> {
                val registerFragment = target as RegisterFragment
                registerFragment.loginViewModel!!.preferenceStore.save(
                    "user name",
                    registerFragment.textInputPhone!!.text.toString()
                )
                registerFragment.loginViewModel!!.preferenceStore.save(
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
                    registerFragment.loginViewModel!!.preferenceStore.sharedPreferences.getString("fcm_token", "")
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

            8 -> {
                val chatFragment = target as ChatFragment
                chatFragment.socket.emit(
                    "add user",
                    chatFragment.dataManager.preferenceStore.sharedPreferences.getString("name", ""),
                    chatFragment.roomId
                )
            }

            9 -> {
                val searchFragment = target as SearchFragment
                // Only search once typing has paused long enough
                if (System.currentTimeMillis() > searchFragment.lastTypedAt + searchFragment.searchDelay - 500) {
                    if (searchFragment.searchFragmentBinding.searchInput.text.toString().isNotEmpty()) {
                        val searchParam = CurrentAffairsRequestData()
                        searchParam.setSearchString(searchFragment.searchFragmentBinding.searchInput.text.toString())
                        val filterParam = CurrentAffairsRequest()
                        filterParam.setCurrentAffairsRequestData(searchParam)
                        filterParam.setToken(
                            searchFragment.viewModel.preferenceStore.sharedPreferences.getString("auth_token", "")
                        )
                        val viewModel = searchFragment.viewModel
                        viewModel.loading.value = true
                        viewModel.loading.setValue(true)
                        val disposables = viewModel.disposables!!
                        val single = viewModel.repository.callGetVideoCourses(filterParam)
                            .subscribeOn(Schedulers.io())
                        val scheduler = AndroidSchedulers.mainThread()
                        val observer = SearchResultObserver(viewModel)
                        Objects.requireNonNull(observer, "observer is null")
                        try {
                            single.observeOn(scheduler).subscribe(observer)
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            NetworkUtils.throwIfFatal(e)
                            val npe = NullPointerException("subscribeActual failed")
                            npe.initCause(e)
                            throw npe
                        }
                        disposables.add(observer)
                    }
                }
            }

            10 -> {
                val branchFragment = target as BranchFragment
                val controller = branchFragment.binding.videoLayout.playerView.controller as PlayerController?
                controller?.player?.stop()
            }

            11 -> {
                val universityFragment = target as UniversityFragment
                val controller = universityFragment.binding.videoLayout.playerView.controller as PlayerController?
                controller?.player?.stop()
            }

            12 -> {
                val doubleTapListener = target as DoubleTapPlayerView.a_2
                Log.d(".DTGListener", "Runnable called")
                doubleTapListener.f = false
                doubleTapListener.e?.onDoubleTapFinished()
            }

            13 -> {
                val worker = target as BackgroundWorker
                worker.executor.execute(androidx.core.view.a_2(worker))
            }

            14 -> (target as PendingTask).execute()

            15 -> {
                val collector = target as AnalyticsCollector
                val eventTime = collector.currentEventTime()
                val event = AnalyticsEvent(eventTime, 6)
                collector.eventTimes.put(1028, eventTime)
                val listeners = collector.listeners
                listeners.queueEvent(1028, event)
                listeners.flushEvents()
                collector.listeners.release()
            }

            16 -> {
                val reference = target as DrmSessionManager.SessionReference
                if (!reference.isReleased) {
                    val session = reference.session
                    session?.release(reference.eventDispatcher)
                    reference.`this$0`.sessionReferences.remove(reference)
                    reference.isReleased = true
                }
            }

            17 -> (target as ProvisioningManager).complete(null)

            18 -> {
                val callback = target as AsyncCodecCallback
                synchronized(callback.lock) {
                    if (!callback.shutDown) {
                        callback.pendingFlushCount -= 1L
                        val pending = callback.pendingFlushCount
                        if (pending <= 0L) {
                            if (pending < 0L) {
                                val exception = IllegalStateException()
                                synchronized(callback.lock) {
                                    callback.internalException = exception
                                }
                            } else {
                                callback.flush()
                            }
                        }
                    }
                }
            }

            19 -> {
                val period = target as LoadingMediaPeriod
                val callback = Objects.requireNonNull(period.callback)
                callback.onPrepared(period)
            }

            20 -> (target as Loader.ReleaseTask).release()

            21 -> (target as SelectionHandler).invalidate()

            22 -> (target as HandlerThread).quit()

            23 -> (target as SsMediaSource).A()

            24 -> (target as DefaultTimeBar).h(false)

            25 -> (target as com.google.android.exoplayer2.ui.d_2).q()

            26 -> {
                val surfaceView = target as VideoSurfaceView
                val surface = surfaceView.surface
                if (surface != null) {
                    for (listener in surfaceView.surfaceListeners) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture = surfaceView.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                surfaceView.surfaceTexture = null
                surfaceView.surface = null
            }

            27 -> throw RuntimeException(target as String)

            28 -> (target as SyncManager).sync(false)

            else -> {
                val queue = target as SharedPreferencesQueue
                synchronized(queue.internalQueue) {
                    val editor = queue.sharedPreferences.edit()
                    val queueName = queue.queueName
                    val builder = StringBuilder()
                    for (item in queue.internalQueue) {
                        builder.append(item)
                        builder.append(queue.itemSeparator)
                    }
                    editor.putString(queueName, builder.toString()).commit()
                }
            }
        }
    }

    constructor(target: Activity) : this(1, target)

    constructor(target: Carousel) : this(0, target)

    constructor(target: HomeActivity) : this(2, target)

    constructor(target: ExamFragment.CountdownTask) : this(4, target)

    constructor(target: AboutUsFragment) : this(6, target)

    constructor(target: PendingTask) : this(14, target)

    constructor(target: AnalyticsCollector) : this(15, target)

    constructor(target: DrmSessionManager.SessionReference) : this(16, target)

    constructor(target: ProvisioningManager) : this(17, target)

    constructor(target: AsyncCodecCallback) : this(18, target)

    constructor(target: LoadingMediaPeriod) : this(19, target)

    constructor(target: Loader.ReleaseTask) : this(20, target)

    constructor(target: Selector.Listener) : this(21, target)

    constructor(target: SearchFragment) : this(9, target)

    constructor(target: BranchFragment) : this(10, target)

    constructor(target: UniversityFragment) : this(11, target)

    constructor(target: DownloadCategoryFragment) : this(5, target)

    constructor(target: ChatFragment) : this(8, target)

    constructor(target: RegisterFragment) : this(7, target)

    constructor(target: CartFragment) : this(3, target)

    constructor(target: HandlerThread) : this(22, target)

    constructor(target: SsMediaSource) : this(23, target)

    constructor(target: DefaultTimeBar) : this(24, target)

    constructor(target: com.google.android.exoplayer2.ui.d_2) : this(25, target)

    constructor(target: SyncManager) : this(28, target)

    constructor(target: VideoSurfaceView) : this(26, target)

    constructor(target: SharedPreferencesQueue) : this(29, target)

    constructor(target: String) : this(27, target)

    constructor(target: DoubleTapPlayerView.a_2) : this(12, target)

    constructor(target: BackgroundWorker) : this(13, target)
}
