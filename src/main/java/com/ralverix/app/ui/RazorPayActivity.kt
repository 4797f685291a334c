/*
 * Runs a purchase. onCreate builds an order request from the intent's payment items, price and
 * optional coupon, plus the stored candidate id. A flag in the stored company details then decides
 * whether the repository is asked for an Easebuzz access token or for a Razorpay order. Results
 * return as LiveData on the shared OrderViewModel, each watched by a PaymentResultObserver with
 * its own code. Razorpay reports through onPaymentSuccess and onPaymentError, and Easebuzz through
 * onActivityResult. Both success paths start a server verification and set paymentInProgress,
 * which changes what the back key does.
 */
package com.ralverix.app.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.climaxacademy.app.R
import com.ralverix.app.data.model.razorpay.EaseBuzzFailure
import com.ralverix.app.data.model.razorpay.EaseBuzzSuccess
import com.ralverix.app.data.model.razorpay.EaseBuzzVerify
import com.ralverix.app.data.model.razorpay.EaseBuzzVerifyRequest
import com.ralverix.app.data.model.razorpay.GenerateOrderRequest
import com.ralverix.app.data.model.razorpay.ItemListItem
import com.ralverix.app.data.model.razorpay.RazorPayRequestData
import com.ralverix.app.data.model.razorpay.VerifyData
import com.ralverix.app.data.model.razorpay.VerifyPaymentRequest
import com.ralverix.app.data.model.update.CompanyData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Checkout
import app.databinding.LoadingHeaderBindingImpl
import factory.ViewModelFactory
import app.helpers.PopupDialogs
import app.helpers.ResponseClickListener
import helpers.DialogSetup
import helpers.DialogViews
import helpers.EaseBuzzTokenObserver
import helpers.EaseBuzzVerifyObserver
import helpers.GenerateOrderObserver
import app.callbacks.OrderViewModel
import app.callbacks.PaymentResultObserver
import app.callbacks.RazorPayCallback as PurchaseDialogListener
import helpers.VerifyPaymentObserver
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * As a PaymentResultWithDataListener, this activity receives the Razorpay checkout outcome through
 * onPaymentSuccess or onPaymentError.
 */
class RazorPayActivity : BaseActivity(), PaymentResultWithDataListener {

    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, or the lateinit read
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: OrderViewModel

    lateinit var razorPayBinding: LoadingHeaderBindingImpl

    override fun getLayoutId(): Int {
        return R.layout.activity_razor_pay
    }

    /**
     * Set on both verification paths and never cleared in this class. While it is true, back shows
     * a verifying notice instead of offering to leave.
     */
    @JvmField var paymentInProgress = false

