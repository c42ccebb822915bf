package x

import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout's layout params under the name the app's inset callbacks cast to. */
typealias d_2 = ConstraintLayout.LayoutParams
