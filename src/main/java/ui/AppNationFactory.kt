package ui

import androidx.lifecycle.ViewModelProvider
import databinding.AppNationBinding
import dev.bright.ultra.space.expert.AppNationScreen

// The app language screen's lazy parts; [kind] selects which one: 0 the view binding, 1 the view model.
class AppNationFactory(val screen: AppNationScreen, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AppNationBinding.inflate(screen.layoutInflater)
            1 -> ViewModelProvider(screen)[AppNationViewModel::class.java]
            else -> throw IllegalArgumentException("No app language screen part $kind")
        }
    }
}
