package app.repository

import androidx.lifecycle.MutableLiveData

/**
 * App-wide screen state kept by MyApplication (lifecycleManager).
 */
class LifecycleManager {
    @JvmField
    val instructionState = MutableLiveData(0)
}
