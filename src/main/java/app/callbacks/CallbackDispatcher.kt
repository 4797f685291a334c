/*
 * Turns LiveData emissions into screen updates for fourteen host types, all through one Observer
 * class. Each public constructor stores its host in target along with a fixed kind number.
 * onChanged switches on that number, casts target and value to the types its branch expects, and
 * then writes preferences, fills adapters, updates views or starts another activity. Most branches
 * read a Retrofit Response and act only when the HTTP or body code matches, returning early
 * otherwise. Kind 8 has no public constructor; only kind 5 reaches it, by passing on the same
 * value when the home layout's code is not 200.
 */
package app.callbacks

import com.idanatz.oneadapter.CourseListAdapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cart.CartFragment
import app.cart.ToastRunnable
import app.courselist.CourseListFragment
import app.exam.ResultModuleItem
import app.helpers.DeviceInfo
import app.helpers.AppUtilsKt.createFloatList
import app.helpers.AppUtilsKt.getColorPalette
import app.ui.home.AdapterRefreshTask
import app.ui.notifications.NotificationListFragment
import app.ui.notifications.PaymentListFragment
import app.university.BranchFragment
import app.university.UniversityFragment
import com.climaxacademy.app.R
import com.ralverix.app.data.model.BasicResponse
import com.ralverix.app.data.model.candidateLogin.BaseResponse
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData
import com.ralverix.app.data.model.home.HomeLayoutResponse
import com.ralverix.app.data.model.notification.NotificationList
import com.ralverix.app.data.model.orderV2.CouponResponse
import com.ralverix.app.data.model.payments.PaymentReceiptData
import com.ralverix.app.data.model.testAnalysis.TestAnalysisResponse
import com.ralverix.app.data.model.university.BranchResponse
import com.ralverix.app.data.model.university.UnivUpdate
import com.ralverix.app.data.model.university.UniversityResponse
import com.ralverix.app.data.model.videoCouses.CourseDetails
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.ui.HomeActivity
import com.ralverix.app.ui.PaymentActivity
import com.ralverix.app.ui.SplashActivity
import com.ralverix.app.ui.UniversityActivity
import com.ralverix.app.ui.courseDetail.CourseDetailFragment
import com.ralverix.app.ui.exam.ResultFragment
import com.ralverix.app.ui.help.HelpFragment
import com.ralverix.app.ui.home.SupportAdapter
import com.ralverix.app.ui.home.SupportFragment
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response

/** One observer type for several hosts; [kind] selects the behaviour for [target]. */
class CallbackDispatcher: Observer<Any?> {

    /**
     * Chooses the branch in onChanged. Only the constructors set it, so each observer keeps one
     * behaviour for its whole life.
     */
    val kind: Int
    /**
     * The host the branch casts back to its concrete type. A kind paired with a host of another
     * type would throw ClassCastException on the first emission.
     */
    val target: Any

