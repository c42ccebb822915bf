package f

import base.BaseActivity

/** The app's activity base under its short name (the robot screens and the content switch use it). */
open class i_2 : BaseActivity()
