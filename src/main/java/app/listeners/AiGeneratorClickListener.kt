/*
 * Handles the two buttons of the AI generator screen by the click code fixed at construction: code
 * 0 copies the result text to the system clipboard as plain text, and any other code closes the
 * activity.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity

class AiGeneratorClickListener(
    val activity: AiGeneratorActivity, val click: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (click) {
            0 -> {
                var copyText = activity.binding.resultText.text.toString()
                val myClipboard: ClipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val myClip: ClipData = ClipData.newPlainText("Copied Text", copyText)
                myClipboard.setPrimaryClip(myClip)

                // The toast shows only below API 33, because from Android 13 the system shows its
                // own clipboard confirmation.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(activity,"Copied to clipboard" , Toast.LENGTH_SHORT).show()
                }

            }

            else -> {
                try {
                   activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
