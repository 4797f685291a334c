/*
 * Closes a RazorPayActivity when a result arrives, choosing the action by caseId. Cases 0, 2, 3
 * and 5 just finish the screen, and case 1 finishes it only on a true result. Case 4 and any other
 * value start HomeActivity as the root of a fresh task, then finish.
 */
package app.callbacks

import android.content.Intent
import app.helpers.ResultCallback
import com.ralverix.app.ui.HomeActivity
import com.ralverix.app.ui.RazorPayActivity

internal class RazorPayCallback(
    val activity: RazorPayActivity,
    val caseId: Int,
) : ResultCallback {

    override fun onResult(data: Any?) {
        when (caseId) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // A null or non-Boolean result throws here, and false leaves the activity open.
                if (data as Boolean) {
                    activity.finish()
                }
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                val intent = Intent(activity, HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the existing task, so HomeActivity
                // becomes its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            5 -> {
                activity.finish()
            }
            else -> {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
