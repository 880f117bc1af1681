package util

import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import com.rensavex.animals.ringtone.R

// The last "surprise me" prompt put into the prompt field.
var currentSuggestion: String = ""

// The privacy note of the AI wallpaper maker: a full-screen dialog that its close button dismisses.
fun getPrivacyDialog(fragment: Fragment): Dialog {
    val dialog = Dialog(fragment.requireActivity(), R.style.FullScreenDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setContentView(R.layout.dialog_ai_privacy)
    dialog.findViewById<View>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
    return dialog
}
