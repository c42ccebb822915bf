/*
 * Builds one of two objects for SysLoginScreen, chosen by kind: a freshly inflated SysLoginBinding
 * for 0, or the screen's CounterViewModel for any other value. The binding path inflates
 * activity_sys_login and checks nine child ids in a fixed order, returning the binding once all
 * are present. The first missing id ends the call with a NullPointerException naming that
 * resource. Unlike the other binding builders, the root is cast to ConstraintLayout only after the
 * first two ids are found, and the plain root view is not passed to the binding.
 */
package app.ui

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.host.ComponentHost
import databinding.SysLoginBinding
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.SysLoginScreen
import functions.Supplier
import strings.StringDecoder
import views.ViewFinder

/**
 * kind 0 selects the binding; every other value, such as 1, selects the view model.
 */
class SysLoginProvider(
    val screen: SysLoginScreen,
    val kind: Int,
) : Supplier {
    /**
     * Early returns: each passed check nests one level deeper, and each failed one falls through
     * to the throw after its if block. The Any result must be cast by the caller according to
     * kind.
     */
    override fun obtain(): Any {
        return when (kind) {
            0 -> {
                SysLoginScreen.DEFAULT_INDEX
                // Inflated with no parent and not attached, so the caller must attach the root.
                val root = screen.layoutInflater.inflate(R.layout.activity_sys_login, null, false)
                // headerBlock must be an ImageView and logo_icon a LinearLayout. Nullable casts
                // turn absence into the throw path, but a view of another class still throws
                // ClassCastException.
                val headerBlock = ViewFinder.find(root, R.id.headerBlock) as ImageView?
                if (headerBlock != null) {
                    // logo_icon is only required to exist; it is not handed to the binding.
                    if ((ViewFinder.find(root, R.id.logo_icon) as LinearLayout?) != null) {
                        // The root cast sits after the first two checks. With headerBlock missing,
                        // its NullPointerException is thrown even if the root is not a
                        // ConstraintLayout. A wrong root type is reported only once both ids are
                        // present.
                        val rootLayout = root as ConstraintLayout
                        val passwordContainer = ViewFinder.find(root, R.id.password_container) as LinearLayout?
                        if (passwordContainer != null) {
                            // password_input, and later username_input, must be EditText
                            // instances.
                            val passwordInput = ViewFinder.find(root, R.id.password_input) as EditText?
                            if (passwordInput != null) {
                                val togglePassword = ViewFinder.find(root, R.id.toggle_password) as ImageView?
                                if (togglePassword != null) {
                                    val buttonsStack = ViewFinder.find(root, R.id.buttonsStack) as LinearLayout?
                                    if (buttonsStack != null) {
                                        val forgotPassword = ViewFinder.find(root, R.id.forgotPassword) as TextView?
                                        if (forgotPassword != null) {
                                            val termsText = ViewFinder.find(root, R.id.termsText) as TextView?
                                            if (termsText != null) {
                                                val usernameInput = ViewFinder.find(root, R.id.username_input) as EditText?
                                                if (usernameInput != null) {
                                                    // Argument order must match the SysLoginBinding
                                                    // constructor; only rootLayout stands for the root
                                                    // here.
                                                    return SysLoginBinding(
                                                        rootLayout,
                                                        headerBlock,
                                                        passwordContainer,
                                                        passwordInput,
                                                        togglePassword,
                                                        buttonsStack,
                                                        forgotPassword,
                                                        termsText,
                                                        usernameInput,
                                                    )
                                                }
                                                // The message is the StringDecoder prefix plus the
                                                // full resource name, like
                                                // package:id/username_input. Since this is the
                                                // innermost check, reaching it means the other eight
                                                // ids were found.
                                                return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.username_input)).let {
                                                    NullPointerException(it)
                                                }.let {
                                                    throw it
                                                }
                                            }
                                            return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.termsText)).let {
                                                NullPointerException(it)
                                            }.let {
                                                throw it
                                            }
                                        }
                                        return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.forgotPassword)).let {
                                            NullPointerException(it)
                                        }.let {
                                            throw it
                                        }
                                    }
                                    return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.buttonsStack)).let {
                                        NullPointerException(it)
                                    }.let {
                                        throw it
                                    }
                                }
                                return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.toggle_password)).let {
                                    NullPointerException(it)
                                }.let {
                                    throw it
                                }
                            }
                            return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.password_input)).let {
                                NullPointerException(it)
                            }.let {
                                throw it
                            }
                        }
                        return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.password_container)).let {
                            NullPointerException(it)
                        }.let {
                            throw it
                        }
                    }
                    return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.logo_icon)).let {
                        NullPointerException(it)
                    }.let {
                        throw it
                    }
                }
                // headerBlock is looked up first, so its absence is reported before any other id
                // or the root type is checked.
                return StringDecoder.decode("").plus(root.getResources().getResourceName(R.id.headerBlock)).let {
                    NullPointerException(it)
                }.let {
                    throw it
                }
            }
            else -> {
                SysLoginScreen.DEFAULT_INDEX
                // The host takes the screen's ViewModel store, default factory and default
                // creation extras.
                val host = ComponentHost(screen.viewModelStore, screen.defaultViewModelProviderFactory, screen.defaultViewModelCreationExtras)
                val modelClass = CounterViewModel::class
                // A local or anonymous class has no qualified name and makes obtain throw
                // IllegalArgumentException.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // Key example:
                // androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.CounterViewModel. The
                // cast throws unless a CounterViewModel comes back.
                host.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as CounterViewModel
            }
        }
    }

}
