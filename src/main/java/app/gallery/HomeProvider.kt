/*
 * Supplies lazily created values chosen by a kind code. Kinds 0 and 1 fetch a GalleryViewModel
 * scoped to a HomeFragment or a GalleryFragment. Kind 2 reads an image memory cache from an
 * ImageLoadExecutor's loader, and kind 3 makes a cache directory for a CrashReporter. Any other
 * kind delegates to PinkImageAnimaColiDecoder.createValue. Each branch casts source to the type
 * its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.gallery

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import coil.memory.MemoryCache as ImageCache
import app.crash.CrashReporter
import app.host.ComponentHost
import coil.image.ImageLoadExecutor
import strings.StringDecoder

import dev.bright.ultra.space.expert.widget.PinkImageAnimaColiDecoder

import java.io.File

class HomeProvider(val source: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner: Fragment = source as HomeFragment
                val viewModelStore: ViewModelStore = owner.viewModelStore
                val factory: ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
                val extras: CreationExtras = owner.defaultViewModelCreationExtras
                // The store, factory and extras all come from the owner fragment, which ties the
                // view model to that fragment's ViewModelStore.
                val provider = ComponentHost(viewModelStore, factory, extras)
                val modelClass = GalleryViewModel::class
                val name = modelClass.qualifiedName
                // qualifiedName is null only for local and anonymous classes, which cannot form a
                // stable key.
                if (name == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                // The key is the default-key prefix joined to the qualified name, for example
                // androidx.lifecycle.ViewModelProvider.DefaultKey:app.gallery.GalleryViewModel.
                return provider.resolve(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(name)) as GalleryViewModel
            }
            1 -> {
                val owner: Fragment = source as GalleryFragment
                val viewModelStore: ViewModelStore = owner.viewModelStore
                val factory: ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
                val extras: CreationExtras = owner.defaultViewModelCreationExtras
                val provider = ComponentHost(viewModelStore, factory, extras)
                val modelClass = GalleryViewModel::class
                val name = modelClass.qualifiedName
                if (name == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                return provider.resolve(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(name)) as GalleryViewModel
            }
            2 -> return (source as ImageLoadExecutor).loader.cacheLazy.value as ImageCache?
            3 -> {
                val context: Context? = (source as CrashReporter).app
                // externalCacheDir is null when external storage is unavailable. In that case
                // File(null, name) treats name as a plain relative path.
                val cacheDir: File? = context?.externalCacheDir
                val name = StringDecoder.decode("")
                val file = File(cacheDir, name)
                if (!file.exists()) {
                    file.mkdirs()
                }
                return file
            }
            else -> return PinkImageAnimaColiDecoder.createValue(source as PinkImageAnimaColiDecoder)
        }
    }
}
