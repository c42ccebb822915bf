package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// The lifecycle coroutine scopes under the short names the code calls: b is lifecycleScope of a
// LifecycleOwner, c is viewModelScope of a ViewModel (both from the lifecycle ktx libraries).
object U_2 {
    @JvmStatic
    fun b(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun c(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
