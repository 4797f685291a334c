/*
 * Click handler bound to one PDF file, where the action code picks what a click does. Action 0
 * opens the file in another app through a FileProvider content URI. Any other value sends the file
 * to the system print service through FilePrintAdapter, using the fragment's fileName. Both paths
 * need the fragment to be attached, because requireContext and requireActivity throw otherwise.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import app.print.FilePrintAdapter
import com.ralverix.app.ui.pdf.PdfFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class PdfActionListener(private val fragment: PdfFragment, private val file: File, private val action: Int): View.OnClickListener{

    override fun onClick(view: View) {
        when(action){
            0 -> {
                try {
                    // The authority must match a FileProvider declared for the app, otherwise
                    // getUriForFile throws and the error goes to the catch below.
                    val uri = FileProvider.getUriForFile(fragment.requireContext(), "com.example.app.provider", file)

                    // The builder's share intent is reused but switched to ACTION_VIEW. The
                    // read-permission flag lets the receiving app open the content URI.
                    val shareIntent: Intent = ShareCompat.IntentBuilder.from(fragment.requireActivity())
                        .setStream(uri)
                        .setType("application/pdf").intent
                        .setAction(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/pdf")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    fragment.startActivity(shareIntent)
                    
                }catch (e: Exception){
                    // A failure here, such as no app able to view PDFs, is only reported to
                    // Crashlytics, and the user sees nothing.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
            else -> {
                val context: Context = fragment.requireContext()
                val fileName: String = fragment.fileName
                val pm = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                try {
                    // "Document" is the print job name. Default PrintAttributes leave page size
                    // and margins to the print dialog.
                    pm.print("Document",
                        FilePrintAdapter(
                            file.absolutePath,
                            fileName
                        ), PrintAttributes.Builder().build()
                    )
                } catch (e: Exception) {
                    Log.e("TAG", "print failed", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Unlike the view path, a print failure is also shown to the user.
                    Toast.makeText(context, "Unable to print document", Toast.LENGTH_SHORT).show()
                }

            }
        }

    }
}