    /**
     * Every cast below is unchecked for generic arguments, so a Response with an unexpected body
     * type fails only later, when a body field is read.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val host = target as HomeActivity
                // Acts only when the body's code equals 1000. Any other code, or a null response
                // or body, leaves the activity as it is.
                val response = value as Response<BaseResponse<*>>?
                if (response != null && response.body()?.code == 1000) {
                    // Blanks the stored name and email and clears both flags before starting the
                    // splash screen. finish() then removes this activity from the back stack.
                    host.preferences.putString("name", "")
                    host.preferences.putString("email", "")
                    host.preferences.putBoolean("is_logged_in", false)
                    host.preferences.putBoolean("is_boarding_done", false)

                    host.startActivity(Intent(host, SplashActivity::class.java))
                    host.finish()
                }
            }

            1 -> {
                val host = target as PaymentActivity
                // This cast is not nullable, so a null emission throws instead of being ignored.
                val response = value as Response<*>
                // Leaving for the home screen needs both a non-null body and HTTP 200. A 200 with
                // an empty body keeps the user on the payment screen.
                if (response.body() != null && response.code() == 200) {
                    host.startActivity(Intent(host, HomeActivity::class.java))
                    host.finish()
                }
            }

            2 -> {
                val host = target as UniversityActivity
                val response = value as Response<BasicResponse<UnivUpdate>?>?
                if (response != null && response.isSuccessful && response.body()?.data != null) {
                    // Each of the three saves checks preferences on its own. When preferences is
                    // null, nothing is stored, but the activity still moves on to the home screen.
                    run {
                        if (host.viewModel.preferences != null) {
                            host.viewModel.preferences!!.putObject(
                                "university",
                                response.body()?.data?.university
                            )
                        }
                    }

                    run {
                        if (host.viewModel.preferences != null)
                            host.viewModel.preferences!!.putObject("branch", response.body()?.data?.branch)
                    }

                    run {
                        if (host.viewModel.preferences != null) host.viewModel.preferences!!.putObject(
                            "semester",
                            response.body()?.data?.sem
                        )
                    }
                    host.startActivity(Intent(host, HomeActivity::class.java))
                    host.finish()
                }
            }

            3 -> {
                val host = target as CartFragment
                val response = value as Response<CouponResponse?>?
                if (response == null || response.code() != 200) {
                    return
                }

                val couponData = response.body()
                // Is false when the body, its data or the applied flag is null. Such a response
                // takes the else branch below.
                host.couponApplied = couponData?.data?.applied == true

                if (host.couponApplied) {
                    // A true applied flag requires oldPrice, newPrice and discountAmount all to be
                    // present; a null one throws NullPointerException here.
                    host.price = couponData?.data?.oldPrice!!
                    host.total = couponData?.data?.newPrice!!
                    host.discount = couponData?.data?.discountAmount!!

                    // Each label is the txt_rs_symbol string, a space, then the amount. For
                    // example, with a total of 450, totalText and payableText both show that
                    // symbol followed by " 450".
                    host.binding.priceText.text =
                        host.getString(R.string.txt_rs_symbol) + " " + host.price
                    host.binding.discountText.text =
                        host.getString(R.string.txt_rs_symbol) + " " + host.discount
                    host.binding.totalText.text =
                        host.getString(R.string.txt_rs_symbol) + " " + host.total
                    host.binding.payableText.text =
                        host.getString(R.string.txt_rs_symbol) + " " + host.total

                    // Disables the code field and relabels the button while the coupon stands.
                    host.binding.couponInput.isEnabled = false
                    host.binding.applyCouponButton.text = "Remove Coupon"
                    host.binding.couponLayout.helperText = "Coupon Applied Successfully"

                    // Posts DeferredTask for this fragment to the UI thread after the labels are
                    // set.
                    host.requireActivity().runOnUiThread(DeferredTask(host))
                } else {
                    // The data-level message and the top-level message are checked separately, so
                    // a response carrying both shows two toasts: the first with argument 0, the
                    // second with argument 1.
                    if (couponData?.data?.message != null) {
                        host.requireActivity().runOnUiThread(
                            ToastRunnable(
                                host,
                                couponData.data!!.message,
                                0
                            )
                        )
                    }
                    if (couponData?.message != null) {
                        host.requireActivity()
                            .runOnUiThread(ToastRunnable(host, couponData.message, 1))
                    }
                    // Recomputes the totals only on the not-applied path; the applied path writes
                    // the server's amounts directly.
                    host.updateTotals()
                }
            }

            4 -> {
                val host = target as CourseDetailFragment
                val response =
                    value as Response<BasicResponse<CourseDetails>?>
                // Returns when the status is not 200 or there is no course item, so courseListItem
                // is never replaced with null.
                if (response.code() != 200) {
                    return
                }

                val courseData = response.body()
                if (courseData?.data == null || courseData.data?.courseListItem == null) {
                    return
                }

                host.courseListItem = courseData.data?.courseListItem
                // Runs only after courseListItem is assigned, so the refresh sees the new course.
                host.refreshUi()
            }

            5 -> {
                val host = target as CourseListFragment
                val response = value as Response<HomeLayoutResponse?>?
                val homeLayout = response?.body()
                // A null response or body returns before the code is read.
                if (homeLayout == null) {
                    return
                }
                // The session codes are the home layout's (kind 8): log in again, or out.
                if (homeLayout.code != 200) CallbackDispatcher(8, host).onChanged(value)
                // Scans every layout entry. An entry is used only when its type matches courseType
                // ignoring case and its content is not empty. If several entries match, the last
                // setItems call decides what the adapter shows.
                if (homeLayout.code == 200) {
                    for (i in homeLayout.data.layout.indices) {
                        if (homeLayout.data.layout[i].type != null &&
                            homeLayout.data.layout[i].type
                                .equals(host.courseType, ignoreCase = true)
                        ) {
                            if (homeLayout.data.layout[i].content != null &&
                                homeLayout.data.layout[i].content.isNotEmpty()
                            ) {

                                // Loading views are hidden only when a matching non-empty entry
                                // exists; otherwise they stay visible.
                                host.courseListBinding.textViewLoading.visibility = View.GONE
                                host.courseListBinding.progressBar.visibility = View.GONE
                                // Casts the content list to ArrayList<CourseListItem>, so the
                                // content must be that concrete list type at runtime.
                                host.adapter.setItems(homeLayout.data.layout[i].content as ArrayList<CourseListItem>)
                            }
                        }
                    }
                }
            }

            6 -> {
                val host = target as ResultFragment
                val response =
                    value as Response<TestAnalysisResponse?>?
                val finalTestResponse = response ?: return
                val testAnalysisResponse = finalTestResponse.body()
                // Needs HTTP 200, a body, and a body code of 200; anything else leaves the loading
                // state showing.
                if ((finalTestResponse.code() == 200) && (testAnalysisResponse != null) && testAnalysisResponse.code == 200) {
                    val testData = testAnalysisResponse.data.testData

                    host.textViewScore.text =
                        testData.score.toString()
                    host.textViewTotalMarks.text =
                        testData.maxScore.toString()

                    host.textViewCorrectAnswers.text =
                        testData.correctAnswers.toString()
                    // Wrong answers are attempted minus correct, and unanswered are total minus
                    // attempted. For 20 questions, 15 attempted and 12 correct, that gives 3 wrong
                    // and 5 unanswered.
                    host.textViewWrongAnswers.text =
                        (testData.attemptedQuestions - testData.correctAnswers).toString()
                    host.textViewUnanswered.text =
                        (testData.totalQuestions - testData.attemptedQuestions).toString()

                    // Fractions of totalQuestions in float division. With the numbers above,
                    // correct is 0.6, unanswered 0.25 and wrong 0.15, and the label reads "60.0
                    // %".
                    val correctPercentage =
                        (testData.correctAnswers.toFloat()) / testData.totalQuestions.toFloat()
                    val unansweredPercentage =
                        (testData.totalQuestions - testData.attemptedQuestions).toFloat() / testData.totalQuestions.toFloat()
                    val wrongPercentage =
                        (testData.attemptedQuestions - testData.correctAnswers).toFloat() / testData.totalQuestions.toFloat()

                    host.textViewCorrectPercentage.text =
                        (correctPercentage * 100).toString() + " %"

                    val staggeredGridLayoutManager =
                        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    host.recyclerViewModuleAnalysis.layoutManager =
                        staggeredGridLayoutManager
                    host.recyclerViewModuleAnalysis.itemAnimator = null
                    // Builds a new adapter on each successful emission, bound to the module rows
                    // through ResultModuleItem.
                    val adapter = CourseListAdapter(host.recyclerViewModuleAnalysis)
                    adapter.setBinder(ResultModuleItem(host))
                    adapter.setItems(testAnalysisResponse.data.moduleData)

                    host.linearLayoutContent.visibility = View.VISIBLE

                    host.donutChart.donutColors = getColorPalette(host.requireContext())
                    // The three slices, in percent, are passed in the order correct, unanswered,
                    // wrong. With the example they are 60, 25 and 15.
                    host.donutChart.show(
                        createFloatList(
                            (correctPercentage * 100),
                            (unansweredPercentage * 100),
                            (wrongPercentage * 100)
                        )
                    )
                    host.donutChart.visibility = View.VISIBLE
                    host.relativeLayoutLoading.visibility =
                        View.GONE

                    // Chips are built only while the group is empty, so a repeated emission does
                    // not add a second set.
                    if (host.chipGroupQuestions.childCount == 0) {
                        val layoutInflater =
                            host.activity!!
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Question numbers run on across all modules
                        var questionNumber = 1
                        for (m in host.examSession.modules.indices) {
                            // Looks up the module's questions by moduleId and then by the "en"
                            // key. A missing module or key throws NullPointerException.
                            val questions = host.examSession.questionsByModule
                                .get(host.examSession.modules[m].moduleId)!!["en"]
                            for (q in questions!!.indices) {
                                // No selected options gives the unattempted layout. Otherwise
                                // correctAnswer is parsed as a JSON string list, and the answer
                                // counts as correct when that list contains every selected option.
                                // For example, ["A","C"] with selection [A] is correct, and with
                                // [A,B] it is wrong.
                                val resId: Int =
                                    if (questions[q].selectedOptions.size == 0) {
                                        R.layout.layout_unattempted_question
                                    } else if (Gson().fromJson<List<String>>(
                                            questions[q].correctAnswer,
                                            object :
                                                TypeToken<List<String>>() {}.type
                                        ).containsAll(questions[q].selectedOptions)
                                    ) {
                                        R.layout.layout_correct_answer
                                    } else {
                                        R.layout.layout_wrong_answer
                                    }
                                val chip =
                                    layoutInflater.inflate(resId, null) as Chip
                                // The chip id is the question id converted to Int.
                                chip.id =
                                    questions[q].questionId.toInt()
                                // Numbers 1 to 9 get a leading zero, so 7 shows as "07" while 12
                                // shows as "12".
                                chip.text =
                                    (if (questionNumber <= 9) "0$questionNumber" else questionNumber).toString()
                                host.chipGroupQuestions.addView(chip)
                                questionNumber++
                            }
                        }
                    }
                }
            }

            7 -> {
                val host = target as HelpFragment
                val response =
                    value as Response<*>?
                if (response == null || !response.isSuccessful) {
                    return
                }
                Toast.makeText(
                    host.requireContext(),
                    "Query Submitted",
                    Toast.LENGTH_SHORT
                ).show()
                host.textInputQuery.setText("")
            }

            8 -> {
                val host = target as CourseListFragment
                val response =
                    value as Response<HomeLayoutResponse?>?
                if (response == null) {
                    return
                }
                // Does nothing for a null response or body, or for any code not listed below.
                val homeLayout = response.body() ?: return
                when (homeLayout.code) {
                    // Log in again with the stored credentials
                    5005, 510 -> {
                        // The password, mobile and notification token come from the stored
                        // preferences, defaulting to empty strings when absent. The request is
                        // then built with fixed values for appVersion, loginVia and companyId, and
                        // sent through authViewModel.login.
                        val data = CandidateLoginRequestData()
                        data.password =
                            host.homeViewModel.preferences.sharedPreferences.getString(
                                "user password",
                                ""
                            )
                        data.mobile =
                            host.homeViewModel.preferences.sharedPreferences.getString("user name", "")
                        data.notificationToken =
                            host.homeViewModel.preferences.sharedPreferences.getString(
                                "fcm_token",
                                ""
                            )
                        data.notificationToken =
                            host.homeViewModel.preferences.sharedPreferences.getString(
                                "fcm_token",
                                ""
                            )
                        data.appVersion = 51
                        data.additionalInfo =
                            DeviceInfo.getAdditionalInfo()
                        data.loginVia = 1
                        data.companyId = "9"
                        val cReq =
                            CandidateLoginRequest()
                        cReq.candidateLoginRequestData = data
                        host.authViewModel.login(cReq)
                    }

                    200 -> {
                        // Appends every entry with non-empty content to layoutItems without
                        // clearing it first, so each such emission adds to the list.
                        for (i in homeLayout.data.layout.indices) {
                            if (homeLayout.data.layout[i].content != null && homeLayout.data.layout[i].content.isNotEmpty()) {
                                host.layoutItems.add(homeLayout.data.layout[i])

                                // Marks the entry only at the moment the list first reaches one
                                // element, so only the first entry added is selected.
                                if (host.layoutItems.size == 1) {
                                    host.layoutItems[0].setSelected(true)
                                }
                            }
                        }

                        // The layout manager is set before the refresh task is posted, so the task
                        // runs on the next pass with the manager already in place.
                        host.liveClassBinding.recyclerViewTop.setLayoutManager(host.createLayoutManager())
                        host.liveClassBinding.recyclerViewTop.post(AdapterRefreshTask(host, 1))
                        host.liveClassBinding.recyclerViewTop.visibility = View.VISIBLE
                    }

                    // Clear the session and return to the splash screen
                    5030 -> {
                        // homeLayout.message is asserted non-null; a 5030 response without a
                        // message throws before the session is cleared.
                        es.dmoury.toasty.Toasty.error(
                            host.requireContext(),
                            homeLayout.message!!,
                            Toast.LENGTH_SHORT,
                            false
                        ).show()
                        // Clears the same four preference values as kind 0, here through
                        // authViewModel.prefs, before opening the splash screen.
                        host.authViewModel.prefs.putString("name", "")
                        host.authViewModel.prefs.putString("email", "")
                        host.authViewModel.prefs.putBoolean("is_logged_in", false)
                        host.authViewModel.prefs.putBoolean("is_boarding_done", false)

                        host.startActivity(
                            Intent(
                                host.context,
                                SplashActivity::class.java
                            )
                        )
                        host.requireActivity().finish()
                    }

                    else -> run {}
                }
            }

            9 -> {
                val host = target as SupportAdapter
                // Each non-null emission is appended to items with no duplicate check, and the
                // whole adapter is then redrawn.
                val list = value as List<Nothing>?
                if (list != null) {
                    host.items.addAll(list)
                    host.notifyDataSetChanged()
                }
            }

            10 -> {
                val host = target as SupportFragment
                // Only makes the contacts list visible; the list's contents are not read here.
                val resp = value as List<*>?
                if (resp != null) {
                    host.recyclerViewContacts.visibility = View.VISIBLE
                }
            }

            11 -> {
                val host =
                    target as NotificationListFragment
                val response =
                    value as Response<BasicResponse<NotificationList>?>?
                if (response == null) {
                    return
                }
                // On 200 the new notifications are appended to the fragment's list, and the
                // adapter gets the whole accumulated list. A null body or list adds nothing.
                if (response.code() == 200) {
                    val notificationList =
                        response.body()?.data?.notificationList
                    if (notificationList != null) {
                        host.notifications.addAll(notificationList)
                        host.adapter.setItems(host.notifications)
                    }
                }
            }

            12 -> {
                val host =
                    target as PaymentListFragment
                val response =
                    value as Response<BasicResponse<PaymentReceiptData>?>?
                if (response == null) {
                    return
                }
                // Follows the same pattern as kind 11: receipts accumulate in payments, and the
                // adapter is handed the full list each time.
                if (response.code() == 200) {
                    val receiptList =
                        response.body()?.data?.paymentReceiptData
                    if (receiptList != null) {
                        host.payments.addAll(receiptList)
                        host.adapter.setItems(host.payments)
                    }
                }
            }

            13 -> {
                val host = target as BranchFragment
                val response =
                    value as Response<BasicResponse<BranchResponse?>>
                // Asserts that the body and data are present. A null body, data or branchCount
                // throws NullPointerException.
                val result =
                    response.body()!!.data
                // A count of zero leaves the current branches in place. A positive count replaces
                // them entirely.
                if (result!!.branchCount!!.toInt() > 0) {
                    host.branches.clear()
                    host
                        .branches.addAll(
                            result
                                .branchList
                        )
                    host.adapter.setItems(host.branches)
                }
            }

            else -> {
                // Reached by kind 14 from the UniversityFragment constructor, and by any other
                // number not matched above.
                val host =
                    target as UniversityFragment
                val response =
                    value as Response<BasicResponse<UniversityResponse?>>
                val result =
                    response.body()!!.data
                // Mirrors the branch case: a positive universityCount replaces the list, while
                // zero keeps the previous entries.
                if (result!!.universityCount!!.toInt() > 0) {
                    host.universities.clear()
                    host
                        .universities.addAll(
                            result
                                .universityList
                        )
                    host.adapter.setItems(host.universities)
                }
            }
        }
    }

    /**
     * Private, so kind 8 can be paired with a host only from inside this class.
     */
    private constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each public constructor fixes one kind for its host type. The numbers must match the
     * branches of onChanged, and a new host type needs both a constructor and a branch.
     */
    constructor(b: NotificationListFragment) : this(11, b)

    constructor(b: PaymentListFragment) : this(12, b)

    constructor(b: HomeActivity) : this(0, b)

    constructor(b: PaymentActivity) : this(1, b)

    constructor(b: UniversityActivity) : this(2, b)

    constructor(b: CourseDetailFragment) : this(4, b)

    constructor(b: ResultFragment) : this(6, b)

    constructor(b: HelpFragment) : this(7, b)

    constructor(b: SupportAdapter) : this(9, b)

    constructor(b: SupportFragment) : this(10, b)

    constructor(b: BranchFragment) : this(13, b)

    constructor(b: UniversityFragment) : this(14, b)

    constructor(b: CartFragment) : this(3, b)

    constructor(b: CourseListFragment) : this(5, b)

}
