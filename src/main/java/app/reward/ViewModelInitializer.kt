/*
 * a() performs one action for the host, chosen by kind. Kind 0 gets a RewardViewModel from the
 * host's store, factory and creation extras and returns it; kind 1 starts request 1 on the host's
 * view model; kinds 2 and 3 both post the host to UiHandler; any other kind hands a SubmitJob for
 * the view model to v_2.j. Every branch except 0 returns Unit.
 */
package app.reward

import P5.v_2
import androidx.lifecycle.U_2
import app.billing.UiHandler

// kind selects which action this instance performs for the host
class ViewModelInitializer(
    val host: PendingStore,
    val kind: Int
) : G5.a_2 {
    override fun a(): Any {
        return when (kind) {
            0 -> {
                val provider = y3.e_2(
                    host.viewModelStore,
                    host.defaultViewModelProviderFactory,
                    host.defaultViewModelCreationExtras
                )
                val modelClass = RewardViewModel::class
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.q(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as RewardViewModel
            }
            1 -> {
                host.getViewModel().startRequest(1, T1.m_2.j(""))
                Unit
            }
            2 -> {
                UiHandler.handler
                UiHandler.post(host)
                Unit
            }
            3 -> {
                UiHandler.handler
                UiHandler.post(host)
                Unit
            }
            else -> {
                val viewModel = host.getViewModel()
                v_2.j(U_2.c(viewModel), null, SubmitJob(true, viewModel, null), 3)
                Unit
            }
        }
    }
}