    /**
     * Copies the order id, payment id and signature from paymentData. The safe calls leave each
     * field null when no data is passed.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        razorPayBinding.textViewLoading.text = "Verifying Payment"
        paymentInProgress = true

        val verifyData = VerifyData()
        verifyData.razorpayOrderId = paymentData?.orderId
        verifyData.razorpayPaymentId = paymentData?.paymentId
        verifyData.razorpaySignature = paymentData?.signature

        val verifyPaymentRequest = VerifyPaymentRequest()
        verifyPaymentRequest.data = verifyData

        val model = viewModel
        // Progress is switched on before subscribing. The request runs on the io scheduler and its
        // result arrives on the main thread for the observer. The request is sent only when
        // compositeDisposable exists, and adding the observer to it ties its disposal to the view
        // model's other subscriptions.
        model.showProgress.value = true
        val disposable = model.compositeDisposable
        if (disposable != null) {
            val observer = VerifyPaymentObserver(model)
            model.repository.verifyResponse(verifyPaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            disposable.add(observer)
        }
    }

    /**
     * Every Razorpay failure shows the same notice, whatever the code; the response text and the
     * data are not read.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {

        PopupDialogs.showPopup(
            this@RazorPayActivity,
            "Payment failed",
            "Your payment could not be processed. Any money deducted will be credited to source within 4-5 days",
            "Okay",
            PurchaseDialogListener(this, 0)
        )
    }

    var payments: ArrayList<ItemListItem> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        razorPayBinding = DataBindingUtil.setContentView(this, R.layout.activity_razor_pay)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            OrderViewModel::class.java
        )

        // The toolbar becomes the action bar with no title and an up arrow. The stock material
        // back icon is tinted colorPrimaryDark before it is set.
        setSupportActionBar(razorPayBinding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(false)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        val upArrow: Drawable? = ContextCompat.getDrawable(
            applicationContext,
            androidx.appcompat.R.drawable.abc_ic_ab_back_material
        )
        upArrow?.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark),
            PorterDuff.Mode.SRC_ATOP
        )
        if (supportActionBar != null) {
            supportActionBar!!.setHomeAsUpIndicator(upArrow)
        }


        val price = intent.getStringExtra("price")

        // The payments extra is required: the cast throws if it is missing or is not an ArrayList.
        payments = intent.getSerializableExtra("payments") as ArrayList<ItemListItem>
        if (intent.hasExtra("coupon")) {
            coupon = intent.getStringExtra("coupon").toString()
        }

        // Each LiveData gets its own PaymentResultObserver bound to this activity. The integer
        // tells the observer which result it is handling, so each number must stay paired with its
        // field.
        viewModel.isLoading.observe(
            this,
            PaymentResultObserver(
                this,
                0
            )
        )
        viewModel.error
            .observe(
                this,
                PaymentResultObserver(
                    this,
                    1
                )
            )
        viewModel.orderIdResult.observe(
            this,
            PaymentResultObserver(this, 2)
        )
        viewModel.orderResult.observe(
            this,
            PaymentResultObserver(this, 3)
        )
        viewModel.baseResult.observe(
            this,
            PaymentResultObserver(
                this,
                4
            )
        )
        viewModel.orderStatusResult.observe(
            this,
            PaymentResultObserver(this, 5)
        )
        viewModel.updateResult.observe(
            this,
            PaymentResultObserver(this, 6)
        )

        // Only itemType and itemId are copied into fresh items, so no other field of the incoming
        // items is sent with the order.
        val paymentArrayList: MutableList<ItemListItem> = java.util.ArrayList()

        for (i in payments.indices) {
            val item = ItemListItem()
            item.itemType = payments[i].itemType
            item.itemId = payments[i].itemId

            paymentArrayList.add(item)
        }

        val requestData = RazorPayRequestData()
        // parseInt throws NumberFormatException unless the stored candidate id is numeric text.
        // The same holds for the price extra, where a null value makes the !! throw first.
        val candidateId = viewModel.tinyDB.preferences.getString("candidate_id", "")
        requestData.candidateId = Integer.parseInt(candidateId!!)

        // company id
        requestData.companyId = Integer.parseInt("9")
        requestData.itemList = paymentArrayList
        requestData.actualPrice = Integer.parseInt(intent.getStringExtra("price")!!)
        if (coupon.isNotEmpty()) {
            requestData.couponText = coupon
        }

        val generateOrderRequest = GenerateOrderRequest()
        generateOrderRequest.data = requestData

        // When isEasebuzzEnabled equals "1", ignoring case, the order goes through Easebuzz. Any
        // other value, or null, sends it through generateOrderV2.
        val companyData: CompanyData = Gson().fromJson(
            viewModel.tinyDB.preferences.getString("company_details", ""),
            CompanyData::class.java
        )

        if (companyData.isEasebuzzEnabled != null && companyData.isEasebuzzEnabled.equals("1", true)) {
            val model = viewModel
            model.showProgress.value = true
            val disposable = model.compositeDisposable
            if (disposable != null) {
                val observer = EaseBuzzTokenObserver(model)
                model.repository.generateEasebuzzAccessToken(generateOrderRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
                disposable.add(observer)
            }
        } else {
            val model = viewModel
            model.showProgress.value = true
            val disposable = model.compositeDisposable
            if (disposable != null) {
                val observer = GenerateOrderObserver(model)
                model.repository.generateOrderV2(generateOrderRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
                disposable.add(observer)
            }
        }
    }

    var coupon = ""
    @JvmField val checkout = Checkout()

    /**
     * The Easebuzz branch runs only for request code 100 with RESULT_OK. Null data there returns
     * without a popup. A non-OK result, or any other request code, reaches the failure popup with
     * listener code 3, and a non-success Easebuzz result uses code 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var popup: PurchaseDialogListener
        // Easebuzz checkout result
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data == null)
                    return
                var result = data.getStringExtra("result");
                var payment_response = data.getStringExtra("payment_response");
                // Only this exact result string counts as success. The JSON response supplies the
                // amount and transaction id, which join the constant used as companyId in onCreate
                // and the stored candidate id to form the verification request.
                if (result == "payment_successfull") {
                    paymentInProgress = true
                    var paymentSuccess: EaseBuzzSuccess =
                        Gson().fromJson(payment_response, EaseBuzzSuccess::class.java)
                    val model = viewModel
                    val request = EaseBuzzVerifyRequest(
                        EaseBuzzVerify(
                            paymentSuccess.amount,
                            Integer.parseInt("9"),
                            Integer.parseInt(viewModel.tinyDB.preferences.getString("candidate_id", "")!!),
                            paymentSuccess.txnid
                        )
                    )
                    model.showProgress.value = true
                    val disposable = model.compositeDisposable ?: return
                    val observer = EaseBuzzVerifyObserver(model)
                    model.repository.verifyEaseBuzzResponse(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                    disposable.add(observer)
                    // Returning here keeps the failure popup at the end of the method from showing
                    // on the success path.
                    return
                } else {
                    var paymentFailed: EaseBuzzFailure =
                        Gson().fromJson(payment_response, EaseBuzzFailure::class.java)
                    // Failure
                    popup = PurchaseDialogListener(this, 2)
                }
            } else {
                popup = PurchaseDialogListener(this, 3)
            }
        } else {
            popup = PurchaseDialogListener(this, 3)
        }
        PopupDialogs.showPopup(
            this@RazorPayActivity,
            "Payment failed",
            "Your payment could not be processed. Any money deducted will be credited to source within 4-5 days",
            "Okay",
            popup
        )
    }

    /**
     * Neither branch calls super.onBackPressed, so the activity stays open unless the dialog's
     * listener acts. During verification only a notice is shown.
     */
    override fun onBackPressed() {
        if (paymentInProgress) {
            PopupDialogs.showPopup(
                this@RazorPayActivity,
                "Payment Verification in progress",
                "Your payment is being verified",
                "Okay",
                PopupResponses.VERIFYING
            )
        } else {
            val title = getString(R.string.text_do_want_go_back)
            val subTitle = getString(R.string.txt_current_transaction)
            val responseClickListener = PurchaseDialogListener(this, 1)

            val inflater = LayoutInflater.from(this)
            val customView: View = inflater.inflate(R.layout.custom_popup, null, false)

            val builder: MaterialAlertDialogBuilder = DialogSetup.setup(
                MaterialAlertDialogBuilder(this, R.style.CustomDialogDesignTheme),
                title, subTitle, false, customView
            )

            val positive: TextView =
                DialogViews.findView(builder, "MaterialAlertDialogBuild…     .setView(customView)", customView, R.id.textViewPositive, "customView.findViewById(R.id.textViewPositive)") as TextView

            val negative: TextView = customView.findViewById(R.id.textViewNegative)!!

            // Both buttons share one ResponseClickListener wrapper around listener code 1 and are
            // told apart by 0 for Yes and 1 for No.
            positive.text = "Yes"
            negative.text = "No"
            positive.setOnClickListener(ResponseClickListener(responseClickListener, 0))
            negative.setOnClickListener(ResponseClickListener(responseClickListener, 1))

            val alertDialog = builder.create()
            // The dialog is stored in PopupDialogs.dialog before it is shown, so it can still be
            // reached from there after this method returns.
            PopupDialogs.dialog = alertDialog
            alertDialog.show()
        }
    }
}
