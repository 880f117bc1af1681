@file:JvmName("LiveDataExtensions")

package extensions

import android.content.Context
import android.view.View
import android.widget.Toast
import app.wallpaper.download.ThrottledClickListener

// The app's "safe" click: a tap within a second of the last accepted one is dropped.
fun View.setOnSafeClickListener(action: (View) -> Any?) {
    setOnClickListener(ThrottledClickListener(1000L, action))
}

// The same safe click under the other names the screens call it by.
fun View.setClickListener(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.setOnClick(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.setClickAction(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.setClickHandler(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.onClick(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.click(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.setOnSingleClickListener(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.contDynamicLoad(action: (View) -> Any?) = setOnSafeClickListener(action)
fun View.both(action: (View) -> Any?) = setOnSafeClickListener(action)

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

