/*
 * Builds one of two objects for RobotCreditsPodiumScreen, chosen by kind: a freshly inflated
 * RobotCreditsPodiumBinding for 0, or the screen's PurchaseViewModel for any other value. The
 * binding path inflates activity_robot_credits_podium and looks up ten child ids in a fixed nested
 * order. Every one of those views is passed to the binding, and the first absent one ends the call
 * with a NullPointerException naming its resource. The view model path goes through a
 * ComponentHost made from the screen's store, default factory and creation extras.
 */
package app.ui

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.host.ComponentHost
import databinding.RobotCreditsPodiumBinding
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.RobotCreditsPodiumScreen
import functions.Supplier
import strings.StringDecoder
import views.ViewFinder

/**
 * kind 0 selects the binding; every other value, such as 2, selects the view model.
 */
class RobotCreditsPodiumProvider(
    val screen: RobotCreditsPodiumScreen,
    val kind: Int,
) : Supplier {
    /**
     * The result is typed Any and never null, so callers cast it according to the kind they chose.
     */
    override fun obtain(): Any = when (kind) {
        0 -> {
            RobotCreditsPodiumScreen.START_INDEX
            // Inflated with no parent and not attached, so the caller attaches the returned root
            // view.
            val root = screen.layoutInflater.inflate(R.layout.activity_robot_credits_podium, null, false)
            // Requires a ConstraintLayout root; another root type throws ClassCastException before
            // the lookups start.
            val rootLayout = root as ConstraintLayout
            // Each result is cast to a nullable type of the expected class. Absence falls to the
            // matching else branch, while a view of another class throws ClassCastException.
            val buttonAds = ViewFinder.find(root, R.id.button_ads) as ImageView?
            if (buttonAds != null) {
                val cardInclude = ViewFinder.find(root, R.id.card_include) as FrameLayout?
                if (cardInclude != null) {
                    val cl = ViewFinder.find(root, R.id.cl) as ConstraintLayout?
                    if (cl != null) {
                        val imageMain = ViewFinder.find(root, R.id.image_main) as ImageView?
                        if (imageMain != null) {
                            val imageRating = ViewFinder.find(root, R.id.image_rating) as ImageView?
                            if (imageRating != null) {
                                // profiles_container has to be a RecyclerView, and further in,
                                // swipeRefreshLayout a SwipeRefreshLayout, since the binding
                                // receives them with those types.
                                val profilesContainer = ViewFinder.find(root, R.id.profiles_container) as RecyclerView?
                                if (profilesContainer != null) {
                                    val podiumTitle = ViewFinder.find(root, R.id.tv_podium_title) as TextView?
                                    if (podiumTitle != null) {
                                        val creditsTitle = ViewFinder.find(root, R.id.tv_credits_title) as TextView?
                                        if (creditsTitle != null) {
                                            val creditTab = ViewFinder.find(root, R.id.tv_credit_tab) as TextView?
                                            if (creditTab != null) {
                                                val swipeRefreshLayout = ViewFinder.find(root, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                                                if (swipeRefreshLayout != null) {
                                                    // Reached only when all ten ids were found. Argument
                                                    // order must match the RobotCreditsPodiumBinding
                                                    // constructor, and root appears twice, as View and
                                                    // as ConstraintLayout.
                                                    RobotCreditsPodiumBinding(
                                                        root,
                                                        rootLayout,
                                                        buttonAds,
                                                        cardInclude,
                                                        cl,
                                                        imageMain,
                                                        imageRating,
                                                        profilesContainer,
                                                        podiumTitle,
                                                        creditsTitle,
                                                        creditTab,
                                                        swipeRefreshLayout,
                                                    )
                                                } else {
                                                    // Every else branch throws a NullPointerException
                                                    // whose message is the StringDecoder prefix followed
                                                    // by the full resource name, like
                                                    // package:id/swipeRefreshLayout. Only the first
                                                    // missing id in lookup order is named. If image_main
                                                    // and tv_credit_tab were both absent, the message
                                                    // would name image_main.
                                                    StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.swipeRefreshLayout)).let {
                                                        NullPointerException(it)
                                                    }.let {
                                                        throw it
                                                    }
                                                }
                                            } else {
                                                StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.tv_credit_tab)).let {
                                                    NullPointerException(it)
                                                }.let {
                                                    throw it
                                                }
                                            }
                                        } else {
                                            StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.tv_credits_title)).let {
                                                NullPointerException(it)
                                            }.let {
                                                throw it
                                            }
                                        }
                                    } else {
                                        StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.tv_podium_title)).let {
                                            NullPointerException(it)
                                        }.let {
                                            throw it
                                        }
                                    }
                                } else {
                                    StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.profiles_container)).let {
                                        NullPointerException(it)
                                    }.let {
                                        throw it
                                    }
                                }
                            } else {
                                StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.image_rating)).let {
                                    NullPointerException(it)
                                }.let {
                                    throw it
                                }
                            }
                        } else {
                            StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.image_main)).let {
                                NullPointerException(it)
                            }.let {
                                throw it
                            }
                        }
                    } else {
                        StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.cl)).let {
                            NullPointerException(it)
                        }.let {
                            throw it
                        }
                    }
                } else {
                    StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.card_include)).let {
                        NullPointerException(it)
                    }.let {
                        throw it
                    }
                }
            } else {
                // button_ads is checked first, so its absence is reported before any other id is
                // even looked up.
                StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.button_ads)).let {
                    NullPointerException(it)
                }.let {
                    throw it
                }
            }
        }
        else -> {
            RobotCreditsPodiumScreen.START_INDEX
            // The host is built from what ViewModelProvider takes from a ViewModelStoreOwner: the
            // store, the default factory and the default creation extras.
            val host = ComponentHost(screen.viewModelStore, screen.defaultViewModelProviderFactory, screen.defaultViewModelCreationExtras)
            val modelClass = PurchaseViewModel::class
            // A class without a qualified name, that is a local or anonymous one, makes obtain
            // throw IllegalArgumentException here.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Key example:
            // androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.PurchaseViewModel. The cast
            // throws if something other than a PurchaseViewModel comes back.
            host.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as PurchaseViewModel
        }
    }
}
