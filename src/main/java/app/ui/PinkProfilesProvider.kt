/*
 * Builds one of two objects for PinkProfilesScreen, chosen by kind: the screen's MessageViewModel
 * when kind is 0, or a freshly inflated PinkProfilesBinding for any other value. This is the
 * reverse of the mapping the other three providers use for 0. The binding path inflates
 * activity_pink_profiles, checks nine child ids in a fixed order and returns the binding once all
 * are present. The first absent id ends the call with a NullPointerException naming that id's
 * resource.
 */
package app.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.host.ComponentHost
import bindings.PinkProfilesBinding
import dev.bright.ultra.space.expert.PinkProfilesScreen
import dev.bright.ultra.space.expert.R
import functions.Supplier
import strings.StringDecoder
import views.ViewFinder

/**
 * kind 0 selects the view model; every other value, such as 1, selects the inflated binding.
 */
class PinkProfilesProvider(
    val screen: PinkProfilesScreen,
    val kind: Int,
) : Supplier {
    /**
     * Written with early returns: each passed check nests one level deeper, and each failed one
     * falls through to the throw after its if block. The result is typed Any, so callers cast it
     * to MessageViewModel or PinkProfilesBinding according to the kind they passed.
     */
    override fun obtain(): Any {
        return when (kind) {
            0 -> {
                PinkProfilesScreen.DEFAULT_INDEX
                // The ComponentHost gets the screen's ViewModel store, default factory and default
                // creation extras.
                val host = ComponentHost(screen.viewModelStore, screen.defaultViewModelProviderFactory, screen.defaultViewModelCreationExtras)
                val modelClass = MessageViewModel::class
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Keyed by the DefaultKey prefix plus the qualified name, here
                // androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.MessageViewModel. The
                // cast throws if the host returns anything other than a MessageViewModel.
                host.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as MessageViewModel
            }
            else -> {
                PinkProfilesScreen.DEFAULT_INDEX
                // Inflated without a parent and not attached, so the caller must attach the
                // returned root.
                val root = screen.layoutInflater.inflate(R.layout.activity_pink_profiles, null, false)
                // The layout root must be a LinearLayout; otherwise this cast throws before any
                // child lookup.
                val rootLayout = root as LinearLayout
                // Nullable casts let a missing id fall to its throw, but each found view must be
                // an instance of the class named in its cast, or a ClassCastException is thrown.
                // For example, header_container must be a TextView and header_subtitle a
                // ConstraintLayout.
                val buttonAds = ViewFinder.find(root, R.id.button_ads) as ImageView?
                if (buttonAds != null) {
                    val footerContainer = ViewFinder.find(root, R.id.footer_container) as LinearLayout?
                    if (footerContainer != null) {
                        val footerContent = ViewFinder.find(root, R.id.footer_content) as TextView?
                        if (footerContent != null) {
                            val footerSubtitle = ViewFinder.find(root, R.id.footer_subtitle) as TextView?
                            if (footerSubtitle != null) {
                                val footerTitle = ViewFinder.find(root, R.id.footer_title) as LinearLayout?
                                if (footerTitle != null) {
                                    val headerContainer = ViewFinder.find(root, R.id.header_container) as TextView?
                                    if (headerContainer != null) {
                                        val headerContent = ViewFinder.find(root, R.id.header_content) as ImageView?
                                        if (headerContent != null) {
                                            val headerSubtitle = ViewFinder.find(root, R.id.header_subtitle) as ConstraintLayout?
                                            if (headerSubtitle != null) {
                                                // tv_credit_tab only has to exist; its view is not
                                                // passed on.
                                                if ((ViewFinder.find(root, R.id.tv_credit_tab) as TextView?) != null) {
                                                    // Arguments follow the PinkProfilesBinding
                                                    // constructor order, with root given both as the
                                                    // View and as the LinearLayout.
                                                    return PinkProfilesBinding(
                                                        root,
                                                        rootLayout,
                                                        buttonAds,
                                                        footerContainer,
                                                        footerContent,
                                                        footerSubtitle,
                                                        footerTitle,
                                                        headerContainer,
                                                        headerContent,
                                                        headerSubtitle,
                                                    )
                                                }
                                                // Reached only when every earlier id was found. The
                                                // message is the StringDecoder prefix joined to a
                                                // name like package:id/tv_credit_tab. The throw
                                                // leaves obtain, so this return never completes.
                                                return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.tv_credit_tab)).let {
                                                    NullPointerException(it)
                                                }.let {
                                                    throw it
                                                }
                                            }
                                            return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.header_subtitle)).let {
                                                NullPointerException(it)
                                            }.let {
                                                throw it
                                            }
                                        }
                                        return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.header_content)).let {
                                            NullPointerException(it)
                                        }.let {
                                            throw it
                                        }
                                    }
                                    return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.header_container)).let {
                                        NullPointerException(it)
                                    }.let {
                                        throw it
                                    }
                                }
                                return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.footer_title)).let {
                                    NullPointerException(it)
                                }.let {
                                    throw it
                                }
                            }
                            return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.footer_subtitle)).let {
                                NullPointerException(it)
                            }.let {
                                throw it
                            }
                        }
                        return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.footer_content)).let {
                            NullPointerException(it)
                        }.let {
                            throw it
                        }
                    }
                    return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.footer_container)).let {
                        NullPointerException(it)
                    }.let {
                        throw it
                    }
                }
                // When button_ads is absent no other lookup happens, so a layout missing several
                // ids reports only button_ads.
                return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.button_ads)).let {
                    NullPointerException(it)
                }.let {
                    throw it
                }
            }
        }
    }

}
