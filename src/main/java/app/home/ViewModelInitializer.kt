/*
 * Supplies values for HomeFragment on demand. Kind 0 returns the fragment's HomeViewModel, and any
 * other kind starts a name-loading coroutine and returns Unit.
 */
package app.home

import functions.Supplier
import androidx.lifecycle.viewModelScope
import app.host.ComponentHost
import kotlinx.coroutines.launch
import strings.StringDecoder

class ViewModelInitializer(val owner: HomeFragment, val kind: Int) : Supplier {
    override fun provideValue(): Any {
        when (kind) {
            0 -> {
                // obtains the HomeViewModel from the fragment's store under the default key
                val host = ComponentHost(owner.viewModelStore, owner.defaultViewModelProviderFactory, owner.defaultViewModelCreationExtras)
                val key = HomeViewModel::class.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows the format ViewModelProvider uses for its default key. This
                // lookup therefore returns the instance the fragment's store already holds for
                // HomeViewModel under that key, rather than creating a second one.
                return host.getOrCreateViewModel(HomeViewModel::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key)
            }
            else -> {
                // launches NameLoadCoroutine in the view model's scope
                val vm = owner.getViewModel()
                // The tag is decoded before the launch and handed to NameLoadCoroutine, which runs
                // in viewModelScope and stops when the view model is cleared.
                val tag = StringDecoder.decode("")
                StringDecoder.decode("")
                vm.viewModelScope.launch {
                    (NameLoadCoroutine(tag, vm, null) as suspend (Any?) -> Any?)(this)
                }
                return Unit
            }
        }
    }
}
