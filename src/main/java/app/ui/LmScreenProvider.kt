/*
 * Builds one of two objects for LmScreen, chosen by kind: a freshly inflated LmScreenBinding when
 * kind is 0, or the screen's StatusViewModel for any other value. The binding path inflates
 * activity_lm and looks up fourteen child ids one after another. It stops at the first absent id
 * and throws a NullPointerException whose message ends in that id's resource name. Nine of those
 * views reach the binding and five are checked for presence only. The view model path builds a
 * ComponentHost from the screen's ViewModel store, default factory and creation extras, then asks
 * it for StatusViewModel under a default key.
 */
package app.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.host.ComponentHost
import databinding.LmScreenBinding
import dev.bright.ultra.space.expert.LmScreen
import dev.bright.ultra.space.expert.R
import functions.Supplier
import strings.StringDecoder
import views.ViewFinder

/**
 * screen supplies the layout inflater and the ViewModel owner pieces. kind only selects the branch
 * in obtain: 0 means the binding, and every other value, such as 1 or -1, means the view model.
 */
class LmScreenProvider(
    val screen: LmScreen,
    val kind: Int,
) : Supplier {
    /**
     * The return type is Any, so the caller must cast the result to LmScreenBinding or
     * StatusViewModel according to the kind it passed. A call never yields null: it returns one of
     * those two or throws.
     */
    override fun obtain(): Any = when (kind) {
        0 -> {
            LmScreen.DEFAULT_INDEX
            // With a null parent and attachToRoot false, the inflated tree has no parent, so the
            // caller must attach it, for example through setContentView. The root's XML layout
            // parameters are also not turned into LayoutParams here.
            val root = screen.layoutInflater.inflate(R.layout.activity_lm, null, false)
            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException before a single child is looked up.
            val rootLayout = root as ConstraintLayout
            // Each lookup casts to a nullable type, so a missing id yields null and falls to the
            // matching else branch. A view of the wrong class still throws ClassCastException at
            // the cast.
            val buttonAds = ViewFinder.find(root, R.id.button_ads) as ImageView?
            if (buttonAds != null) {
                // lm_label, and next ciScreen2k, are only tested for presence and are not handed
                // to the binding. The layout must still contain them or obtain throws.
                if ((ViewFinder.find(root, R.id.lm_label) as TextView?) != null) {
                    if ((ViewFinder.find(root, R.id.ciScreen2k) as TextView?) != null) {
                        val clock = ViewFinder.find(root, R.id.clock) as TextView?
                        if (clock != null) {
                            val ckWorking = ViewFinder.find(root, R.id.ck_working) as ImageView?
                            if (ckWorking != null) {
                                val headerTitle = ViewFinder.find(root, R.id.header_title) as TextView?
                                if (headerTitle != null) {
                                    val unit = ViewFinder.find(root, R.id.unit) as TextView?
                                    if (unit != null) {
                                        val levelTitle = ViewFinder.find(root, R.id.level_title) as TextView?
                                        if (levelTitle != null) {
                                            val levelHint = ViewFinder.find(root, R.id.level_hint) as TextView?
                                            if (levelHint != null) {
                                                // level_icon and dingding are likewise presence
                                                // checks only; removing either from the layout
                                                // breaks the build even though the binding never
                                                // holds them.
                                                if ((ViewFinder.find(root, R.id.level_icon) as ImageView?) != null) {
                                                    if ((ViewFinder.find(root, R.id.dingding) as ImageView?) != null) {
                                                        val statusBadge = ViewFinder.find(root, R.id.status_badge) as TextView?
                                                        if (statusBadge != null) {
                                                            val noteText = ViewFinder.find(root, R.id.note_text) as TextView?
                                                            if (noteText != null) {
                                                                // tv_credit_tab is the last check, so reaching the
                                                                // constructor means all fourteen ids were found.
                                                                if ((ViewFinder.find(root, R.id.tv_credit_tab) as TextView?) != null) {
                                                                    // The argument order has to match the
                                                                    // LmScreenBinding constructor. root is passed twice:
                                                                    // once as the plain inflated View and once as the
                                                                    // same object typed as ConstraintLayout.
                                                                    LmScreenBinding(
                                                                        root,
                                                                        rootLayout,
                                                                        buttonAds,
                                                                        clock,
                                                                        ckWorking,
                                                                        headerTitle,
                                                                        unit,
                                                                        levelTitle,
                                                                        levelHint,
                                                                        statusBadge,
                                                                        noteText,
                                                                    )
                                                                } else {
                                                                    // Every else branch builds its message the same way,
                                                                    // then throws it: the StringDecoder prefix followed
                                                                    // by the full resource name, of the form
                                                                    // package:id/tv_credit_tab. Because the checks are
                                                                    // nested in a fixed order, only the first absent id
                                                                    // is reported. If both note_text and tv_credit_tab
                                                                    // were missing, the message would name note_text.
                                                                    StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.tv_credit_tab)).let {
                                                                        NullPointerException(it)
                                                                    }.let {
                                                                        throw it
                                                                    }
                                                                }
                                                            } else {
                                                                StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.note_text)).let {
                                                                    NullPointerException(it)
                                                                }.let {
                                                                    throw it
                                                                }
                                                            }
                                                        } else {
                                                            StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.status_badge)).let {
                                                                NullPointerException(it)
                                                            }.let {
                                                                throw it
                                                            }
                                                        }
                                                    } else {
                                                        StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.dingding)).let {
                                                            NullPointerException(it)
                                                        }.let {
                                                            throw it
                                                        }
                                                    }
                                                } else {
                                                    StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.level_icon)).let {
                                                        NullPointerException(it)
                                                    }.let {
                                                        throw it
                                                    }
                                                }
                                            } else {
                                                StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.level_hint)).let {
                                                    NullPointerException(it)
                                                }.let {
                                                    throw it
                                                }
                                            }
                                        } else {
                                            StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.level_title)).let {
                                                NullPointerException(it)
                                            }.let {
                                                throw it
                                            }
                                        }
                                    } else {
                                        StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.unit)).let {
                                            NullPointerException(it)
                                        }.let {
                                            throw it
                                        }
                                    }
                                } else {
                                    StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.header_title)).let {
                                        NullPointerException(it)
                                    }.let {
                                        throw it
                                    }
                                }
                            } else {
                                StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.ck_working)).let {
                                    NullPointerException(it)
                                }.let {
                                    throw it
                                }
                            }
                        } else {
                            StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.clock)).let {
                                NullPointerException(it)
                            }.let {
                                throw it
                            }
                        }
                    } else {
                        StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.ciScreen2k)).let {
                            NullPointerException(it)
                        }.let {
                            throw it
                        }
                    }
                } else {
                    StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.lm_label)).let {
                        NullPointerException(it)
                    }.let {
                        throw it
                    }
                }
            } else {
                // button_ads is the outermost check, so when it is missing none of the other
                // thirteen ids is looked up and the exception names button_ads.
                StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.button_ads)).let {
                    NullPointerException(it)
                }.let {
                    throw it
                }
            }
        }
        else -> {
            LmScreen.DEFAULT_INDEX
            // The host is built from the same three pieces a ViewModelProvider takes from a
            // ViewModelStoreOwner: the screen's store, its default factory and its default
            // creation extras.
            val host = ComponentHost(screen.viewModelStore, screen.defaultViewModelProviderFactory, screen.defaultViewModelCreationExtras)
            val modelClass = StatusViewModel::class
            // qualifiedName is null only for local or anonymous classes. In that case obtain
            // throws IllegalArgumentException instead of looking anything up.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key is the DefaultKey prefix plus the qualified name, giving
            // androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.StatusViewModel. The result
            // is cast to StatusViewModel, so anything else coming back throws.
            host.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as StatusViewModel
        }
    }

}
