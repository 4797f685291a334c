package home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.climaxacademy.app.R
import com.ralverix.app.data.model.carousel.HomeDataMain
import com.ralverix.app.data.model.examlisting.TestSeriesItem
import com.ralverix.app.ui.CartActivity
import com.ralverix.app.ui.home.HomeFragment
import com.ralverix.app.ui.home.SeriesItemAdapter
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synnapps.carouselview.ViewListener

import listeners.TabClickListener

import java.util.ArrayList
import java.util.Arrays
import java.util.Date

/**
 * One class serves many unrelated callbacks. The constructor sets kind and stores its two
 * arguments in first and second, and each callback casts them back to the types of its own
 * constructor. Calling a callback on an instance built for another kind fails with
 * ClassCastException.
 */
class PurchaseDialogListener : ViewListener, TabLayoutMediator.TabConfigurationStrategy, j2.t_2,
    y4.b_2.a_2, h7.s_2.a_2, h7.s_2.b_2, d7.h_2.h_3.a_2, aa.a_2.a_3<Any?>, m4.h_2, OnCompleteListener<Any?>,
    Continuation<Any?, Any?>, com.razorpay.n_2 {
    // Selects which of the callbacks below this instance performs
    val kind: Int

    constructor(fragment: HomeVerticalFragment, defaultPosition: wf.q_2) {
        kind = 1
        first = fragment
        second = defaultPosition
    }

    constructor(versionUpdateExists: wf.p_2, activity: Activity) {
        kind = 24 // Razorpay version upgrade check
        first = versionUpdateExists
        second = activity
    }

    /**
     * Kind 18 passes each provider on to both handlers.
     */
    constructor(firstHandler: aa.a_2.a_3<Any?>, secondHandler: aa.a_2.a_3<Any?>) {
        kind = 18
        first = firstHandler
        second = secondHandler
    }

    override fun w(response: com.razorpay.d1_2?) {
        val versionUpdateExists = first as wf.p_2
        val activity = second as Activity
        // A null response is handled like any status other than 200.
        if (response != null && response.a == 200) {
            versionUpdateExists.a = true
            com.razorpay.p0_2.d.add("Version Upgrade Check")
            com.razorpay.p0_2.e.add("A version update was found. Click here to go to docs")
            com.razorpay.p0_2.f.add(false)
        } else {
            // The first failed check retries once with a fresh instance. The flag is set before
            // the request, so a second failure reports the latest version instead of retrying
            // again.
            if (!com.razorpay.p0_2.c) {
                com.razorpay.p0_2.c = true
                val path = com.razorpay.p0_2.c(false)
                val nextCheck = wf.p_2()
                c3.k1_2.a(
                    "https://mvnrepository.com/artifact/com.razorpay/checkout/" + path,
                    PurchaseDialogListener(nextCheck, activity)
                )
                // Returning here means p0_2.a(activity) runs once, in the final callback of the
                // chain, and not in this one.
                return
            } else {
                versionUpdateExists.a = false
                com.razorpay.p0_2.d.add("Version Upgrade Check")
                com.razorpay.p0_2.e.add("Running the latest version")
                com.razorpay.p0_2.f.add(true)
            }
        }


        com.razorpay.p0_2.a(activity)
    }

    constructor(fragment: HomeFragment, items: List<*>) {
        kind = 0 // slider image (Home Images)
        first = fragment
        second = items
    }

    constructor(adapter: SeriesItemAdapter, item: TestSeriesItem) {
        // add test series to kart
        kind = 2
        first = adapter
        second = item
    }

    /**
     * A Map is not an Iterable, so the static argument type picks this constructor (kind 4) over
     * the events one (kind 3).
     */
    constructor(uploader: w4.h_2, droppedCounts: Map<*, *>) {
        kind = 4
        first = uploader
        second = droppedCounts
    }

    constructor(uploader: w4.h_2, events: Iterable<*>) {
        kind = 3
        first = uploader
        second = events
    }

    constructor(source: TaskCompletionSource<*>, result: i9.b0_2) {
        kind = 19
        first = source
        second = result
    }

    constructor(eventTime: c5.c_2.a_2, data: b5.c1_2.b_2) {
        kind = 13
        first = eventTime
        second = data
    }

    constructor(service: ga.i_2, intent: Intent) {
        kind = 20
        first = service
        second = intent

    }

    constructor(eventTime: c5.c_2.a_2, data: t6.c_2) {
        kind = 14
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: b5.q0_2) {
        kind = 6
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: v5.a_2) {
        kind = 9
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: b5.b1_2) {
        kind = 8
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: b5.m_2) {
        kind = 7
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: b5.s1_2) {
        kind = 10
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: d7.s_2) {
        kind = 5
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: i7.r_2) {
        kind = 15
        first = eventTime
        second = data
    }

    constructor(eventTime: c5.c_2.a_2, data: List<*>) {
        kind = 11
        first = eventTime
        second = data
    }

    constructor(collector: c5.u_2, player: b5.c1_2) {
        kind = 12
        first = collector
        second = player
    }

    constructor(parameters: d7.h_2.d_2, language: String) {
        kind = 16
        first = parameters
        second = language
    }

    constructor(parameters: d7.h_2.d_2, rendererSupports: IntArray) {
        kind = 17
        first = parameters
        second = rendererSupports
    }

    constructor(deduplicator: ga.a0_2, key: String) {
        kind = 22
        first = deduplicator
        second = key
    }

    constructor(context: Context, intent: Intent) {
        kind = 21
        first = context
        second = intent
    }

    constructor(fetchHandler: com.google.firebase.remoteconfig.internal.a_2, fetchTime: Date) {
        kind = 23
        first = fetchHandler
        second = fetchTime
    }

    val first: Any?
    val second: Any?

    override fun a(rendererIndex: Int, trackGroup: g6.o0_2, formatSupports: IntArray): List<Any?> {
        // Kind 16 builds per-track info from the preferred language. Every other kind is handled
        // as kind 17, using the renderer supports array and the pixel cap.
        return when (kind) {
            16 -> {
                val parameters = first as d7.h_2.d_2
                val language = second as String
                f0.b_2.f(4, "initialCapacity")
                var list = arrayOfNulls<Any>(4)
                var track = 0
                var size = 0
                while (track < trackGroup.a) {
                    val trackInfo = d7.h_2.g_2(rendererIndex, trackGroup, track, parameters, formatSupports[track], language)
                    val newSize = size + 1
                    // The array starts at 4 slots and is copied to a larger one only when full.
                    // Only the first size entries are passed on.
                    if (list.size < newSize) {
                        list = Arrays.copyOf(list, t8.t_2.b_2.a(list.size, newSize))
                    }
                    list[size] = trackInfo
                    track++
                    size = newSize
                }
                t8.v_2.o(list, size)
            }

            else -> {
                val parameters = first as d7.h_2.d_2
                val rendererSupports = second as IntArray
                val rendererSupport = rendererSupports[rendererIndex]
                val viewportWidth = parameters.j
                val viewportHeight = parameters.k
                val orientationMayChange = parameters.l
                var maxPixels = Int.MAX_VALUE

                // Int.MAX_VALUE on either viewport side means there is no size cap. maxPixels then
                // stays Int.MAX_VALUE and every track counts as within it.
                if (!(viewportWidth == Int.MAX_VALUE || viewportHeight == Int.MAX_VALUE)) {
                    for (track in 0 until trackGroup.a) {
                        val format = trackGroup.e[track]
                        val width = format.r
                        val height = format.s

                        // Formats with unknown or non-positive sides take no part in choosing the
                        // cap.
                        if (!(width <= 0 || height <= 0)) {
                            var fitHeight: Int
                            var fitWidth: Int

                            if (orientationMayChange) {
                                // swap the viewport sides when the format's orientation differs from it
                                when (width > height != viewportWidth > viewportHeight) {
                                    true -> {
                                        fitHeight = viewportWidth
                                        fitWidth = viewportHeight
                                    }

                                    else -> {
                                        fitWidth = viewportWidth
                                        fitHeight = viewportHeight
                                    }
                                }
                            } else {
                                fitWidth = viewportWidth
                                fitHeight = viewportHeight
                            }

                            // Aspect ratios are compared by cross-multiplying, which avoids a
                            // division. For example, 1920x1080 in a 1280x720 box gives 1382400 on
                            // both sides, so the width-limited branch keeps fitWidth.
                            val widthProduct = width * fitHeight
                            val heightProduct = height * fitWidth

                            val point: Point
                            if (widthProduct >= heightProduct) {
                                point = Point(fitWidth, h7.n0_2.g(heightProduct, width))
                            } else {
                                point = Point(h7.n0_2.g(widthProduct, height), fitHeight)
                            }
                            val pixels = format.r * format.s
                            // A track qualifies if both sides reach 98% of the fitted point. For
                            // example, 0.98 * 1280 = 1254.4 truncates to 1254. The smallest
                            // qualifying pixel count becomes the cap.
                            if (width >= (point.x * 0.98f).toInt() &&
                                height >= (point.y * 0.98f).toInt() &&
                                pixels < maxPixels
                            ) {
                                maxPixels = pixels
                            }
                        }
                    }
                }
                f0.b_2.f(4, "initialCapacity")
                var list = arrayOfNulls<Any>(4)
                var track = 0
                var size = 0
                while (track < trackGroup.a) {
                    val format = trackGroup.e[track]

                    val width = format.r
                    val height = format.s
                    // -1 marks an unknown side. Such a track is within the cap only when there is
                    // no cap at all.
                    val pixelCount = if (width == -1 || height == -1) -1 else width * height

                    // && binds tighter than ||, so either there is no cap, or a known pixel count
                    // must not exceed it.
                    val withinMaxPixels =
                        maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels

                    val trackInfo = d7.h_2.i_2(
                        rendererIndex, trackGroup, track, parameters, formatSupports[track],
                        rendererSupport, withinMaxPixels
                    )

                    val newSize = size + 1
                    if (list.size < newSize) {
                        list = Arrays.copyOf(list, t8.t_2.b_2.a(list.size, newSize))
                    }
                    list[size] = trackInfo
                    track++
                    size = newSize
                }
                t8.v_2.o(list, size)
            }
        }
    }

    override fun b(o: Any?, flags: h7.o_2) {
        val collector = first as c5.u_2
        val player = second as b5.c1_2
        val analytics = o as c5.c_2
        // The flags are paired with collector.f before the analytics listener sees them.
        analytics.i0(player, c5.c_2.b_2(flags, collector.f))
    }

    override fun c(e: Exception?) {
        @Suppress("UNCHECKED_CAST")
        val source = first as TaskCompletionSource<Any?>
        val result = second as i9.b0_2
        if (e != null) {
            // The try variants leave an already completed source unchanged instead of throwing.
            source.trySetException(e)
        } else {
            source.trySetResult(result)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = first as HomeVerticalFragment
        val defaultPosition = second as wf.q_2

        val rowView: View =
            LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_tab, null)
        val button: MaterialButton = rowView.findViewById(R.id.chipTry)
        var textColor = R.color.md_white_1000
        val context = fragment.requireContext()


        // Only position 0 is styled as selected at setup, whatever isDefault says.
        if (position == 0) {
            androidx.core.view.b_2.a(context, R.color.colorPrimaryDark, button, R.color.colorPrimaryDark)
        } else {
            androidx.core.view.b_2.a(context, R.color.md_white_1000, button, R.color.md_grey_600)
            textColor = R.color.md_grey_600

        }
        button.setTextColor(ContextCompat.getColor(fragment.requireContext(), textColor))
        button.text = fragment.sections?.get(position)?.title
        button.setOnClickListener(TabClickListener(fragment, position))

        val defPos = fragment.sections?.get(position)?.isDefault
        // If several sections are marked default, the last one configured wins. A null sections
        // list gives a null title and records no default.
        if (defPos != null && defPos)
            defaultPosition.a = position

        tab.customView = rowView

    }

    /**
     * Kind 3 hands the events to uploader.c. Every other kind is handled as kind 4, the dropped
     * counts.
     */
    override fun execute(): Any? {
        when (kind) {
            3 -> {
                val uploader = first as w4.h_2
                val events = second as Iterable<*>
                uploader.c.D(events)
                return null
            }

            else -> {
                val uploader = first as w4.h_2
                val droppedCounts = second as Map<*, *>
                for (entry in droppedCounts.entries) {
                    // Each value must be an Int and each key a String, or the cast throws partway
                    // through the loop.
                    val count = entry.value as Int
                    uploader.i.h(count, t4.c_2.a_2.INVALID_PAYLOD, entry.key as String)
                }
                return null
            }
        }
    }

    override fun g(o: Any?) {
        val adapter = first as SeriesItemAdapter
        val item = second as TestSeriesItem

        // A null or non-Boolean value fails this cast. Nothing happens when it is false.
        val addItem = o as Boolean
        if (addItem) {
            // The cart gets a one-item ArrayList, which goes into the Intent as a Serializable
            // extra.
            val seriesItems = ArrayList<TestSeriesItem>()
            seriesItems.add(item)
            val intent = Intent(adapter.activity, CartActivity::class.java)
            intent.putExtra("seriesItems", seriesItems)
            adapter.activity.startActivity(intent)
        }
    }

    override fun h(provider: aa.b_2<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val firstHandler = first as aa.a_2.a_3<Any?>
        @Suppress("UNCHECKED_CAST")
        val secondHandler = second as aa.a_2.a_3<Any?>
        // Both handlers get the same provider, the first one before the second.
        firstHandler.h(provider)
        secondHandler.h(provider)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            5 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as d7.s_2
                val analytics = listener as c5.c_2
                analytics.J(eventTime, data)
            }

            6 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as b5.q0_2
                val analytics = listener as c5.c_2
                analytics.u(eventTime, data)
            }

            7 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as b5.m_2
                val analytics = listener as c5.c_2
                analytics.I(eventTime, data)
            }

            8 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as b5.b1_2
                val analytics = listener as c5.c_2
                analytics.h0(eventTime, data)
            }

            9 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as v5.a_2
                val analytics = listener as c5.c_2
                analytics.O(eventTime, data)
            }

            10 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as b5.s1_2
                val analytics = listener as c5.c_2
                analytics.R(eventTime, data)
            }

            11 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as List<*>
                val analytics = listener as c5.c_2
                analytics.s0(eventTime, data)
            }

            13 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as b5.c1_2.b_2
                val analytics = listener as c5.c_2
                analytics.o0(eventTime, data)
            }

            14 -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as t6.c_2
                val analytics = listener as c5.c_2
                analytics.u0(eventTime, data)
            }


            else -> {
                val eventTime = first as c5.c_2.a_2
                val data = second as i7.r_2
                val analytics = listener as c5.c_2
                analytics.B(eventTime, data)
                analytics.z(eventTime, data.a, data.c, data.d, data.e)
            }
        }
    }

    /**
     * Kind 21 and kind 22 have their own handlers. Every other kind is handled as kind 23, the
     * fetch time record.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            21 -> then_task_1(task)
            22 -> then_b(task)

            else -> then_date(task)

        }
    }

    /**
     * Success stores status -1 together with the fetch time. A wa.e_2 failure stores 2 and any
     * other failure stores 1. A failure without an exception writes nothing. The fetch time
     * changes only on success.
     */
    private fun then_date(th: Task<*>): Task<*> {
        val fetchHandler = first as com.google.firebase.remoteconfig.internal.a_2
        val fetchTime = second as Date
        if (th.isSuccessful) {
            val metadata: com.google.firebase.remoteconfig.internal.b_2 = fetchHandler.h
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val e: Exception? =
                th.exception
            if (e != null) {
                if (e is wa.e_2) {
                    val metadata: com.google.firebase.remoteconfig.internal.b_2 = fetchHandler.h
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply()
                    }
                } else {
                    val metadata: com.google.firebase.remoteconfig.internal.b_2 = fetchHandler.h
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply()
                    }
                }
            }
        }
        // The same task is returned, so the chain still sees the original result or failure.
        return th
    }

    private fun then_b(th: Task<*>): Task<*> {
        val deduplicator = first as ga.a0_2
        val key = second as String
        synchronized(deduplicator) {
            // The key is removed under the deduplicator's lock, so a later request with the same
            // key starts anew rather than reusing this one.
            deduplicator.b.remove(key)
            return th
        }
    }

    fun then_task_1(th: Task<*>): Task<*> {
        val context = first as Context
        val intent = second as Intent

        // The result is read directly, so this expects a successful task with an Int result. Below
        // Android O, or for any other value, the task passes through unchanged.
        if (!PlatformVersion.isAtLeastO() || th.result as Int != 402) {
            return th
        }
        return ga.l_2.a(context, intent).continueWith(Runnable::run, x4.n_2.i)
    }

    override fun onComplete(task: Task<Any?>) {
        val service = first as ga.i_2
        val intent = second as Intent

        // This runs whether the task succeeded or failed.
        service.a(intent)

    }

    /* Builds the home carousel item at the given position and sets its click listener by item type */
    override fun setViewForPosition(i: Int): View {
        // i must be a valid index into items, and each item must be a HomeDataMain.
        // getActivity()!! throws if the fragment is detached.
        val fragment = first as HomeFragment
        val items = second as List<*>
        val view: View = fragment.layoutInflater.inflate(R.layout.item_carousel_dash, null)
        val cardView = view.findViewById<CardView>(R.id.cardViewHome)
        val imageViewCarousel = view.findViewById<AppCompatImageView>(R.id.imageViewCarousel)
        val carouselData = items[i] as HomeDataMain
        app.helpers.ComponentProvider.getComponent(fragment.getActivity()!!.applicationContext).load(carouselData.imageUrl)
            .withTransform(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
            .into(imageViewCarousel)

        // Types are matched ignoring case. The modes 0, 1 and 2 tell the card listener which item
        // type it handles. liveClass gets a listener that does nothing, and unknown types get no
        // listener.
        if (carouselData.type.equals("question", ignoreCase = true)) {
            cardView.setOnClickListener(
                HomeCardClickListener(
                    fragment,
                    carouselData,
                    0
                )
            )
        } else if (carouselData.type.equals("word", ignoreCase = true)) {
            cardView.setOnClickListener(
                HomeCardClickListener(
                    fragment,
                    carouselData,
                    1
                )
            )
        } else if (carouselData.type.equals("liveClass", ignoreCase = true)) {
            cardView.setOnClickListener(NoOpClickListener.INSTANCE)
        } else if (carouselData.type.equals("customBanner", ignoreCase = true)) {
            cardView.setOnClickListener(
                HomeCardClickListener(
                    fragment,
                    carouselData,
                    2
                )
            )
        }
        return view
    }
}
